/*
 * Builds the runtime types for one UI component described by metadata: a concrete component type
 * and a companion collection type named with a Components suffix. generateTypes resolves the
 * component's base type, falling back to the shared abstract component type, and adds its contract
 * types as further bases. Both generated types share one generator-info object. Its delegate is
 * filled in only after the result list is complete, so each type can later list its sibling and
 * itself.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.GeneratedType;
import com.e1c.g5rt.appengine.core.mdd.common.types.GeneratorInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeResolver;
import com.e1c.g5rt.appengine.core.ui.components.common.ComponentTerms;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ITypeGenInfoForUiComponent;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.AbstractComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.BaseUiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.UiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.UiComponentsType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.TypeSpecNotFoundException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

/**
 * Создает типы-представители UI-компонент по метаданным.
 */
public final class ComponentTypeGenerator
    implements ComponentTypeProvider {

  @Inject
  public ComponentTypeGenerator() {
    // Use injection as default constructor
  }

  @Override
  public Set<Term> getComponentTerms() {
    // Returns a one-element set, so this generator answers to the interface-component term alone.
    return Collections.singleton(ComponentTerms.INTERFACE_COMPONENT_TERM);
  }

  @Override
  public Collection<GeneratedType> generateTypes(ITypeGenInfo aInfo, Function<String, G5TypeSpec> aByName, Function<QName, G5TypeSpec> aByQName) {
    // Only the qualified-name lookup is passed on and aByName goes unused; aInfo must be an
    // ITypeGenInfoForUiComponent or the cast throws ClassCastException.
    return generateTypes((ITypeGenInfoForUiComponent) aInfo, aByQName);
  }

  private Collection<GeneratedType> generateTypes(ITypeGenInfoForUiComponent aRtInfo,
    Function<QName, G5TypeSpec> aGlobalTypes) {
    final IG5Type baseType = resolveBaseType(aRtInfo.baseTypeName(), aGlobalTypes);
    final DelegatingGenInfo genInfo = new DelegatingGenInfo();

    // An ImmutableSet keeps insertion order and drops duplicates, so the resolved base type comes
    // first, and a contract equal to it or to another contract appears once.
    final ImmutableSet.Builder<IG5Type> componentTypesBuilder = ImmutableSet.builder();
    componentTypesBuilder.add(baseType);
    componentTypesBuilder.addAll(TypeResolver.resolveAll(aRtInfo.contractTypeNames(), aGlobalTypes));

    final List<GeneratedType> result = new ArrayList<>(3);
    result.add(new UiComponentType(aRtInfo.getQName(), aRtInfo.scope(), aRtInfo.uuid(), componentTypesBuilder.build(), genInfo));
    result.add(new UiComponentsType(aRtInfo.getQName(), aRtInfo.uuid(), aRtInfo.scope(), genInfo));
    // Set only after both types are created and added; querying their generator info before this
    // line would dereference a null delegate.
    genInfo.delegate = new GeneratorInfo.Simple(result);

    return result;
  }

  @Nullable
  private IG5Type resolveBaseType(QName aTypeName, Function<QName, G5TypeSpec> aGlobalTypes) {
    try {
      final G5TypeSpec baseTypeSpec = aGlobalTypes.apply(aTypeName);

      // A spec that exists but is not a BaseUiComponentType is treated like a missing one, so a
      // non-UI base name also yields the abstract component.
      if (baseTypeSpec instanceof BaseUiComponentType) {
        return baseTypeSpec;
      }
    } catch (TypeSpecNotFoundException ignored) {
      // Тип не найден: используется абстрактный компонент
    }

    return AbstractComponentType.INSTANCE;
  }

  /**
   * Информация о генераторе, заполняемая после создания всех типов компонента.
   */
  private static final class DelegatingGenInfo
      implements GeneratorInfo {

    private GeneratorInfo.Simple delegate;

    @Override
    public <T extends GeneratedType> List<T> getTypes(TypeClass<T> aTypeClass) {
      return delegate.getTypes(aTypeClass);
    }

    @Override
    public Collection<GeneratedType> getAllTypes() {
      return delegate.getAllTypes();
    }

  }

}
