// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.value;

/** A value of the application. */
public interface Value extends MdValue {

    /** A value that is itself described by runtime metadata. */
    interface Metadata extends Value {
    }
}
