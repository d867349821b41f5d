// Stands in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.serialization.
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi;

/** A serialization SPI that supplies runtime metadata classes. */
public interface RtMetadataClassesSpi extends RtMetadataSerializationSpi {
}
