/*
 * Builds runtime metadata paths from a "typesInfo" root for each namespace, with a "uiComponents"
 * child under it.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.utils.QName;

public final class UiComponentPaths
{
	static final String UI_COMPONENTS_KEY = "uiComponents";

	public static RtMetadataPath typesInfoPath( String namespace )
	{
		return new RtMetadataPath( "typesInfo", namespace );
	}

	public static RtMetadataPath uiComponentsPath( String namespace )
	{
		return typesInfoPath( namespace )
				.createChildPath( UI_COMPONENTS_KEY );
	}

	public static RtMetadataPath uiComponentPath( QName typeName )
	{
		// The type's namespace chooses the root, and its local name becomes the second key under
		// "uiComponents".
		return typesInfoPath( typeName.getNamespace().asString() )
				.createChildPath( UI_COMPONENTS_KEY, typeName.getName() );
	}

	private UiComponentPaths()
	{
	}
}
