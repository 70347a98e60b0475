/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory and contributes three ViewModels to a
 * multibound map keyed by their class via @ViewModelKey. Dagger also offers this map with Provider
 * values, so a new instance can be created per lookup.
 */
package com.app.fitplus.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.fitplus.di.util.ViewModelKey;
import com.app.fitplus.ui.device.viewmodel.DeviceCommandViewModel;
import com.app.fitplus.ui.device.viewmodel.ScanDeviceViewModel;
import com.app.fitplus.ui.onefitplus.OFPSFSViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {
    @Binds
    public abstract ViewModelProvider.Factory viewModelFactoryProvider(ViewModelFactory factory);

    /**
     * Adding a ViewModel takes one more method like this; each key class may appear once, and the
     * bound class must itself be injectable.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeviceCommandViewModel.class)
    abstract ViewModel bindDeviceCommandViewModel(DeviceCommandViewModel deviceCommandViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ScanDeviceViewModel.class)
    abstract ViewModel bindScanDeviceViewModel(ScanDeviceViewModel scanDeviceViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OFPSFSViewModel.class)
    abstract ViewModel bindOFPSFSViewModel(OFPSFSViewModel ofsSFSViewModel);
}
