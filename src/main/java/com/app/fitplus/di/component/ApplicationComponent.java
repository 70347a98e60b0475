/*
 * Dagger root component, scoped @Singleton, that assembles the application, activity and model
 * modules with dagger-android support. The Builder receives the Application instance, which is
 * then injectable throughout the graph, and the component injects App.
 */
package com.app.fitplus.di.component;

import android.app.Application;

import com.app.fitplus.App;
import com.app.fitplus.di.module.ActivityModule;
import com.app.fitplus.di.module.ApplicationModule;
import com.app.fitplus.di.module.ModelModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;
import dagger.android.support.DaggerApplication;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, AndroidSupportInjectionModule.class, ActivityModule.class, ModelModule.class})
public interface ApplicationComponent extends AndroidInjector<DaggerApplication> {
    // Injects App directly, alongside the DaggerApplication injection inherited from
    // AndroidInjector.
    void inject(App app);

    @Component.Builder
    public interface Builder {
        /**
         * Binding the instance here makes Application available to any module without a provider
         * method.
         */
        @BindsInstance
        Builder application(Application application);
        ApplicationComponent build();
    }

}
