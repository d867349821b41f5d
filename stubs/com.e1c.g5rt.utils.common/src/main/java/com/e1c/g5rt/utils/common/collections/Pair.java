// Stands in for the platform module com.e1c.g5rt.utils.common.
package com.e1c.g5rt.utils.common.collections;

/** Two values held together. */
public final class Pair<F, S> {

    private final F first;
    private final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }
}
