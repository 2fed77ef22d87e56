/*
 * Decides which screen follows the splash screen. checkoutUserInformation reads the saved user
 * record from shared preferences and takes its access token. It then sleeps on a pooled worker
 * thread, switches back to the activity's UI thread and fires the single live event with a route
 * path: the main screen when a token exists, the login screen otherwise. getLoginType instead
 * subscribes to the model's login-type request and navigates with ARouter itself, using the
 * response code and type. Both methods share the one event held in mVoidSingleLiveEvent.
 */
package com.prisalin.honeypot.service.splash.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.entity.login.LoginTypeResp;
import com.prisalin.honeypot.service.common.entity.user.UserInfo;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.IntegerManager;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.ThreadPoolManager;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.utils.savedata.SharedPreferencesHelper;
import com.prisalin.honeypot.service.splash.model.SplashModel;
import com.prisalin.honeypot.service.splash.view.SplashActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;

public class SplashViewModel extends BaseViewModel<SplashModel> {

    //log print class name
    private static final String THIS_FILE = SplashViewModel.class.getSimpleName();

    /**
     * Filled through getVoidSingleLiveEvent. checkoutUserInformation fires it with a route path,
     * and getLoginType's error and completion callbacks fire it with no value.
     */
    private SingleLiveEvent<String> mVoidSingleLiveEvent;

    public SplashViewModel(Application application, SplashModel splashModel) {
        super(application, splashModel);
    }


    /**
     * The token is read before the worker thread starts, so the delayed check uses the value
     * stored at call time.
     */
    public void checkoutUserInformation(final Activity activity) {
        UserInfo userInfo = (UserInfo) SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).
                getObjcet("user_info");
        String token;
        // With no saved user record the token stays null, which leads to the login route below.
        if (StringUtils.isObjectNotNull(userInfo)) {
            userInfo.getPhoneNumber();
            token = userInfo.getAccessToken();
        } else {
            token = null;
        }

        // short delay on a worker thread before routing to the next screen
        ThreadPoolManager.getInstance().execute(() -> {

            // Blocks only the pooled worker thread for IntegerManager.SPLASH_SLEEP_TIME. The UI
            // thread keeps running meanwhile.
            SystemClock.sleep(IntegerManager.SPLASH_SLEEP_TIME);
            // The global state and the event are set back on the activity's UI thread, not on the
            // worker thread.
            activity.runOnUiThread(() -> {
                // A null or empty token goes to the login path. For example, a saved record whose
                // token is empty still routes to login.
                if (StringUtils.isNotNullAndEmpty(token)) {
                    // The global login flag and token are set before the event fires, so whoever
                    // handles the main route already sees them.
                    Constant.isLogin = true;
                    Constant.token = token;
                    getVoidSingleLiveEvent().call("/main/mainui/view/MainActivity");
                } else {
                    getVoidSingleLiveEvent().call("/me/login/view/LoginActivity");
                }
            });
        });
    }


    /**
     * A success code routes by loginType and finishes the splash activity. Any other code shows
     * the server message and opens login, leaving the activity open.
     */
    public void getLoginType(SplashActivity activity) {
        mModel.getLoginType().subscribe(new Observer<LoginTypeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(LoginTypeResp loginTypeResp) {
                if (loginTypeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    Logger.E(THIS_FILE, "LoginTypeResp:" + loginTypeResp.toString());
                    String loginType = loginTypeResp.getLoginType();
                    // Only the exact string "station" opens the main screen. Any other value, null
                    // included, opens the courier main screen.
                    if ("station".equals(loginType)) {
                        ARouter.getInstance().build("/main/mainui/view/MainActivity").addFlags(FLAG_ACTIVITY_CLEAR_TOP).navigation();
                    } else {
                        ARouter.getInstance().build("/courier/main/view/CourierMainActivity").addFlags(FLAG_ACTIVITY_CLEAR_TOP).navigation();
                    }
                    activity.finish();
                } else {
                    ToastUtil.showShort(BaseApplication.getInstance(), loginTypeResp.getMsg());
                    ARouter.getInstance().build("/me/login/view/LoginActivity").addFlags(FLAG_ACTIVITY_CLEAR_TOP).navigation();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Fires the event with no value before the exception is handled and login is
                // opened.
                getVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
                ARouter.getInstance().build("/me/login/view/LoginActivity").addFlags(FLAG_ACTIVITY_CLEAR_TOP).navigation();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * Passes the current field to createLiveData and stores its result back in the field before
     * returning it.
     */
    public SingleLiveEvent<String> getVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

}
