/*
 * Dagger Factory that supplies ComponentModelFactory: get asks the provider for a
 * ValueModelConverter and builds a new factory object on every call through newInstance.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal.factory;

import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ComponentModelFactoryFactory implements Factory<ComponentModelFactory> {
  private final Provider<ValueModelConverter> modelConverterProvider;

  public ComponentModelFactoryFactory(Provider<ValueModelConverter> modelConverterProvider) {
    this.modelConverterProvider = modelConverterProvider;
  }

  @Override
  public ComponentModelFactory get() {
    // A converter is fetched from the provider on every call rather than once at construction.
    return newInstance(modelConverterProvider.get());
  }

  public static ComponentModelFactoryFactory create(Provider<ValueModelConverter> modelConverterProvider) {
    return new ComponentModelFactoryFactory(modelConverterProvider);
  }

  /**
   * The constructor is package-private, so this class in the same package is the way to reach it
   * from outside.
   */
  public static ComponentModelFactory newInstance(ValueModelConverter modelConverter) {
    return new ComponentModelFactory(modelConverter);
  }
}
