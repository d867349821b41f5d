// Stands in for the platform module com.e1c.g5rt.appengine.core.commons.
package com.e1c.g5rt.appengine.core.commons.spi;

import com.e1c.g5rt.serialization.G5Module;

/** Adds types to the serialization module that the application builds. */
public interface SerializationRegistrar {

    void contribute(G5Module.Builder builder);
}
