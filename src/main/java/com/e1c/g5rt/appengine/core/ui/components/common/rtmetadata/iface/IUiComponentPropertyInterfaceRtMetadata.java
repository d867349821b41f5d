/*
 * Declares the runtime metadata of one component property: the qualified names it answers to, the
 * set of types it accepts, and an override flag, each exposed as an annotated field.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

@RtMetadataType(name = "ComponentPropertyInterface")
public interface IUiComponentPropertyInterfaceRtMetadata
    extends IRtMetadata
{

    @RtMetadataField
    public QNames names();

    @RtMetadataField
    public G5TypeSet types();

    @RtMetadataField
    public boolean isOverride();

}
