// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/** Runtime metadata from which types are generated. */
public interface ITypeGenInfo extends IRtMetadata {
}
