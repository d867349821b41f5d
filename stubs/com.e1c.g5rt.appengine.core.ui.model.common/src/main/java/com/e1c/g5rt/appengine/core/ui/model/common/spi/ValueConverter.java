// Stands in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.Set;

/** Converts one kind of value metadata into its value model. */
public interface ValueConverter<M extends IValueRtMetadata, V> {

    boolean supportsMetadata(IValueRtMetadata metadata);

    boolean isValueModel(Object value);

    V convert(M metadata, Context context);

    Set<G5TypeSpec> collectTypeSpecs(Object model, RtMetadataSnapshot snapshot, Context context);

    /** What a converter may ask of the host while it works. */
    interface Context {

        Object convertValue(IValueRtMetadata value);

        Set<G5TypeSpec> collectTypeSpecs(QName typeName, RtMetadataSnapshot snapshot);

        Set<G5TypeSpec> collectValueTypeSpecs(Object value, RtMetadataSnapshot snapshot);
    }
}
