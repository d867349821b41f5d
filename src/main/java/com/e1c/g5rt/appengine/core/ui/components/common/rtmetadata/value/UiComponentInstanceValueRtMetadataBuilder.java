/*
 * Holds the runtime metadata of one UI component instance value: its component type, an optional
 * name, a tracking flag, a map from property names to values and a map from event names to
 * strings. As in the property-model builder, the object is both builder and result. Setters, add
 * methods or setFieldValue fill it. build() requires only componentType, passes each present map
 * through MdCollections.freezeMap and locks the object. An empty map passed to a setter or
 * setFieldValue is stored as null, and the map getters return MdMap.empty() in place of null.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.Value;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataContent;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * To initialize {@link IUiComponentInstanceValueRtMetadata} use {@link com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.UiComponentInstanceValueRtMetadataBuilder}.
 * Call {@link #create()} to start creating instance. Then set required field values with builder method e.g. {@link #setComponentType(IG5Type)}
 * After that call {@link #build()} to lock the instance of {@link IUiComponentInstanceValueRtMetadata}.
 * If you want to modify some field of existing instance, use {@link #create(IUiComponentInstanceValueRtMetadata)}
 * factory method to create builder with initialized fields. After calling {@link #build()} it is builder itself, not its clone
 * Map fields are created lazily and wrapped again on {@link #build()}.
 */
public final class UiComponentInstanceValueRtMetadataBuilder implements IRtMetadataBuilder, IRtMetadataContent, IUiComponentInstanceValueRtMetadata {
  /**
   * The only required field; build() throws while it is null.
   */
  private IG5Type componentType;

  private boolean trackDataModification;

  /**
   * May stay null through build(). equals treats two null names as equal, and hashCode then skips
   * the name step.
   */
  @Nullable
  private String name;

  /**
   * Null means no entries yet. The first addPropertiesMap call creates the map, and the getter
   * returns MdMap.empty() while the field is null.
   */
  private MdMap<QNames, Value> propertiesMap;

  /**
   * Follows the same null convention as propertiesMap, for event keys and their string values.
   */
  private MdMap<QName, String> eventsMap;

  /**
   * Set by the first successful build() and never cleared. Each setter, add method and
   * setFieldValue checks it before changing anything.
   */
  private boolean _locked = false;

  private UiComponentInstanceValueRtMetadataBuilder() {
  }

  public UiComponentInstanceValueRtMetadataBuilder setComponentType(IG5Type componentType) {checkNotLocked();
    this.componentType = componentType;
    return this;
  }

  @Override
  public IG5Type componentType() {
    return componentType;
  }

  public UiComponentInstanceValueRtMetadataBuilder setName(@Nullable String name) {checkNotLocked();
    this.name = name;
    return this;
  }

  @Override
  @Nullable
  public String name() {
    return name;
  }

  public UiComponentInstanceValueRtMetadataBuilder setTrackDataModification(
      boolean trackDataModification) {checkNotLocked();
    this.trackDataModification = trackDataModification;
    return this;
  }

  @Override
  public boolean trackDataModification() {
    return trackDataModification;
  }

  /**
   * Creates the backing map on first use, then puts through a raw Map cast, so the object held in
   * the field must itself be a java.util.Map. If setPropertiesMap stored a caller's map earlier,
   * the entry goes into that same object.
   */
  public UiComponentInstanceValueRtMetadataBuilder addPropertiesMap(QNames key, Value value) {checkNotLocked();
    if (propertiesMap == null) {
      propertiesMap = MdCollections.wrap(new HashMap<>());
    }
    ((Map) propertiesMap).put(key, value);
    return this;
  }

  public UiComponentInstanceValueRtMetadataBuilder setPropertiesMap(
      MdMap<QNames, Value> propertiesMap) {checkNotLocked();
    // An empty argument clears the field to null, the same state as never setting it. A null
    // argument throws NullPointerException here.
    if (propertiesMap.isEmpty()) {
      this.propertiesMap = null; return this;
    }
    // Keeps the given object itself, so the caller's map and this builder share entries until
    // build() replaces the field.
    this.propertiesMap = propertiesMap;
    return this;
  }

  @Override
  public MdMap<QNames, Value> propertiesMap() {
    return propertiesMap == null ? MdMap.empty() : propertiesMap;
  }

  /**
   * Lazily creates the event map and puts through a raw cast, as addPropertiesMap does for
   * properties.
   */
  public UiComponentInstanceValueRtMetadataBuilder addEventsMap(QName key, String value) {checkNotLocked();
    if (eventsMap == null) {
      eventsMap = MdCollections.wrap(new HashMap<>());
    }
    ((Map) eventsMap).put(key, value);
    return this;
  }

  public UiComponentInstanceValueRtMetadataBuilder setEventsMap(MdMap<QName, String> eventsMap) {checkNotLocked();
    // Follows the same empty-to-null rule as setPropertiesMap.
    if (eventsMap.isEmpty()) {
      this.eventsMap = null; return this;
    }
    this.eventsMap = eventsMap;
    return this;
  }

  @Override
  public MdMap<QName, String> eventsMap() {
    return eventsMap == null ? MdMap.empty() : eventsMap;
  }

  public static UiComponentInstanceValueRtMetadataBuilder create() {
    return new UiComponentInstanceValueRtMetadataBuilder();
  }

  /**
   * Fields are assigned directly, skipping the empty-to-null rule. The maps are copied from src's
   * getters into new ones, so an unset map on src arrives as an empty map rather than null, and
   * adding to the copy leaves src as it was. The new builder is unlocked.
   */
  public static UiComponentInstanceValueRtMetadataBuilder create(
      IUiComponentInstanceValueRtMetadata src) {
    UiComponentInstanceValueRtMetadataBuilder result = create();
    result.componentType = src.componentType();
    result.name = src.name();
    result.trackDataModification = src.trackDataModification();
    result.propertiesMap = MdCollections.wrap(new LinkedHashMap<>(src.propertiesMap()));
    result.eventsMap = MdCollections.wrap(new LinkedHashMap<>(src.eventsMap()));
    return result;
  }

  public void rewrapCollections() {
  }

  /**
   * Once locked, it returns at once. componentType is the only required field; name may stay null.
   * The check runs before any map is frozen, so a failed build leaves the maps as they were and
   * the object unlocked. After that, each present map is replaced by the result of
   * MdCollections.freezeMap, and an unset map stays null.
   */
  public IUiComponentInstanceValueRtMetadata build() {
    if (_locked) {
      return this;
    }
    if (componentType == null) {
      throw new RtMetadataFieldNotInitializedException("componentType");
    }
    if (propertiesMap != null) {
      this.propertiesMap = MdCollections.freezeMap(propertiesMap);
    }
    if (eventsMap != null) {
      this.eventsMap = MdCollections.freezeMap(eventsMap);
    }
    _locked = true;
    return this;
  }

  /**
   * Throws if the builder was already built.
   */
  private void checkNotLocked() {
    if (_locked) {
      throw new RtMetadataLockedException();
    }
  }

  /**
   * Field names must match exactly. Map values follow the same empty-to-null rule as the setters
   * and are cast without checking key or value types. A null map throws NullPointerException from
   * isEmpty. A null name is allowed. A null trackDataModification throws on unboxing. Unknown
   * names throw IllegalArgumentException.
   */
  public void setFieldValue(String name, Object value) {checkNotLocked();
    if (name.equals("componentType")) {
      componentType = (IG5Type) value;
      return;
    } else if (name.equals("name")) {
      this.name = (String) value;
      return;
    } else if (name.equals("trackDataModification")) {
      trackDataModification = (Boolean) value;
      return;
    } else if (name.equals("propertiesMap")) {
      if (((MdMap) value).isEmpty()) {
        propertiesMap = null; return;
      }
      propertiesMap = (MdMap) value; return;
    } else if (name.equals("eventsMap")) {
      if (((MdMap) value).isEmpty()) {
        eventsMap = null; return;
      }
      eventsMap = (MdMap) value; return;
    }
    throw new IllegalArgumentException("Unknown field: " + name);
  }

  @Override
  public boolean equals(Object other) {
    build();
    if (other == this) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof IUiComponentInstanceValueRtMetadata)) {
      return false;
    }
    IUiComponentInstanceValueRtMetadata that = (IUiComponentInstanceValueRtMetadata) other;
    // The other object may be any implementation of the interface; its values come through its
    // getters.
    if (this.componentType() == null) {
      if (that.componentType() != null) {
        return false;
      }
    } else if (!componentType.equals(that.componentType())) {
      return false;
    }
    if (this.name() == null) {
      if (that.name() != null) {
        return false;
      }
    } else if (!name.equals(that.name())) {
      return false;
    }
    if (trackDataModification != that.trackDataModification()) {
      return false;
    }
    if (this.propertiesMap() == null) {
      if (that.propertiesMap() != null) {
        return false;
      }
    } else {
      if (that.propertiesMap() == null){
        return false;
      }
      // Each map is compared by size, then by looking up each of this side's keys in the other
      // map, so entry order does not matter.
      if (this.propertiesMap().size() != that.propertiesMap().size()){
        return false;
      }
      for(Pair<QNames, Value> p : this.propertiesMap()) {
        if (!Objects.equals(p.getSecond(), that.propertiesMap().get(p.getFirst()))) {
          return false;
        }
      }
    }
    if (this.eventsMap() == null) {
      if (that.eventsMap() != null) {
        return false;
      }
    } else {
      if (that.eventsMap() == null){
        return false;
      }
      if (this.eventsMap().size() != that.eventsMap().size()){
        return false;
      }
      for(Pair<QName, String> p : this.eventsMap()) {
        if (!Objects.equals(p.getSecond(), that.eventsMap().get(p.getFirst()))) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Repeats the equals logic check for check; keep the two in step.
   */
  public boolean contentEquals(Object other) {
    build();
    if (other == this) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof IUiComponentInstanceValueRtMetadata)) {
      return false;
    }
    IUiComponentInstanceValueRtMetadata that = (IUiComponentInstanceValueRtMetadata) other;
    if (this.componentType() == null) {
      if (that.componentType() != null) {
        return false;
      }
    } else if (!componentType.equals(that.componentType())) {
      return false;
    }
    if (this.name() == null) {
      if (that.name() != null) {
        return false;
      }
    } else if (!name.equals(that.name())) {
      return false;
    }
    if (trackDataModification != that.trackDataModification()) {
      return false;
    }
    if (this.propertiesMap() == null) {
      if (that.propertiesMap() != null) {
        return false;
      }
    } else {
      if (that.propertiesMap() == null){
        return false;
      }
      if (this.propertiesMap().size() != that.propertiesMap().size()){
        return false;
      }
      for(Pair<QNames, Value> p : this.propertiesMap()) {
        if (!Objects.equals(p.getSecond(), that.propertiesMap().get(p.getFirst()))) {
          return false;
        }
      }
    }
    if (this.eventsMap() == null) {
      if (that.eventsMap() != null) {
        return false;
      }
    } else {
      if (that.eventsMap() == null){
        return false;
      }
      if (this.eventsMap().size() != that.eventsMap().size()){
        return false;
      }
      for(Pair<QName, String> p : this.eventsMap()) {
        if (!Objects.equals(p.getSecond(), that.eventsMap().get(p.getFirst()))) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    build();
    int result = 58;
    result = 31 * result + (componentType != null ? componentType.hashCode()
        : 0);
    // A null name skips this step instead of adding 0. Example with a componentType hash of 0,
    // name "a" (hash 97) and the flag false: 58*31 = 1798, 1798*31 + 97 = 55835, then 55835*31 =
    // 1730885 before any map entries.
    if (name != null) {
      result = 31 * result + name.hashCode();
    }
    result = 31 * result + (trackDataModification ? 1 : 0);
    // Each entry adds its key hash XOR its value hash, so the order the map yields entries in does
    // not count. An unset map leaves the result unchanged. Example with a componentType hash of 0,
    // no name, the flag false and no entries: 58 * 31 = 1798, then 1798 * 31 = 55738.
    if (propertiesMap() != null) {
      for (Pair<QNames, Value> p: propertiesMap()) {
        // The key's hashCode is called directly, while a null value counts as 0 through
        // Objects.hashCode.
        result += p.getFirst().hashCode() ^ Objects.hashCode(p.getSecond());
      }
    }
    if (eventsMap() != null) {
      for (Pair<QName, String> p: eventsMap()) {
        result += p.getFirst().hashCode() ^ Objects.hashCode(p.getSecond());
      }
    }
    return result;
  }

  /**
   * Computes the same hash as {@link #hashCode()}.
   */
  public int contentHashCode() {
    build();
    int result = 58;
    result = 31 * result + (componentType != null ? componentType.hashCode()
        : 0);
    if (name != null) {
      result = 31 * result + name.hashCode();
    }
    result = 31 * result + (trackDataModification ? 1 : 0);
    if (propertiesMap() != null) {
      for (Pair<QNames, Value> p: propertiesMap()) {
        result += p.getFirst().hashCode() ^ Objects.hashCode(p.getSecond());
      }
    }
    if (eventsMap() != null) {
      for (Pair<QName, String> p: eventsMap()) {
        result += p.getFirst().hashCode() ^ Objects.hashCode(p.getSecond());
      }
    }
    return result;
  }

  /**
   * Returns the locked object itself through build(), so it throws if componentType was never set.
   */
  public IRtMetadata toRtMetadata() {
    return build();
  }
}
