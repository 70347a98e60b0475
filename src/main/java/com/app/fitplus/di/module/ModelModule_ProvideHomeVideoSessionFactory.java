/*
 * Adapts ModelModule.provideHomeVideoSession to Dagger's Factory interface: get() and the static
 * method both call the module on every request, and nothing is cached here, so each call returns
 * whatever new object the module builds.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideHomeVideoSessionFactory implements Factory<HomeVideoSession> {
  private final ModelModule module;

  public ModelModule_ProvideHomeVideoSessionFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public HomeVideoSession get() {
    return provideHomeVideoSession(module);
  }

  public static ModelModule_ProvideHomeVideoSessionFactory create(ModelModule module) {
    return new ModelModule_ProvideHomeVideoSessionFactory(module);
  }

  public static HomeVideoSession provideHomeVideoSession(ModelModule instance) {
    // Because the @Provides method is not marked @Nullable, a null result becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHomeVideoSession(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
