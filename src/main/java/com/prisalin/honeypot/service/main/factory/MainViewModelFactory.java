/*
 * Builds the five view models of this module from one process-wide factory instance that holds the
 * Application, pairing each view model with a newly built model. getInstance lazily creates the
 * shared instance and create picks the view model by the requested class. destroyInstance clears
 * the instance, so the next getInstance builds a new one with whatever Application it is then
 * given.
 */
package com.prisalin.honeypot.service.main.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisalin.honeypot.service.main.mainui.model.MainModel;
import com.prisalin.honeypot.service.main.mainui.viewmodel.MainViewModel;
import com.prisalin.honeypot.service.main.my.model.MyModel;
import com.prisalin.honeypot.service.main.my.viewmodel.MyViewModel;
import com.prisalin.honeypot.service.main.parcel.model.ParcelDetailModel;
import com.prisalin.honeypot.service.main.parcel.model.ParcelModel;
import com.prisalin.honeypot.service.main.parcel.viewmodel.ParcelDetailViewModel;
import com.prisalin.honeypot.service.main.parcel.viewmodel.ParcelViewModel;
import com.prisalin.honeypot.service.main.shop.model.ShopModel;
import com.prisalin.honeypot.service.main.shop.viewmodel.ShopViewModel;

public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile MainViewModelFactory INSTANCE;
    private final Application mApplication;

    private MainViewModelFactory(Application application) {
        mApplication = application;
    }

    /**
     * Once an instance exists, later calls return it and ignore their argument; the second null
     * check inside the lock stops two racing threads from each creating one.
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

    /**
     * 析构时需把单例置null
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The checks run in the order written, and isAssignableFrom is true when the requested
        // class is the view model type or one of its supertypes, so asking for ViewModel itself
        // yields a MainViewModel; each call builds a new model.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            //noinspection unchecked
            return (T) new MainViewModel(mApplication, new MainModel(mApplication));
        } else if (modelClass.isAssignableFrom(ShopViewModel.class)) {
            //noinspection unchecked
            return (T) new ShopViewModel(mApplication, new ShopModel(mApplication));
        } else if (modelClass.isAssignableFrom(ParcelViewModel.class)) {
            //noinspection unchecked
            return (T) new ParcelViewModel(mApplication, new ParcelModel(mApplication));
        } else if (modelClass.isAssignableFrom(MyViewModel.class)) {
            //noinspection unchecked
            return (T) new MyViewModel(mApplication, new MyModel(mApplication));
        } else if (modelClass.isAssignableFrom(ParcelDetailViewModel.class)) {
            //noinspection unchecked
            return (T) new ParcelDetailViewModel(mApplication, new ParcelDetailModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
