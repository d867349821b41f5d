// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.value;

/** A value held by runtime metadata. */
public interface MdValue extends IValueRtMetadata {
}
