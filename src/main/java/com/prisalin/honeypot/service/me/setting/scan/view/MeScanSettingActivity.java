/*
 * Lets the user pick a scan mode, 标准 or 半屏, separately for input and output, and remembers each
 * choice in SharedPreferences. initData reads both stored modes into the two labels. Clicking a
 * label or its icon opens a BottomMenuWindow through showItemDialog with a request code.
 * onActivityResult then maps the returned item index into the matching mode array, updates the
 * label and writes the preference. The keys input_scan and output_scan and the default 标准 must
 * match between initData and onActivityResult, or a saved choice won't be read back.
 */
package com.prisalin.honeypot.service.me.setting.scan.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.SharePreUtil;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.scan.viewmodel.MeScanSettingViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.BottomMenuWindow;

/**
 * @Description 扫描设置
 */
public class MeScanSettingActivity extends BaseMvvmActivity<ViewDataBinding, MeScanSettingViewModel> {
    /**
     * TAG
     */
    private static final String THIS_FILE = MeScanSettingActivity.class.getSimpleName();
    /**
     * 输入扫描模式
     */
    @BindView(R.id.me_tv_input)
    TextView meTvInput;
    /**
     * 输出扫描模式
     */
    @BindView(R.id.me_tv_output)
    TextView meTvOutput;
    /**
     * 输入扫描模式数组
     */
    private String[] inputModes = {"标准", "半屏"};
    /**
     * 输出扫描模式数组
     */
    private String[] outputModes = {"标准", "半屏"};
    /**
     * 输入扫描模式
     */
    private String inputMode = "标准";
    /**
     * 输出扫描模式
     */
    private String outputMode = "标准";


    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_me_scan_setting;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MeScanSettingViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    /**
     * ViewModel工厂获取ViewModel
     */
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public Class<MeScanSettingViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MeScanSettingViewModel.class;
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
        // ButterKnife.bind fills meTvInput and meTvOutput and wires the click handlers; initData
        // relies on those fields, and the lookups need the layout already in the window.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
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
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
        // Falls back to 标准 when nothing has been stored yet, matching the field defaults.
        inputMode = SharePreUtil.getString(MeScanSettingActivity.this, "input_scan", "标准");
        outputMode = SharePreUtil.getString(MeScanSettingActivity.this, "output_scan", "标准");

        meTvInput.setText(inputMode);
        meTvOutput.setText(outputMode);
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

    /**
     * 接收框架内部组件压入消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage messageEvent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 展示item选择框
     *
     * @param title 标题
     */
    private void showItemDialog(String title, String[] items, int requestCode) {
        // With the two fixed mode arrays used here this branch isn't reached; it only guards an
        // empty list.
        if (items.length == 0) {
            ToastUtil.showShort(this, "请求数据为空，请检查网络");
            return;
        }
        // The title travels in the INTENT_TITLE extra, and the request code returns in
        // onActivityResult to tell an input pick from an output pick.
        Intent dialogIntent = BottomMenuWindow.createIntent(this, items);
        dialogIntent.putExtra("INTENT_TITLE", title);
        startActivityForResult(dialogIntent, requestCode);
    }

    /**
     * 抗抖点击监听
     *
     * @param view 视图View
     */
    @OnClick({R.id.me_back, R.id.me_tv_input, R.id.me_iv_input, R.id.me_tv_output, R.id.me_iv_output})
    public void onViewClicked(View view) {
        // When AntiShake reports true the click is dropped, on top of the debouncing listener that
        // the view binding installs.
        if (true == AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            //返回
            this.finish();
        } else if (id == R.id.me_tv_input || id == R.id.me_iv_input) {
            // The label and the icon for a mode share this branch, so both open the same dialog.
            showItemDialog("选择模式", inputModes, ParameterManger.SELECT_INPUT_SCAN);
        } else if (id == R.id.me_tv_output || id == R.id.me_iv_output) {
            showItemDialog("选择模式", outputModes, ParameterManger.SELECT_OUTPUT_SCAN);
        }
    }

    /**
     * 处理扫描模式选择结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //输入类型
        if(requestCode == ParameterManger.SELECT_INPUT_SCAN){
            if (data != null) {
                try {
                    // RESULT_ITEM_ID is the picked row's index, so 0 gives 标准 and 1 gives 半屏. A
                    // missing extra yields -1, the array access throws, and the catch leaves both
                    // the label and the preference unchanged.
                    int type = data.getIntExtra("RESULT_ITEM_ID", -1);
                    meTvInput.setText(inputModes[type]);
                    SharePreUtil.putString(MeScanSettingActivity.this, "input_scan", inputModes[type]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else if(requestCode == ParameterManger.SELECT_OUTPUT_SCAN){
            //输出类型
            if (data != null) {
                try {
                    // Same index mapping as the input branch, applied to outputModes and the
                    // output_scan key.
                    int type = data.getIntExtra("RESULT_ITEM_ID", -1);
                    meTvOutput.setText(outputModes[type]);
                    SharePreUtil.putString(MeScanSettingActivity.this, "output_scan", outputModes[type]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
