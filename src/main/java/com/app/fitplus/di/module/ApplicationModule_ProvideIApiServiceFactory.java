/*
 * Builds the IApiRequest service for injection. On each get(), it first obtains a Retrofit
 * instance from the injected provider, passes it to ApplicationModule's provider method, and
 * rejects a null result.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.api.IApiRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideIApiServiceFactory implements Factory<IApiRequest> {
  private final ApplicationModule module;

  // Looked up lazily, on every get(), rather than being resolved when the factory is constructed.
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideIApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IApiRequest get() {
    return provideIApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideIApiServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideIApiServiceFactory(module, retrofitProvider);
  }

  public static IApiRequest provideIApiService(ApplicationModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException here, so callers never receive a null
    // service.
    return Preconditions.checkNotNull(instance.provideIApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
