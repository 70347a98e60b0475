/*
 * Dagger factory that builds ScanDeviceViewModel from two providers. create wraps the providers,
 * get pulls fresh values from both on every call and passes them to newInstance, so each get
 * yields a new view model.
 */
package com.app.fitplus.ui.device.viewmodel;

import com.app.fitplus.api.IApiRequest;
import com.app.fitplus.ui.device.ScanDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanDeviceViewModel_Factory implements Factory<ScanDeviceViewModel> {
    private final Provider<IApiRequest> iApiRequestProvider;
    private final Provider<ScanDevice> scanDeviceProvider;

    public ScanDeviceViewModel_Factory(
            Provider<IApiRequest> iApiRequestProvider, Provider<ScanDevice> scanDeviceProvider) {
        this.iApiRequestProvider = iApiRequestProvider;
        this.scanDeviceProvider = scanDeviceProvider;
    }

    @Override
    public ScanDeviceViewModel get() {
        // Each call queries both providers again, so the view model instances do not share an API
        // client or ScanDevice unless the providers themselves return shared objects.
        return newInstance(iApiRequestProvider.get(), scanDeviceProvider.get());
    }

    public static ScanDeviceViewModel_Factory create(Provider<IApiRequest> iApiRequestProvider,
                                                     Provider<ScanDevice> scanDeviceProvider) {
        return new ScanDeviceViewModel_Factory(iApiRequestProvider, scanDeviceProvider);
    }

    /**
     * Builds the view model directly, without providers.
     */
    public static ScanDeviceViewModel newInstance(IApiRequest iApiRequest, ScanDevice mScanDevice) {
        return new ScanDeviceViewModel(iApiRequest, mScanDevice);
    }
}
