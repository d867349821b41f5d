// Stands in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.serialization.
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi;

import java.util.Set;

/** Names the runtime metadata interfaces that serialization must know. */
public interface RtMetadataSerializationSpi {

    Set<Class<?>> getRtMetadataClasses();
}
