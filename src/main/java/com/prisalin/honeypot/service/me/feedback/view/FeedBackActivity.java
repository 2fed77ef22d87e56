/*
 * Drives the feedback form: the user picks a feedback type from Constant.feedbackList in a bottom
 * menu, writes content under a live character counter and enters a phone number, then confirms a
 * dialog before FeedBackViewModel uploads it. ButterKnife attaches the views in initContentView,
 * and clicks arrive at onViewClicked. The chosen type travels from onActivityResult into the type
 * field, which submission reads together with the two text fields. The view model dismisses the
 * progress dialog that is shown on confirm when the upload ends.
 */
package com.prisalin.honeypot.service.me.feedback.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.feedback.viewmodel.FeedBackViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.util.EditTextUtil;

/**
 * 描述：意见反馈
 * <p>
 */
public class FeedBackActivity extends BaseMvvmActivity<ViewDataBinding, FeedBackViewModel> {
    private static final String THIS_FILE = FeedBackActivity.class.getSimpleName();
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.etEditTextInfo)
    EditText etEditTextInfo;
    @BindView(R2.id.submit_tv)
    TextView submitTv;
    @BindView(R2.id.me_tv_feedback_type)
    TextView meTvFeedbackType;
    @BindView(R2.id.me_ll_feedback_type)
    LinearLayout meLlFeedbackType;
    @BindView(R2.id.me_et_phone)
    EditText meEtPhone;
    @BindView(R2.id.tvEditTextInfoRemind)
    TextView tvEditTextInfoRemind;

    /**
     * Dictionary value of the chosen feedback type. It stays empty until a choice arrives in
     * onActivityResult, and submit refuses to proceed while it is empty.
     */
    private String type = "";

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_feedback;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public FeedBackViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<FeedBackViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return FeedBackViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE, "7initViewObservable");
    }

    @Override
    public void initContentView() {
        super.initContentView();
        Logger.E(THIS_FILE, "8initContentView");
        // The BindView fields stay null until this bind call, and both initListener and
        // onViewClicked read them.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
        etEditTextInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter text is the current length over a fixed 200, so 57 characters show
                // as 57/200. This watcher only updates the label.
                tvEditTextInfoRemind.setText(editable.length() + "/" + 200);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
        NetWorkUtils.initStationFeedback(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWidget();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches the request code that showItemDialog passed to startActivityForResult and skips
        // results that carry no data; the result code is not checked.
        if (requestCode == ParameterManger.SELECT_FEEDBACK_TYPE && data != null) {
            try {
                // The id is used as an index into the list the menu labels came from, so an id of
                // 2 reads both label and value from feedbackList.get(2). A missing extra gives -1,
                // and that or any out-of-range index throws inside the try, leaving the previous
                // label and type in place.
                int id = data.getIntExtra("RESULT_ITEM_ID", -1);
                meTvFeedbackType.setText(Constant.feedbackList.get(id).getDictLabel());
                type = Constant.feedbackList.get(id).getDictValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //选择dialog
    private void showItemDialog(String title, String[] array, int whichFor) {
        // When there are no labels, for example because feedbackList is empty, a toast is shown
        // and no menu opens.
        if (array.length == 0) {
            ToastUtil.showShort(this, "请求数据为空，请检查网络");
            return;
        }
        Intent intent = BottomMenuWindow.createIntent(this, array);
        intent.putExtra("INTENT_TITLE", title);
        // whichFor becomes the request code, which onActivityResult matches to route the
        // selection.
        startActivityForResult(intent, whichFor);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }

    @OnClick({R2.id.me_back, R2.id.submit_tv, R2.id.me_ll_feedback_type})
    public void onViewClicked(View view) {
        // When AntiShake's check returns true, the click is ignored before any branch below runs.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_ll_feedback_type) {
            // Labels are copied in list order so that a menu position lines up with the index that
            // onActivityResult reads from feedbackList.
            String[] StationTypeArray = new String[Constant.feedbackList.size()];

            for (int i = 0; i < Constant.feedbackList.size(); i++) {
                StationTypeArray[i] = Constant.feedbackList.get(i).getDictLabel();
            }
            showItemDialog("选择类型", StationTypeArray, ParameterManger.SELECT_FEEDBACK_TYPE);
        } else if (id == R.id.submit_tv) {
            // Content is trimmed first, so input made only of spaces counts as empty. The checks
            // run in order (type, then content, then phone), and the first one that fails stops
            // submission.
            String info = etEditTextInfo.getText().toString().trim();
            if (type.isEmpty()) {
                ToastUtil.showShort(this, "请选择反馈类型");
                return;
            }
            if (info.isEmpty()) {
                ToastUtil.showShort(this, "请输入反馈内容");
                return;
            }
            // EditTextUtil decides whether the phone field is acceptable. When it returns false,
            // submission stops without a toast from this method.
            if (!EditTextUtil.isInputedCorrect(this, meEtPhone, 3))
                return;
            // Type and content were captured before the dialog, but the phone field is read again
            // when the user confirms. The progress dialog appears only on confirm and the view
            // model closes it. No files are attached, so an empty list is sent.
            new AlertDialog(this, "小蜜提醒", "确定提交？", true, 0, (which, confirm) -> {
                if (confirm) {

                    showProgressDialog("提交中");
                    mViewModel.upFeedBack(this, type, info, meEtPhone.getText().toString().trim(), new ArrayList<>());
                }
            }).show();

        }
    }

    private void initWidget() {
    }
}
