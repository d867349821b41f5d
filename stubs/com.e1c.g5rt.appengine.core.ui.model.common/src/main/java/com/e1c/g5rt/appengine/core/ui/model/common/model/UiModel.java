// Stands in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
package com.e1c.g5rt.appengine.core.ui.model.common.model;

/** A model that the client receives. */
public interface UiModel {
}
