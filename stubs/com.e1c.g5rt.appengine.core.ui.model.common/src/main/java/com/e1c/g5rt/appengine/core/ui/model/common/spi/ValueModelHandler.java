// Stands in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;

/** A value converter that handles value models. */
public interface ValueModelHandler<M extends IValueRtMetadata, V> extends ValueConverter<M, V> {
}
