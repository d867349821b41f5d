// Stands in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
package com.e1c.g5rt.appengine.core.ui.model.common.model.value;

/** The binding of a property to data. */
public final class DataBinding {
}
