/*
 * Mutable builder that is also the finished IUiComponentModelRtMetadata. Setters and add methods
 * fill the fields until build() checks that componentType and name are set, freezes the
 * collections and locks the instance; after that every mutator throws RtMetadataLockedException.
 * Collections are created on the first add and stay null when set to an empty value, while the
 * getters turn null into an empty collection. equals, contentEquals, hashCode and contentHashCode
 * each call build() first, so comparing or hashing an unfinished builder locks it, or throws if a
 * required field is missing.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model;

import com.e1c.g5rt.appengine.core.mdd.common.value.MdValue;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataContent;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataContents;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ComponentEventRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentEventRtMetadata;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class UiComponentModelRtMetadataBuilder 
		implements IRtMetadataBuilder, IRtMetadataContent, IUiComponentModelRtMetadata {
	/**
	 * Required: build() throws RtMetadataFieldNotInitializedException("componentType") while this
	 * is null.
	 */
	private G5SimpleType componentType;

	/**
	 * Required as well, and checked after componentType, so when both are missing the error names
	 * componentType.
	 */
	private QName name;

	/**
	 * Null until the first add, or after an empty list is set; properties() then reports an empty
	 * list.
	 */
	private MdList<IUiComponentPropertyModelRtMetadata> properties;

	private MdList<IComponentEventRtMetadata> events;

	private MdMap<QNames, MdValue> propertiesMap;

	private MdMap<QName, String> eventsMap;

	/**
	 * Set only by build() and checked by ensureUnlocked, so once true it never goes back to false
	 * on this instance.
	 */
	private boolean _locked = false;

	/**
	 * Instances come only from the two create methods.
	 */
	private UiComponentModelRtMetadataBuilder() {
	}

	public UiComponentModelRtMetadataBuilder setComponentType(G5SimpleType componentType) {
		ensureUnlocked();
		this.componentType = componentType;
		return this;
	}

	@Override
	public G5SimpleType componentType() {
		return this.componentType;
	}

	public UiComponentModelRtMetadataBuilder setName(QName name) {
		ensureUnlocked();
		this.name = name;
		return this;
	}

	@Override
	public QName name() {
		return this.name;
	}

	/**
	 * Adds a fresh, empty child builder and returns that child for the caller to fill; the child
	 * is not built here, and the parent's equals and hashCode compare it later through
	 * RtMetadataContents.
	 */
	public UiComponentPropertyModelRtMetadataBuilder addProperties() {
		ensureUnlocked();
		if (properties == null) {
			properties = MdCollections.wrap(new ArrayList<>());
		}
		// The raw List cast adds into the ArrayList wrapped above; ensureUnlocked has already
		// refused the call once build() has frozen the list.
		UiComponentPropertyModelRtMetadataBuilder item = UiComponentPropertyModelRtMetadataBuilder.create();
		((List) properties).add(item);
		return item;
	}

	public UiComponentModelRtMetadataBuilder addProperties(IUiComponentPropertyModelRtMetadata value) {
		ensureUnlocked();
		if (properties == null) {
			properties = MdCollections.wrap(new ArrayList<>());
		}
		((List) properties).add(value);
		return this;
	}

	/**
	 * Keeps the given list itself rather than a copy; an empty list is stored as null, the same
	 * state as before any add, and a null argument fails at isEmpty.
	 */
	public UiComponentModelRtMetadataBuilder setProperties(MdList<IUiComponentPropertyModelRtMetadata> properties) {
		ensureUnlocked();
		if (properties.isEmpty()) {
			this.properties = null;
		} else {
			this.properties = properties;
		}
		return this;
	}

	@Override
	public MdList<IUiComponentPropertyModelRtMetadata> properties() {
		if (properties == null) {
			return MdList.empty();
		}
		return this.properties;
	}

	/**
	 * Events follow the same pattern as properties: a new child builder is added to the list and
	 * returned unbuilt.
	 */
	public ComponentEventRtMetadataBuilder addEvents() {
		ensureUnlocked();
		if (events == null) {
			events = MdCollections.wrap(new ArrayList<>());
		}
		ComponentEventRtMetadataBuilder item = ComponentEventRtMetadataBuilder.create();
		((List) events).add(item);
		return item;
	}

	public UiComponentModelRtMetadataBuilder addEvents(IComponentEventRtMetadata value) {
		ensureUnlocked();
		if (events == null) {
			events = MdCollections.wrap(new ArrayList<>());
		}
		((List) events).add(value);
		return this;
	}

	public UiComponentModelRtMetadataBuilder setEvents(MdList<IComponentEventRtMetadata> events) {
		ensureUnlocked();
		if (events.isEmpty()) {
			this.events = null;
		} else {
			this.events = events;
		}
		return this;
	}

	@Override
	public MdList<IComponentEventRtMetadata> events() {
		if (events == null) {
			return MdList.empty();
		}
		return this.events;
	}

	/**
	 * Backed by a HashMap, so adding an existing key replaces its earlier value and leaves the
	 * size unchanged.
	 */
	public UiComponentModelRtMetadataBuilder addPropertiesMap(QNames key, MdValue value) {
		ensureUnlocked();
		if (propertiesMap == null) {
			propertiesMap = MdCollections.wrap(new HashMap<>());
		}
		((Map) propertiesMap).put(key, value);
		return this;
	}

	public UiComponentModelRtMetadataBuilder setPropertiesMap(MdMap<QNames, MdValue> propertiesMap) {
		ensureUnlocked();
		if (propertiesMap.isEmpty()) {
			this.propertiesMap = null;
		} else {
			this.propertiesMap = propertiesMap;
		}
		return this;
	}

	@Override
	public MdMap<QNames, MdValue> propertiesMap() {
		if (propertiesMap == null) {
			return MdMap.empty();
		}
		return this.propertiesMap;
	}

	/**
	 * Same as addPropertiesMap: a repeated event name overwrites the handler string stored before.
	 */
	public UiComponentModelRtMetadataBuilder addEventsMap(QName key, String value) {
		ensureUnlocked();
		if (eventsMap == null) {
			eventsMap = MdCollections.wrap(new HashMap<>());
		}
		((Map) eventsMap).put(key, value);
		return this;
	}

	public UiComponentModelRtMetadataBuilder setEventsMap(MdMap<QName, String> eventsMap) {
		ensureUnlocked();
		if (eventsMap.isEmpty()) {
			this.eventsMap = null;
		} else {
			this.eventsMap = eventsMap;
		}
		return this;
	}

	@Override
	public MdMap<QName, String> eventsMap() {
		if (eventsMap == null) {
			return MdMap.empty();
		}
		return this.eventsMap;
	}

	/**
	 * Returns an unlocked builder with all fields null; componentType and name must be set before
	 * build().
	 */
	public static UiComponentModelRtMetadataBuilder create() {
		return new UiComponentModelRtMetadataBuilder();
	}

	/**
	 * Fields come from copyFrom's getters; the collections are copied into new ones, so adding to
	 * the copy leaves copyFrom as it was, and a getter's empty value is kept as an empty collection
	 * rather than turned into null. The copy is unlocked even if copyFrom is locked, and is not
	 * validated until build().
	 */
	public static UiComponentModelRtMetadataBuilder create(IUiComponentModelRtMetadata copyFrom) {
		UiComponentModelRtMetadataBuilder builder = create();
		builder.componentType = copyFrom.componentType();
		builder.name = copyFrom.name();
		builder.properties = MdCollections.wrap(new ArrayList<>(copyFrom.properties()));
		builder.events = MdCollections.wrap(new ArrayList<>(copyFrom.events()));
		// LinkedHashMap keeps the source map's iteration order, while maps started by
		// addPropertiesMap use a HashMap with no fixed order.
		builder.propertiesMap = MdCollections.wrap(new LinkedHashMap<>(copyFrom.propertiesMap()));
		builder.eventsMap = MdCollections.wrap(new LinkedHashMap<>(copyFrom.eventsMap()));
		return builder;
	}

	public void rewrapCollections() {
	}

	/**
	 * Safe to call repeatedly: a locked builder is returned as is, with no checks run again.
	 */
	public IUiComponentModelRtMetadata build() {
		if (_locked) {
			return this;
		}
		if (componentType == null) {
			throw new RtMetadataFieldNotInitializedException("componentType");
		}

		if (name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
		}

		// Only collections that exist are frozen; null ones stay null and their getters keep
		// returning empty collections.
		if (properties != null) {
			properties = MdCollections.freeze(properties);
		}

		if (events != null) {
			events = MdCollections.freeze(events);
		}

		if (propertiesMap != null) {
			propertiesMap = MdCollections.freezeMap(propertiesMap);
		}

		if (eventsMap != null) {
			eventsMap = MdCollections.freezeMap(eventsMap);
		}

		// The lock is set only after both checks pass, so a failed build() leaves the builder
		// editable and the caller can set the missing field and call build() again.
		_locked = true;
		return this;
	}

	private void ensureUnlocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Sets a field by the same name its getter has, applying the same empty-to-null rule as the
	 * setters. A value of the wrong type throws ClassCastException, a null collection value fails
	 * at isEmpty, and any other name throws IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public void setFieldValue(String fieldName, Object fieldValue) {
		ensureUnlocked();
		if (fieldName.equals("componentType")) {
			this.componentType = (G5SimpleType) fieldValue;
		} else if (fieldName.equals("name")) {
			this.name = (QName) fieldValue;
		} else if (fieldName.equals("properties")) {
			if (((MdList<IUiComponentPropertyModelRtMetadata>) fieldValue).isEmpty()) {
				this.properties = null;
			} else {
				this.properties = (MdList<IUiComponentPropertyModelRtMetadata>) fieldValue;
			}
		} else if (fieldName.equals("events")) {
			if (((MdList<IComponentEventRtMetadata>) fieldValue).isEmpty()) {
				this.events = null;
			} else {
				this.events = (MdList<IComponentEventRtMetadata>) fieldValue;
			}
		} else if (fieldName.equals("propertiesMap")) {
			if (((MdMap<QNames, MdValue>) fieldValue).isEmpty()) {
				this.propertiesMap = null;
			} else {
				this.propertiesMap = (MdMap<QNames, MdValue>) fieldValue;
			}
		} else if (fieldName.equals("eventsMap")) {
			if (((MdMap<QName, String>) fieldValue).isEmpty()) {
				this.eventsMap = null;
			} else {
				this.eventsMap = (MdMap<QName, String>) fieldValue;
			}
		} else {
			throw new IllegalArgumentException("Unknown field: " + fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Locks this builder, or throws if componentType or name is missing, before any comparison
		// runs.
		build();
		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		// Any implementation of the interface can match; its fields are read only through its
		// getters, not its own fields.
		if (!(obj instanceof IUiComponentModelRtMetadata)) {
			return false;
		}

		IUiComponentModelRtMetadata data = (IUiComponentModelRtMetadata) obj;

		if (componentType() == null) {
			if (data.componentType() != null) {
				return false;
			}
		} else {
			if (!this.componentType.equals(data.componentType())) {
				return false;
			}
		}

		if (name() == null) {
			if (data.name() != null) {
				return false;
			}
		} else {
			if (!this.name.equals(data.name())) {
				return false;
			}
		}

		if (properties() == null) {
			if (data.properties() != null) {
				return false;
			}
		} else {
			if (data.properties() == null) {
				return false;
			}

			// Lists must hold equal elements in the same order and be the same length: for [a, b]
			// against [a], the loop finds the second iterator exhausted; for [a] against [a, b],
			// the check after the loop sees the leftover element.
			Iterator<IUiComponentPropertyModelRtMetadata> firstIterator = this.properties().iterator();
			Iterator<IUiComponentPropertyModelRtMetadata> secondIterator = data.properties().iterator();

			while (firstIterator.hasNext()) {
				if (!secondIterator.hasNext()) {
					return false;
				}

				IUiComponentPropertyModelRtMetadata firstElement = firstIterator.next();
				IUiComponentPropertyModelRtMetadata secondElement = secondIterator.next();
				// Each element of this list must implement IRtMetadataContent, or the cast
				// throws ClassCastException.
				if (!RtMetadataContents.contentEquals((IRtMetadataContent) firstElement, secondElement)) {
					return false;
				}
			}

			if (secondIterator.hasNext()) {
				return false;
			}
		}

		if (events() == null) {
			if (data.events() != null) {
				return false;
			}
		} else {
			if (data.events() == null) {
				return false;
			}

			Iterator<IComponentEventRtMetadata> firstIterator = this.events().iterator();
			Iterator<IComponentEventRtMetadata> secondIterator = data.events().iterator();

			while (firstIterator.hasNext()) {
				if (!secondIterator.hasNext()) {
					return false;
				}

				IComponentEventRtMetadata firstElement = firstIterator.next();
				IComponentEventRtMetadata secondElement = secondIterator.next();
				// Event elements are cast the same way as the property elements above.
				if (!RtMetadataContents.contentEquals((IRtMetadataContent) firstElement, secondElement)) {
					return false;
				}
			}

			if (secondIterator.hasNext()) {
				return false;
			}
		}

		if (propertiesMap() == null) {
			if (data.propertiesMap() != null) {
				return false;
			}
		} else {
			if (data.propertiesMap() == null) {
				return false;
			}

			// Because the sizes match, looking up each of this map's keys in the other map is
			// enough, and iteration order plays no part.
			if (data.propertiesMap().size() != propertiesMap().size()) {
				return false;
			}

			// An MdMap is iterated as Pair entries, with the key first and the value second.
			for (Pair<QNames, MdValue> firstEntry : propertiesMap()) {
				Object secondValue = data.propertiesMap().get(firstEntry.getFirst());
				if (!Objects.equals(firstEntry.getSecond(), secondValue)) {
					return false;
				}
			}
		}

		if (eventsMap() == null) {
			if (data.eventsMap() != null) {
				return false;
			}
		} else {
			if (data.eventsMap() == null) {
				return false;
			}

			if (data.eventsMap().size() != eventsMap().size()) {
				return false;
			}

			for (Pair<QName, String> firstEntry : eventsMap()) {
				Object secondValue = data.eventsMap().get(firstEntry.getFirst());
				if (!Objects.equals(firstEntry.getSecond(), secondValue)) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Runs the same steps as equals, with the same build() call and the same list and map rules.
	 */
	public boolean contentEquals(Object obj) {
		build();
		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (!(obj instanceof IUiComponentModelRtMetadata)) {
			return false;
		}

		IUiComponentModelRtMetadata data = (IUiComponentModelRtMetadata) obj;

		if (componentType() == null) {
			if (data.componentType() != null) {
				return false;
			}
		} else {
			if (!this.componentType.equals(data.componentType())) {
				return false;
			}
		}

		if (name() == null) {
			if (data.name() != null) {
				return false;
			}
		} else {
			if (!this.name.equals(data.name())) {
				return false;
			}
		}

		if (properties() == null) {
			if (data.properties() != null) {
				return false;
			}
		} else {
			if (data.properties() == null) {
				return false;
			}

			Iterator<IUiComponentPropertyModelRtMetadata> firstIterator = this.properties().iterator();
			Iterator<IUiComponentPropertyModelRtMetadata> secondIterator = data.properties().iterator();

			while (firstIterator.hasNext()) {
				if (!secondIterator.hasNext()) {
					return false;
				}

				IUiComponentPropertyModelRtMetadata firstElement = firstIterator.next();
				IUiComponentPropertyModelRtMetadata secondElement = secondIterator.next();
				if (!RtMetadataContents.contentEquals((IRtMetadataContent) firstElement, secondElement)) {
					return false;
				}
			}

			if (secondIterator.hasNext()) {
				return false;
			}
		}

		if (events() == null) {
			if (data.events() != null) {
				return false;
			}
		} else {
			if (data.events() == null) {
				return false;
			}

			Iterator<IComponentEventRtMetadata> firstIterator = this.events().iterator();
			Iterator<IComponentEventRtMetadata> secondIterator = data.events().iterator();

			while (firstIterator.hasNext()) {
				if (!secondIterator.hasNext()) {
					return false;
				}

				IComponentEventRtMetadata firstElement = firstIterator.next();
				IComponentEventRtMetadata secondElement = secondIterator.next();
				if (!RtMetadataContents.contentEquals((IRtMetadataContent) firstElement, secondElement)) {
					return false;
				}
			}

			if (secondIterator.hasNext()) {
				return false;
			}
		}

		if (propertiesMap() == null) {
			if (data.propertiesMap() != null) {
				return false;
			}
		} else {
			if (data.propertiesMap() == null) {
				return false;
			}

			if (data.propertiesMap().size() != propertiesMap().size()) {
				return false;
			}

			for (Pair<QNames, MdValue> firstEntry : propertiesMap()) {
				Object secondValue = data.propertiesMap().get(firstEntry.getFirst());
				if (!Objects.equals(firstEntry.getSecond(), secondValue)) {
					return false;
				}
			}
		}

		if (eventsMap() == null) {
			if (data.eventsMap() != null) {
				return false;
			}
		} else {
			if (data.eventsMap() == null) {
				return false;
			}

			if (data.eventsMap().size() != eventsMap().size()) {
				return false;
			}

			for (Pair<QName, String> firstEntry : eventsMap()) {
				Object secondValue = data.eventsMap().get(firstEntry.getFirst());
				if (!Objects.equals(firstEntry.getSecond(), secondValue)) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Also calls build() and so shares its failures. The seed is 58; with only
	 * componentType and name set, result = 31 * (31 * 58 + t) + n = 55738 + 31t + n, where t and n
	 * are their hash codes.
	 */
	@Override
	public int hashCode() {
		build();
		int result = 58;
		if (componentType != null) {
			result = 31 * result + componentType.hashCode();
		}

		if (name != null) {
			result = 31 * result + name.hashCode();
		}

		// List elements are folded in one by one with the 31 multiplier, so the same elements in
		// another order give a different hash, just as equals treats them as different.
		if (properties() != null) {
			for (IUiComponentPropertyModelRtMetadata element : properties()) {
				result = 31 * result + RtMetadataContents.contentHashCode((IRtMetadataContent) element);
			}

		}

		if (events() != null) {
			for (IComponentEventRtMetadata element : events()) {
				result = 31 * result + RtMetadataContents.contentHashCode((IRtMetadataContent) element);
			}

		}

		if (propertiesMap() != null) {
			// Each entry adds its key hash XOR its value hash, so the order the map yields entries in
			// does not count; Objects.hashCode gives 0 for a null value.
			for (Pair<QNames, MdValue> entry : propertiesMap()) {
				result += entry.getFirst().hashCode() ^ Objects.hashCode(entry.getSecond());
			}
		}

		// Event map entries are added in the same order-free way as the property map entries.
		if (eventsMap() != null) {
			for (Pair<QName, String> entry : eventsMap()) {
				result += entry.getFirst().hashCode() ^ Objects.hashCode(entry.getSecond());
			}
		}

		return result;
	}

	/**
	 * Uses the same formula and seed as hashCode, so both return the same value for one instance.
	 */
	public int contentHashCode() {
		build();
		int result = 58;
		if (componentType != null) {
			result = 31 * result + componentType.hashCode();
		}

		if (name != null) {
			result = 31 * result + name.hashCode();
		}

		if (properties() != null) {
			for (IUiComponentPropertyModelRtMetadata element : properties()) {
				result = 31 * result + RtMetadataContents.contentHashCode((IRtMetadataContent) element);
			}

		}

		if (events() != null) {
			for (IComponentEventRtMetadata element : events()) {
				result = 31 * result + RtMetadataContents.contentHashCode((IRtMetadataContent) element);
			}

		}

		if (propertiesMap() != null) {
			for (Pair<QNames, MdValue> entry : propertiesMap()) {
				result += entry.getFirst().hashCode() ^ Objects.hashCode(entry.getSecond());
			}
		}

		if (eventsMap() != null) {
			for (Pair<QName, String> entry : eventsMap()) {
				result += entry.getFirst().hashCode() ^ Objects.hashCode(entry.getSecond());
			}
		}

		return result;
	}

	/**
	 * Returns this same instance after build(), so it fails in the same cases build() does.
	 */
	public IRtMetadata toRtMetadata() {
		return build();
	}
}
