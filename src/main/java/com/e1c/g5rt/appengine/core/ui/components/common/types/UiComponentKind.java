/*
 * Contract for UI component types that also reports whether a type is concrete.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types;

import com.e1c.g5rt.types.IG5Type;

/**
 * Интерфейс для типов-представителей UI-компонент.
 */
public interface UiComponentKind
    extends IG5Type {

  boolean isConcrete();

}
