/*
 * Holds the type part of a component model for Jackson output: the base type name, declared
 * properties and events as lists, and inherited property values and event names as maps keyed by
 * QName. Nested ComponentProperty and ComponentEvent each describe one declared member. QName
 * names and map keys are written in full form through WriteQNameAsFullName, G5 types are written
 * untyped, and property values are written with their type.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteQNameAsFullName;
import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComponentModelData {

	@JsonProperty(value = "baseType")
	private final String baseType;

	@JsonProperty(value = "properties")
	private final List<ComponentProperty> properties;

	@JsonProperty(value = "events")
	private final List<ComponentEvent> events;

	/**
	 * contentUsing applies SerializeTypedValue to each map value separately, and keyUsing writes
	 * each QName key in full form.
	 */
	@JsonProperty(value = "inheritedProperties")
	@AllowedTypeDomains({"G5", "value"})
	@JsonSerialize(keyUsing = WriteQNameAsFullName.KeySerializer.class,
			contentUsing = G5Module.SerializeTypedValue.class)
	private final Map<QName, Object> inheritedProperties;

	/**
	 * Only the keys get a custom serializer; the String values are written as plain JSON strings.
	 */
	@JsonProperty(value = "inheritedEvents")
	@JsonSerialize(keyUsing = WriteQNameAsFullName.KeySerializer.class)
	private final Map<QName, String> inheritedEvents;

	/**
	 * Fields are assigned once here, and all collections are stored by reference without copying.
	 */
	public ComponentModelData(String baseType, List<ComponentProperty> properties,
							  Map<QName, Object> inheritedProperties, List<ComponentEvent> events,
							  Map<QName, String> inheritedEvents) {
		this.properties = properties;
		this.events = events;
		this.baseType = baseType;
		this.inheritedProperties = inheritedProperties;
		this.inheritedEvents = inheritedEvents;
	}


	public String getBaseType() {
		return baseType;
	}

	public List<ComponentProperty> getProperties() {
		return properties;
	}

	public List<ComponentEvent> getEvents() {
		return events;
	}

	public Map<QName, Object> getInheritedProperties() {
		return inheritedProperties;
	}

	public Map<QName, String> getInheritedEvents() {
		return inheritedEvents;
	}

	public static final class ComponentEvent {
		@JsonProperty(value = "name")
		@JsonSerialize(using = WriteQNameAsFullName.Serializer.class)
		private final QName name;

		/**
		 * The JSON key is singular "eventType" although the field is a set; contentUsing writes
		 * each IG5Type element untyped.
		 */
		@JsonProperty(value = "eventType")
		@JsonSerialize(contentUsing = G5Module.SerializeUntypedValue.class)
		private final Set<IG5Type> eventTypes;

		public ComponentEvent(QName name, Set<IG5Type> eventTypes) {
			this.name = name;
			this.eventTypes = eventTypes;
		}

		public QName getName() {
			return name;
		}

		public Set<IG5Type> getEventTypes() {
			return eventTypes;
		}
	}

	public static final class ComponentProperty {
		@JsonProperty(value = "name")
		@JsonSerialize(using = WriteQNameAsFullName.Serializer.class)
		private final QName name;

		/**
		 * contentUsing writes each IG5Type in the set untyped, while the single value below uses
		 * using and is written typed as a whole.
		 */
		@JsonProperty(value = "type")
		@JsonSerialize(contentUsing = G5Module.SerializeUntypedValue.class)
		private final Set<IG5Type> types;

		/**
		 * Holds the converted default value produced by ComponentModelFactory, written with its
		 * type.
		 */
		@JsonProperty(value = "value")
		@AllowedTypeDomains({"G5", "value"})
		@JsonSerialize(using = G5Module.SerializeTypedValue.class)
		private final Object value;

		@JsonProperty(value = "storedData")
		private final boolean storedData;

		public ComponentProperty(QName name, Set<IG5Type> types, Object value, boolean storedData) {
			this.name = name;
			this.types = types;
			this.value = value;
			this.storedData = storedData;
		}

		public boolean getStoredData() {
			return storedData;
		}

		/**
		 * The name accessor is name(), not getName() as in ComponentEvent.
		 */
		public QName name() {
			return name;
		}

		public Set<IG5Type> getTypes() {
			return types;
		}

		public Object getValue() {
			return value;
		}
	}
}
