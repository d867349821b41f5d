// Stands in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProviders;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.PrimitiveValue;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModelContributor;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ValueConverter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collections;
import java.util.Set;

/**
 * Turns value metadata into the value models a client receives, through the registered value
 * converters: the one that supports a value converts it. A plain value becomes its Java value.
 */
public final class ValueModelConverter implements UiModelContributor.ValueResolver {

    private final Set<ValueConverter<?, ?>> converters;
    private final TypeProviders typeProviders;

    public ValueModelConverter(Set<ValueConverter<?, ?>> converters, TypeProviders typeProviders) {
        this.converters = converters;
        this.typeProviders = typeProviders;
    }

    @SuppressWarnings("unchecked")
    public Object convert(IValueRtMetadata value, RtMetadataSnapshot snapshot) {
        if (value == null) {
            return null;
        }
        if (value instanceof PrimitiveValue) {
            return ((PrimitiveValue) value).getValue();
        }
        for (ValueConverter<?, ?> converter : converters) {
            if (converter.supportsMetadata(value)) {
                return ((ValueConverter<IValueRtMetadata, ?>) converter).convert(value, context(snapshot));
            }
        }
        throw new IllegalArgumentException("No converter for " + value.getClass().getName());
    }

    /** The type specs of a value model; a plain value has none. */
    @Override
    public Set<G5TypeSpec> resolveSpecs(Object value, RtMetadataSnapshot snapshot) {
        for (ValueConverter<?, ?> converter : converters) {
            if (converter.isValueModel(value)) {
                return converter.collectTypeSpecs(value, snapshot, context(snapshot));
            }
        }
        return Collections.emptySet();
    }

    private ValueConverter.Context context(RtMetadataSnapshot snapshot) {
        return new ValueConverter.Context() {
            @Override
            public Object convertValue(IValueRtMetadata value) {
                return convert(value, snapshot);
            }

            @Override
            public Set<G5TypeSpec> collectTypeSpecs(QName typeName, RtMetadataSnapshot typesSnapshot) {
                return typeProviders.resolve(typeName, TypeProviderFactory.defaultProvider(), typesSnapshot);
            }

            @Override
            public Set<G5TypeSpec> collectValueTypeSpecs(Object value, RtMetadataSnapshot valueSnapshot) {
                return resolveSpecs(value, valueSnapshot);
            }
        };
    }
}
