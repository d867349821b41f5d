// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.model.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

public class RtMetadataFieldNotInitializedException extends IllegalStateException {

    private static final long serialVersionUID = 1L;

    public RtMetadataFieldNotInitializedException(String fieldName) {
        super("Field is not initialized: " + fieldName);
    }
}
