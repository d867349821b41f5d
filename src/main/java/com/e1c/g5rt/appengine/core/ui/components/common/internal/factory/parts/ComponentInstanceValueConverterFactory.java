/*
 * Dagger Factory for ComponentInstanceValueConverter: the factory itself is one shared instance
 * returned by getInstance, while get and newInstance build a new converter on each call.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.parts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ComponentInstanceValueConverterFactory implements Factory<ComponentInstanceValueConverter> {
  @Override
  public ComponentInstanceValueConverter get() {
    return newInstance();
  }

  public static ComponentInstanceValueConverterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ComponentInstanceValueConverter newInstance() {
    return new ComponentInstanceValueConverter();
  }

  /**
   * The holder defers creating INSTANCE until getInstance first loads this class, and JVM class
   * initialization creates it exactly once even across threads.
   */
  private static final class InstanceHolder {
    private static final ComponentInstanceValueConverterFactory INSTANCE = new ComponentInstanceValueConverterFactory();
  }
}
