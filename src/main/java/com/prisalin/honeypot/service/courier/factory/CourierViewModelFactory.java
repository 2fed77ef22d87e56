/*
 * Builds the courier screens' view models for ViewModelProvider, pairing each with a newly
 * constructed model of its matching type and passing both the stored Application. A single factory
 * is kept in a static field, built lazily by getInstance with double-checked locking and cleared
 * by destroyInstance. create tries a fixed chain of isAssignableFrom tests from top to bottom and
 * returns the first match, or throws IllegalArgumentException when nothing matches.
 */
package com.prisalin.honeypot.service.courier.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisalin.honeypot.service.courier.cooperativeShop.model.ApplyCooperativeModel;
import com.prisalin.honeypot.service.courier.cooperativeShop.model.CooperativeModel;
import com.prisalin.honeypot.service.courier.cooperativeShop.model.CooperativeShopDetailModel;
import com.prisalin.honeypot.service.courier.cooperativeShop.model.CooperativeShopHistoryModel;
import com.prisalin.honeypot.service.courier.cooperativeShop.model.CooperativeShopModel;
import com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel.ApplyCooperativeViewModel;
import com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel.CooperativeShopDetailViewModel;
import com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel.CooperativeShopHistoryViewModel;
import com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel.CooperativeShopViewModel;
import com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel.CooperativeViewModel;
import com.prisalin.honeypot.service.courier.cutPayment.model.CutPaymentDetailModel;
import com.prisalin.honeypot.service.courier.cutPayment.viewmodel.CutPaymentDetailViewModel;
import com.prisalin.honeypot.service.courier.main.model.CourierContentModel;
import com.prisalin.honeypot.service.courier.main.model.CourierMainModel;
import com.prisalin.honeypot.service.courier.main.model.MyModel;
import com.prisalin.honeypot.service.courier.main.viewmodel.CourierContentViewModel;
import com.prisalin.honeypot.service.courier.main.viewmodel.CourierMainViewModel;
import com.prisalin.honeypot.service.courier.main.viewmodel.MyViewModel;
import com.prisalin.honeypot.service.courier.me.authentication.model.AuthenticationIDCardModel;
import com.prisalin.honeypot.service.courier.me.authentication.viewmodel.AuthenticationIDCardViewModel;
import com.prisalin.honeypot.service.courier.me.personmessage.model.PersonMessageModel;
import com.prisalin.honeypot.service.courier.me.personmessage.viewmodel.PersonMessageViewModel;
import com.prisalin.honeypot.service.courier.me.setting.model.BalanceNoticeModel;
import com.prisalin.honeypot.service.courier.me.setting.model.CourierEditPasswordModel;
import com.prisalin.honeypot.service.courier.me.setting.model.CourierEditPhoneModel;
import com.prisalin.honeypot.service.courier.me.setting.model.SettingCenterModel;
import com.prisalin.honeypot.service.courier.me.setting.viewmodel.BalanceNoticeViewModel;
import com.prisalin.honeypot.service.courier.me.setting.viewmodel.CourierEditPasswordViewModel;
import com.prisalin.honeypot.service.courier.me.setting.viewmodel.CourierEditPhoneViewModel;
import com.prisalin.honeypot.service.courier.me.setting.viewmodel.SettingCenterViewModel;
import com.prisalin.honeypot.service.courier.me.wallet.model.WalletMainModel;
import com.prisalin.honeypot.service.courier.me.wallet.model.WalletRechargeLogModel;
import com.prisalin.honeypot.service.courier.me.wallet.model.WalletRefundLogDetailModel;
import com.prisalin.honeypot.service.courier.me.wallet.model.WalletRefundLogModel;
import com.prisalin.honeypot.service.courier.me.wallet.model.WalletRefundModel;
import com.prisalin.honeypot.service.courier.me.wallet.viewmodel.WalletMainViewModel;
import com.prisalin.honeypot.service.courier.me.wallet.viewmodel.WalletRechargeLogViewModel;
import com.prisalin.honeypot.service.courier.me.wallet.viewmodel.WalletRefundLogDetailViewModel;
import com.prisalin.honeypot.service.courier.me.wallet.viewmodel.WalletRefundLogViewModel;
import com.prisalin.honeypot.service.courier.me.wallet.viewmodel.WalletRefundViewModel;
import com.prisalin.honeypot.service.courier.report.model.CourierInputLogDetailModel;
import com.prisalin.honeypot.service.courier.report.model.CourierInputLogListModel;
import com.prisalin.honeypot.service.courier.report.model.CourierInputLogModel;
import com.prisalin.honeypot.service.courier.report.viewmodel.CourierInputLogDetailViewModel;
import com.prisalin.honeypot.service.courier.report.viewmodel.CourierInputLogListViewModel;
import com.prisalin.honeypot.service.courier.report.viewmodel.CourierInputLogViewModel;

/**
 * Because create is overridden, the no-argument construction NewInstanceFactory would otherwise
 * use is replaced by the explicit two-argument constructor calls below.
 */
public class CourierViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile makes the write done inside the synchronized block visible to threads that read
     * INSTANCE in the unlocked first check of getInstance.
     */
    private static volatile CourierViewModelFactory INSTANCE;
    /**
     * Passed to every view model and model that create builds; it is the application given to
     * whichever getInstance call actually constructed this factory.
     */
    private final Application mApplication;

    /**
     * Private, so instances come only from getInstance.
     */
    private CourierViewModelFactory(Application application) {
        this.mApplication = application;
    }

    /**
     * Later calls ignore their argument. For example, getInstance(app1) followed by
     * getInstance(app2) returns a factory still holding app1, and app2 takes effect only if
     * destroyInstance ran in between.
     */
    public static CourierViewModelFactory getInstance(Application application) {

        // The unlocked check lets every call after the first return without taking the class lock.
        if (INSTANCE == null) {
            synchronized (CourierViewModelFactory.class) {
                // Two threads can both pass the first check while INSTANCE is null. Only the first
                // one to hold the lock constructs the factory, and the second then sees it set and
                // reuses it.
                if (INSTANCE == null) {
                    INSTANCE = new CourierViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only clears the static reference, so the next getInstance builds a new factory. Callers
     * still holding the old one keep using it with its old application.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Each unchecked cast holds for its branch: isAssignableFrom(X.class) is true only when
     * modelClass is X or a supertype of X, so the new X object is an instance of T.
     */
    @SuppressLint("NewApi")
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Branches are tried in order and the first true test wins. A modelClass that is a
        // supertype shared by several listed classes therefore gets the earliest match, so adding
        // a branch above an existing one can change what such a request returns.
        if (modelClass.isAssignableFrom(CourierMainViewModel.class)) {
            // Every branch builds a fresh model alongside the view model, so view models created
            // here never share a model instance.
            return (T) new CourierMainViewModel(mApplication, new CourierMainModel(mApplication));
        } else if (modelClass.isAssignableFrom(CourierContentViewModel.class)) {
            return (T) new CourierContentViewModel(mApplication, new CourierContentModel(mApplication));
        } else if (modelClass.isAssignableFrom(MyViewModel.class)) {
            return (T) new MyViewModel(mApplication, new MyModel(mApplication));
        } else if (modelClass.isAssignableFrom(PersonMessageViewModel.class)) {
            return (T) new PersonMessageViewModel(mApplication, new PersonMessageModel(mApplication));
        } else if (modelClass.isAssignableFrom(WalletMainViewModel.class)) {
            return (T) new WalletMainViewModel(mApplication, new WalletMainModel(mApplication));
        } else if (modelClass.isAssignableFrom(WalletRefundViewModel.class)) {
            return (T) new WalletRefundViewModel(mApplication, new WalletRefundModel(mApplication));
        } else if (modelClass.isAssignableFrom(WalletRechargeLogViewModel.class)) {
            return (T) new WalletRechargeLogViewModel(mApplication, new WalletRechargeLogModel(mApplication));
        } else if (modelClass.isAssignableFrom(WalletRefundLogViewModel.class)) {
            return (T) new WalletRefundLogViewModel(mApplication, new WalletRefundLogModel(mApplication));
        } else if (modelClass.isAssignableFrom(SettingCenterViewModel.class)) {
            return (T) new SettingCenterViewModel(mApplication, new SettingCenterModel(mApplication));
        } else if (modelClass.isAssignableFrom(AuthenticationIDCardViewModel.class)) {
            return (T) new AuthenticationIDCardViewModel(mApplication, new AuthenticationIDCardModel(mApplication));
        } else if (modelClass.isAssignableFrom(BalanceNoticeViewModel.class)) {
            return (T) new BalanceNoticeViewModel(mApplication, new BalanceNoticeModel(mApplication));
        } else if (modelClass.isAssignableFrom(CourierEditPhoneViewModel.class)) {
            return (T) new CourierEditPhoneViewModel(mApplication, new CourierEditPhoneModel(mApplication));
        } else if (modelClass.isAssignableFrom(CourierEditPasswordViewModel.class)) {
            return (T) new CourierEditPasswordViewModel(mApplication, new CourierEditPasswordModel(mApplication));
        } else if (modelClass.isAssignableFrom(CooperativeShopViewModel.class)) {
            return (T) new CooperativeShopViewModel(mApplication, new CooperativeShopModel(mApplication));
        } else if (modelClass.isAssignableFrom(CooperativeShopDetailViewModel.class)) {
            return (T) new CooperativeShopDetailViewModel(mApplication, new CooperativeShopDetailModel(mApplication));
        } else if (modelClass.isAssignableFrom(ApplyCooperativeViewModel.class)) {
            return (T) new ApplyCooperativeViewModel(mApplication, new ApplyCooperativeModel(mApplication));
        } else if (modelClass.isAssignableFrom(CooperativeShopHistoryViewModel.class)) {
            return (T) new CooperativeShopHistoryViewModel(mApplication, new CooperativeShopHistoryModel(mApplication));
        } else if (modelClass.isAssignableFrom(CooperativeViewModel.class)) {
            return (T) new CooperativeViewModel(mApplication, new CooperativeModel(mApplication));
        } else if (modelClass.isAssignableFrom(CutPaymentDetailViewModel.class)) {
            // Matches the constructor in CutPaymentDetailViewModel, which forwards this new
            // CutPaymentDetailModel to BaseViewModel.
            return (T) new CutPaymentDetailViewModel(mApplication, new CutPaymentDetailModel(mApplication));
        } else if (modelClass.isAssignableFrom(WalletRefundLogDetailViewModel.class)) {
            return (T) new WalletRefundLogDetailViewModel(mApplication, new WalletRefundLogDetailModel(mApplication));
        } else if (modelClass.isAssignableFrom(CourierInputLogDetailViewModel.class)) {
            return (T) new CourierInputLogDetailViewModel(mApplication, new CourierInputLogDetailModel(mApplication));
        } else if (modelClass.isAssignableFrom(CourierInputLogListViewModel.class)) {
            return (T) new CourierInputLogListViewModel(mApplication, new CourierInputLogListModel(mApplication));
        } else if (modelClass.isAssignableFrom(CourierInputLogViewModel.class)) {
            // The last branch; any class none of the tests accept falls through to the exception
            // below.
            return (T) new CourierInputLogViewModel(mApplication, new CourierInputLogModel(mApplication));
        }


        // Reached for any class outside the chain, such as a view model meant for another factory.
        // The message uses getName, so it carries the package-qualified class name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
