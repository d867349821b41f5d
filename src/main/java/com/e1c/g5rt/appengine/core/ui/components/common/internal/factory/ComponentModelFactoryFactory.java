package com.e1c.g5rt.appengine.core.ui.components.common.internal.factory;

import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ComponentModelFactory. Each get() asks the provider for a converter and
 * builds a new instance, so this class never shares one.
 */
@DaggerGenerated
public final class ComponentModelFactoryFactory implements Factory<ComponentModelFactory> {
  private final Provider<ValueModelConverter> delegateProvider;

  public ComponentModelFactoryFactory(Provider<ValueModelConverter> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ComponentModelFactory get() {
    return newInstance(delegateProvider.get());
  }

  public static ComponentModelFactoryFactory create(Provider<ValueModelConverter> delegateProvider) {
    return new ComponentModelFactoryFactory(delegateProvider);
  }

  /**
   * Skips the provider; the caller passes the converter directly.
   */
  public static ComponentModelFactory newInstance(ValueModelConverter delegate) {
    return new ComponentModelFactory(delegate);
  }
}
