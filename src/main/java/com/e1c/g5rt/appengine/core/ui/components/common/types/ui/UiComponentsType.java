/*
 * Companion type for a UI component, representing a collection of its components. Its name is the
 * component name plus a Components suffix, while getQName still returns the component's own
 * unsuffixed name. Its only base type is the iterable type specialized with no element types.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types.ui;

import com.e1c.g5rt.appengine.core.mdd.common.types.AbstractGeneratedType;
import com.e1c.g5rt.appengine.core.mdd.common.types.GeneratedType;
import com.e1c.g5rt.appengine.core.mdd.common.types.GeneratorInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.Set;

public final class UiComponentsType extends AbstractGeneratedType {

  private static final String COMPONENTS_SUFFIX_RU = ".Компоненты";
  private static final String COMPONENTS_SUFFIX = ".Components";

  public static final TypeClass<UiComponentsType> TYPE_CLASS = new TypeClass<>("UiComponentComponents", //$NON-NLS-1$
      UiComponentsType.class);

  private final QName qName;
  private final GeneratorInfo generatorInfo;

  public UiComponentsType(QName aQName, String uuid, VisibilityScope scope, GeneratorInfo aGeneratorInfo) {
    // The type id pairs this class's type class with the component uuid.
    super(aQName.getNamespace(), componentTerm(aQName.getName()), scope, GeneratedType.typeId(TYPE_CLASS, uuid));
    qName = aQName;
    generatorInfo = aGeneratorInfo;
  }

  @Override
  public TypeClass<UiComponentsType> getTypeClass() {
    return TYPE_CLASS;
  }

  @Override
  public EnvironmentKind getEnvironment() {
    return EnvironmentKind.CLIENT;
  }

  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    // A new one-element set is built on each call rather than stored.
    return ImmutableSet.of(IterableG5Type.INSTANCE.specialize(Collections.emptySet()));
  }

  public GeneratorInfo getGeneratorInfo() {
    return generatorInfo;
  }

  public QName getQName() {
    return qName;
  }

  public static Term componentTerm(String aBaseName) {
    // Appends the suffix to both language variants; for example, base name Button gives
    // Button.Components and Button.Компоненты.
    return Term.term(aBaseName + COMPONENTS_SUFFIX, aBaseName + COMPONENTS_SUFFIX_RU);
  }

}
