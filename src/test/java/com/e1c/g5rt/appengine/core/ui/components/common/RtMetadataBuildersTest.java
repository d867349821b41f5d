/*
 * Checks the builder registry and the builders' rules. Each supplier gives a new builder whose
 * fields are set by accessor name. create(metadata) copies into a builder whose changes never
 * reach the source. A failed build names the missing field and leaves the builder editable, while
 * a built builder refuses setters and adders and returns read-only maps. Every registered kind
 * rejects an unknown field name.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.mdd.common.value.PrimitiveValue;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ComponentTypeInfoBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentTypeInfo;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ITypeGenInfoForUiComponent;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.TypeGenInfoForUiComponentBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.UiComponentInterfaceRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.UiComponentModelRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.IUiComponentInstanceValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.UiComponentInstanceValueRtMetadataBuilder;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class RtMetadataBuildersTest {

    private final Sample sample = new Sample(Sample.APPLICATION);

    @Test
    void registryGivesFreshBuildersFilledByAccessorNameAndCopiedByCreate() {
        // Exactly nine kind names must be registered.
        assertEquals(Set.of("UiComponentModel", "ICompTpInfo", "ComponentPropertyInterface", "UiComponentPropertyModel",
                "ITypeGenInfoForUiDataComponent", "ComponentEvent", "AutoCommandInterfaceUsage", "UiComponentInterface",
                "Value.UiComponentInstance"), sample.kinds.keySet());
        // Two calls to one supplier must give two distinct builders.
        assertNotSame(sample.kinds.get("ICompTpInfo").get(), sample.kinds.get("ICompTpInfo").get());

        IComponentTypeInfo info = (IComponentTypeInfo) sample.build("ICompTpInfo", "name", "Panel");
        assertEquals("Panel", info.name());
        // The copy is separate: renaming it to Button leaves the source's name as Panel.
        ComponentTypeInfoBuilder copy = ComponentTypeInfoBuilder.create(info);
        copy.setName("Button");
        assertEquals("Panel", info.name());
        assertEquals("Button", copy.build().name());
    }

    @Test
    void copyOfBuiltOrEmptyMetadataTakesAddsAndLeavesItsSourceAlone() {
        IUiComponentModelRtMetadata panel = (IUiComponentModelRtMetadata) sample.panelModel;
        UiComponentModelRtMetadataBuilder model = UiComponentModelRtMetadataBuilder.create(panel);
        // The copy grows to two events and two eventsMap entries, while the source keeps one of
        // each.
        model.addEvents();
        model.addEventsMap(Sample.BUTTON, "PanelOnButton");
        assertEquals(List.of(1, 1, 2, 2), List.of(panel.events().size(), panel.eventsMap().size(),
                model.events().size(), model.eventsMap().size()));

        // An interface built with no fields; adding a component through a copy must leave the
        // source's components empty.
        IUiComponentInterfaceRtMetadata empty = (IUiComponentInterfaceRtMetadata) sample.build("UiComponentInterface");
        UiComponentInterfaceRtMetadataBuilder.create(empty).addComponents(Sample.BUTTON, sample.type(Sample.BUTTON));
        assertTrue(empty.components().isEmpty());

        IUiComponentInstanceValueRtMetadata button = (IUiComponentInstanceValueRtMetadata) sample.okButton;
        UiComponentInstanceValueRtMetadataBuilder.create(button).addEventsMap(Sample.PANEL, "OkButtonOnPanel");
        assertEquals(1, button.eventsMap().size());

        // The same holds for type-gen infos: clearing the copy's contract names leaves the
        // source's one entry.
        ITypeGenInfoForUiComponent info = (ITypeGenInfoForUiComponent) sample.typeGenInfo("Panel", Sample.PANEL);
        TypeGenInfoForUiComponentBuilder.create(info).clearContractTypeNames();
        assertEquals(1, info.contractTypeNames().size());
    }

    @Test
    void failedBuildLeavesBuilderEditableAndBuiltOneRefusesSetters() {
        IRtMetadataBuilder builder = sample.kinds.get("UiComponentPropertyModel").get();
        builder.setFieldValue("names", Sample.TITLE);
        builder.setFieldValue("types", G5TypeSet.of(ObjectG5Type.INSTANCE));
        // Without defaultValue the build throws and names that field in its message.
        RtMetadataFieldNotInitializedException missing =
                assertThrows(RtMetadataFieldNotInitializedException.class, builder::build);
        assertTrue(missing.getMessage().contains("defaultValue"));

        // The failed build left the builder editable, so the missing field can still be set.
        builder.setFieldValue("defaultValue", new PrimitiveValue("Orders"));
        // After a successful build, build and toRtMetadata return the same object and any further
        // setter throws RtMetadataLockedException.
        assertSame(builder.build(), builder.toRtMetadata());
        assertThrows(RtMetadataLockedException.class, () -> builder.setFieldValue("storedData", true));

        // This builder lacks other required fields: it fails to build yet still accepts a second
        // contract name, giving two.
        TypeGenInfoForUiComponentBuilder info = TypeGenInfoForUiComponentBuilder.create()
                .setBaseTypeName(Sample.PANEL).addContractTypeNames(Sample.CLICKABLE.getQNames());
        assertThrows(RtMetadataFieldNotInitializedException.class, info::build);
        info.addContractTypeNames(Sample.MAIN_COMMANDS.getQNames());
        assertEquals(2, info.contractTypeNames().size());

        IRtMetadataBuilder model = sample.kinds.get("UiComponentModel").get();
        model.setFieldValue("name", Sample.PANEL);
        assertThrows(RtMetadataFieldNotInitializedException.class, model::build);
        // With componentType set the model builds; afterwards adders throw locked and its
        // eventsMap view rejects puts.
        model.setFieldValue("componentType", sample.type(Sample.PANEL));
        model.build();
        assertThrows(RtMetadataLockedException.class, ((UiComponentModelRtMetadataBuilder) model)::addProperties);
        assertThrows(UnsupportedOperationException.class,
                () -> ((IUiComponentModelRtMetadata) model).eventsMap().put(Sample.PANEL, "handler"));
    }

    @Test
    void emptyCollectionIsKeptAsNullAndUnknownFieldIsRejected() {
        // The list is empty when set, and adding to it afterwards must not show through the
        // accessor, which stays empty; the interface's properties below behave the same.
        List<QNames> contracts = new ArrayList<>();
        IRtMetadataBuilder info = sample.kinds.get("ITypeGenInfoForUiDataComponent").get();
        info.setFieldValue("contractTypeNames", MdCollections.wrap(contracts));
        contracts.add(Sample.CLICKABLE.getQNames());
        assertTrue(((ITypeGenInfoForUiComponent) info).contractTypeNames().isEmpty());

        IRtMetadataBuilder iface = sample.kinds.get("UiComponentInterface").get();
        List<Object> properties = new ArrayList<>();
        iface.setFieldValue("properties", MdCollections.wrap(properties));
        properties.add(sample.build("ComponentPropertyInterface", "names", Sample.TITLE,
                "types", G5TypeSet.of(ObjectG5Type.INSTANCE), "isOverride", false));
        assertTrue(((IUiComponentInterfaceRtMetadata) iface).properties().isEmpty());

        // Every registered kind must throw IllegalArgumentException for an unknown field name; the
        // kind is the assertion message.
        for (String kind : sample.kinds.keySet()) {
            IRtMetadataBuilder builder = sample.kinds.get(kind).get();
            assertThrows(IllegalArgumentException.class, () -> builder.setFieldValue("noSuchField", null), kind);
        }
    }
}
