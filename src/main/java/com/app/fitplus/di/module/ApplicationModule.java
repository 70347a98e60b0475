/*
 * Dagger module that supplies the app's network and game-server objects, and pulls in
 * ViewModelModule's bindings as well.
 */
package com.app.fitplus.di.module;

import android.app.Application;

import com.app.fitplus.R;
import com.app.fitplus.api.APIHandler;
import com.app.fitplus.api.IApiRequest;
import com.app.fitplus.ui.onefitplus.SFSController;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import sfs2x.client.SmartFox;
import sfs2x.client.util.ConfigData;

/**
 * App-wide bindings: the backend's Retrofit (base URL from R.string.base_url, built like
 * APIHandler's, with the access-token interceptor), its API interface, and the game server's
 * client and config.
 */
@Module(includes = ViewModelModule.class)
public class ApplicationModule {

    /**
     * Singleton scope, so the component builds one Retrofit from the base URL string and hands the
     * same one to every consumer.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(Application application) {
        return APIHandler.buildRetrofit(application.getString(R.string.base_url));
    }

    /**
     * Unscoped: each injection calls retrofit.create again, which makes a new proxy over the same
     * shared Retrofit.
     */
    @Provides
    IApiRequest provideIApiService(Retrofit retrofit) {
        return retrofit.create(IApiRequest.class);
    }

    /**
     * The same process-wide client SFSController hands out.
     */
    @Provides
    SmartFox provideSmartFox() {
        return SFSController.getSFSClient();
    }

    /**
     * Unscoped, so every injection point gets its own new ConfigData.
     */
    @Provides
    ConfigData provideConfigData() {
        return new ConfigData();
    }
}
