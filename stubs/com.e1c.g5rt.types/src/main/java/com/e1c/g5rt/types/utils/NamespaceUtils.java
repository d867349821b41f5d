// Stands in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.utils;

public final class NamespaceUtils {

    private NamespaceUtils() {
    }

    /** Splits "Namespace.Name" at the first dot; the name may hold further dots. */
    public static QName parseQName(String fullName) {
        int dot = fullName.indexOf('.');
        if (dot <= 0 || dot == fullName.length() - 1) {
            throw new IllegalArgumentException("Not a qualified name: " + fullName);
        }
        return new QName(new Namespace(fullName.substring(0, dot)), fullName.substring(dot + 1));
    }
}
