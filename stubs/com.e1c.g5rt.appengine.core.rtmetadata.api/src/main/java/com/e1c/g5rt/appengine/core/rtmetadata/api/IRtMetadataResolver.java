// Stands in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.api.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

/** Finds runtime metadata in a snapshot. */
public interface IRtMetadataResolver {

    /** The metadata at the path if it is of the given class, else null. */
    <T> T findRtMetadata(RtMetadataPath path, Class<T> metadataClass, RtMetadataSnapshot snapshot);
}
