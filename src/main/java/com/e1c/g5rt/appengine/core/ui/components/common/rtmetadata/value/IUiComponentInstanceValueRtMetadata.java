/*
 * Declares the runtime metadata contract for a UI component instance value, registered under the
 * type name Value.UiComponentInstance. It covers the component type, an optional name, a
 * data-modification tracking flag, a property map and an event map.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.Value;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataProperty;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@RtMetadataType(
    name = "Value.UiComponentInstance"
)
public interface IUiComponentInstanceValueRtMetadata extends Value.Metadata, IRtMetadata {
  @RtMetadataProperty
  public IG5Type componentType();

  @RtMetadataProperty
  @Nullable
  public String name();

  @RtMetadataProperty
  public boolean trackDataModification();

  @RtMetadataProperty
  public MdMap<QNames, Value> propertiesMap();

  @RtMetadataProperty
  public MdMap<QName, String> eventsMap();

  /**
   * Derived from componentType rather than stored, and not marked as a metadata property, so it
   * follows componentType.
   */
  default Set<IG5Type> getValueType() {
    return componentType().asTypeSet();
  }

}
