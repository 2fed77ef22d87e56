/*
 * Runs a full-screen scan screen that passes camera preview frames to an ImageDecoder only while
 * the accelerometer reports the phone as still. On start it checks camera and storage permissions.
 * Once they are held, it copies a model file and an image from raw resources to external storage
 * and hands their paths to ImageDecoder.initPb. The sensor callback writes the motion status that
 * onPreviewFrame reads; the decoder is created on the first still frame and dropped on pause or
 * destroy. When the phone-number listener fires, the activity returns the number as its result and
 * finishes.
 */
package com.fenbelix.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.prisalin.honeypot.service.R;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ScanMainActivity extends Activity implements Camera.PreviewCallback, SensorEventListener {
    private ScanBaseView preView;
    private ImageView imageView;
    private static final String THIS_FILE = "ScanMainActivity";
    private static final String END_POINT = "ocr-logistics.cn-east-2.myhuaweicloud.com";
    private static final String REGION = "cn-south-1";
    private static final String DOMAIN_NAME = "YOUR_ACCOUNT_NAME";
    private static final String USER_NAME = "YOUR_ACCOUNT_NAME";
    private static final String PASSWORD = "YOUR_PASSWORD";
    private HwOcrClientToken ocrToken;
    private ImageDecoder imageDecoder;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static int REQUEST_PERMISSION_CODE = 1;
    /**
     * Target directory on shared storage, which is why the storage permissions must be granted
     * before initPb copies into it.
     */
    protected String COPY_DEST = Environment.getExternalStorageDirectory().getPath() + "/ocr.sdk/data/pb";

    protected static String PB_NAME = "lenet_4.pb";
    protected static int PB_R_NAME = R.raw.lenet_4;
    protected static String IMAGE_NAME = "phone_img.jpg";
    protected static int IMAGE_R_NAME = R.raw.phone_img;

    static {
        // Loads the native library when the class is initialised, before any instance exists; if
        // the library cannot be found, the class fails to load.
        System.loadLibrary("native-lib");
    }

    /**
     * Holds only the permissions found missing by the last check; its size decides whether a
     * request is made.
     */
    List<String> mPermissionList = new ArrayList<>();
    AlertDialog alertDialog;

    /**
     * Requested together; initPb runs only when none of them is denied.
     */
    static String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        Window window = getWindow();
        // Resets motion state before the listener is registered, so the first accelerometer event
        // takes the STATUS_NONE branch and becomes the baseline.
        restParams();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        // Window features must be requested before setContentView, so this precedes the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        setContentView(R.layout.common_activity_scan);
        preView = (ScanBaseView) findViewById(R.id.preView);
        imageView = findViewById(R.id.imageView);

        //权限申请
        initPermission();


        initWithView();
        //华为sdk参数初始化
        ocrToken = new HwOcrClientToken(USER_NAME, DOMAIN_NAME, PASSWORD, REGION);
        ocrToken.getToken();
        ocrToken.checkLicense("YOUR_ACCOUNT_NAME");
    }

    /**
     * 视图初始化
     */
    private void initWithView() {
        setContentView(R.layout.common_activity_scan);
        preView = (ScanBaseView) findViewById(R.id.preView);
        // Registers this activity as the frame receiver; the view arms it only once the preview is
        // running.
        preView.setPreviewCallback(this);
        cameraBack = (RelativeLayout) findViewById(R.id.rl_camera_back);
        cameraLight = (RelativeLayout) findViewById(R.id.rl_camera_light);
    }

    /**
     * 权限检查
     */
    private void initPermission() {
        // Rebuilt on each check so stale entries from an earlier run do not trigger a request.
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager
                    .PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授权的权限到mPermissionList中
            }
        }
        if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
            // The whole array is requested, including permissions already held; the answer arrives
            // in onRequestPermissionsResult, which then calls initPb or shows the settings dialog.
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION_CODE);
        } else {
            // Everything is already granted, so the files can be copied at once.
            initPb();
        }
    }

    /**
     * 加载pb文件
     */
    private void initPb() {
        // Both files must exist on disk before initPb is given their paths; copyFile skips ones
        // already present and non-empty.
        copyFile(COPY_DEST, PB_NAME, PB_R_NAME);
        copyFile(COPY_DEST, IMAGE_NAME, IMAGE_R_NAME);
        try {
            // A failure here is only printed, so the screen still opens and frames can still reach
            // a decoder.
            ImageDecoder.initPb(COPY_DEST + "/" + PB_NAME, COPY_DEST + "/" + IMAGE_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在activity可见的时候调用
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Registered again here because onPause unregisters the listener.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        preView.onResume();
        preView.setPreviewCallback(this);
        // Replaced on every resume; when it delivers a number the camera is released through the
        // view, the number is returned under PHONE_NUM with result code SCAN_PHONE_NUM_CODE, and
        // the activity finishes.
        HuaWeiOcrUtil.setPhoneNumberListener((number -> {
            preView.onDestroy();
            setResult(ParameterManger.SCAN_PHONE_NUM_CODE, new Intent().putExtra(ParameterManger.PHONE_NUM,number));
            imageDecoder = null;
            finish();
        }));
    }

    /**
     * 在activity不可见的时候调用
     */
    @Override
    protected void onPause() {
        super.onPause();
        // With the listener off, statue keeps its last value until the next resume.
        sensorManager.unregisterListener(this);
        preView.onPause();
        // Dropping the reference makes the first still frame after resuming create and start a
        // fresh decoder.
        imageDecoder = null;
    }

    /**
     * 请求权限回调函数
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean hasPermissionDismiss = false;//有权限没有通过
        // Only this request code is inspected; for any other code, or an empty result array, the
        // flag stays false and initPb runs.
        if (REQUEST_PERMISSION_CODE == requestCode) {
            for (int i = 0; i < grantResults.length; ++i) {
                // -1 is PackageManager.PERMISSION_DENIED; a single denial is enough to show the
                // dialog.
                if (grantResults[i] == -1) {
                    hasPermissionDismiss = true;
                    break;
                }
            }
        }
        if (hasPermissionDismiss) {//如果有没有被允许的权限
            showPermissionDialog();
        } else {
            initPb();
        }
    }

    /**
     * 权限设置对话框
     */
    private void showPermissionDialog() {
        // The dialog is built once and reused on later denials.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).setMessage("有权限未通过，部分功能可能不能正常使用，请手动授予").setPositiveButton("设置", (dialog, which) -> {
                cancelPermissionDialog();
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // On API 9 and later this package's details page in system settings is opened; the
                // older branch targets the legacy installed-app screen.
                if (Build.VERSION.SDK_INT >= 9) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", this.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= 8) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings",
                            "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", this.getPackageName());
                }
                startActivity(intent);
            }).setNegativeButton("取消", (dialog, which) -> {
                cancelPermissionDialog();
                // Declining closes the scan screen as well.
                finish();
            }).create();
        }
        alertDialog.show();
    }

    /**
     * 取消权限设置对话框
     */
    private void cancelPermissionDialog() {
        alertDialog.cancel();
    }

    /**
     * activity销毁的时候调用
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera through the view and drops the decoder reference.
        preView.onDestroy();
        imageDecoder = null;
    }

    /**
     * 从相机获取单帧数据
     *
     * @param dataBuf 相机数据
     * @param camera  相机实例
     */
    @Override
    public void onPreviewFrame(byte[] dataBuf, android.hardware.Camera camera) {
        // Frames arrive one-shot, so the callback is re-armed on every frame to keep them coming
        // while the preview runs.
        preView.setPreviewCallback(this);
        // Frames taken while the phone is moving are discarded.
        if (statue == STATUS_STATIC) {
            if (imageDecoder == null) {
                // Created lazily with the camera and the preview view, then started once; later
                // still frames are only queued with addImage.
                imageDecoder = new ImageDecoder(getApplication(), camera, preView);
                imageDecoder.start();
            }
            imageDecoder.addImage(dataBuf);
        }
    }

    /**
     * 传感器精度改变的回调
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 重力感应器改变的回调
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null) {
            return;
        }
        int sensorType = event.sensor.getType();
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            double currentValue;
            // Readings are truncated to whole m/s² before comparison.
            int x = (int) event.values[0];
            int y = (int) event.values[1];
            int z = (int) event.values[2];
            // Motion is the length of the change since the last reading, averaged half-and-half
            // with the previous value, and anything above 1 counts as moving: from 0, a change of
            // (1, 1, 0) gives 0.5 × √2 ≈ 0.71, still; a following change of (2, 0, 0) gives 1.0 +
            // 0.35 = 1.35, moving.
            if (statue != STATUS_NONE) {
                int dx = Math.abs(mX - x);
                int dy = Math.abs(mY - y);
                int dz = Math.abs(mZ - z);
                currentValue = Math.sqrt(dx * dx + dy * dy + dz * dz) * 0.5 + preValue * 0.5;
                if (currentValue > 1) {
                    statue = STATUS_MOVE;
                } else {
                    statue = STATUS_STATIC;
                }
            } else {
                // First reading after a reset: with no previous sample it only sets the baseline
                // and counts as still.
                currentValue = 0.0D;
                statue = STATUS_STATIC;
            }
            mX = x;
            mY = y;
            mZ = z;
            preValue = currentValue;
        }
    }

    private void restParams() {
        // 0 is STATUS_NONE.
        statue = 0;
        preValue = 0.0D;
        mX = 0;
        mY = 0;
        mZ = 0;
    }

    /**
     * 将资源文件复制的指定目录
     *
     * @param dirPath  目标目录
     * @param fileName 文件名
     * @param resId    资源id
     */
    private void copyFile(String dirPath, String fileName, int resId) {
        String path = dirPath + "/" + fileName;
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(path);
            // An existing non-empty file is kept as is, so a changed resource is not recopied
            // while an old copy remains.
            if (!file.exists() || file.length() == 0) {
                try (InputStream inputStream = this.getResources().openRawResource(resId);
                     FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] buffer = new byte[1024];
                    int count = 0;
                    // Copies in 1 KB chunks until read reports the end of the stream.
                    while ((count = inputStream.read(buffer)) > 0) {
                        fos.write(buffer, 0, count);
                    }
                    fos.close();
                    inputStream.close();
                }
                Log.i("copy", "copy file: " + path);
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, so initPb may then receive paths that do not exist.
            Log.e("copy", "failed", e);
        }
    }

    private RelativeLayout cameraBack;
    private RelativeLayout cameraLight;
    /**
     * Motion states written by onSensorChanged and read by onPreviewFrame; only STATUS_STATIC lets
     * frames reach the decoder.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_STATIC = 1;
    public static final int STATUS_MOVE = 2;
    /**
     * Last truncated accelerometer reading, the reference for the next change.
     */
    private int mX;
    private int mY;
    private int mZ;
    private int statue = 0;
    private boolean isLight = false;
    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Averaged motion value from the previous sensor event.
     */
    private double preValue;

}
