// Stands in for the platform module com.e1c.g5rt.appengine.core.commons.
package com.e1c.g5rt.appengine.core.commons.di;

/** A binding seen only inside the module that declares it. */
public @interface LocalBinding {
}
