/*
 * Handles UI component instance values within the value-model conversion framework.
 * supportsMetadata and isValueModel report which metadata and which models this handler accepts.
 * convert turns component instance metadata into a ComponentValueModel, handing each property
 * value back to the Context for conversion. collectTypeSpecs gathers the type specs a converted
 * model depends on, from its component type and then from each property value.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.components.common.model.value.ComponentValueModel;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.IUiComponentInstanceValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ValueModelHandler;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public final class ComponentInstanceValueConverter
		implements ValueModelHandler<IUiComponentInstanceValueRtMetadata, ComponentValueModel> {
	@Inject
	ComponentInstanceValueConverter() {
		// dagger api
	}

	@Override
	public boolean supportsMetadata(IValueRtMetadata metadata) {
		return metadata instanceof IUiComponentInstanceValueRtMetadata;
	}

	@Override
	public boolean isValueModel(Object value) {
		return value instanceof ComponentValueModel;
	}

	@Override
	public ComponentValueModel convert(IUiComponentInstanceValueRtMetadata componentInstanceMetadata,
													   ValueModelHandler.Context converter) {
		// The component type is stored by the English QName of its spec; the events map, name and
		// data-modification flag are copied as given.
		return new ComponentValueModel(
				componentInstanceMetadata.componentType()
						.getSpec().getQNames().en(),
				convertProperties(componentInstanceMetadata.propertiesMap(), converter),
				componentInstanceMetadata.eventsMap(),
				componentInstanceMetadata.name(),
				componentInstanceMetadata.trackDataModification()
		);
	}

	private Map<QName, Object> convertProperties(Map<QNames, ? extends IValueRtMetadata> valueMap,
												 ValueModelHandler.Context converter) {
		var converted = new LinkedHashMap<QName, Object>();
		for (Map.Entry<QNames, ? extends IValueRtMetadata> entry : valueMap.entrySet()) {
			// Keys shrink to their English QName, so two keys with the same English name leave
			// only the later value.
			converted.put(entry.getKey().en(), converter.convertValue(entry.getValue()));
		}
		return converted;
	}

	@Override
	public Set<G5TypeSpec> collectTypeSpecs(Object model, RtMetadataSnapshot rtMetadataSnapshot,
											ValueModelHandler.Context converter) {
		// Only ComponentValueModel instances are accepted; any other model type raises
		// IllegalArgumentException.
		if (isValueModel(model)) {
			var componentModel = (ComponentValueModel) model;
			// Starts from the specs of the component's own type and then adds those of property
			// values; the HashSet drops duplicates between the two.
			var typeSpecs = new HashSet<>(
					converter.collectTypeSpecs(componentModel.getTypeName(), rtMetadataSnapshot));
			typeSpecs.addAll(collectMapTypeSpecs(componentModel.getProperties(), rtMetadataSnapshot, converter));
			return typeSpecs;
		} else {
			throw new IllegalArgumentException("Unknown value model type " + model.getClass().getName());
		}
	}

	/**
	 * Only property values are visited; events add no type specs.
	 */
	private Set<G5TypeSpec> collectMapTypeSpecs(Map<QName, Object> map, RtMetadataSnapshot rtMetadataSnapshot,
												ValueModelHandler.Context converter) {
		Set<G5TypeSpec> typeSpecs = new HashSet<>();
		for (Map.Entry<QName, Object> entry : map.entrySet()) {
			typeSpecs.addAll(converter.collectValueTypeSpecs(entry.getValue(), rtMetadataSnapshot));
		}
		return typeSpecs;
	}
}
