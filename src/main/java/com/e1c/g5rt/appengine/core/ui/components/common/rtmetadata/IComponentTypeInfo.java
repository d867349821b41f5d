/*
 * Declares a runtime metadata element whose only field is a component name string.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataElement;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadataElement(name = "ICompTpInfo")
public interface IComponentTypeInfo extends IRtMetadata 
{

	/**
	* @return Component name
	*/
	@RtMetadataField
	String name();

}
