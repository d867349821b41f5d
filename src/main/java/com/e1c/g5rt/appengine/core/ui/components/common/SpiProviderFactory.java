/*
 * Dagger-style factory that hands out the provider made by ComponentSpiModule.provideSpi, while
 * the factory itself is one shared instance. get and provideInstance both go through
 * provideNonNull, which throws if the module method returns null.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuildersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SpiProviderFactory implements Factory<RtMetadataBuildersProvider> {

    @Override
    public RtMetadataBuildersProvider get() {
        return provideInstance();
    }

    public RtMetadataBuildersProvider provideInstance() {
        return provideNonNull();
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE once, on the first call to create.
     */
    private static final class SingletonHolder {
        private static final SpiProviderFactory INSTANCE = new SpiProviderFactory();
    }

    public static SpiProviderFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static RtMetadataBuildersProvider provideNonNull() {
        return Preconditions.checkNotNullFromProvides(ComponentSpiModule.provideSpi());
    }
}
