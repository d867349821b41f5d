/*
 * Supplies the bindings the shared modules need from a host, and the host's fixed types. The four
 * constants are given to TypeProviders alongside whatever the injected providers produce, and Main
 * uses them by name for its sample. The providers are chained: the app-scoped TypeProviders feeds
 * the app-scoped ValueModelConverter, which feeds each unscoped DependencyWalk. As a result, every
 * walk shares one converter and one type lookup.
 */
package example;

import com.e1c.g5rt.appengine.core.commons.di.AppScoped;
import com.e1c.g5rt.appengine.core.contracts.common.types.ContractType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProviders;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.AbstractComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.BaseUiComponentType;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ComponentSpi;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.DependencyWalk;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModelContributor;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ValueConverter;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.Set;

/** Binds the host's stand-ins (stubs/) and holds the host's built-in types. */
@Module
final class HostModule {

    /**
     * Namespace shared by the host's contract types and by the sample names Main builds.
     */
    static final Namespace NS = new Namespace("Ns");

    /** A base component type of the host. */
    static final BaseUiComponentType APPLICATION = new BaseUiComponentType(
            Term.term("StandardClientApplicationWithSections", "СтандартноеКлиентскоеПриложениеСРазделами")) {
        @Override
        public boolean isAbstract() {
            return false;
        }

        @Override
        public boolean isHidden() {
            return false;
        }
    };

    /**
     * Main lists CLICKABLE as every sample component's contract type name and as an event type,
     * and stores MAIN_COMMANDS' full name as the Panel's navigation command interface.
     */
    static final ContractType CLICKABLE = new ContractType(QNames.create(NS, Term.term("Clickable", "Нажимаемый")));
    static final ContractType MAIN_COMMANDS = new ContractType(
            QNames.create(NS, Term.term("MainCommands", "ОсновныеКоманды")));

    /**
     * Never instantiated; Dagger calls only the static provider methods.
     */
    private HostModule() {
    }

    /**
     * Unscoped, as is the ComponentSpi provider below, so each injection point gets a new
     * instance.
     */
    @Provides
    static IRtMetadataResolver resolver() {
        return new RtMetadataResolver();
    }

    @Provides
    static ComponentSpi componentSpi() {
        return new ComponentSpi();
    }

    @Provides
    @AppScoped
    static TypeProviders types(Set<TypeProvider> providers) {
        // The list adds the abstract Component type, the application type and both contract types
        // to the types the injected providers supply.
        return new TypeProviders(providers, List.of(AbstractComponentType.INSTANCE, APPLICATION, CLICKABLE, MAIN_COMMANDS));
    }

    @Provides
    @AppScoped
    static ValueModelConverter valueModelConverter(Set<ValueConverter<?, ?>> converters, TypeProviders types) {
        return new ValueModelConverter(converters, types);
    }

    /**
     * Unscoped on purpose of the graph: each request yields a new walk, but the converter passed
     * in is the single app-scoped one.
     */
    @Provides
    static UiModelContributor.Context dependencyWalk(Set<UiModelContributor> contributors,
            ValueModelConverter values) {
        return new DependencyWalk(contributors, values);
    }
}
