/*
 * Represents one concrete UI component generated from metadata. Its base types are the set
 * supplied by the generator: the resolved base component type followed by the contract types. It
 * carries the generator info it shares with its companion collection type. Both the type and its
 * instances live in the client environment.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types.ui;

import com.e1c.g5rt.appengine.core.mdd.common.types.AbstractGeneratedType;
import com.e1c.g5rt.appengine.core.mdd.common.types.GeneratedType;
import com.e1c.g5rt.appengine.core.mdd.common.types.GeneratorInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.InstantiableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.components.common.types.UiComponentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class UiComponentType
    extends AbstractGeneratedType
    implements InstantiableType, UiComponentKind {

  public static final TypeClass<UiComponentType> TYPE_CLASS = new TypeClass<>("UiComponent", //$NON-NLS-1$
      UiComponentType.class);

  private final ImmutableSet<IG5Type> componentTypes;
  private final GeneratorInfo generatorInfo;

  /**
   * Конструктор. Создает новый экземпляр.
   *
   * @param aQName
   *          qnames
   * @param aScope
   *          Видимость
   * @param aUuid
   *          uuid
   * @param aComponentTypes
   *          Типы, описывающие компонент
   * @param aGeneratorInfo
   *          Информация о генераторе
   */
  public UiComponentType(QName aQName, VisibilityScope aScope, String aUuid, ImmutableSet<IG5Type> aComponentTypes,
      GeneratorInfo aGeneratorInfo) {
    // The type id is derived from the UI-component type class together with the metadata uuid; the
    // companion collection type built from the same uuid uses its own type class instead.
    super(aQName.getNamespace(), aQName.getName(), aScope, GeneratedType.typeId(TYPE_CLASS, aUuid));

    componentTypes = aComponentTypes;
    generatorInfo = aGeneratorInfo;
  }

  @Override
  public EnvironmentKind getEnvironment() {
    return EnvironmentKind.CLIENT;
  }

  public EnvironmentKind getInstanceEnvironment() {
    return EnvironmentKind.CLIENT;
  }

  @Override
  public TypeClass<UiComponentType> getTypeClass() {
    return TYPE_CLASS;
  }

  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    // Returns the generator's immutable set as given, so callers cannot alter the base types.
    return componentTypes;
  }

  @Override
  public GeneratorInfo getGeneratorInfo() {
    return generatorInfo;
  }

  @Override
  public boolean isConcrete() {
    // Always concrete, even when its base is the abstract fallback component.
    return true;
  }

}
