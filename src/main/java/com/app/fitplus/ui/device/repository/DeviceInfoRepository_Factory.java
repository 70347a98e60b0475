/*
 * Dagger factory that builds a DeviceInfoRepository from a Provider of IApiRequest; each get()
 * asks the provider for an instance and constructs a new repository.
 */
package com.app.fitplus.ui.device.repository;

import com.app.fitplus.api.IApiRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoRepository_Factory implements Factory<DeviceInfoRepository> {
  private final Provider<IApiRequest> repoRepositoryProvider;

  public DeviceInfoRepository_Factory(Provider<IApiRequest> repoRepositoryProvider) {
    this.repoRepositoryProvider = repoRepositoryProvider;
  }

  @Override
  public DeviceInfoRepository get() {
    return newInstance(repoRepositoryProvider.get());
  }

  public static DeviceInfoRepository_Factory create(Provider<IApiRequest> repoRepositoryProvider) {
    return new DeviceInfoRepository_Factory(repoRepositoryProvider);
  }

  public static DeviceInfoRepository newInstance(IApiRequest repoRepository) {
    return new DeviceInfoRepository(repoRepository);
  }
}
