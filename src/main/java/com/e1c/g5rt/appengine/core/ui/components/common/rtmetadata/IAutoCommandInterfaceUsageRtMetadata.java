package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataElement;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;

/**
* This FL element defines settings for Automatic Command Interface Usage
*/
@RtMetadataElement(name = "AutoCommandInterfaceUsage")
public interface IAutoCommandInterfaceUsageRtMetadata extends IRtMetadata 
{

	 /**
	  * Root under which the path of each component type is created.
	  */
	 static final RtMetadataPath ROOT_PATH = new RtMetadataPath("AutoCommandInterfaceUsage");

	 /**
	  * The child segment is the full qualified name of the type; a null componentTypeName throws
	  * NullPointerException.
	  */
	 static RtMetadataPath forComponent(QName componentTypeName) {
	 	return ROOT_PATH.createChildPath(componentTypeName.getFullName());
	 }

	/**
	* @return Whether to use Automatic Command Interface Usage
	*/
	@RtMetadataField
	boolean isUsed();

}
