// Stands in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
package com.e1c.g5rt.appengine.core.ui.model.common.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/** A UI model with a name. */
public abstract class NamedModel implements UiModel {

    @JsonProperty("name")
    private final String name;

    protected NamedModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
