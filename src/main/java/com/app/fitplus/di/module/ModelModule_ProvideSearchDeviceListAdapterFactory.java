/*
 * Adapts ModelModule.provideSearchDeviceListAdapter to Dagger's Factory interface: create() stores
 * the module, and both get() and the static method call it anew on every request.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.device.SearchDeviceListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideSearchDeviceListAdapterFactory implements Factory<SearchDeviceListAdapter> {
  private final ModelModule module;

  public ModelModule_ProvideSearchDeviceListAdapterFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public SearchDeviceListAdapter get() {
    return provideSearchDeviceListAdapter(module);
  }

  public static ModelModule_ProvideSearchDeviceListAdapterFactory create(ModelModule module) {
    return new ModelModule_ProvideSearchDeviceListAdapterFactory(module);
  }

  public static SearchDeviceListAdapter provideSearchDeviceListAdapter(ModelModule instance) {
    // Each call produces a fresh adapter over a new empty list; a null from the module becomes a
    // NullPointerException with this message, since the method is not @Nullable.
    return Preconditions.checkNotNull(instance.provideSearchDeviceListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
