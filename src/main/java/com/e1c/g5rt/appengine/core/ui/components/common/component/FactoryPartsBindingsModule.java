/*
 * Dagger module that adds three component parts to set multibindings marked as shared: a
 * serialization registrar, a value converter and a metadata provider. Each method is an abstract
 * @Binds, so the module builds nothing itself. Dagger supplies the given implementation wherever
 * the matching interface set is injected.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.component;

import com.e1c.g5rt.appengine.core.commons.di.SharedBinding;
import com.e1c.g5rt.appengine.core.commons.spi.SerializationRegistrar;
import com.e1c.g5rt.appengine.core.mdd.common.spi.MetadataProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.UiComponentMetadataProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.parts.ComponentInstanceValueConverter;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.serialization.ComponentSerializationRegistrar;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ValueConverter;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface FactoryPartsBindingsModule {

    @SharedBinding
    @Binds
    @IntoSet
    SerializationRegistrar bindComponentSerialization(
            ComponentSerializationRegistrar registrar);

    /**
     * The wildcard type arguments let a converter of any source and target types join the same
     * ValueConverter set.
     */
    @SharedBinding
    @Binds
    @IntoSet
    ValueConverter<?, ?> bindInstanceValueConverter(ComponentInstanceValueConverter converter);

    @SharedBinding
    @Binds
    @IntoSet
    MetadataProvider bindMetadataProvider(UiComponentMetadataProvider provider);
}
