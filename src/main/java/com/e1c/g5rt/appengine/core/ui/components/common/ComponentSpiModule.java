/*
 * Dagger module that adds one RtMetadataBuildersProvider, a new RtMetadataSupplierProvider, to a
 * set multibinding.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuildersProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public class ComponentSpiModule {

    @Provides
    @IntoSet
    public static RtMetadataBuildersProvider provideSpi() {
        return new RtMetadataSupplierProvider();
    }
}
