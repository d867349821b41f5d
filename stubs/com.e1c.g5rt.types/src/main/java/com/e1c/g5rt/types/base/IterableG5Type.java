// Stands in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/** A collection type; specialize gives it its element types. */
public final class IterableG5Type extends G5SimpleType {

    public static final IterableG5Type INSTANCE = new IterableG5Type();

    private static final QNames QNAMES = QNames.inStd("Iterable", "Обходимое");

    private IterableG5Type() {
    }

    @Override
    public QNames getQNames() {
        return QNAMES;
    }

    public IG5Type specialize(Set<IG5Type> elementTypes) {
        return new IG5Type() {
            @Override
            public G5TypeSpec getSpec() {
                return IterableG5Type.this;
            }

            @Override
            public Set<? extends IG5Type> getBaseTypes() {
                return IterableG5Type.this.getBaseTypes();
            }

            @Override
            public String toString() {
                return IterableG5Type.this + "<" + elementTypes + ">";
            }
        };
    }
}
