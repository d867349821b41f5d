// Stands in for the platform module com.e1c.g5rt.appengine.core.commons.
package com.e1c.g5rt.appengine.core.commons.di;

/** A binding that other modules may use. */
public @interface SharedBinding {
}
