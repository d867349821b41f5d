// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.model.
package com.e1c.g5rt.appengine.core.mdd.model.id;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The address of runtime metadata in a snapshot: a list of segments. */
public final class RtMetadataPath {

    private final List<String> segments;

    public RtMetadataPath(String... segments) {
        this.segments = List.of(segments);
    }

    public RtMetadataPath createChildPath(String... children) {
        List<String> all = new ArrayList<>(segments);
        all.addAll(Arrays.asList(children));
        return new RtMetadataPath(all.toArray(new String[0]));
    }

    public int getSegmentsCount() {
        return segments.size();
    }

    public String getSegment(int index) {
        return segments.get(index);
    }

    public String getLastSegment() {
        return segments.get(segments.size() - 1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RtMetadataPath && segments.equals(((RtMetadataPath) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
