/*
 * Base for built-in UI component types in the standard interface namespace. Each instance fixes
 * its qualified names, base types and unique id at construction. Subclasses only state whether
 * they are abstract or hidden, and isConcrete derives from those two flags.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types.ui;

import com.e1c.g5rt.appengine.core.ui.components.common.types.UiComponentKind;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.Set;

public abstract class BaseUiComponentType
    extends G5SimpleType
    implements UiComponentKind {

  private static final String UNIQUE_ID_PREFIX = "SystemUIComponent";

  private final QNames qNames;
  private final Set<? extends IG5Type> baseTypes;
  private final String uniqueId;

  protected BaseUiComponentType(Term aName) {
    G5Preconditions.checkArgumentNotNull(aName);

    qNames = QNames.create(StdInterfaceNs.STD_INTERFACE, aName);
    // Without an explicit base, keeps whatever base types the simple-type superclass reports.
    baseTypes = super.getBaseTypes();
    // The id is the constant prefix joined to the full default name with no separator.
    uniqueId = UNIQUE_ID_PREFIX + qNames.getFullNameInDefault();
  }

  protected BaseUiComponentType(Term aName, IG5Type aBaseType) {
    G5Preconditions.checkArgumentNotNull(aName);
    G5Preconditions.checkArgumentNotNull(aBaseType);

    qNames = QNames.create(StdInterfaceNs.STD_INTERFACE, aName);
    baseTypes = Collections.singleton(aBaseType);
    uniqueId = UNIQUE_ID_PREFIX + qNames.getFullNameInDefault();
  }

  @Override
  public QNames getQNames() {
    return qNames;
  }

  public String getUniqueId() {
    return uniqueId;
  }

  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    return baseTypes;
  }

  @Override
  public boolean isConcrete() {
    // True only when both flags are false; an abstract type such as the fallback component yields
    // false.
    return !isAbstract() && !isHidden();
  }

  public abstract boolean isAbstract();

  public abstract boolean isHidden();

}
