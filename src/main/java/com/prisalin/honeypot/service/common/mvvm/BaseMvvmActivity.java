/*
 * Base activity that inflates a data-binding layout, gets the view model from a factory and class
 * supplied by the subclass, binds it to a layout variable and reacts to the view model's start,
 * finish and back events. On devices that DeviceType reports as M7, initListener creates a
 * UbxScanManager, and onResume and onPause drive it. Its callback scanResult trims the code,
 * passes it through RegexUtil, debounces it with AntiShake and hands it to processScanResult,
 * which subclasses override. Codes returned from a scan screen started with REQUEST_SCAN take the
 * same path through onActivityResult. Shared helpers give sound and vibration feedback, web and
 * text dialogs, and one reused progress dialog.
 */
package com.prisalin.honeypot.service.common.mvvm;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.mvvm.yddevicescan.DeviceType;
import com.prisalin.honeypot.service.common.mvvm.yddevicescan.ScanResultListener;
import com.prisalin.honeypot.service.common.mvvm.yddevicescan.UbxScanManager;
import com.prisalin.honeypot.service.common.mvvm.yddevicescan.ZBarScanType;
import com.prisalin.honeypot.service.common.utils.ActivityUtils;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.RegexUtil;
import com.prisalin.honeypot.service.common.utils.WebDialog;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * V is the generated binding class and VM the view model type; subclasses supply the layout,
 * factory, view-model class, binding variable id and their own observers.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity implements ScanResultListener {

    protected V mBinding;
    public VM mViewModel;
    /**
     * Generated binding variable id passed to setVariable, so the layout's expressions can reach
     * mViewModel.
     */
    private int viewModelId;//bindVar id
    private int mSoundId;
    private SoundPool mSoundPool;
    protected UbxScanManager mUbxScanManager;

    public static final String EXTRA_SCAN_RESULT = "scan_result";
    public static final int REQUEST_SCAN = 1;
    /**
     * Result code a scan screen sets when it returns a code; onActivityResult accepts a scan only
     * when the result code is 11 and the request code is REQUEST_SCAN (1).
     */
    public final int RESULT_SCAN = 11;
    public ZBarScanType mScanType;
    public long mVibrateTime = 500;
    /**
     * While true, scanResult drops every incoming code; subclasses toggle it through setProcessing
     * to block scans during work.
     */
    public boolean mIsProcessing = false;
    /**
     * Read once when the activity is built; when it is null, the scanner and vibrator setup in
     * initListener are both skipped.
     */
    private DeviceType mDevType = DeviceType.getType();
    public Vibrator mVibrator;
    /**
     * Maps a caller-chosen key to the sample id that SoundPool.load returned; putSound fills it
     * and playSoundOrVibrate reads it.
     */
    private HashMap<String, Integer> mSoundIdMap = new HashMap<>();
    private int isCollect;
    private boolean isCheckOutMailNo = false;
    public boolean isM7 = false;

    // 收到非空扫描结果时，带结果返回上个界面
    private Observer<String> observer = new Observer<String>() {
        @Override
        public void onNext(String s) {
            if (StringUtils.isNotNullAndEmpty(s)) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_SCAN_RESULT, s);
                setResult(RESULT_SCAN, intent);
                finish();
            }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }
    };

    @Override
    public void initContentView() {
        // Order matters: initBaseViewObservable and initViewObservable dereference mViewModel, so
        // the binding and view model must exist first.
        initViewDataBinding();
        initBaseViewObservable();
        initViewObservable();
        // Registers the activity with ActivityUtils; onDestroy removes it again.
        ActivityUtils.addActivity(this);
    }

    public VM createViewModel() {
        // ViewModelProviders scopes the instance to this activity, so a configuration change gets
        // back the same view model rather than a new one.
        return ViewModelProviders.of(this, onBindViewModelFactory()).get(onBindViewModel());
    }

    private void initViewDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, onBindLayout());
        viewModelId = onBindVariableId();
        mViewModel = createViewModel();
        if (mBinding != null) {
            // A null binding skips setVariable, but the view model is still created and still
            // observes the lifecycle.
            mBinding.setVariable(viewModelId, mViewModel);
        }
        // The view model is registered as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        getLifecycle().addObserver(mViewModel);
    }

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract Class<VM> onBindViewModel();

    public abstract int onBindVariableId();

    public abstract void initViewObservable();

    protected void initBaseViewObservable() {
        // The start event carries a map whose CLASS and BUNDLE entries feed startActivity(Class,
        // Bundle).
        mViewModel.getUc().getStartActivityEvent().observe(this, map -> startActivity(map.get(BaseViewModel.ParameterField.CLASS), map.get(BaseViewModel.ParameterField.BUNDLE)));
        mViewModel.getUc().getFinishActivityEvent().observe(this, v -> finish());
        mViewModel.getUc().getOnBackPressedEvent().observe(this, v -> onBackPressed());
    }

    /**
     * A null bundle starts the target activity with no extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void initData() {
    }


    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Returning here also skips fetching the vibrator, so playSoundOrVibrate will not vibrate
        // unless a subclass sets mVibrator.
        if (mDevType == null) {
            return;
        }
        switch (mDevType) {
            case M7:
                isM7 = true;
                Log.e(THIS_FILE, "工业手机，初始化扫描头");
                // The activity is both the context and the ScanResultListener, so hardware scans
                // arrive at scanResult.
                mUbxScanManager = new UbxScanManager(this, this);
                break;
            case Mobile:
                isM7 = false;
                Log.e(THIS_FILE, "普通手机");
                break;

        }
        // Only fetched when unset, so a subclass can assign its own vibrator beforehand.
        if (mVibrator == null) {
            mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    /************************************************   屏幕交互事件 start   ****************************************************/

    @Override
    protected void onStart() {
        super.onStart();
        if (mDevType == null) return;
        switch (mDevType) {
            case M7:
                break;
            case Mobile:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mDevType == null) return;
        switch (mDevType) {
            case M7: {
                if (mUbxScanManager != null) {
                    // The scanner is initialised and resumed on every resume, and onPause pauses
                    // it again.
                    mUbxScanManager.initScan();
                }
                if (mUbxScanManager != null) {
                    mUbxScanManager.onResume();
                }
                break;
            }
            case Mobile:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        switch (mDevType) {
            case M7:
                if (mUbxScanManager != null) {
                    mUbxScanManager.onPause();
                }
                break;
            case Mobile:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mDevType == null) return;
        switch (mDevType) {
            case M7: {
                break;
            }
        }
    }

    /**
     * 物理按键按下
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mDevType == null) {
            return super.onKeyDown(keyCode, event);
        }

        switch (mDevType) {
            case M7: {
                break;
            }
            case Mobile:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 物理按键弹起
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (mDevType == null) {
            return super.onKeyUp(keyCode, event);
        }

        switch (mDevType) {
            case M7: {
                break;
            }
            case Mobile:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * void stopSound() Method：停止声音播报方法.
     */
    protected void stopSound() {
        if (mSoundPool != null) {
            mSoundPool.stop(mSoundId);
        }
    }

    public void setIsCheckOutMailNo(boolean isCheckOutMailNo) {
        this.isCheckOutMailNo = isCheckOutMailNo;
    }

    /****************************************************** 屏幕交互事件 end ************************************************/
    // 控制是否允许连续扫描
    protected void setProcessing(boolean isProcessing) {
        this.mIsProcessing = isProcessing;
    }

    /****************************************************** Scan Zone Start ************************************************/

    /**
     * 扫描结果返回
     **/
    @Override
    public void scanResult(boolean isGodScan, String result) {

        Log.e(THIS_FILE, "扫描结果返回：" + isGodScan + ",内容：" + result + ",mIsProcessing:" + mIsProcessing);
        // Only results flagged as scans by the physical key are handled; all others are dropped.
        if (!isGodScan) {
            return;
        }

        // Null or empty codes, and any code arriving while mIsProcessing is true, are ignored.
        // Otherwise surrounding whitespace is trimmed.
        if (StringUtils.isNotNullAndEmpty(result) && !mIsProcessing) {
            String expressNumber = result.trim();
            if (mDevType == null) return;
            // 处理物理键扫描结果
            switch (mDevType) {
                // On an ordinary phone nothing is dispatched from here.
                case Mobile: {
                    break;
                }
                case M7: {
                    // The value RegexUtil returns replaces the code before dispatch.
                    expressNumber = RegexUtil.isExpressNumber(expressNumber);
                    // When AntiShake reports a repeat within its window, the scan is dropped
                    // before it reaches processScanResult.
                    if (AntiShake.getInstance().check()) {
                        return;
                    }
                    processScanResult(expressNumber);
                    break;
                }
            }
        }
    }

    private void processByZbar(String result, ZBarScanType scanType) {
        if (scanType == null) return;
        switch (scanType) {
            // FULL returns the code to the activity that launched this one. HALF processes the
            // code here, with the same normalising and debounce as hardware scans.
            case Scan_InCurrent_FULL: {
                // 取到返回结果之后结束本界面，返回给上个界面进行处理。
                Intent resultIntent = new Intent();
                resultIntent.putExtra(EXTRA_SCAN_RESULT, result);
                setResult(RESULT_SCAN, resultIntent);
                finish();
                break;
            }
            case Scan_InCurrent_HALF: {
                result = RegexUtil.isExpressNumber(result);
                if (AntiShake.getInstance().check()) {
                    return;
                }
                processScanResult(result);
                break;
            }
        }
    }

    /**
     * The pool is created on first use. Registering the same key again overwrites its id.
     * SoundPool.load is asynchronous, so a sound played right after loading may not sound yet.
     */
    public void putSound(String key, int resId) {
        if (mSoundPool == null) {
            mSoundPool = new SoundPool.Builder().build();
        }
        mSoundIdMap.put(key, mSoundPool.load(this, resId, 1));
    }

    /**
     * 震动时长
     **/
    public void setVibrateTime(long vibrateTime) {
        this.mVibrateTime = vibrateTime;
    }

    /**
     * void playSoundOrVibrate(String sound) Method：播放声音并震动.
     */
    public void playSoundOrVibrate(String sound) {
        // Plays the sound and vibrates.
        playSoundOrVibrate(sound, true, true);
    }

    /**
     * @param type   什么类型的声音
     * @param play   是否播放声音
     * @param vibrat 是否需要震动
     **/
    public void playSoundOrVibrate(String type, boolean play, boolean vibrat) {
        if (play) {
            // A key never passed to putSound gives a null id. Unboxing that id inside play throws
            // within the try, and the exception is only printed.
            Integer id = mSoundIdMap.get(type);
            if (mSoundPool != null) {
                try {
                    // Both volumes are 1, priority is 0, loop is 0 (play once) and rate is 1
                    // (normal speed).
                    mSoundPool.play(id, 1, 1, 0, 0, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (vibrat) {
            if (mVibrator != null) {
                // Vibrates for mVibrateTime milliseconds, 500 unless setVibrateTime changed it.
                mVibrator.vibrate(mVibrateTime);
            }
        }
    }

    /**
     * Null or empty text leaves the view's current text in place.
     */
    protected void setTextView(TextView textView, String text) {
        if (StringUtils.isNotNullAndEmpty(text)) {
            textView.setText(text);
        }
    }

    /****************************************************** Scan Zone End************************************************/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_SCAN) {
            // Reads the code the scan screen stored under EXTRA_SCAN_RESULT, then applies the same
            // RegexUtil and AntiShake steps as a hardware scan.
            String expressNumber = data.getStringExtra(BaseMvvmActivity.EXTRA_SCAN_RESULT);
            expressNumber = RegexUtil.isExpressNumber(expressNumber);
            if (AntiShake.getInstance().check()) {
                return;
            }
            processScanResult(expressNumber);
        }
    }

    /**
     * Default only logs the code; subclasses override it to act on scans.
     */
    protected void processScanResult(String result) {
        Log.e(THIS_FILE, "工业手机扫描结果:" + result);
    }

    /**
     * 清理工作
     **/
    @Override
    protected void onDestroy() {
        // Dismissing while the window still exists, before super.onDestroy, keeps the dialog from
        // outliving its activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        // With only a default branch, the cleanup below runs for every device type.
        switch (mDevType) {
            default:
                if (mSoundPool != null) {
                    mSoundPool.release();
                }
                //解除绑定
                if (mBinding != null) {
                    mBinding.unbind();
                }
                ActivityUtils.removeActivity(this);
        }
    }

    /**
     * Created on first use and shared by the web and text dialog helpers.
     */
    protected WebDialog webDialog = null;

    public void showWebDialog(String url) {
        if (webDialog == null) {
            webDialog = new WebDialog();
        }
        webDialog.showDialogWeb(this, url);
    }

    public void showTextDialog(String text) {
        if (webDialog == null) {
            webDialog = new WebDialog();
        }
        webDialog.showDialog(this, text);
    }


    protected ProgressDialog progressDialog = null;

    public void showProgressDialog(int stringResId) {
        try {
            // A failed resource lookup is logged instead of thrown.
            showProgressDialog(null, getResources().getString(stringResId));
        } catch (Exception e) {
            Log.e(THIS_FILE, "showProgressDialog  showProgressDialog(null, context.getResources().getString(stringResId));");
        }
    }

    public void showProgressDialog() {
        // With an empty message, setMessage is skipped, so a reused dialog keeps the message from
        // its previous showing.
        showProgressDialog(null, "");
    }

    public void showProgressDialog(String strMessage) {
        showProgressDialog(null, strMessage);
    }

    /**
     * 显示进度框(单线程调用)
     *
     * @param title     窗口标题
     * @param strMessage 窗口提示文字
     */
    public void showProgressDialog(final String title, final String strMessage) {

        // Posted to the UI thread so callers on background threads can show the dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(BaseMvvmActivity.this);
                }
                // The single instance is dismissed and shown again, so a new title or message
                // takes effect without creating a second dialog.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (StringUtils.isNotEmpty(title)) {
                    progressDialog.setTitle(title);
                }

                if (StringUtils.isNotEmpty(strMessage)) {
                    progressDialog.setMessage(strMessage);
                }
                progressDialog.setCanceledOnTouchOutside(false);

                progressDialog.show(); //释放资源的时候，直接dissmiss即可
            }
        });
    }

    /**
     * dismiss the progress(单线程调用)
     */
    public void dismissProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Calling this when nothing is showing only logs a warning.
                if (progressDialog == null || progressDialog.isShowing() == false) {
                    Log.w(THIS_FILE, "dismissProgressDialog  progressDialog == null || progressDialog.isShowing() == false >> return;");
                } else {
                    progressDialog.dismiss();
                }
            }
        });

    }

}
