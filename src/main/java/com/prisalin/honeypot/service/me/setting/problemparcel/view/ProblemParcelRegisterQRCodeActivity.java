/*
 * Shows the problem-parcel registration QR code and lets the user print it or save it to the photo
 * gallery. In initData the activity observes the view model's string LiveData before it asks for
 * the code. Each new value is encoded into a 500-pixel QR bitmap, which is shown in the image view
 * and kept for saving. Saving runs on an io thread and its result comes back on the main thread.
 * The MediaStore entry's path is then used for a toast and a media-scanner broadcast.
 */
package com.prisalin.honeypot.service.me.setting.problemparcel.view;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.problemparcel.viewmodel.ProblemParcelRegisterQRCodeViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.OutputStream;

import zuo.biao.library.util.PrintUtils;

public class ProblemParcelRegisterQRCodeActivity extends BaseMvvmActivity<ViewDataBinding, ProblemParcelRegisterQRCodeViewModel> {


    @BindView(R2.id.me_iv_problem_parcel_prcode)
    ImageView meIvProblemParcelPrcode;

    /**
     * Stays null until the first QR string arrives, and the download action does nothing until
     * then.
     */
    Bitmap bitmap;

    @Override
    public int onBindVariableId() {
        // Returns 0, meaning no data-binding variable is set; the views are reached through
        // ButterKnife instead.
        return 0;
    }

    @Override
    public Class<ProblemParcelRegisterQRCodeViewModel> onBindViewModel() {
        return ProblemParcelRegisterQRCodeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_me_problem_parcel_qrcode;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // ButterKnife looks up the @BindView and @OnClick targets in this activity's window, so
        // the layout has to be in place by this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
        super.initData();
        // Each new string replaces the bitmap, so a later download or print uses the latest code.
        mViewModel.getLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                bitmap = QRCodeEncoder.syncEncodeQRCode(s, 500);
                meIvProblemParcelPrcode.setImageBitmap(bitmap);
            }
        });
        // Called after the observer is registered, so the fetched value reaches it.
        mViewModel.getProblemParcelQRCode();
    }

    @OnClick({R2.id.me_back, R2.id.me_tv_print_qrcode,R2.id.me_tv_download_qrcode})
    public void onClick(View view) {

        /*方式一：防抖动工具类*/
        if (AntiShake.getInstance().check()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_tv_print_qrcode) {
            printQRCode();
        } else if (id == R.id.me_tv_download_qrcode) {
            downLoadQrCode();
        }
    }

    /**
     * 功能描述：下载二维码到本地相册
     */
    private void downLoadQrCode() {
        if (bitmap == null) {
            return;
        }
        // 下载到本地
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The file name is the current millisecond count followed by qrCode.jpg. If
                // saveSignImage returns null, RxJava 2 turns the null onNext into an onError,
                // which shows the failure toast.
                emitter.onNext(saveSignImage(System.currentTimeMillis() + "qrCode.jpg", bitmap));
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String filePath) {
                        ToastUtil.showShort(ProblemParcelRegisterQRCodeActivity.this, "图片存储到" + filePath);
                        // Asks the media scanner to index the new file so that the gallery lists
                        // it.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(ProblemParcelRegisterQRCodeActivity.this, "图片保存失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 功能描述： 保存图片到相册
     *
     * @参数： String fileName 图片名称 ，Bitmap bmp 图片bitmap
     * @return： 图片路径
     */
    public String saveSignImage(String fileName, Bitmap bmp) {
        // Inserts a MediaStore image row, writes the bitmap into it as JPEG, then reads the row's
        // DATA column for a file path. Any exception, including one from a null insert result
        // reaching insert.getPath(), is printed and null is returned.
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);

            // From API 29 the location is given as RELATIVE_PATH under DCIM. Before that, the DATA
            // column gets a file path in the public Pictures directory.
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "DCIM/");
            } else {
                values.put(MediaStore.Images.ImageColumns.DATA, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName).getPath());
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
            Uri insert = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (insert != null) {
                OutputStream os = this.getContentResolver().openOutputStream(insert);
                if (os != null) {
                    // Compresses at JPEG quality 90 straight into the content provider's stream.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    os.flush();
                    os.close();
                }
            }
            // Starts from the URI's own path and replaces it with the DATA column when the query
            // returns a row, so the caller gets a file-system path when one is available.
            String path = insert.getPath();
            Cursor cursor = this.getContentResolver().query(insert, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 打印二维码
    private void printQRCode() {
        // Sends the raw QR string, not the bitmap; before the fetch has delivered a value this
        // passes null.
        PrintUtils.printQRCode(this, mViewModel.getLiveData().getValue());
    }

}
