/*
 * Lists the runtime-metadata interface classes that the UI components area registers through
 * RtMetadataClassesSpi.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.RtMetadataClassesSpi;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IAutoCommandInterfaceUsageRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentEventRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentTypeInfo;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ITypeGenInfoForUiComponent;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentPropertyInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentPropertyModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.IUiComponentInstanceValueRtMetadata;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.inject.Inject;

public final class UiComponentRtMetadataClasses implements RtMetadataClassesSpi {

	@Inject
	/* package */ UiComponentRtMetadataClasses() {
	}

	/**
	 * Returns a new mutable HashSet on each call, so a caller changing it does not affect later
	 * calls. IUiComponentInterfaceRtMetadata is passed twice, and the set keeps one copy, giving
	 * nine distinct classes from ten arguments.
	 */
	@Override
	public Set<Class<?>> getRtMetadataClasses() {
		return Sets.<Class<?>>newHashSet(ITypeGenInfoForUiComponent.class, IComponentTypeInfo.class,
				IUiComponentInterfaceRtMetadata.class, IUiComponentModelRtMetadata.class,
				IUiComponentPropertyModelRtMetadata.class, IUiComponentInstanceValueRtMetadata.class,
				IAutoCommandInterfaceUsageRtMetadata.class, IComponentEventRtMetadata.class,
				IUiComponentInterfaceRtMetadata.class, IUiComponentPropertyInterfaceRtMetadata.class);
	}
}
