/*
 * Declares the Dagger component from which Dagger generates DaggerHostComponent. Main creates one
 * instance and reads every multibound set and service it needs through these accessors. The sets
 * are filled by the contributing modules; types, valueModelConverter and dependencyWalk come from
 * HostModule.
 */
package example;

import com.e1c.g5rt.appengine.core.commons.di.AppScoped;
import com.e1c.g5rt.appengine.core.commons.spi.SerializationRegistrar;
import com.e1c.g5rt.appengine.core.mdd.common.spi.MetadataProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProviders;
import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuildersProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.RtMetadataSerializationSpi;
import com.e1c.g5rt.appengine.core.ui.components.common.component.ComponentTypesModule;
import com.e1c.g5rt.appengine.core.ui.components.common.component.FactoryPartsBindingsModule;
import com.e1c.g5rt.appengine.core.ui.components.common.component.InternalComponentBindingsModule;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModelContributor;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ValueConverter;

import dagger.Component;

import java.util.Set;

/** The host's application component: the module's three Dagger modules and the host's own stand-ins. */
@AppScoped
@Component(modules = {ComponentTypesModule.class, FactoryPartsBindingsModule.class,
        InternalComponentBindingsModule.class, HostModule.class})
interface HostComponent {

    // Each Set is a Dagger multibinding; Main merges the builder suppliers of all these providers
    // into one kind-name registry.
    Set<RtMetadataBuildersProvider> rtMetadataBuildersProviders();

    Set<TypeProvider> typeProviders();

    Set<RtMetadataSerializationSpi> rtMetadataSerializationSpis();

    Set<SerializationRegistrar> serializationRegistrars();

    Set<ValueConverter<?, ?>> valueConverters();

    Set<MetadataProvider> metadataProviders();

    Set<UiModelContributor> uiModelContributors();

    // App-scoped in HostModule, so repeated calls on one component return the same TypeProviders,
    // and likewise the same ValueModelConverter.
    TypeProviders types();

    ValueModelConverter valueModelConverter();

    // Unscoped, so each call builds a new DependencyWalk over all contributors and the shared
    // scoped converter.
    UiModelContributor.Context dependencyWalk();
}
