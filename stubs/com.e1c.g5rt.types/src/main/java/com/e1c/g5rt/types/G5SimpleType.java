// Stands in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.base.ObjectG5Type;

import java.util.Collections;
import java.util.Set;

/** A type that is its own spec; it derives from Object unless it says otherwise. */
public abstract class G5SimpleType implements G5TypeSpec {

    @Override
    public G5TypeSpec getSpec() {
        return this;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return Collections.singleton(ObjectG5Type.INSTANCE);
    }

    @Override
    public String toString() {
        return getQNames().getFullNameInDefault();
    }
}
