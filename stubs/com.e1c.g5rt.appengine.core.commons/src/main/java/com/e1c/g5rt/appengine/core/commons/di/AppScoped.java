// Stands in for the platform module com.e1c.g5rt.appengine.core.commons.
package com.e1c.g5rt.appengine.core.commons.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** One instance for the whole application component. */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScoped {
}
