/*
 * Checks five things: how the dependency collector resolves a component model from a Sample
 * snapshot, which base types count as contracts, which dependencies a DependencyWalk finds, how a
 * component instance value converts, and the JSON written by the component serialization
 * registrar. Each test gets its own Sample on the application base type, so puts into one test's
 * snapshot do not reach another. One test builds a second Sample on the form base type to compare
 * dependencies.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.contracts.common.types.ContractType;
import com.e1c.g5rt.appengine.core.mdd.common.types.GeneratorInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.parts.ComponentInstanceValueConverterFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.serialization.ComponentSerializationRegistrarFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.model.ComponentModel;
import com.e1c.g5rt.appengine.core.ui.components.common.model.ComponentWithModule;
import com.e1c.g5rt.appengine.core.ui.components.common.model.value.ComponentValueModel;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.UiComponentType;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ComponentSpi;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.DependencyWalk;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ComponentModelTest {

    /**
     * An instance field, so JUnit's default per-method lifecycle gives every test a new Sample and
     * snapshot.
     */
    private final Sample sample = new Sample(Sample.APPLICATION);

    @Test
    void resolvesModelWithConvertedValuesContractsAndModule() {
        // The result carries the model and its module together; the assertions read base type,
        // both property values, inherited properties and module back from it.
        ComponentWithModule resolved = sample.collector.resolveComponentModel(Sample.PANEL, sample.snapshot);
        ComponentModel model = resolved.getComponent();
        assertEquals("StandardClientApplicationWithSections", model.getComponentData().getBaseType());
        // In this sample, property 0 holds the primitive default and property 1 the converted
        // component instance.
        assertEquals("Orders", model.getComponentData().getProperties().get(0).getValue());
        assertEquals(Sample.BUTTON, ((ComponentValueModel) model.getComponentData().getProperties().get(1).getValue())
                .getTypeName());
        // Inherited properties are keyed by the English name and hold the value as a plain string.
        assertEquals(Map.of(Sample.NAVIGATION_COMMANDS.en(), "Ns.MainCommands"),
                model.getComponentData().getInheritedProperties());
        // assertSame: the module must be the very object stored in the snapshot.
        assertSame(sample.snapshot.get(ComponentSpi.modulePath(Sample.PANEL)), resolved.getModule());
        // getComponentModel takes the type rather than the name, and names the component by its
        // full name.
        assertEquals("Ns.Panel",
                ((ComponentModel) sample.collector.getComponentModel(sample.type(Sample.PANEL), sample.snapshot)).getName());
    }

    @Test
    void onlyExactContractTypesAreContractsAndUnknownComponentIsRejected() throws Exception {
        QName name = new QName(Sample.NS, "Sheet");
        // The empty braces make an anonymous subclass, so this type's class is not exactly
        // ContractType. Of Sheet's three base types, only Ns.Clickable may be reported.
        ContractType derived = new ContractType(QNames.create(Sample.NS, Term.term("Derived", "Производный"))) {
        };
        UiComponentType type = new UiComponentType(name, VisibilityScope.GLOBAL, "s1",
                ImmutableSet.<IG5Type>of(Sample.FORM, Sample.CLICKABLE, derived), new GeneratorInfo.Simple(List.of()));
        sample.snapshot.put(IUiComponentModelRtMetadata.pathForComponent(name),
                sample.build("UiComponentModel", "componentType", type, "name", name));
        // Only baseTypeContracts is read from the written JSON.
        JsonNode contracts = json(sample.collector.resolveComponentModel(name, sample.snapshot))
                .at("/component/baseTypeContracts");
        assertEquals(1, contracts.size());
        assertEquals("Ns.Clickable", contracts.get(0).asText());

        // A name with no model in the snapshot must be rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> sample.collector.resolveComponentModel(new QName(Sample.NS, "Missing"), sample.snapshot));
    }

    @Test
    void collectsDependenciesOfModulePropertiesInheritedValuesAndEvents() {
        // Both the Button type and the MainCommands contract must be found from the Panel's type.
        Set<G5TypeSpec> dependencies = new DependencyWalk(Set.of(sample.collector), sample.values)
                .getDependencies(sample.type(Sample.PANEL), new HashSet<>(), sample.snapshot);
        assertTrue(dependencies.contains(sample.type(Sample.BUTTON)));
        assertTrue(dependencies.contains(Sample.MAIN_COMMANDS));

        // With the form as base type, the same walk must not report MainCommands.
        Sample form = new Sample(Sample.FORM);
        assertFalse(new DependencyWalk(Set.of(form.collector), form.values)
                .getDependencies(form.type(Sample.PANEL), new HashSet<>(), form.snapshot)
                .contains(Sample.MAIN_COMMANDS));

        // A type that is not a component must throw, with the type's full name as the message.
        IllegalArgumentException notComponent = assertThrows(IllegalArgumentException.class,
                () -> sample.collector.collectDependencies(Sample.CLICKABLE, new HashSet<>(), sample.snapshot,
                        new DependencyWalk(Set.of(sample.collector), sample.values)));
        assertEquals("Ns.Clickable", notComponent.getMessage());
    }

    @Test
    void convertsComponentInstanceAndCollectsItsTypeSpecs() {
        // The converted value keeps type name and instance name, and maps each property's English
        // name to its plain value, here Title to "OK".
        ComponentValueModel value = (ComponentValueModel) sample.values.convert((IValueRtMetadata) sample.okButton,
                sample.snapshot);
        assertEquals(Sample.BUTTON, value.getTypeName());
        assertEquals("okButton", value.getName());
        assertEquals(Map.of(Sample.TITLE.en(), "OK"), value.getProperties());
        // The value's specs must be exactly the Button's type.
        assertEquals(Set.of(sample.type(Sample.BUTTON)), sample.values.resolveSpecs(value, sample.snapshot));

        // A value that is not a component value model, here a plain String, must be rejected.
        assertThrows(IllegalArgumentException.class, () -> ComponentInstanceValueConverterFactory.newInstance()
                .collectTypeSpecs("not a model", sample.snapshot, null));
    }

    @Test
    void writesModelAndInstanceValueAsJson() throws Exception {
        // component holds name and contracts, module the module, and component/type the data with
        // properties, inherited properties and events.
        JsonNode json = json(sample.collector.resolveComponentModel(Sample.PANEL, sample.snapshot));
        assertEquals("Ns.Panel", json.at("/component/name").asText());
        assertEquals("Ns.Clickable", json.at("/component/baseTypeContracts/0").asText());
        assertEquals("PanelModule", json.at("/module/name").asText());
        JsonNode data = json.at("/component/type");
        assertEquals("Ns.Title", data.at("/properties/0/name").asText());
        assertEquals("Std.Object", data.at("/properties/0/type/0").asText());
        // The instance is written as a typed value: the type tag under type and the instance
        // itself under value.
        assertEquals("UiModel.UiComponentInstance", data.at("/properties/1/value/type").asText());
        JsonNode instance = data.at("/properties/1/value/value");
        assertEquals("Ns.Button", instance.get("type").asText());
        assertEquals("OK", instance.at("/properties/Ns.Title/value").asText());
        assertEquals("OkButtonClick", instance.at("/events/Ns.Click").asText());
        assertEquals("Ns.MainCommands", data.at("/inheritedProperties/Std.NavigationPanelCommandInterface/value").asText());
        assertEquals("PanelOnOpen", data.at("/inheritedEvents/Ns.OnOpen").asText());
        assertEquals("Ns.Clickable", data.at("/events/0/eventType/0").asText());
    }

    /**
     * Uses a mapper with only the component registrar, and round-trips through a string so
     * assertions can query JSON paths.
     */
    private static JsonNode json(Object value) throws Exception {
        G5Module.Builder serialization = G5Module.builder();
        ComponentSerializationRegistrarFactory.newInstance().contribute(serialization);
        ObjectMapper mapper = new ObjectMapper().registerModule(serialization.build());
        return mapper.readTree(mapper.writeValueAsString(value));
    }
}
