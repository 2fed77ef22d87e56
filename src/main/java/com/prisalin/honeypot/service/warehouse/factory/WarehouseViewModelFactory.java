/*
 * One application-wide factory that builds each warehouse view model with a new model, passing the
 * same Application to both. getInstance creates the factory lazily with double-checked locking on
 * a volatile field. destroyInstance drops it, so the next getInstance builds a new factory with
 * the Application then passed. create tests the requested class against a fixed list in order and
 * throws IllegalArgumentException for any class it does not list.
 */
package com.prisalin.honeypot.service.warehouse.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisalin.honeypot.service.warehouse.check.model.CheckWarehouseModel;
import com.prisalin.honeypot.service.warehouse.check.parcel.model.CheckStockDetailModel;
import com.prisalin.honeypot.service.warehouse.check.parcel.viewmodel.CheckStockDetailViewModel;
import com.prisalin.honeypot.service.warehouse.check.single.model.CheckShelvesDetailModel;
import com.prisalin.honeypot.service.warehouse.check.single.model.SingleShelvesModel;
import com.prisalin.honeypot.service.warehouse.check.single.viewmodel.CheckShelvesDetailViewModel;
import com.prisalin.honeypot.service.warehouse.check.single.viewmodel.SingleShelvesViewModel;
import com.prisalin.honeypot.service.warehouse.check.viewmodel.CheckViewModel;
import com.prisalin.honeypot.service.warehouse.checkerror.model.CheckErrorDetailModel;
import com.prisalin.honeypot.service.warehouse.checkerror.model.CheckErrorModel;
import com.prisalin.honeypot.service.warehouse.checkerror.viewmodel.CheckErrorDetailViewModel;
import com.prisalin.honeypot.service.warehouse.checkerror.viewmodel.CheckErrorViewModel;
import com.prisalin.honeypot.service.warehouse.input.model.InputWarehouseModel;
import com.prisalin.honeypot.service.warehouse.input.viewmodel.InputViewModel;
import com.prisalin.honeypot.service.warehouse.inventory.model.ReviewInventoryWarehouseModel;
import com.prisalin.honeypot.service.warehouse.inventory.viewmodel.ReviewInventoryViewModel;
import com.prisalin.honeypot.service.warehouse.move.model.MoveWarehouseModel;
import com.prisalin.honeypot.service.warehouse.move.viewmodel.MoveViewModel;
import com.prisalin.honeypot.service.warehouse.output.model.OutputWarehouseModel;
import com.prisalin.honeypot.service.warehouse.output.viewmodel.OutputViewModel;
import com.prisalin.honeypot.service.warehouse.phoneconfirm.model.WaitConfirmModel;
import com.prisalin.honeypot.service.warehouse.phoneconfirm.viewmodel.WaitConfirmViewModel;
import com.prisalin.honeypot.service.warehouse.sms.model.SmsWarehouseModel;
import com.prisalin.honeypot.service.warehouse.sms.viewmodel.SmsWarehouseViewModel;
import com.prisalin.honeypot.service.warehouse.waitcheck.model.WaitCheckModel;
import com.prisalin.honeypot.service.warehouse.waitcheck.viewmodel.WaitCheckViewModel;

public class WarehouseViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed factory
     * to threads that skip the lock.
     */
    private volatile static WarehouseViewModelFactory INSTANCE;
    /**
     * Comes from the call that created the instance; Application arguments passed to later
     * getInstance calls are ignored until destroyInstance clears the instance.
     */
    private final Application mApplication;

    private WarehouseViewModelFactory(Application application) {
        mApplication = application;
    }

    public static WarehouseViewModelFactory getInstance(Application application) {
        // The first check avoids taking the lock on every call; the second, under the lock, stops
        // two threads that both saw null from each creating a factory.
        if (INSTANCE == null) {
            synchronized (WarehouseViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WarehouseViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        // Not synchronized with getInstance; code that already holds the old factory keeps using
        // it.
        INSTANCE = null;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // isAssignableFrom is true when modelClass is the named class or one of its supertypes, so
        // a request for a supertype shared by several view models gets the first match in this
        // order.
        if (modelClass.isAssignableFrom(InputViewModel.class)) {
            // The unchecked cast holds because the new object's class passed the isAssignableFrom
            // test against modelClass.
            return (T) new InputViewModel(mApplication, new InputWarehouseModel(mApplication));
        }

        if (modelClass.isAssignableFrom(OutputViewModel.class)) {
            return (T) new OutputViewModel(mApplication, new OutputWarehouseModel(mApplication));
        }

        if (modelClass.isAssignableFrom(MoveViewModel.class)) {
            return (T) new MoveViewModel(mApplication, new MoveWarehouseModel(mApplication));
        }

        if (modelClass.isAssignableFrom(CheckViewModel.class)) {
            return (T) new CheckViewModel(mApplication, new CheckWarehouseModel(mApplication));
        }

        if (modelClass.isAssignableFrom(WaitConfirmViewModel.class)) {
            return (T) new WaitConfirmViewModel(mApplication, new WaitConfirmModel(mApplication));
        }

        if (modelClass.isAssignableFrom(SmsWarehouseViewModel.class)) {
            return (T) new SmsWarehouseViewModel(mApplication, new SmsWarehouseModel(mApplication));
        }

        if (modelClass.isAssignableFrom(WaitCheckViewModel.class)) {
            return (T) new WaitCheckViewModel(mApplication, new WaitCheckModel(mApplication));
        }

        if (modelClass.isAssignableFrom(ReviewInventoryViewModel.class)) {
            return (T) new ReviewInventoryViewModel(mApplication, new ReviewInventoryWarehouseModel(mApplication));
        }

        if (modelClass.isAssignableFrom(SingleShelvesViewModel.class)) {
            return (T) new SingleShelvesViewModel(mApplication, new SingleShelvesModel(mApplication));
        }

        if (modelClass.isAssignableFrom(CheckShelvesDetailViewModel.class)) {
            return (T) new CheckShelvesDetailViewModel(mApplication, new CheckShelvesDetailModel(mApplication));
        }

        if (modelClass.isAssignableFrom(CheckStockDetailViewModel.class)) {
            return (T) new CheckStockDetailViewModel(mApplication, new CheckStockDetailModel(mApplication));
        }

        // Each create call builds a new model, so no two view models made here share a model
        // instance.
        if (modelClass.isAssignableFrom(CheckErrorViewModel.class)) {
            return (T) new CheckErrorViewModel(mApplication, new CheckErrorModel(mApplication));
        }

        if (modelClass.isAssignableFrom(CheckErrorDetailViewModel.class)) {
            return (T) new CheckErrorDetailViewModel(mApplication, new CheckErrorDetailModel(mApplication));
        }

        // Reached for any class not listed above, including one added to the warehouse screens but
        // not given a branch here.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
