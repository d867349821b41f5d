// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.value;

/** Runtime metadata of a value. */
public interface IValueRtMetadata {
}
