/*
 * Dagger module that declares the set of UiModelContributor and adds
 * UiComponentDependencyCollector to it as a local binding.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.component;

import com.e1c.g5rt.appengine.core.commons.di.LocalBinding;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.UiComponentDependencyCollector;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModelContributor;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.util.Set;

@Module
public interface InternalComponentBindingsModule {

    @Multibinds
    Set<UiModelContributor> multibindUiModelContributors();

    @Binds
    @LocalBinding
    @IntoSet
    UiModelContributor bindUiModelContributor(UiComponentDependencyCollector collector);
}
