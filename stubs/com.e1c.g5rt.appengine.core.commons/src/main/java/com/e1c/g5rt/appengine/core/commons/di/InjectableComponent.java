// Stands in for the platform module com.e1c.g5rt.appengine.core.commons.
package com.e1c.g5rt.appengine.core.commons.di;

/** A class that the application component creates by injection. */
public @interface InjectableComponent {
}
