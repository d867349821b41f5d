/*
 * Checks the type side of the component module. Its runtime metadata classes must be annotated
 * with exactly the kind names of the builder registry. One type-gen info must yield a component
 * type and its Components iterable type, sharing one generator info. An unknown or non-component
 * base must fall back to the abstract component. The metadata provider must put only the abstract
 * component into the metadata environment.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.core.mdd.common.environments.MetadataEnvironment;
import com.e1c.g5rt.appengine.core.mdd.common.types.GeneratedType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataElement;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.UiComponentMetadataProviderFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.UiComponentRtMetadataClassesFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ComponentTypeGeneratorFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.AbstractComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.UiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.UiComponentsType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;

import org.junit.jupiter.api.Test;

class UiComponentTypesTest {

    /**
     * JUnit Jupiter makes a new test instance per test method by default, so each test gets its
     * own Sample.
     */
    private final Sample sample = new Sample(Sample.APPLICATION);

    @Test
    void metadataClassesCarryTheRegistryKindNames() {
        Set<String> names = new HashSet<>();
        for (Class<?> metadataClass : UiComponentRtMetadataClassesFactory.newInstance().getRtMetadataClasses()) {
            RtMetadataType type = metadataClass.getAnnotation(RtMetadataType.class);
            // Each class must carry RtMetadataType or RtMetadataElement, or this throws
            // NullPointerException. Since names is a set, two classes with the same name count
            // once.
            names.add(type != null ? type.name() : metadataClass.getAnnotation(RtMetadataElement.class).name());
        }
        assertEquals(sample.kinds.keySet(), names);
    }

    @Test
    void generatesComponentTypeAndItsComponentsTypeSharingOneGeneratorInfo() {
        // The casts rely on the generator returning the component type first and the components
        // type second.
        List<GeneratedType> types = List.copyOf(generate(sample.typeGenInfo("Panel", Sample.APPLICATION.getQNames().inDefault())));
        UiComponentType component = (UiComponentType) types.get(0);
        UiComponentsType components = (UiComponentsType) types.get(1);

        assertEquals(Sample.PANEL, component.getQNames().inDefault());
        // The base types are the resolved APPLICATION base followed by Clickable, the single
        // contract that typeGenInfo lists.
        assertEquals(List.of(Sample.APPLICATION, Sample.CLICKABLE), List.copyOf(component.getBaseTypes()));
        // The components type is named by appending Components to the component's full name, here
        // Ns.Panel.Components.
        assertEquals("Ns.Panel.Components", components.getQNames().getFullNameInDefault());
        assertSame(IterableG5Type.INSTANCE, components.getBaseTypes().iterator().next().getSpec());
        // getTypes filters by type class, so only the component type is returned. The next line
        // shows that both types sit, in generation order, in the one shared info.
        assertEquals(List.of(component), components.getGeneratorInfo().getTypes(UiComponentType.TYPE_CLASS));
        assertEquals(types, List.copyOf(component.getGeneratorInfo().getAllTypes()));
    }

    @Test
    void baseTypeFallsBackToAbstractComponentWhenUnknownOrNotAComponent() {
        // Ns.Unknown has no type in the snapshot, and Clickable resolves to a contract rather than
        // a component. Both must give AbstractComponentType, and the base name's full name serves
        // as the failure message.
        for (QName baseName : List.of(new QName(Sample.NS, "Unknown"), Sample.CLICKABLE.getQNames().inDefault())) {
            IG5Type baseType = generate(sample.typeGenInfo("Panel", baseName)).iterator().next()
                    .getBaseTypes().iterator().next();
            assertSame(AbstractComponentType.INSTANCE, baseType, baseName.getFullName());
        }
    }

    @Test
    void environmentTypesHoldTheAbstractComponent() {
        assertEquals(List.of(AbstractComponentType.INSTANCE), UiComponentMetadataProviderFactory.newInstance()
                .buildEnvironmentTypes().getTypes(MetadataEnvironment.class));
    }

    private Collection<GeneratedType> generate(Object info) {
        Function<QName, G5TypeSpec> types = sample.types.lookup(sample.snapshot);
        // The by-name lookup always returns null, so only the QName lookup over the snapshot can
        // resolve the base type and the contracts.
        return ComponentTypeGeneratorFactory.provide().generateTypes((ITypeGenInfo) info, name -> null, types);
    }
}
