// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.model.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

import java.util.Objects;

/** Compares runtime metadata by content. */
public final class RtMetadataContents {

    private RtMetadataContents() {
    }

    public static boolean contentEquals(IRtMetadataContent first, Object second) {
        return Objects.equals(first, second);
    }

    public static int contentHashCode(IRtMetadataContent content) {
        return Objects.hashCode(content);
    }
}
