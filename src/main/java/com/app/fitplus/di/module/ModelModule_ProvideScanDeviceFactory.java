/*
 * Adapts ModelModule.provideScanDevice to Dagger's Factory interface, calling the module method on
 * each get() and rejecting a null result.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.device.ScanDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideScanDeviceFactory implements Factory<ScanDevice> {
  private final ModelModule module;

  public ModelModule_ProvideScanDeviceFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public ScanDevice get() {
    return provideScanDevice(module);
  }

  public static ModelModule_ProvideScanDeviceFactory create(ModelModule module) {
    return new ModelModule_ProvideScanDeviceFactory(module);
  }

  public static ScanDevice provideScanDevice(ModelModule instance) {
    return Preconditions.checkNotNull(instance.provideScanDevice(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
