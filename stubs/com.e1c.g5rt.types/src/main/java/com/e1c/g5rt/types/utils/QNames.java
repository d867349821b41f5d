// Stands in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.Term;

import java.util.Objects;

/** A qualified name in English and in Russian; English is the default. */
public final class QNames {

    private static final Namespace STD = new Namespace("Std");

    private final QName en;
    private final QName ru;

    private QNames(QName en, QName ru) {
        this.en = en;
        this.ru = ru;
    }

    public static QNames create(Namespace namespace, Term term) {
        return new QNames(new QName(namespace, term.en()), new QName(namespace, term.ru()));
    }

    public static QNames inStd(String en, String ru) {
        return create(STD, Term.term(en, ru));
    }

    public QName en() {
        return en;
    }

    public String enName() {
        return en.getName();
    }

    public QName inDefault() {
        return en;
    }

    public String getFullNameInDefault() {
        return inDefault().getFullName();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QNames && en.equals(((QNames) o).en) && ru.equals(((QNames) o).ru);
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
