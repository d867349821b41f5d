// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The types that a provider adds to each environment. */
public class EnvironmentTypes {

    final Map<Class<?>, List<?>> types = new LinkedHashMap<>();

    public List<?> getTypes(Class<?> environment) {
        return types.getOrDefault(environment, List.of());
    }

    /** Builds environment types in place: each addition returns the types built so far. */
    public static final class Builder extends EnvironmentTypes {

        public Builder addEnvironment(Class<?> environment, List<?> environmentTypes) {
            types.put(environment, environmentTypes);
            return this;
        }
    }
}
