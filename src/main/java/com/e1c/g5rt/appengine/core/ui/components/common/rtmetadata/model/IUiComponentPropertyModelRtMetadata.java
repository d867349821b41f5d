package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model;

import com.e1c.g5rt.appengine.core.mdd.common.value.Value;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * One element of a component model's properties list; the builder compares and hashes these
 * elements through RtMetadataContents, in list order.
 */
@RtMetadataType(name = "UiComponentPropertyModel")
public interface IUiComponentPropertyModelRtMetadata extends IRtMetadata {
	@RtMetadataField
	QNames names();

	@RtMetadataField
	G5TypeSet types();

	@RtMetadataField
	Value defaultValue();

	@RtMetadataField
	boolean storedData();
}
