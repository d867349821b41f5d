/*
 * Marks type generators that produce UI component types; adds no members of its own.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types;

public interface ComponentTypeProvider extends com.e1c.g5rt.appengine.core.mdd.common.spi.TypeGenerator {

}
