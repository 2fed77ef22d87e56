/*
 * Shows a QR code for sending parcels and lets the user save it to shared photo storage or open
 * related screens. initData asks the view model for station data. When the station is bound, the
 * view model fetches the QR content and calls initQrCode, which encodes it into bitmap and sets
 * isGetQrCode. The confirm button reads that flag: before a code exists it opens the message
 * screen, and afterwards it saves bitmap through saveSignImage. saveSignImage leaves its outcome
 * in lastSaveSucceeded, which the toast that follows reads.
 */
package com.prisalin.honeypot.service.me.send.qrcode.view;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.send.qrcode.viewmodel.SendParcelQrCodeViewModel;

import java.io.OutputStream;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendParcelQrCodeActivity extends BaseMvvmActivity<ViewDataBinding, SendParcelQrCodeViewModel> {
    private static final String THIS_FILE = SendParcelQrCodeActivity.class.getSimpleName();
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_iv_qrCode)
    ImageView meIvQrCode;
    @BindView(R2.id.me_btn_confirm)
    TextView meBtnConfirm;
    @BindView(R2.id.me_ll_send_qrcode)
    LinearLayout meLlSendQrcode;
    @BindView(R2.id.me_btn_order)
    TextView meBtnOrder;
    @BindView(R2.id.parcel_tv_hint)
    TextView parcelTvHint;
    @BindView(R2.id.parcel_ll_hint)
    LinearLayout parcelLlHint;
    /**
     * Holds the encoded QR image so the confirm button saves the same bitmap that is on screen; it
     * stays null until initQrCode gets non-empty content.
     */
    private Bitmap bitmap;
    /**
     * Decides whether the confirm button saves or navigates; only initQrCode sets it, and nothing
     * resets it.
     */
    private boolean isGetQrCode = false;
    /**
     * Set by saveSignImage: true only when the image was written completely.
     */
    private boolean lastSaveSucceeded = false;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE,"1onBindLayout");
        return R.layout.me_activity_send_qrcode;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE,"2onBindVariableId");
        return 0;
    }

    @Override
    public SendParcelQrCodeViewModel createViewModel() {
        Logger.E(THIS_FILE,"3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE,"4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<SendParcelQrCodeViewModel> onBindViewModel() {
        Logger.E(THIS_FILE,"5onBindViewModel");
        return SendParcelQrCodeViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE,"6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE,"7initViewObservable");
        // The observer's body is empty, so the completion and error events the view model fires
        // cause no visible change on this screen.
        mViewModel.getmVoidSingleLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
            }
        });
    }

    @Override
    public void initContentView() {
        super.initContentView();
        Logger.E(THIS_FILE,"8initContentView");
        // Binds the R2-annotated fields and click handlers; initQrCode and onClick dereference
        // these fields, so they must run after this binding.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE,"9initView");
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE,"10initListener");

    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE,"11initData");
        // Starts the two-step request chain; if the station is bound, the view model later calls
        // initQrCode on this activity with the code content.
        mViewModel.getStationMessage(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE,"onDestroy");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty handler: it accepts messages on the main thread but changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }
    /**
     * The view model passes the response message as the QR content. Null or empty content only
     * hides the hint row and leaves the QR panel, button text, flag and bitmap unchanged.
     */
    public void initQrCode(String qrContent) {
        if (StringUtils.isNotNullAndEmpty(qrContent)) {
            meLlSendQrcode.setVisibility(View.VISIBLE);
            // Encodes synchronously on the calling thread into a square bitmap of size 500, which
            // onClick later saves as well.
            bitmap = QRCodeEncoder.syncEncodeQRCode(qrContent, 500);
            meIvQrCode.setBackground(new BitmapDrawable(bitmap));
            isGetQrCode = true;
            meBtnConfirm.setText("下载二维码");
            meBtnOrder.setVisibility(View.VISIBLE);
            parcelLlHint.setVisibility(View.VISIBLE);
        } else {
            parcelLlHint.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R2.id.me_back, R2.id.me_btn_confirm, R2.id.me_btn_order})
    public void onClick(View view) {
        // When the check reports a repeated tap, the method returns before any branch, so a fast
        // double tap cannot save twice or open a screen twice.
        if (AntiShake.getInstance().check()) {  //防止抖动
            return;
        }
        int i = view.getId();
        if (i == R.id.me_back) {
            finish();
        } else if (i == R.id.me_btn_confirm) {
            // The same button has two roles: before any QR code has arrived it opens the message
            // screen, and afterwards it saves the image.
            if (isGetQrCode) {
                if (bitmap != null) {
                    // The name gets a millisecond prefix so each save is distinct, for example
                    // 1234 gives "1234qrCode.jpg".
                    saveSignImage(System.currentTimeMillis() + "qrCode.jpg", bitmap);
                    // The flag can be read straight away because saveSignImage finishes writing,
                    // or fails, before it returns.
                    ToastUtil.showShort(this, lastSaveSucceeded ? "保存成功" : "保存失败");
                }
            } else {
                ARouter.getInstance()
                        .build("/me/send/message/view/SendParcelMessageActivity")
                        .navigation();
            }
        } else if (i == R.id.me_btn_order) {
            ARouter.getInstance()
                    .build("/parcel/sendparcel/order/view/SendParcelOrderActivity")
                    .navigation();
        }
    }

    /**
     * 保存图片到相册
     */
    public void saveSignImage(String filename, Bitmap mBitmap) {
        // 首先保存图片
        lastSaveSucceeded = false;
        // Writes the bitmap as a JPEG through MediaStore; any exception is logged, and
        // lastSaveSucceeded then stays false from the reset above.
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
            // From Android Q the target folder is given as a relative path; older versions take an
            // absolute file path under the public Pictures directory in DATA.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
            } else {
                values.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + filename);
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
            // If insert returns null, nothing is written and the save is reported as failed.
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream stream = getContentResolver().openOutputStream(uri);
                if (stream != null) {
                    // Quality is 90 out of 100; compress returns false on failure, and that value
                    // becomes the result only after flush and close succeed.
                    boolean saved = mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                    stream.flush();
                    stream.close();
                    lastSaveSucceeded = saved;
                }
            }
        } catch (Exception e) {
            Logger.E(THIS_FILE, "saveSignImage failed: " + e.getMessage());
        }
    }
}
