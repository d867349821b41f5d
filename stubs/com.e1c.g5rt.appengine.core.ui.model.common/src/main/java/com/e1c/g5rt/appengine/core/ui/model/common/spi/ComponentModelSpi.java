// Stands in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

/** A UI model contributor for components. */
public interface ComponentModelSpi extends UiModelContributor {
}
