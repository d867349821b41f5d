// Stands in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Collections;
import java.util.Set;

/** The root of all object types. */
public final class ObjectG5Type extends G5SimpleType {

    public static final ObjectG5Type INSTANCE = new ObjectG5Type();

    private static final QNames QNAMES = QNames.inStd("Object", "Объект");

    private ObjectG5Type() {
    }

    @Override
    public QNames getQNames() {
        return QNAMES;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return Collections.emptySet();
    }
}
