// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.model.
package com.e1c.g5rt.appengine.core.mdd.model.markup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Runtime metadata kind, by name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface RtMetadataType {
    String name();
}
