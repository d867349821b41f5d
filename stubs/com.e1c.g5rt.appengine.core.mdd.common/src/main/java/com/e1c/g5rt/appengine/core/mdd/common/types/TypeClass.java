// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.types;

/** The kind of a generated type. */
public final class TypeClass<T extends GeneratedType> {

    private final String name;
    private final Class<T> typeClass;

    public TypeClass(String name, Class<T> typeClass) {
        this.name = name;
        this.typeClass = typeClass;
    }

    public String getName() {
        return name;
    }

    public Class<T> getTypeClass() {
        return typeClass;
    }
}
