/*
 * Pairs a ComponentModel with a ModuleModel so both are written as one JSON object under
 * "component" and "module"; both references are stored as given.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModuleModel;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComponentWithModule {
	@JsonProperty(value = "component")
	private final ComponentModel component;

	@JsonProperty(value = "module")
	private final ModuleModel module;

	public ComponentWithModule(ComponentModel component, ModuleModel module) {
		this.component = component;
		this.module = module;
	}

	public ComponentModel getComponent() {
		return component;
	}

	public ModuleModel getModule() {
		return module;
	}
}
