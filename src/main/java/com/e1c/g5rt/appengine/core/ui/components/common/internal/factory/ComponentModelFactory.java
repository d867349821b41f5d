/*
 * Builds the serializable model of a UI component from its runtime metadata. createModel reads the
 * base type, the declared properties and events, and the property and event maps from the
 * metadata. It converts each declared property's default value and each property-map value through
 * the injected ValueModelConverter, using the same snapshot for all of them. Event data and the
 * caller's base type contracts pass through unchanged into the resulting ComponentModel.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal.factory;

import com.e1c.g5rt.appengine.core.commons.di.AppScoped;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.components.common.model.ComponentModel;
import com.e1c.g5rt.appengine.core.ui.components.common.model.ComponentModelData.ComponentEvent;
import com.e1c.g5rt.appengine.core.ui.components.common.model.ComponentModelData.ComponentProperty;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@AppScoped
public final class ComponentModelFactory {
	/**
	 * Converts both declared default values and property-map values, so the two go through the
	 * same conversion rules.
	 */
	private final ValueModelConverter modelConverter;

	@Inject
	ComponentModelFactory(ValueModelConverter modelConverter) {
		this.modelConverter = modelConverter;
	}

	public ComponentModel createModel(IUiComponentModelRtMetadata componentMetadata,
									  RtMetadataSnapshot rtMetadataSnapshot, List<String> baseTypeContracts) {
		// The base type is recorded only by its English name, not by its full QNames.
		var baseType = componentMetadata.baseType().getQNames().enName();
		// Collectors.toList keeps the metadata's order, so declared properties appear in the model
		// in the order the metadata yields them.
		var properties = StreamSupport.stream(componentMetadata.properties())
				.map(property -> new ComponentProperty(
						property.names().en(),
						property.types(),
						modelConverter.convert(property.defaultValue(), rtMetadataSnapshot),
						property.storedData()
				))
				.collect(Collectors.toList());

		// Property-map values are converted here, unlike the events map below.
		var inheritedProperties = convertPropertyValues(componentMetadata.propertiesMap(), rtMetadataSnapshot);
		var events = StreamSupport.stream(componentMetadata.events())
				.map(event -> new ComponentEvent(event.names().en(), event.eventType()))
				.collect(Collectors.toList());
		// The events map is passed by reference without conversion.
		var inheritedEvents = componentMetadata.eventsMap();
		return new ComponentModel(componentMetadata.name().getFullName(), baseType, properties, inheritedProperties,
				events, inheritedEvents, baseTypeContracts);
	}

	private Map<QName, Object> convertPropertyValues(Map<QNames, ? extends IValueRtMetadata> properties,
													 RtMetadataSnapshot rtMetadataSnapshot) {
		// LinkedHashMap keeps the source map's iteration order; if two QNames keys share one
		// English name, put lets the later entry replace the earlier one.
		Map<QName, Object> converted = new LinkedHashMap<>();
		for (Map.Entry<QNames, ? extends IValueRtMetadata> entry : properties.entrySet()) {
			converted.put(entry.getKey().en(), modelConverter.convert(entry.getValue(), rtMetadataSnapshot));
		}
		return converted;
	}
}
