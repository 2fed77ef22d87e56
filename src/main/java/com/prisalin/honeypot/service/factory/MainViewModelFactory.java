/*
 * A singleton factory that hands out the splash ViewModel, wired with its model and the
 * application.
 */
package com.prisalin.honeypot.service.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisalin.honeypot.service.splash.model.SplashModel;
import com.prisalin.honeypot.service.splash.viewmodel.SplashViewModel;

/**
 * App-module factory: builds the splash ViewModel with its model.
 */
public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile MainViewModelFactory INSTANCE;
    private final Application mApplication;

    private MainViewModelFactory(Application application) {
        mApplication = application;
    }

    /**
     * Double-checked locking on a volatile field builds one instance; the Application passed on
     * any later call is ignored.
     */
    public static MainViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (MainViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MainViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so asking for ViewModel itself yields a
        // SplashViewModel; any other class throws.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            //noinspection unchecked
            return (T) new SplashViewModel(mApplication, new SplashModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
