/*
 * Builds OFPSFSViewModel instances for dependency injection. On each call get asks both providers
 * for a SmartFox client and a ConfigData and passes them to newInstance, so each call makes a new
 * view model. create only wraps the two providers, and newInstance constructs directly for callers
 * that already hold both objects.
 */
package com.app.fitplus.ui.onefitplus;

import dagger.internal.Factory;

import javax.inject.Provider;

import sfs2x.client.SmartFox;
import sfs2x.client.util.ConfigData;

public final class OFPSFSViewModel_Factory implements Factory<OFPSFSViewModel> {
  private final Provider<SmartFox> sfsClientProvider;

  private final Provider<ConfigData> configDataProvider;

  public OFPSFSViewModel_Factory(Provider<SmartFox> sfsClientProvider,
      Provider<ConfigData> configDataProvider) {
    this.sfsClientProvider = sfsClientProvider;
    this.configDataProvider = configDataProvider;
  }

  @Override
  public OFPSFSViewModel get() {
    return newInstance(sfsClientProvider.get(), configDataProvider.get());
  }

  public static OFPSFSViewModel_Factory create(Provider<SmartFox> sfsClientProvider,
      Provider<ConfigData> configDataProvider) {
    return new OFPSFSViewModel_Factory(sfsClientProvider, configDataProvider);
  }

  public static OFPSFSViewModel newInstance(SmartFox sfsClient, ConfigData configData) {
    return new OFPSFSViewModel(sfsClient, configData);
  }
}
