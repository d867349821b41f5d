// Stands in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.utils;

import java.util.Objects;

/** A name in a namespace; its full name is "Namespace.Name". */
public final class QName {

    private final Namespace namespace;
    private final String name;

    public QName(Namespace namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public Namespace getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return namespace.asString() + "." + name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QName && namespace.equals(((QName) o).namespace) && name.equals(((QName) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, name);
    }

    @Override
    public String toString() {
        return getFullName();
    }
}
