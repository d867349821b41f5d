/*
 * Runs a host end to end. It first merges every provider's builder suppliers into a kind-name
 * registry, then builds a sample Ns.Panel holding an Ns.Button as runtime metadata in an
 * RtMetadataSnapshot, and finally prints numbered checks of each SPI against that snapshot. The
 * snapshot is filled in two stages: the type lookup is made after the type-gen infos are put, and
 * the component types it returns are needed to build the models put afterwards. build records the
 * last metadata of each kind in built, and later steps read those entries back.
 */
package example;

import static example.HostModule.APPLICATION;
import static example.HostModule.CLICKABLE;
import static example.HostModule.MAIN_COMMANDS;
import static example.HostModule.NS;

import com.e1c.g5rt.appengine.core.commons.spi.SerializationRegistrar;
import com.e1c.g5rt.appengine.core.mdd.common.environments.MetadataEnvironment;
import com.e1c.g5rt.appengine.core.mdd.common.spi.MetadataProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.AbstractGeneratedType;
import com.e1c.g5rt.appengine.core.mdd.common.types.GeneratedType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.PrimitiveValue;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataElement;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuildersProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.RtMetadataSerializationSpi;
import com.e1c.g5rt.appengine.core.ui.components.common.ComponentTerms;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.UiComponentDependencyCollector;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IAutoCommandInterfaceUsageRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentPaths;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.UiComponentModelRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.AbstractComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.UiComponentsType;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ComponentSpi;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModuleModel;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import java8.util.function.Function;
import java8.util.function.Supplier;

/**
 * Does the host's part: builds one sample component (a Panel holding a Button) the way the host
 * builds metadata, then runs each part of the module through the sets its component hands out.
 */
public final class Main {

    /**
     * Kind name to builder supplier. A TreeMap, so step 1 lists kinds sorted; a later provider
     * with an existing kind name replaces the earlier supplier.
     */
    private final Map<String, Supplier<IRtMetadataBuilder>> kinds = new TreeMap<>();
    /**
     * Last metadata built per kind. A later build of the same kind overwrites the entry, so
     * UiComponentModel ends up holding the Button's model, built after the Panel's.
     */
    private final Map<String, IRtMetadata> built = new LinkedHashMap<>();

    /**
     * A new generated component per run, so scoped objects live only for this run.
     */
    public static void main(String[] args) throws IOException {
        new Main().run(DaggerHostComponent.create());
    }

    /** Takes a builder from the registry by kind name, fills it by accessor name and builds it. */
    private IRtMetadata build(String kind, Object... fieldsAndValues) {
        // The kind must already be registered, or get returns null and the call fails; the
        // supplier is called per build, so each call fills its own builder.
        IRtMetadataBuilder builder = kinds.get(kind).get();
        // Arguments alternate accessor name and value; e.g. build("ICompTpInfo", "name", "Panel")
        // sets name to "Panel". An odd count overruns the array at i + 1.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            builder.setFieldValue((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        // Stored under its kind so later steps can read the most recent metadata of each kind.
        IRtMetadata metadata = builder.toRtMetadata();
        built.put(kind, metadata);
        return metadata;
    }

    /**
     * Type-gen info for a component in NS with global scope, the given base type name and uuid,
     * and CLICKABLE as its only contract type name.
     */
    private IRtMetadata typeGenInfo(String name, QName baseTypeName, String uuid) {
        return build("ITypeGenInfoForUiDataComponent", "baseTypeName", baseTypeName,
                "contractTypeNames", MdCollections.wrap(List.of(CLICKABLE.getQNames())),
                "scope", VisibilityScope.GLOBAL, "uuid", uuid, "cfgObjName", name,
                "cfgObjectType", "UiComponent", "namespace", NS);
    }

    /**
     * Default-language full name of the type's spec, used for the names printed in steps 4, 5, 7
     * and 8.
     */
    private static String fullName(IG5Type type) {
        return type.getSpec().getQNames().getFullNameInDefault();
    }

    private void run(HostComponent host) throws IOException {
        // Must run first, because every build call below looks its builder up in kinds.
        for (RtMetadataBuildersProvider provider : host.rtMetadataBuildersProviders()) {
            kinds.putAll(provider.getBuilderSuppliers());
        }

        // The sample: the type-gen infos of Ns.Button and Ns.Panel, then the types the providers make of them.
        QName buttonName = new QName(NS, "Button");
        QName panelName = new QName(NS, "Panel");
        RtMetadataSnapshot snapshot = new RtMetadataSnapshot()
                .put(UiComponentPaths.uiComponentPath(buttonName),
                        typeGenInfo("Button", AbstractComponentType.COMPONENT_QNAMES.inDefault(), "b7f1"))
                .put(UiComponentPaths.uiComponentPath(panelName),
                        typeGenInfo("Panel", APPLICATION.getQNames().inDefault(), "9e2c"));
        // The Panel's info is the last one built, because the chained puts evaluate left to right:
        // the Button's typeGenInfo first, then the Panel's.
        ITypeGenInfo panelInfo = (ITypeGenInfo) built.get("ITypeGenInfoForUiDataComponent");
        // Maps a QName to its type spec using the type-gen infos now in the snapshot; the Button
        // and Panel component types below come from it.
        Function<QName, G5TypeSpec> types = host.types().lookup(snapshot);

        QNames title = QNames.create(NS, Term.term("Title", "Заголовок"));
        QNames content = QNames.create(NS, Term.term("Content", "Содержимое"));
        // Instance of the Button with Title set to "OK" and its Ns.Click event handled by
        // OkButtonClick; it becomes the default value of the Panel's Content property.
        IRtMetadata okButton = build("Value.UiComponentInstance", "componentType", types.apply(buttonName),
                "name", "okButton", "trackDataModification", true,
                "propertiesMap", MdCollections.wrap(Map.of(title, new PrimitiveValue("OK"))),
                "eventsMap", MdCollections.wrap(Map.of(new QName(NS, "Click"), "OkButtonClick")));
        // One event definition shared by the Panel model and the component interface.
        IRtMetadata onClick = build("ComponentEvent", "names", QNames.create(NS, Term.term("OnClick", "ПриНажатии")),
                "eventType", G5TypeSet.of(CLICKABLE));
        // Inner property builds finish before the outer model build, so built ends with the
        // Content property model. The Panel model has a stored Title defaulting to "Orders", a
        // non-stored Content holding okButton, the OnClick event, MAIN_COMMANDS' full name as
        // navigation command interface, and PanelOnOpen for OnOpen.
        IRtMetadata panelModel = build("UiComponentModel", "componentType", types.apply(panelName), "name", panelName,
                "properties", MdCollections.wrap(List.of(
                        build("UiComponentPropertyModel", "names", title, "types", G5TypeSet.of(ObjectG5Type.INSTANCE),
                                "defaultValue", new PrimitiveValue("Orders"), "storedData", true),
                        build("UiComponentPropertyModel", "names", content,
                                "types", G5TypeSet.of(types.apply(buttonName)), "defaultValue", okButton,
                                "storedData", false))),
                "events", MdCollections.wrap(List.of(onClick)),
                "propertiesMap", MdCollections.wrap(Map.of(
                        QNames.inStd("NavigationPanelCommandInterface", "КомандныйИнтерфейсПанелиНавигации"),
                        new PrimitiveValue(MAIN_COMMANDS.getQNames().getFullNameInDefault()))),
                "eventsMap", MdCollections.wrap(Map.of(new QName(NS, "OnOpen"), "PanelOnOpen")));
        // The Button's model carries only its type and name, and this second UiComponentModel
        // build replaces the Panel's entry in built. The Panel's module, stored under
        // ComponentSpi.modulePath, defines the PanelOnOpen handler named in the model's eventsMap.
        snapshot.put(IUiComponentModelRtMetadata.pathForComponent(buttonName),
                        build("UiComponentModel", "componentType", types.apply(buttonName), "name", buttonName))
                .put(IUiComponentModelRtMetadata.pathForComponent(panelName), panelModel)
                .put(ComponentSpi.modulePath(panelName), new ModuleModel("PanelModule",
                        "Procedure PanelOnOpen() EndProcedure", Set.of(), Set.of(CLICKABLE)));
        // These are put into no snapshot; they exist so each remaining kind has an entry in built
        // for step 1.
        build("ICompTpInfo", "name", "Panel");
        build("AutoCommandInterfaceUsage", "isUsed", true);
        build("UiComponentInterface",
                "properties", MdCollections.wrap(List.of(build("ComponentPropertyInterface", "names", title,
                        "types", G5TypeSet.of(ObjectG5Type.INSTANCE), "isOverride", false))),
                "events", MdCollections.wrap(List.of(onClick)),
                "components", MdCollections.wrap(Map.of(buttonName, types.apply(buttonName))));

        System.out.println("1. Builder registry: kind name -> built metadata (content hash)");
        // Every registered kind needs an entry in built at this point, or getClass is called on
        // null.
        for (String kind : kinds.keySet()) {
            IRtMetadata metadata = built.get(kind);
            System.out.println("   " + kind + " -> " + metadata.getClass().getSimpleName()
                    + " #" + metadata.hashCode());
        }

        // Step 2 compares a builder copy of the Panel model with the original, and the original
        // with the Button's model read back from the snapshot.
        IRtMetadata copy = UiComponentModelRtMetadataBuilder.create((IUiComponentModelRtMetadata) panelModel).build();
        System.out.println("2. Content comparison: copy of the Panel model equals it: " + copy.equals(panelModel)
                + ", same hash: " + (copy.hashCode() == panelModel.hashCode()) + "; Button model equals it: "
                + panelModel.equals(snapshot.get(IUiComponentModelRtMetadata.pathForComponent(buttonName))));

        // Step 3 takes each metadata class's RtMetadataType name, else its RtMetadataElement name;
        // a class with neither annotation would fail on null. The sorted set is then compared with
        // the registry's kind names.
        Set<String> classNames = new TreeSet<>();
        for (RtMetadataSerializationSpi spi : host.rtMetadataSerializationSpis()) {
            for (Class<?> metadataClass : spi.getRtMetadataClasses()) {
                RtMetadataType type = metadataClass.getAnnotation(RtMetadataType.class);
                classNames.add(type != null ? type.name() : metadataClass.getAnnotation(RtMetadataElement.class).name());
            }
        }
        System.out.println("3. Metadata classes: " + classNames + ", the registry's kind names: "
                + classNames.equals(kinds.keySet()));

        System.out.println("4. Type generation for Ns.Panel:");
        for (TypeProvider provider : host.typeProviders()) {
            // Each type provider generates types from the Panel's info, resolving a name by
            // parsing it to a QName and looking that up in the snapshot.
            for (GeneratedType type : provider.generateTypes(panelInfo,
                    name -> types.apply(NamespaceUtils.parseQName(name)), types)) {
                List<String> baseTypes = new ArrayList<>();
                for (IG5Type baseType : type.getBaseTypes()) {
                    // A base type that is its own spec is printed by full name; any other is
                    // printed through toString.
                    baseTypes.add(baseType.getSpec() == baseType ? fullName(baseType) : baseType.toString());
                }
                System.out.println("   " + type.getQNames() + " id " + ((AbstractGeneratedType) type).getTypeId()
                        + " base types " + baseTypes + ", generated with "
                        + type.getGeneratorInfo().getAllTypes().size() + " types");
            }
        }

        for (MetadataProvider provider : host.metadataProviders()) {
            // Each environment type is cast to AbstractComponentType to print its unique id, so
            // this step expects only component types there.
            for (Object type : provider.buildEnvironmentTypes().getTypes(MetadataEnvironment.class)) {
                System.out.println("5. Environment types of MetadataEnvironment: " + fullName((IG5Type) type)
                        + " (unique id " + ((AbstractComponentType) type).getUniqueId() + ")");
            }
        }

        // Every registrar adds its serializers to one G5Module, which the mapper then uses for the
        // JSON of steps 6, 8 and 9.
        G5Module.Builder serialization = G5Module.builder();
        for (SerializationRegistrar registrar : host.serializationRegistrars()) {
            registrar.contribute(serialization);
        }
        ObjectMapper mapper = new ObjectMapper().registerModule(serialization.build());
        // Takes the first contributor; the cast holds only while the set's first element is the
        // dependency collector.
        UiComponentDependencyCollector collector =
                (UiComponentDependencyCollector) host.uiModelContributors().iterator().next();
        System.out.println("6, 9. Component model of Ns.Panel with its module, as JSON:");
        // Resolves the Panel's model together with its module from the snapshot and prints it as
        // indented JSON.
        System.out.println(mapper.writerWithDefaultPrettyPrinter()
                .writeValueAsString(collector.resolveComponentModel(panelName, snapshot)));

        Set<String> dependencies = new TreeSet<>();
        // Starts the walk from the Panel's type with a new empty set; the TreeSet sorts the
        // collected full names.
        for (G5TypeSpec spec : host.dependencyWalk().getDependencies(types.apply(panelName), new HashSet<>(), snapshot)) {
            dependencies.add(fullName(spec));
        }
        System.out.println("7. Dependencies of Ns.Panel: " + dependencies);

        // Converts the okButton instance metadata into a value model, then gathers the type specs
        // that value refers to.
        Object value = host.valueModelConverter().convert((IValueRtMetadata) okButton, snapshot);
        Set<String> valueSpecs = new TreeSet<>();
        for (G5TypeSpec spec : host.valueModelConverter().resolveSpecs(value, snapshot)) {
            valueSpecs.add(fullName(spec));
        }
        StringWriter json = new StringWriter();
        // try-with-resources closes the generator, which flushes its output into the StringWriter
        // before json is printed.
        try (JsonGenerator generator = mapper.getFactory().createGenerator(json)) {
            new G5Module.SerializeTypedValue().serialize(value, generator, mapper.getSerializerProviderInstance());
        }
        System.out.println("8, 9. Instance value okButton: " + json + ", type specs " + valueSpecs);

        // PathsAndNamesTest pins these same calls for its Panel name; for example, the model path
        // has the segments UiComponentsModel and Ns.Panel.
        System.out.println("10. Paths and names: " + UiComponentPaths.uiComponentPath(panelName) + ", "
                + IUiComponentModelRtMetadata.pathForComponent(panelName) + ", "
                + IUiComponentInterfaceRtMetadata.pathForComponent(panelName) + ", "
                + IAutoCommandInterfaceUsageRtMetadata.forComponent(panelName) + "; terms "
                + ComponentTerms.INTERFACE_COMPONENT_TERM + ", " + ComponentTerms.INHERITS_QNAME + ", "
                + UiComponentsType.componentTerm("Panel") + "; unique ids " + AbstractComponentType.INSTANCE.getUniqueId()
                + ", " + APPLICATION.getUniqueId());
    }
}
