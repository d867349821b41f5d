/*
 * Contributes UI component types to the metadata environment. buildEnvironmentTypes registers the
 * single abstract component type instance through the MddTypes builder.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.InjectableComponent;
import com.e1c.g5rt.appengine.core.mdd.common.environments.MetadataEnvironment;
import com.e1c.g5rt.appengine.core.mdd.common.spi.EnvironmentTypesSpi;
import com.e1c.g5rt.appengine.core.mdd.common.types.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddTypes;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.AbstractComponentType;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@InjectableComponent
public class UiComponentMetadataProvider implements EnvironmentTypesSpi {

	/**
	 * Holds no state, so the no-argument constructor has nothing to set up.
	 */
	@Inject
	/* package */ UiComponentMetadataProvider() {
	}

	@Override
	public EnvironmentTypes buildEnvironmentTypes() {
		// The list holds only the AbstractComponentType.INSTANCE constant and is bound to
		// MetadataEnvironment alone.
		return MddTypes.getBuilder().addEnvironment(MetadataEnvironment.class,
				ImmutableList.of(AbstractComponentType.INSTANCE));
	}
}
