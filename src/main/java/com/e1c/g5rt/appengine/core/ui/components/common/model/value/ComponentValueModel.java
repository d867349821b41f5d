/*
 * Holds the serialized description of one component instance: its type, name, a data-modification
 * tracking flag, property values keyed by qualified name, and event bindings keyed by qualified
 * name. The constructor stores the given maps as they are and the getters return those same maps,
 * so later changes made through either reference appear in serialized output.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.model.value;

import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteQNameAsFullName;
import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

/**
 * Component value model
 * <p>
 * This class describes one component object: its type, name,
 * properties and event bindings.
 * </p>
 *
 */
public class ComponentValueModel
{

	/**
	 * The qualified type name is written under key "type" as its full name string.
	 */
	@JsonProperty("type")
	@JsonSerialize(using = WriteQNameAsFullName.Serializer.class)
	private final QName typeName;

	@JsonProperty("name")
	private final String name;

	@JsonProperty("trackDataModification")
	private final boolean trackDataModification;

	/**
	 * Map keys are written as full names, and each value is written through the typed-value
	 * serializer.
	 */
	@JsonProperty("properties")
	@JsonSerialize(keyUsing = WriteQNameAsFullName.KeySerializer.class, contentUsing = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Map<QName, Object> properties;

	/**
	 * Keys are written as full names, while handler values stay plain strings.
	 */
	@JsonProperty("events")
	@JsonSerialize(keyUsing = WriteQNameAsFullName.KeySerializer.class)
	private final Map<QName, String> events;

	/**
	 * The argument order differs from the field and JSON order, because name comes fourth after
	 * the two maps. No argument is checked for null.
	 */
	public ComponentValueModel(
			QName typeName,
			Map<QName, Object> properties,
			Map<QName, String> events,
			String name,
			boolean trackDataModification)
	{
		this.name = name;
		this.typeName = typeName;
		this.properties = properties;
		this.events = events;
		this.trackDataModification = trackDataModification;
	}

	public QName getTypeName()
	{
		return typeName;
	}

	public String getName()
	{
		return name;
	}

	public boolean isTrackDataModification()
	{
		return trackDataModification;
	}

	public Map<QName, Object> getProperties()
	{
		return properties;
	}

	public Map<QName, String> getEvents()
	{
		return events;
	}

}
