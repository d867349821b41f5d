// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.model.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/** Runtime metadata whose equals and hashCode compare its content. */
public interface IRtMetadataContent {
}
