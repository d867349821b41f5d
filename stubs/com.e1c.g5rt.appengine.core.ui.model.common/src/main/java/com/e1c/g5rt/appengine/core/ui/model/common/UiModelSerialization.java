// Stands in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
package com.e1c.g5rt.appengine.core.ui.model.common;

public final class UiModelSerialization {

    /** The namespace of the UI model's serialized type names. */
    public static final String NAMESPACE = "UiModel";

    private UiModelSerialization() {
    }
}
