// Stands in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.utils;

/** The namespace part of a qualified name. */
public final class Namespace {

    private final String name;

    public Namespace(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Namespace && name.equals(((Namespace) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
