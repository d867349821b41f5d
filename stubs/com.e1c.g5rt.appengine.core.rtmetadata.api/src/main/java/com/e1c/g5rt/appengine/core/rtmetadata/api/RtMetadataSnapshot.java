// Stands in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.api.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The runtime metadata of an application at one moment, by path, in the order it was put. */
public final class RtMetadataSnapshot {

    private final Map<RtMetadataPath, Object> metadata = new LinkedHashMap<>();

    public RtMetadataSnapshot put(RtMetadataPath path, Object value) {
        metadata.put(path, value);
        return this;
    }

    public Object get(RtMetadataPath path) {
        return metadata.get(path);
    }

    public Collection<Object> values() {
        return metadata.values();
    }
}
