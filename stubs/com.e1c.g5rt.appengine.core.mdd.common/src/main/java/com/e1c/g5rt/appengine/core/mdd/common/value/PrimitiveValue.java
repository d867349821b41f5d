// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.value;

import java.util.Objects;

/** A plain value: a string, a number or a boolean. */
public final class PrimitiveValue implements Value {

    private final Object value;

    public PrimitiveValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrimitiveValue && Objects.equals(value, ((PrimitiveValue) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
