/*
 * Builds one connected sample setup for the component tests: a builder registry from the SPI
 * provider, type providers seeded with the abstract component, the two base types and the two
 * contracts, and a value converter and dependency collector wired over them. It also holds a
 * snapshot with a Button and a Panel. The constructor must put type-gen info into the snapshot
 * before calling type(), because type lookups resolve names against that snapshot. Models that
 * refer to those types are built and stored afterwards. Tests read the fields and use build,
 * property and type to make further metadata.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.g5rt.appengine.core.contracts.common.types.ContractType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProviders;
import com.e1c.g5rt.appengine.core.mdd.common.value.PrimitiveValue;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.UiComponentDependencyCollector;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.UiComponentDependencyCollectorFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.ComponentModelFactoryFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.parts.ComponentInstanceValueConverterFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentPaths;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ComponentTypeGeneratorFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.AbstractComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.BaseUiComponentType;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ComponentSpi;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModuleModel;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Supplier;

/**
 * The host's side for the tests: the module's parts joined through its own factories, over the
 * stand-ins, and a sample Panel (with the given base type) that holds a Button.
 */
final class Sample {

    static final Namespace NS = new Namespace("Ns");
    static final QName PANEL = new QName(NS, "Panel");
    static final QName BUTTON = new QName(NS, "Button");
    static final QNames TITLE = QNames.create(NS, Term.term("Title", "Заголовок"));
    static final QNames NAVIGATION_COMMANDS =
            QNames.inStd("NavigationPanelCommandInterface", "КомандныйИнтерфейсПанелиНавигации");
    static final ContractType CLICKABLE = new ContractType(QNames.create(NS, Term.term("Clickable", "Нажимаемый")));
    static final ContractType MAIN_COMMANDS = new ContractType(QNames.create(NS, Term.term("MainCommands", "Команды")));
    static final BaseUiComponentType APPLICATION = baseType("StandardClientApplicationWithSections");
    static final BaseUiComponentType FORM = baseType("Form");

    final Map<String, Supplier<IRtMetadataBuilder>> kinds = SpiProviderFactory.create().get().getBuilderSuppliers();
    /**
     * APPLICATION and FORM are listed here so that their names resolve when a panel's type-gen
     * info names one of them as its base.
     */
    final TypeProviders types = new TypeProviders(Set.of(ComponentTypeGeneratorFactory.provide()),
            List.of(AbstractComponentType.INSTANCE, APPLICATION, FORM, CLICKABLE, MAIN_COMMANDS));
    final ValueModelConverter values =
            new ValueModelConverter(Set.of(ComponentInstanceValueConverterFactory.newInstance()), types);
    final UiComponentDependencyCollector collector = UiComponentDependencyCollectorFactory.newInstance(
            new RtMetadataResolver(), ComponentModelFactoryFactory.newInstance(values), new ComponentSpi(), types);
    /**
     * Shared with type(): each name lookup resolves against whatever has been put here before the
     * call.
     */
    final RtMetadataSnapshot snapshot = new RtMetadataSnapshot();
    final IRtMetadata okButton;
    final IRtMetadata panelModel;

    Sample(BaseUiComponentType panelBase) {
        // Type-gen info goes in first because type(BUTTON) and type(PANEL) below resolve through
        // this snapshot. The Button names a base Ns.Unknown, and the Panel takes the default name
        // of the given base type.
        snapshot.put(UiComponentPaths.uiComponentPath(BUTTON), typeGenInfo("Button", new QName(NS, "Unknown")))
                .put(UiComponentPaths.uiComponentPath(PANEL), typeGenInfo("Panel", panelBase.getQNames().inDefault()));
        // The OK button instance sets Title to "OK" and binds Click to OkButtonClick. It then
        // becomes the default value of the panel's Content property.
        okButton = build("Value.UiComponentInstance", "componentType", type(BUTTON), "name", "okButton",
                "propertiesMap", MdCollections.wrap(Map.of(TITLE, new PrimitiveValue("OK"))),
                "eventsMap", MdCollections.wrap(Map.of(new QName(NS, "Click"), "OkButtonClick")));
        // The panel model declares two properties, Title (object, "Orders") and Content (Button
        // type, defaulting to okButton), and one OnClick event typed by Clickable. It sets
        // navigation commands to the main-commands full name and binds OnOpen to PanelOnOpen.
        panelModel = build("UiComponentModel", "componentType", type(PANEL), "name", PANEL,
                "properties", MdCollections.wrap(List.of(
                        property(TITLE, G5TypeSet.of(ObjectG5Type.INSTANCE), new PrimitiveValue("Orders")),
                        property(QNames.create(NS, Term.term("Content", "Содержимое")), G5TypeSet.of(type(BUTTON)),
                                okButton))),
                "events", MdCollections.wrap(List.of(build("ComponentEvent",
                        "names", QNames.create(NS, Term.term("OnClick", "ПриНажатии")), "eventType", G5TypeSet.of(CLICKABLE)))),
                "propertiesMap", MdCollections.wrap(Map.of(NAVIGATION_COMMANDS,
                        new PrimitiveValue(MAIN_COMMANDS.getQNames().getFullNameInDefault()))),
                "eventsMap", MdCollections.wrap(Map.of(new QName(NS, "OnOpen"), "PanelOnOpen")));
        // Models and the panel's module are stored under their own paths after they are built, so
        // the snapshot holds both type-gen info and a model for each component.
        snapshot.put(IUiComponentModelRtMetadata.pathForComponent(BUTTON),
                        build("UiComponentModel", "componentType", type(BUTTON), "name", BUTTON))
                .put(IUiComponentModelRtMetadata.pathForComponent(PANEL), panelModel)
                .put(ComponentSpi.modulePath(PANEL), new ModuleModel("PanelModule", "", Set.of(), Set.of(CLICKABLE)));
    }

    /** Takes a builder from the registry by kind name, fills it by accessor name and builds it. */
    IRtMetadata build(String kind, Object... fieldsAndValues) {
        // A kind name that the registry lacks gives a null supplier here, and calling get on it
        // throws NullPointerException.
        IRtMetadataBuilder builder = kinds.get(kind).get();
        // Arguments alternate accessor name and value; ("componentType", t, "name", n) sets two
        // fields. With an odd count, fieldsAndValues[i + 1] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            builder.setFieldValue((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return builder.toRtMetadata();
    }

    /**
     * Makes the type-gen info of a global component named name in NS, with uuid name + "-uuid"
     * (for example "Panel-uuid") and Clickable as its only contract.
     */
    IRtMetadata typeGenInfo(String name, QName baseTypeName) {
        return build("ITypeGenInfoForUiDataComponent", "baseTypeName", baseTypeName,
                "contractTypeNames", MdCollections.wrap(List.of(CLICKABLE.getQNames())), "scope", VisibilityScope.GLOBAL,
                "uuid", name + "-uuid", "cfgObjName", name, "cfgObjectType", "UiComponent", "namespace", NS);
    }

    /**
     * Every property made here is marked as stored data.
     */
    IRtMetadata property(QNames names, G5TypeSet types, Object defaultValue) {
        return build("UiComponentPropertyModel", "names", names, "types", types, "defaultValue", defaultValue,
                "storedData", true);
    }

    /**
     * A new lookup is made over the snapshot on each call, so it sees every entry put before that
     * call.
     */
    G5TypeSpec type(QName name) {
        return types.lookup(snapshot).apply(name);
    }

    /**
     * An anonymous base type that is neither abstract nor hidden, whose term uses the same word in
     * both positions.
     */
    private static BaseUiComponentType baseType(String name) {
        return new BaseUiComponentType(Term.term(name, name)) {
            @Override
            public boolean isAbstract() {
                return false;
            }

            @Override
            public boolean isHidden() {
                return false;
            }
        };
    }
}
