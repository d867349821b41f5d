// Stands in for the platform module com.e1c.g5rt.serialization.
package com.e1c.g5rt.serialization;

/** The name under which a type is written: "Namespace.Name". */
public final class SystemSerializationType {

    private final String namespace;
    private final String name;

    public SystemSerializationType(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getFullName() {
        return namespace + "." + name;
    }
}
