/*
 * Wraps ApplicationModule's ConfigData provider method as a factory. Each call to get() re-invokes
 * the module method and returns the result, failing if it is null.
 */
package com.app.fitplus.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sfs2x.client.util.ConfigData;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideConfigDataFactory implements Factory<ConfigData> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConfigDataFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ConfigData get() {
    return provideConfigData(module);
  }

  public static ApplicationModule_ProvideConfigDataFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideConfigDataFactory(module);
  }

  public static ConfigData provideConfigData(ApplicationModule instance) {
    // Throws NullPointerException with this message when the module method returns null, because
    // the method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideConfigData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
