// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.types;

public final class MddTypes {

    private MddTypes() {
    }

    public static EnvironmentTypes.Builder getBuilder() {
        return new EnvironmentTypes.Builder();
    }
}
