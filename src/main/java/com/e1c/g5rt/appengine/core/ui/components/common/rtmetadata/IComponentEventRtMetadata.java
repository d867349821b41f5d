package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataElement;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
* Metadata describing a component event and its type
*/
@RtMetadataElement(name = "ComponentEvent")
public interface IComponentEventRtMetadata extends IRtMetadata 
{

	/**
	* @return Qualified names of the event
	*/
	@RtMetadataField
	QNames names();

	/**
	* @return Type of the event
	*/
	@RtMetadataField
	G5TypeSet eventType();

}
