/*
 * Supplies three objects for injection: a HomeVideoSession and a SearchDeviceListAdapter built
 * anew on each request, and a ScanDevice scoped to the @Singleton component.
 */
package com.app.fitplus.di.module;

import com.app.fitplus.ui.device.ScanDevice;
import com.app.fitplus.ui.device.SearchDeviceListAdapter;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Singleton;

@Module
public class ModelModule {
    @Provides
    HomeVideoSession provideHomeVideoSession() {
        return new HomeVideoSession();
    }

    @Provides
    SearchDeviceListAdapter provideSearchDeviceListAdapter() {
        // Each adapter starts with its own empty list, so adapters injected in different places
        // never share data.
        return new SearchDeviceListAdapter(new ArrayList<>());
    }

    @Singleton
    @Provides
    ScanDevice provideScanDevice() {
        return new ScanDevice();
    }

}
