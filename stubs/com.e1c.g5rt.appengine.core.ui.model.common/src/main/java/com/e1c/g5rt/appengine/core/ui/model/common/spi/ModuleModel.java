// Stands in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.types.G5TypeSpec;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Set;

/** The client module of a component: its name and source, the types it declares and what it refers to. */
public final class ModuleModel {

    @JsonProperty("name")
    private final String name;

    @JsonProperty("source")
    private final String source;

    private final Set<G5TypeSpec> types;
    private final Set<Object> references;

    public ModuleModel(String name, String source, Set<G5TypeSpec> types, Set<Object> references) {
        this.name = name;
        this.source = source;
        this.types = types;
        this.references = references;
    }

    public Set<G5TypeSpec> types() {
        return types;
    }

    public Set<Object> references() {
        return references;
    }
}
