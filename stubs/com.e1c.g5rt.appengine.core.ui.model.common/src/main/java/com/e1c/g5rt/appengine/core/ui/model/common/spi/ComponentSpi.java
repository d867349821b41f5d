// Stands in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Finds a component's module in the snapshot, under modulePath, and tells what the module depends on. */
public final class ComponentSpi {

    public static RtMetadataPath modulePath(QName componentName) {
        return new RtMetadataPath("ComponentModules", componentName.getFullName());
    }

    /** The module of the component type, or null when it has none. */
    public ModuleModel getModule(IG5Type componentType, RtMetadataSnapshot snapshot) {
        return (ModuleModel) snapshot.get(modulePath(componentType.getSpec().getQNames().inDefault()));
    }

    /** The types that the module declares. */
    public Set<G5TypeSpec> getModuleSpecs(ModuleModel module, RtMetadataSnapshot snapshot) {
        return module == null ? Collections.emptySet() : module.types();
    }

    /** What the module refers to: the type specs, and the other values. */
    public Pair<Set<G5TypeSpec>, Set<Object>> getModuleDependencies(ModuleModel module, RtMetadataSnapshot snapshot) {
        Set<G5TypeSpec> specs = new LinkedHashSet<>();
        Set<Object> values = new LinkedHashSet<>();
        for (Object reference : module == null ? Collections.emptySet() : module.references()) {
            if (reference instanceof G5TypeSpec) {
                specs.add((G5TypeSpec) reference);
            } else {
                values.add(reference);
            }
        }
        return new Pair<>(specs, values);
    }
}
