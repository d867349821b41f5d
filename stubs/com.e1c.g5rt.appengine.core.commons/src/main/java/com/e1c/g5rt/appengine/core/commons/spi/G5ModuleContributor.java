// Stands in for the platform module com.e1c.g5rt.appengine.core.commons.
package com.e1c.g5rt.appengine.core.commons.spi;

/** A registrar that contributes to the G5Module. */
public interface G5ModuleContributor extends SerializationRegistrar {
}
