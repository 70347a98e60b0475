/*
 * Starts the process: onCreate publishes the instance, lets DaggerApplication inject through the
 * component from applicationInjector, then initializes Firebase and the Facebook SDK. getInstance
 * returns null until onCreate has run. getCacheServer keeps one HttpProxyCacheServer on the App
 * object, created on the first call and reused after that.
 */
package com.app.fitplus;

import android.content.Context;

import com.app.fitplus.di.component.DaggerApplicationComponent;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

/**
 * The application. Dagger's graph is built here, and the process-wide instance is kept for the
 * classes that have no context of their own (PreferenceKeeper, DBManager, AppUtil, ...).
 */
public class App extends DaggerApplication {

    private static App instance;

    private HttpProxyCacheServer proxy;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate(), which runs Dagger injection, so objects built during
        // injection can already call getInstance.
        instance = this;
        super.onCreate();
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
    }

    /**
     * One video cache server for the whole app, built on first use.
     */
    public static HttpProxyCacheServer getCacheServer(Context context) {
        App app = (App) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerApplicationComponent.builder().application(this).build();
    }
}
