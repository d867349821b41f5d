/*
 * Checks that runtime metadata built through the registry's builders compares by content. Models
 * and interfaces with equal nested properties, events and components are equal and hash alike. A
 * change to one nested list or map makes them differ. Maps holding the same entries in another
 * insertion order must also be equal, with equal hashes. Each test builds its values from a new
 * Sample with the application base type, so no state passes between tests.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.e1c.g5rt.appengine.core.mdd.common.value.PrimitiveValue;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.UiComponentModelRtMetadataBuilder;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.utils.QName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RtMetadataContentTest {

    @Test
    void modelsWithEqualNestedContentAreEqual() {
        Sample first = new Sample(Sample.APPLICATION);
        Sample second = new Sample(Sample.APPLICATION);
        assertEquals(first.panelModel, second.panelModel);
        assertEquals(first.panelModel.hashCode(), second.panelModel.hashCode());

        // Copies the second model and replaces its properties list with one Title property
        // defaulting to "Sales". Both the value and the list length then differ from the first
        // model's, which has Title "Orders" and Content.
        UiComponentModelRtMetadataBuilder changed =
                UiComponentModelRtMetadataBuilder.create((IUiComponentModelRtMetadata) second.panelModel);
        changed.setFieldValue("properties", MdCollections.wrap(List.of(
                second.property(Sample.TITLE, G5TypeSet.of(ObjectG5Type.INSTANCE), new PrimitiveValue("Sales")))));
        assertNotEquals(first.panelModel, changed.build());

        UiComponentModelRtMetadataBuilder otherInherited =
                UiComponentModelRtMetadataBuilder.create((IUiComponentModelRtMetadata) second.panelModel);
        // Swaps the copy's properties map, where Sample maps the navigation commands key to the
        // main-commands name, for the same key mapped to "x". Only the map value differs.
        otherInherited.setPropertiesMap(MdCollections.wrap(Map.of(Sample.NAVIGATION_COMMANDS, new PrimitiveValue("x"))));
        assertNotEquals(first.panelModel, otherInherited.build());
    }

    @Test
    void interfacesWithEqualNestedContentAreEqual() {
        Sample sample = new Sample(Sample.APPLICATION);
        IRtMetadata first = componentInterface(sample, false);
        assertEquals(first, componentInterface(sample, false));
        assertEquals(first.hashCode(), componentInterface(sample, false).hashCode());
        // The two interfaces differ only in the isOverride flag of their single property
        // interface.
        assertNotEquals(first, componentInterface(sample, true));
    }

    @Test
    void mapsWithTheSameEntriesInAnotherOrderAreEqualAndHashAlike() {
        Sample sample = new Sample(Sample.APPLICATION);
        List<IRtMetadata> inserted = withTwoEntryMaps(sample, false);
        List<IRtMetadata> reversed = withTwoEntryMaps(sample, true);
        // List equality compares the model, the instance and the interface pairwise in that order.
        // Equal objects must hash alike, so the hash lists are checked as well.
        assertEquals(inserted, reversed);
        assertEquals(inserted.stream().map(Object::hashCode).toList(), reversed.stream().map(Object::hashCode).toList());
    }

    /** A model, an instance and an interface whose maps yield the same two entries, reversed or not. */
    private static List<IRtMetadata> withTwoEntryMaps(Sample sample, boolean reversed) {
        MdMap<QName, String> events = inOrder(reversed,
                new QName(Sample.NS, "OnOpen"), "PanelOnOpen", new QName(Sample.NS, "OnClose"), "PanelOnClose");
        // The interface has no events map, so its reordering is in the components map, where
        // Button comes before Panel when reversed.
        return List.of(
                sample.build("UiComponentModel", "componentType", sample.type(Sample.PANEL), "name", Sample.PANEL,
                        "eventsMap", events),
                sample.build("Value.UiComponentInstance", "componentType", sample.type(Sample.PANEL), "eventsMap", events),
                sample.build("UiComponentInterface", "components", inOrder(reversed,
                        Sample.PANEL, sample.type(Sample.PANEL), Sample.BUTTON, sample.type(Sample.BUTTON))));
    }

    /**
     * A LinkedHashMap keeps insertion order. With reversed true the second pair goes in first, for
     * example OnClose before OnOpen, so the same two entries come out in the opposite order.
     */
    private static <K, V> MdMap<K, V> inOrder(boolean reversed, K firstKey, V firstValue, K secondKey, V secondValue) {
        Map<K, V> map = new LinkedHashMap<>();
        map.put(reversed ? secondKey : firstKey, reversed ? secondValue : firstValue);
        map.put(reversed ? firstKey : secondKey, reversed ? firstValue : secondValue);
        return MdCollections.wrap(map);
    }

    /**
     * Builds an interface with one Title property of object type and one Button component. The
     * override argument changes only that property's isOverride flag.
     */
    private static IRtMetadata componentInterface(Sample sample, boolean override) {
        return sample.build("UiComponentInterface",
                "properties", MdCollections.wrap(List.of(sample.build("ComponentPropertyInterface",
                        "names", Sample.TITLE, "types", G5TypeSet.of(ObjectG5Type.INSTANCE), "isOverride", override))),
                "components", MdCollections.wrap(Map.of(Sample.BUTTON, sample.type(Sample.BUTTON))));
    }
}
