// Stands in for the platform module com.e1c.g5rt.utils.common.
package com.e1c.g5rt.utils.common;

import java.util.Objects;

/** A name with its English and Russian spellings. */
public final class Term {

    private final String en;
    private final String ru;

    private Term(String en, String ru) {
        this.en = en;
        this.ru = ru;
    }

    public static Term term(String en, String ru) {
        return new Term(en, ru);
    }

    public String en() {
        return en;
    }

    public String ru() {
        return ru;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Term && en.equals(((Term) o).en) && ru.equals(((Term) o).ru);
    }

    @Override
    public int hashCode() {
        return Objects.hash(en, ru);
    }

    @Override
    public String toString() {
        return en + "/" + ru;
    }
}
