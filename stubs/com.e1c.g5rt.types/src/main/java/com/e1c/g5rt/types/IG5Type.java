// Stands in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types;

import java.util.LinkedHashSet;
import java.util.Set;

/** A type: a spec, or a spec specialized with type arguments. */
public interface IG5Type {

    G5TypeSpec getSpec();

    Set<? extends IG5Type> getBaseTypes();

    default Set<IG5Type> asTypeSet() {
        return G5TypeSet.of(this);
    }

    /** The specs that the given types are made of. */
    static Set<G5TypeSpec> getInnerSpecs(Set<IG5Type> types) {
        Set<G5TypeSpec> specs = new LinkedHashSet<>();
        for (IG5Type type : types) {
            specs.add(type.getSpec());
        }
        return specs;
    }
}
