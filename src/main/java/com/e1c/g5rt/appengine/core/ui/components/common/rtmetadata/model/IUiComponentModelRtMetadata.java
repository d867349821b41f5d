/*
 * Describes the runtime metadata of one UI component model: its type, its qualified name, lists of
 * property and event descriptions, and maps keyed by property names and by event names. Static
 * helpers turn a component name into a path under ROOT and back again. baseType picks the
 * component's kind out of the type's base types.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model;

import com.e1c.g5rt.appengine.core.mdd.common.value.MdValue;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentEventRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.types.UiComponentKind;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java8.util.stream.StreamSupport;

@RtMetadataType(name = "UiComponentModel")
public interface IUiComponentModelRtMetadata extends IRtMetadata {

	static final RtMetadataPath ROOT = new RtMetadataPath("UiComponentsModel");

	/**
	 * The path is a child of ROOT whose last segment is the name's full string, which
	 * componentNameFromPath parses back into a QName.
	 */
	static RtMetadataPath pathForComponent(QName componentName) {
		return ROOT.createChildPath(componentName.getFullName());
	}

	static QName componentNameFromPath(RtMetadataPath path) {
		return NamespaceUtils.parseQName(path.getLastSegment());
	}

	/**
	 * Only the first segment is checked against ROOT's last segment, so deeper paths under ROOT
	 * also match; an empty path returns false before any segment is read.
	 */
	static boolean isComponentModelPath(RtMetadataPath path) {
		return path.getSegmentsCount() > 0 && path.getSegment(0).equals(ROOT.getLastSegment());
	}

	/**
	 * Component type
	 */
	@RtMetadataField
	G5SimpleType componentType();

	/**
	 * Component name
	 */
	@RtMetadataField
	QName name();

	@RtMetadataField
	MdList<IUiComponentPropertyModelRtMetadata> properties();

	@RtMetadataField
	MdList<IComponentEventRtMetadata> events();

	@RtMetadataField
	MdMap<QNames, MdValue> propertiesMap();

	@RtMetadataField
	MdMap<QName, String> eventsMap();

	/**
	 * Returns the first base type of componentType that is a UiComponentKind, cast to
	 * G5SimpleType; orElseThrow fails when there is none.
	 */
	default G5SimpleType baseType() {
		return (G5SimpleType) StreamSupport.stream(componentType().getBaseTypes())
				.filter(bt -> bt instanceof UiComponentKind)
				.findFirst().orElseThrow();
	}
}
