/*
 * Dagger factory for DeviceCommandViewModel. Each get call pulls a fresh IApiRequest from the
 * provider and builds a new view model. create wraps a provider in a new factory, and newInstance
 * calls the constructor directly.
 */
package com.app.fitplus.ui.device.viewmodel;

import com.app.fitplus.api.IApiRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceCommandViewModel_Factory implements Factory<DeviceCommandViewModel> {
  private final Provider<IApiRequest> iApiRequestProvider;

  public DeviceCommandViewModel_Factory(Provider<IApiRequest> iApiRequestProvider) {
    this.iApiRequestProvider = iApiRequestProvider;
  }

  @Override
  public DeviceCommandViewModel get() {
    return newInstance(iApiRequestProvider.get());
  }

  public static DeviceCommandViewModel_Factory create(Provider<IApiRequest> iApiRequestProvider) {
    return new DeviceCommandViewModel_Factory(iApiRequestProvider);
  }

  public static DeviceCommandViewModel newInstance(IApiRequest iApiRequest) {
    return new DeviceCommandViewModel(iApiRequest);
  }
}
