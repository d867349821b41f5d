/*
 * Dagger Factory for ComponentSerializationRegistrar: one shared factory instance comes from
 * getInstance, and get and newInstance create a new registrar on each call.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ComponentSerializationRegistrarFactory implements Factory<ComponentSerializationRegistrar> {
  @Override
  public ComponentSerializationRegistrar get() {
    return newInstance();
  }

  public static ComponentSerializationRegistrarFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ComponentSerializationRegistrar newInstance() {
    return new ComponentSerializationRegistrar();
  }

  /**
   * Lazy holder: INSTANCE is built once, the first time getInstance loads this class.
   */
  private static final class InstanceHolder {
    private static final ComponentSerializationRegistrarFactory INSTANCE = new ComponentSerializationRegistrarFactory();
  }
}
