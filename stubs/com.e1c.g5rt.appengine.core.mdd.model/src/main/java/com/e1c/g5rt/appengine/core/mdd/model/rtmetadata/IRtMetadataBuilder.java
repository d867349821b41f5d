// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.model.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/** A builder that the host fills by accessor name and then takes the metadata from. */
public interface IRtMetadataBuilder {

    void rewrapCollections();

    IRtMetadata build();

    void setFieldValue(String fieldName, Object value);

    IRtMetadata toRtMetadata();
}
