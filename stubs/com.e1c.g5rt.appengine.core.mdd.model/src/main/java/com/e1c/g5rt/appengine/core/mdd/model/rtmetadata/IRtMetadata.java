// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.model.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/** Runtime metadata: what a builder builds. */
public interface IRtMetadata {
}
