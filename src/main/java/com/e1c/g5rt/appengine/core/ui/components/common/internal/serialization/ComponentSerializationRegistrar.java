/*
 * Registers component-related POJO types with a G5Module while it is being built. contribute pairs
 * DataBinding and ComponentValueModel with serialization type names in the UI model namespace, so
 * the module knows these classes by those names.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal.serialization;

import com.e1c.g5rt.appengine.core.commons.spi.G5ModuleContributor;
import com.e1c.g5rt.appengine.core.ui.components.common.model.value.ComponentValueModel;
import com.e1c.g5rt.appengine.core.ui.model.common.UiModelSerialization;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.DataBinding;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.SystemSerializationType;

import javax.inject.Inject;

public final class ComponentSerializationRegistrar implements G5ModuleContributor {

	/**
	 * The type names are fixed strings; changing one changes the identifier the module uses for
	 * that class.
	 */
	private static final SystemSerializationType dataBindingType = new SystemSerializationType(
			UiModelSerialization.NAMESPACE, "DataBinding");

	private static final SystemSerializationType uiComponentInstanceType = new SystemSerializationType(
			UiModelSerialization.NAMESPACE, "UiComponentInstance");

	@Inject
	ComponentSerializationRegistrar() {
		// dagger api
	}

	@Override
	public void contribute(G5Module.Builder builder) {
		// The builder calls are chained, each pairing one type name with one class.
		builder.registerSupportForPojoType(dataBindingType, DataBinding.class)
				.registerSupportForPojoType(uiComponentInstanceType, ComponentValueModel.class);
	}
}
