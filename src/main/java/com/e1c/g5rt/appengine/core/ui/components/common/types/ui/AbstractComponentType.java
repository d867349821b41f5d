/*
 * Shared fallback component type, used when a component's base type cannot be resolved. It is
 * abstract and not hidden, so isConcrete reports false, and its only base type is the object type.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types.ui;

import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

public final class AbstractComponentType
    extends BaseUiComponentType {

  private static final long serialVersionUID = 1L;

  public static final String COMPONENT_NAME = "Component";
  public static final String COMPONENT_NAME_RU = "Компонент";

  public static final Term COMPONENT_TERM = Term.term(COMPONENT_NAME, COMPONENT_NAME_RU);

  public static final QNames COMPONENT_QNAMES = QNames.create(StdInterfaceNs.STD_INTERFACE, COMPONENT_TERM);

  /**
   * Overrides the prefixed id that the base constructor computes, so this type's id is the plain
   * full name without the SystemUIComponent prefix.
   */
  public static final String UNIQUE_ID = COMPONENT_QNAMES.getFullNameInDefault();

  /**
   * Must stay below COMPONENT_TERM: static fields initialize in order, and an earlier INSTANCE
   * would pass a null term to the constructor's null check.
   */
  public static final AbstractComponentType INSTANCE = new AbstractComponentType();

  /**
   * Конструктор. Создает новый экземпляр.
   */
  public AbstractComponentType() {
    super(COMPONENT_TERM, ObjectG5Type.INSTANCE);
  }

  @Override
  public QNames getQNames() {
    return COMPONENT_QNAMES;
  }

  @Override
  public String getUniqueId() {
    return UNIQUE_ID;
  }

  @Override
  public boolean isAbstract() {
    return true;
  }

  @Override
  public boolean isHidden() {
    return false;
  }

}
