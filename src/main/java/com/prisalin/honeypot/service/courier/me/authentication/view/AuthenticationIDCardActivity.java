/*
 * Drives an identity-verification screen for a courier. Picking a photo for either side of the
 * card starts OCR recognition. A recognised front stores the name and ID number, and each
 * recognised side is then uploaded to OSS, whose encrypted object address is kept for submission.
 * The step field switches between upload (1), review (2) and result (3): confirm moves from 1 to 2
 * once the name, ID number and both addresses exist, and at step 2 it submits them through the
 * view model. initData asks the view model for existing authentication info, and authSuccess shows
 * the result view with a given name and number.
 */
package com.prisalin.honeypot.service.courier.me.authentication.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bumptech.glide.Glide;
import com.prisalin.honeypot.service.common.entity.courier.CourierAuthenticationBean;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AesUtil;
import com.prisalin.honeypot.service.common.utils.AliyunUtils;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.me.authentication.viewmodel.AuthenticationIDCardViewModel;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.SelectPictureActivity;

public class AuthenticationIDCardActivity extends BaseMvvmActivity<ViewDataBinding, AuthenticationIDCardViewModel> {

    private static final String THIS_FILE = AuthenticationIDCardActivity.class.getSimpleName();

    /**
     * Current stage: 1 shows the upload layout, 2 the review layout with the submit label, and 3
     * the result layout set by authSuccess.
     */
    private int step = 1;


    /**
     * The name and ID number come from front-side OCR, and the two addresses are AES-encrypted
     * upload URLs; confirm does nothing else until StringUtils.isNull is false for all four.
     */
    private String authName;
    private String cardId;
    private String frontCardAddress;
    private String backCardAddress;



    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE,"1onBindLayout");
        return R.layout.activity_courier_authentication;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE,"2onBindVariableId");
        return 0;
    }

    @Override
    public AuthenticationIDCardViewModel createViewModel() {
        Logger.E(THIS_FILE,"3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE,"4onBindViewModelFactory");
        return CourierViewModelFactory.getInstance(getApplication());
    }



    @Override
    public Class<AuthenticationIDCardViewModel> onBindViewModel() {
        Logger.E(THIS_FILE,"5onBindViewModel");
        return AuthenticationIDCardViewModel.class;
    }



    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE,"6initBaseViewObservable");
    }



    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE,"7initViewObservable");
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binding runs after super.initContentView, so the @BindView fields below stay null until
        // this call returns.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE,"8initContentView");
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

        // The activity itself is passed in, so the view model holds a reference to this screen
        // while the request runs.
        mViewModel.getCourierAuthInfo(this);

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化身份证OCR
        initAccessToken();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission result is checked: if it was granted, OCR token setup is tried
        // again; otherwise a toast reports that the permission was not obtained.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initAccessToken();
        } else {
            ToastUtil.showShort(this,"获取权限失败");
        }
    }



    /**
     * 刷新认证信息
     */
    public void authSuccess(String name, String idNumber){
        // Step 3 is final: both earlier layouts are hidden and confirm is removed, so neither the
        // confirm branch nor the back branch in onClick can change the stage afterwards.
        step = 3;
        courierLlRegisterStep01.setVisibility(View.GONE);
        courierLlRegisterStep02.setVisibility(View.GONE);
        courierLlRegisterStep03.setVisibility(View.VISIBLE);

        courierTvOcrName.setText(name);
        courierTvOcrIdCard.setText(idNumber);

        courierTvConfirm.setVisibility(View.GONE);

    }



    @OnClick({R.id.me_back, R.id.courier_iv_upId, R.id.courier_iv_upId_back, R.id.courier_tv_confirm, R.id.courier_tv_back})
    public void onClick(View view) {
        // A true result from the shared debounce check drops the tap, so a flagged repeat cannot
        // open a second picker or send a second submit.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.me_back) {
            finish();
        } else if (viewId == R.id.courier_iv_upId) {
            startActivityForResult(SelectPictureActivity.createIntent(this), ParameterManger.UP_FRONT_IDCARD);
        } else if (viewId == R.id.courier_iv_upId_back) {
            startActivityForResult(SelectPictureActivity.createIntent(this), ParameterManger.UP_BACK_IDCARD);
        } else if (viewId == R.id.courier_tv_back) {
            // Back only acts at step 2, restoring the upload layout and the confirm label; at
            // steps 1 and 3 the tap does nothing.
            if (step == 2){
                //后退
                step = 1;
              courierLlRegisterStep01.setVisibility(View.VISIBLE);
              courierLlRegisterStep02.setVisibility(View.GONE);
              courierTvConfirm.setText("确定");

            }
        } else if (viewId == R.id.courier_tv_confirm) {
            // The completeness check runs before the step check, so both advancing from step 1 and
            // submitting at step 2 need all four values. Example: the front upload has succeeded
            // but the back has not, so backCardAddress is still null and the toast asks for the
            // identity information first.
            if (StringUtils.isNull(authName)
                    || StringUtils.isNull(cardId)
                    || StringUtils.isNull(frontCardAddress)
                    || StringUtils.isNull(backCardAddress)){
                ToastUtil.showShort(this, "请先上传身份信息");
            }

            else if (step == 1){
                // Copies the OCR name and number into the review layout so they can be checked
                // before the label becomes submit.
                step = 2;
                courierTvName.setText(authName);
                courierTvIdCard.setText(cardId);
                courierLlRegisterStep01.setVisibility(View.GONE);
                courierLlRegisterStep02.setVisibility(View.VISIBLE);
                courierTvConfirm.setText("提交");
            }else if (step == 2){
                //点击提交，上传信息
                mViewModel.authSalesmen(this,new CourierAuthenticationBean(
                        authName, cardId,
                        frontCardAddress, backCardAddress));
            }
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not examined, so any returned Intent is treated as a picked photo. A
        // missing path extra makes new File throw NullPointerException inside recIDCard, and the
        // catch below absorbs it.
        if (data != null) {
            if (requestCode == ParameterManger.UP_FRONT_IDCARD) {
                try {
                    recIDCard("front", data.getStringExtra("RESULT_PICTURE_PATH"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == ParameterManger.UP_BACK_IDCARD) {
                try {
                    recIDCard("back", data.getStringExtra("RESULT_PICTURE_PATH"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 初始化OCR
    private void initAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError ocrError) {
                ocrError.printStackTrace();

            }
        }, getApplicationContext());
    }

    /**
     * 调用图像识别
     *
     * @param side     身份证正反面，"front" 或 "back"
     * @param filePath 图片路径
     */
    private void recIDCard(String side, String filePath) {
        // On a successful recognition the progress dialog stays up, because upLoadImg shows it
        // again and only its callbacks dismiss it; each failure path below dismisses it before
        // showing an alert.
        showProgressDialog();
        IDCardParams param = new IDCardParams();

        param.setImageFile(new File(filePath));

        // 设置身份证正反面
        param.setIdCardSide(side);

        // 设置方向检测
        param.setDetectDirection(true);

        // 设置图像压缩质量
        param.setImageQuality(20);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // A front image counts as recognised only when both the name and the ID number
                    // fields are present, and a back image only needs the issuing authority;
                    // anything else falls to the failure dialog.
                    if ("front".equals(side) && result.getIdNumber() != null && result.getName() != null) {
                        authName = result.getName().getWords();
                        cardId = result.getIdNumber().getWords();
                        // Clearing the front address means a new front photo blocks confirm until
                        // its own upload succeeds, so the stored name and number are never paired
                        // with an older front image.
                        frontCardAddress = null;
                        upLoadImg(filePath,side);
                    }else if ("back".equals(side) && result.getIssueAuthority() != null){
                        upLoadImg(filePath,side);
                    } else {
                        dismissProgressDialog();
                        new AlertDialog(AuthenticationIDCardActivity.this, "小蜜提醒", "身份证识别失败，请重新上传", true, 0
                                , (requestCode, checked) -> {
                        })
                                .show();
                    }

                }
            }

            @Override
            public void onError(OCRError error) {
                dismissProgressDialog();
                new AlertDialog(AuthenticationIDCardActivity.this, "小蜜提醒", "身份证识别失败，请重新上传", true, 0
                        , (requestCode, checked) -> {
                })
                        .show();
            }
        });
    }

    /**
     * Lets the upload callbacks post view work onto the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.courier_tv_name)
    TextView courierTvName;
    @BindView(R.id.courier_tv_id_card)
    TextView courierTvIdCard;
    @BindView(R.id.courier_iv_upId)
    ImageView courierIvUpId;
    @BindView(R.id.courier_iv_upId_back)
    ImageView courierIvUpIdBack;
    @BindView(R.id.courier_tv_confirm)
    TextView courierTvConfirm;
    @BindView(R.id.courier_tv_back)
    TextView courierTvBack;
    @BindView(R.id.courier_ll_confirm)
    RelativeLayout courierLlConfirm;
    @BindView(R.id.courier_rl_verify)
    RelativeLayout courierRlVerify;
    @BindView(R.id.courier_ll_register_step_01)
    LinearLayout courierLlRegisterStep01;
    @BindView(R.id.courier_ll_register_step_02)
    LinearLayout courierLlRegisterStep02;
    @BindView(R.id.courier_ll_register_step_03)
    LinearLayout courierLlRegisterStep03;

    @BindView(R.id.courier_tv_title)
    TextView courierTvTitle;
    @BindView(R.id.courier_tv_up_hint)
    TextView courierTvUpHint;
    @BindView(R.id.courier_tv_up_back_hint)
    TextView courierTvUpBackHint;

    @BindView(R.id.courier_tv_ocr_name)
    TextView courierTvOcrName;
    @BindView(R.id.courier_tv_ocr_idCard)
    TextView courierTvOcrIdCard;

    /**
     * Uploads the image file to OSS through AliyunUtils. On success the object key is appended to
     * a fixed base URL, and the result is AES-encrypted and stored for the uploaded side. The
     * local file is then shown in that side's image view.
     */
    private void upLoadImg(String filePath, String idCardSide) {
        showProgressDialog();
        AliyunUtils aliyunUtils = AliyunUtils.getInstance(this);

        aliyunUtils.uploadOss(new File(filePath), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissProgressDialog();
                String cardAddress = "http://images.example/" + request.getObjectKey();
                // Any side other than "front" is treated as the back.
                if ("front".equals(idCardSide)) {
                    //上传正面
                    frontCardAddress = AesUtil.aesEncrypt(cardAddress);
                    // Glide loading is posted to the main looper so it runs on the UI thread,
                    // whatever thread delivers this callback.
                    handler.post(()->{
                        Glide.with(courierIvUpId).load(filePath).into(courierIvUpId);
                    });

                }else {
                    //上传到反面
                    backCardAddress = AesUtil.aesEncrypt(cardAddress);
                    handler.post(()->{
                        Glide.with(courierIvUpIdBack).load(filePath).into(courierIvUpIdBack);
                    });
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                dismissProgressDialog();
                // No address is written on failure: a back address from an earlier upload is kept,
                // while the front address stays null because recognition cleared it.
                handler.post(()->{
                    new AlertDialog(AuthenticationIDCardActivity.this, "小蜜提醒", "上传失败，请重新尝试", true, 0
                            , (requestCode, checked) -> {
                    })
                            .show();
                });
            }
        });


    }



    //阿里云图片上传 结束


    /**
     * 在此处理消息
     *
     * @param message 事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {

    }
}
