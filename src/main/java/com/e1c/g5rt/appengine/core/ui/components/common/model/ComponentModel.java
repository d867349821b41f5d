/*
 * Top-level serialized description of a UI component. NamedModel carries the name and
 * baseTypeContracts is written as given. Everything else is grouped into a ComponentModelData that
 * is written under the "type" key.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.model;

import com.e1c.g5rt.appengine.core.ui.components.common.model.ComponentModelData.ComponentEvent;
import com.e1c.g5rt.appengine.core.ui.components.common.model.ComponentModelData.ComponentProperty;
import com.e1c.g5rt.appengine.core.ui.model.common.model.NamedModel;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

public final class ComponentModel extends NamedModel {

	@JsonProperty(value = "baseTypeContracts")
	private final List<String> baseTypeContracts;

	/**
	 * The JSON key is "type" although the field holds the whole component data block.
	 */
	@JsonProperty(value = "type")
	private ComponentModelData componentData;

	public ComponentModel(String name, String baseType, List<ComponentProperty> properties,
						  Map<QName, Object> inheritedProperties, List<ComponentEvent> events,
						  Map<QName, String> inheritedEvents, List<String> baseTypeContracts) {
		super(name);
		this.baseTypeContracts = baseTypeContracts;
		// The constructor builds the nested data object itself, so callers pass flat lists and
		// maps, which are kept by reference.
		this.componentData = new ComponentModelData(baseType, properties, inheritedProperties, events,
				inheritedEvents);
	}

	public ComponentModelData getComponentData() {
		return componentData;
	}
}
