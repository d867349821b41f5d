package com.e1c.g5rt.appengine.core.ui.components.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.e1c.g5rt.appengine.core.mdd.common.value.PrimitiveValue;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.UiComponentModelRtMetadataBuilder;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.ObjectG5Type;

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

        UiComponentModelRtMetadataBuilder changed =
                UiComponentModelRtMetadataBuilder.create((IUiComponentModelRtMetadata) second.panelModel);
        changed.setFieldValue("properties", MdCollections.wrap(List.of(
                second.property(Sample.TITLE, G5TypeSet.of(ObjectG5Type.INSTANCE), new PrimitiveValue("Sales")))));
        assertNotEquals(first.panelModel, changed.build());

        UiComponentModelRtMetadataBuilder otherInherited =
                UiComponentModelRtMetadataBuilder.create((IUiComponentModelRtMetadata) second.panelModel);
        otherInherited.setPropertiesMap(MdCollections.wrap(Map.of(Sample.NAVIGATION_COMMANDS, new PrimitiveValue("x"))));
        assertNotEquals(first.panelModel, otherInherited.build());
    }

    @Test
    void interfacesWithEqualNestedContentAreEqual() {
        Sample sample = new Sample(Sample.APPLICATION);
        IRtMetadata first = componentInterface(sample, false);
        assertEquals(first, componentInterface(sample, false));
        assertEquals(first.hashCode(), componentInterface(sample, false).hashCode());
        assertNotEquals(first, componentInterface(sample, true));
    }

    private static IRtMetadata componentInterface(Sample sample, boolean override) {
        return sample.build("UiComponentInterface",
                "properties", MdCollections.wrap(List.of(sample.build("ComponentPropertyInterface",
                        "names", Sample.TITLE, "types", G5TypeSet.of(ObjectG5Type.INSTANCE), "isOverride", override))),
                "components", MdCollections.wrap(Map.of(Sample.BUTTON, sample.type(Sample.BUTTON))));
    }
}
