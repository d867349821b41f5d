/*
 * Pins the runtime-metadata paths and terms derived from a component name, and the unique ids and
 * concreteness of the abstract component type and the sample's application type. Each metadata
 * kind has its own first path segment followed by the component's full name. The model path can be
 * turned back into the name.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IAutoCommandInterfaceUsageRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentPaths;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.AbstractComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.UiComponentsType;
import com.e1c.g5rt.utils.common.Term;

import org.junit.jupiter.api.Test;

class PathsAndNamesTest {

    @Test
    void pathsOfAComponent() {
        // The type-info path nests namespace then local name under typesInfo and uiComponents;
        // uiComponentsPath gives the same path without the local name.
        assertEquals(new RtMetadataPath("typesInfo", "Ns", "uiComponents", "Panel"),
                UiComponentPaths.uiComponentPath(Sample.PANEL));
        assertEquals(new RtMetadataPath("typesInfo", "Ns", "uiComponents"), UiComponentPaths.uiComponentsPath("Ns"));

        RtMetadataPath modelPath = IUiComponentModelRtMetadata.pathForComponent(Sample.PANEL);
        assertEquals(new RtMetadataPath("UiComponentsModel", "Ns.Panel"), modelPath);
        // componentNameFromPath inverts pathForComponent, and isComponentModelPath must reject an
        // empty path.
        assertEquals(Sample.PANEL, IUiComponentModelRtMetadata.componentNameFromPath(modelPath));
        assertTrue(IUiComponentModelRtMetadata.isComponentModelPath(modelPath));
        assertFalse(IUiComponentModelRtMetadata.isComponentModelPath(new RtMetadataPath()));

        RtMetadataPath interfacePath = IUiComponentInterfaceRtMetadata.pathForComponent(Sample.PANEL);
        assertEquals(new RtMetadataPath("UiComponentsInterface", "Ns.Panel"), interfacePath);
        assertTrue(IUiComponentInterfaceRtMetadata.isComponentInterfacePath(interfacePath));
        // The interface and model paths differ in their first segment, so each check tells them
        // apart.
        assertFalse(IUiComponentInterfaceRtMetadata.isComponentInterfacePath(modelPath));

        assertEquals(new RtMetadataPath("AutoCommandInterfaceUsage", "Ns.Panel"),
                IAutoCommandInterfaceUsageRtMetadata.forComponent(Sample.PANEL));
    }

    @Test
    void termsAndUniqueIds() {
        assertEquals(Term.term("InterfaceComponent", "КомпонентИнтерфейса"), ComponentTerms.INTERFACE_COMPONENT_TERM);
        assertEquals("Std.Inherits", ComponentTerms.INHERITS_QNAME.getFullNameInDefault());
        // componentTerm appends a Components suffix to the given name in each language of the
        // term.
        assertEquals(Term.term("Panel.Components", "Panel.Компоненты"), UiComponentsType.componentTerm("Panel"));
        assertEquals("StdInterface.Component", AbstractComponentType.INSTANCE.getUniqueId());
        assertEquals("SystemUIComponentStdInterface.StandardClientApplicationWithSections",
                Sample.APPLICATION.getUniqueId());
        // Only the application type is concrete; the abstract Component type is not.
        assertFalse(AbstractComponentType.INSTANCE.isConcrete());
        assertTrue(Sample.APPLICATION.isConcrete());
    }
}
