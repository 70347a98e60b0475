/*
 * Adapts ApplicationModule's SmartFox provider method into a factory. get() calls the module
 * method anew each time and returns its result, after checking that it is not null.
 */
package com.app.fitplus.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sfs2x.client.SmartFox;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideSmartFoxFactory implements Factory<SmartFox> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSmartFoxFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SmartFox get() {
    return provideSmartFox(module);
  }

  public static ApplicationModule_ProvideSmartFoxFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSmartFoxFactory(module);
  }

  public static SmartFox provideSmartFox(ApplicationModule instance) {
    // Null is rejected with a NullPointerException because the provider method is not declared
    // nullable.
    return Preconditions.checkNotNull(instance.provideSmartFox(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
