// Stands in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.api.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

/** Looks the path up in the snapshot. */
public final class RtMetadataResolver implements IRtMetadataResolver {

    @Override
    public <T> T findRtMetadata(RtMetadataPath path, Class<T> metadataClass, RtMetadataSnapshot snapshot) {
        Object metadata = snapshot.get(path);
        return metadataClass.isInstance(metadata) ? metadataClass.cast(metadata) : null;
    }
}
