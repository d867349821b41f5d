/*
 * Declares the runtime metadata shape of a UI component interface: ordered lists of properties and
 * events, plus a map from qualified name to type, each exposed as an annotated field. The static
 * helpers place every component interface under one ROOT path, as a child keyed by the component's
 * full name, and recognise such paths by their first segment.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentEventRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;

@RtMetadataType(name = "UiComponentInterface")
public interface IUiComponentInterfaceRtMetadata
    extends IRtMetadata
{

    static final RtMetadataPath ROOT = new RtMetadataPath("UiComponentsInterface");

    public static RtMetadataPath pathForComponent(QName qname)
    {
        return ROOT.createChildPath(qname.getFullName());
    }

    /**
     * An empty path returns false before getSegment(0) is called, so it cannot fail on a path with
     * no segments.
     */
    public static boolean isComponentInterfacePath(RtMetadataPath path)
    {
        return path.getSegmentsCount() > 0 && path.getSegment(0).equals(ROOT.getLastSegment());
    }

    @RtMetadataField
    public MdList<IUiComponentPropertyInterfaceRtMetadata> properties();

    @RtMetadataField
    public MdList<IComponentEventRtMetadata> events();

    @RtMetadataField
    public MdMap<QName, IG5Type> components();

}
