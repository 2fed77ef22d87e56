/*
 * Camera screen that scans any barcode type and hands the first decoded text back to the activity
 * that started it, then closes. onCreate binds views, injects the title and registers this class
 * as the scanner's delegate. The camera starts in onStart and stops in onStop, so each return to
 * the foreground begins a fresh scan. A success callback beeps and vibrates, sets the result and
 * finishes. The back button closes the screen without a result, and the light button switches the
 * flashlight.
 */
package com.prisalin.honeypot.service.main.scan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.utils.ActivityUtils;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.BeepUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.main.R;

public class QrScanActivity extends AppCompatActivity implements QRCodeView.Delegate {

    private final static String TAG = QrScanActivity.class.getSimpleName();

    // Injected by QrScanActivity$$ARouter$$Autowired from the "title" extra
    String title;
    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.me_title)
    TextView meTitle;

    private ZBarView mZBarView;
    /**
     * True while the flashlight is off; it starts true because the camera opens with the light
     * off, so the first toggle turns it on.
     */
    public boolean hasClosed= true;

    /**
     * Flips the flashlight and the flag together, so the flag stays in step only if nothing else
     * opens or closes the light.
     */
    public void toggleLight() {
        if(hasClosed) {
            mZBarView.openFlashlight();
            hasClosed = false;
        } else {
            mZBarView.closeFlashlight();
            hasClosed = true;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_scan);
        // Must come before the title check below, since meTitle is only set once the views are
        // bound.
        ButterKnife.bind(this);
        // Fills title from the intent, so it has to run before title is read a few lines down.
        ARouter.getInstance().inject(this);
        mZBarView = findViewById(R.id.zbarview);
        // Routes scan results and camera errors to the callbacks in this class.
        mZBarView.setDelegate(this);
        ActivityUtils.addActivity(this);
        if (StringUtils.isNotNullAndEmpty(title))
            meTitle.setText(title);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Style and barcode types are set before the camera starts, so spotting begins with the
        // right settings; a null hint map is passed with BarcodeType.ALL.
        mZBarView.changeToScanBarcodeStyle();
        mZBarView.setType(BarcodeType.ALL, null);
        mZBarView.startCamera();
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with startCamera in onStart, so the camera is released whenever the screen leaves
        // view.
        mZBarView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.removeActivity(this);
        mZBarView.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        BeepUtils.getInstance(this).playAndVibrate();
        // The caller reads the scanned text from the PARCEL_NUM extra and recognizes it by the
        // SCAN_PARCEL_NUM_CODE result code.
        setResult(ParameterManger.SCAN_PARCEL_NUM_CODE,new Intent().putExtra(ParameterManger.PARCEL_NUM,result));
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }


    @OnClick({R.id.me_back, R.id.iv_open_light})
    public void onViewClicked(View view) {
        // Repeated taps that AntiShake flags are dropped, so the light is not toggled twice by one
        // double tap.
        if (AntiShake.getInstance().check()) {
            return;
        }
        if (view.getId() == R.id.me_back){
            finish();
        }else {
            toggleLight();
        }
    }

}
