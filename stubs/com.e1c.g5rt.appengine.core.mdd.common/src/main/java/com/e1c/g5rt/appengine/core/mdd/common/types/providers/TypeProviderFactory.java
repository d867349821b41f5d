// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

/** Chooses the type providers that resolve a name; the default one takes every provider. */
public final class TypeProviderFactory {

    private static final TypeProviderFactory DEFAULT = new TypeProviderFactory();

    private TypeProviderFactory() {
    }

    public static TypeProviderFactory defaultProvider() {
        return DEFAULT;
    }
}
