/*
 * Dagger factory for ComponentTypeGenerator: get and provide build a new generator on every call,
 * while create returns one shared factory instance.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ComponentTypeGeneratorFactory implements Factory<ComponentTypeGenerator> {
  @Override
  public ComponentTypeGenerator get() {
    return provide();
  }

  public static ComponentTypeGeneratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComponentTypeGenerator provide() {
    return new ComponentTypeGenerator();
  }

  /**
   * Nested holder, so the shared factory is created by class initialization on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final ComponentTypeGeneratorFactory INSTANCE = new ComponentTypeGeneratorFactory();
  }
}
