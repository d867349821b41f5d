/*
 * Dagger module that wires component type support and pulls in ComponentSpiModule.
 * ComponentTypeGenerator is bound as the ComponentTypeProvider, and that provider is then added to
 * the TypeProvider set. UiComponentRtMetadataClasses joins the serialization SPI set.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.RtMetadataSerializationSpi;
import com.e1c.g5rt.appengine.core.ui.components.common.ComponentSpiModule;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.UiComponentRtMetadataClasses;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ComponentTypeGenerator;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ComponentTypeProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module(includes = ComponentSpiModule.class)
public interface ComponentTypesModule {

    @Binds
    @IntoSet
    RtMetadataSerializationSpi bindSerializationSpi(UiComponentRtMetadataClasses uiComponentRtMetadataClasses);

    /**
     * The TypeProvider set binding below takes a ComponentTypeProvider, so it resolves through
     * this binding to the generator.
     */
    @Binds
    ComponentTypeProvider bindComponentTypeProvider(ComponentTypeGenerator generator);

    @Binds
    @IntoSet
    TypeProvider bindTypeProviderSpi(ComponentTypeProvider provider);
}
