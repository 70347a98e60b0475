/*
 * Fills the injectable fields of a SearchDeviceActivity from four Dagger providers. The
 * constructor, or create, stores the providers. injectMembers then calls get on each one in turn.
 * It first hands the android injector to the DaggerAppCompatActivity superclass injector, then
 * sets viewModelFactory, globalScanDevice and adapter through the static inject methods. Those
 * static methods can also be called on their own to set a single field on an instance.
 */
package com.app.fitplus.ui.device;

import com.app.fitplus.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchDeviceActivity_MembersInjector implements MembersInjector<SearchDeviceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScanDevice> globalScanDeviceProvider;

  private final Provider<SearchDeviceListAdapter> adapterProvider;

  public SearchDeviceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScanDevice> globalScanDeviceProvider,
      Provider<SearchDeviceListAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.globalScanDeviceProvider = globalScanDeviceProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that does the same as the constructor; it takes providers rather than values,
   * so each injectMembers call pulls the instances the providers give at that moment.
   */
  public static MembersInjector<SearchDeviceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScanDevice> globalScanDeviceProvider,
      Provider<SearchDeviceListAdapter> adapterProvider) {
    return new SearchDeviceActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, globalScanDeviceProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchDeviceActivity instance) {
    // The superclass field is set first, so the base activity's injector is in place before the
    // activity's own fields are filled.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGlobalScanDevice(instance, globalScanDeviceProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory in SearchDeviceActivity cannot be private; the
   * same holds for the two inject methods below.
   */
  public static void injectViewModelFactory(SearchDeviceActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGlobalScanDevice(SearchDeviceActivity instance,
      ScanDevice globalScanDevice) {
    instance.globalScanDevice = globalScanDevice;
  }

  public static void injectAdapter(SearchDeviceActivity instance,
      SearchDeviceListAdapter adapter) {
    instance.adapter = adapter;
  }
}
