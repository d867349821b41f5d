/*
 * Extends project-element type-generation info with a base type name and a list of contract type
 * name sets, both marked as runtime metadata fields.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataElement;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The element name in this annotation includes "Data", which the interface name does not.
 */
@RtMetadataElement(name = "ITypeGenInfoForUiDataComponent")
public interface ITypeGenInfoForUiComponent extends ITypeGenInfoForProjectElement 
{

	/**
	* @return Name of the base type
	*/
	@RtMetadataField
	QName baseTypeName();

	/**
	* @return Names of the contract types
	*/
	@RtMetadataField
	MdList<QNames> contractTypeNames();

}
