/*
 * Shows a bottom window where the user edits one line of text. The title, hint and starting text
 * come from Intent extras that the createIntent overloads write. The edited text reaches the
 * caller in one of two ways: through a static OnHttpResponseLister chosen when the Intent is
 * built, or through the result Intent built in setResult. onCreate runs initView, initData and
 * initEvent in that order. Extra click targets can open a place picker, a routed scan screen, or a
 * speech dialog that fills the field.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.iflyspeech.IflySpeechManage;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.utils.DialogUtils;
import com.prisalin.honeypot.service.common.utils.RegexUtil;

import zuo.biao.library.R;
import zuo.biao.library.base.BaseBottomWindow;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.EditTextUtil;
import zuo.biao.library.util.StringUtil;

public class EditMarkWindow extends BaseBottomWindow implements View.OnClickListener {

	/**
	 * Request code passed to CommonUtil.toActivity when onClick opens the place picker.
	 */
	public static final int REQUEST_TO_PLACE_PICKER = 11;

    public static final String RESULT_VALUE = "RESULT_VALUE";
    public static final String RESULT_ID = "RESULT_ID";
    public static final String RESULT_IMAGE_URL = "RESULT_IMAGE_URL";//图片url
    /**
     * Used under two meanings: createIntent and initData use it to carry the hint string, and
     * setResult uses it to return the type int.
     */
    public static final String RESULT_TYPE = "RESULT_TYPE";
    public static final String RESULT_KEY = "RESULT_KEY";
    public static final String RESULT_URL = "RESULT_URL";

    /**
     * The launch extras that initData and setResult read back.
     */
    public static final String INTENT_TYPE = "INTENT_TYPE";
	public static final String INTENT_KEY = "INTENT_KEY";
	public static final String INTENT_VALUE = "INTENT_VALUE";
    public static final String INTENT_PACKAGE_NAME = "INTENT_PACKAGE_NAME";

    /**
     * Codes go in under INTENT_TYPE and come back under RESULT_TYPE; overloads that take no type
     * store 0, which matches none of them.
     */
    public static final int TYPE_NICK = 200;//修改昵称
    public static final int TYPE_NAME = 201;//修改姓名
    public static final int TYPE_EMAIL = 205;//修改email
    public static final int TYPE_PHONE = 203;//修改手机号
    public static final int TYPE_WEBSITE = 204;//修改主页
    public static final int TYPE_FAX = 206;//修改传真
    public static final int TYPE_USUALADDRESS = 207;//修改地址
    public static final int TYPE_MAILADDRESS = 208;//修改邮政编码
    public static final int TYPE_SCHOOL = 209;//修改毕业院校
    public static final int TYPE_COMPANY = 210;//修改所在公司
    public static final int TYPE_PROFESSION = 211;//修改所在工作岗位
    public static final int TYPE_NOTE = 212;//修改补充说明

	/**传入参数集合
	 * @param type
	 * @param key 显示在EditMarkActivity左上角
     * @param prompt 提示 显示在输入框中
	 * @param value 原来显示在EditMarkActivity中间
	 * @param lister 编辑完成传出值的监听
	 * @return
	 */
	public static Intent createIntent(Context context, int type, String key, String prompt, String value
            , OnHttpResponseLister lister){
        // The listener is static, so each call replaces the one set by any earlier call. Overloads
        // without a listener clear it.
        EditMarkWindow.lister = lister;
        // The prompt is stored under RESULT_TYPE rather than an INTENT_ key, and initData reads it
        // from there as the input hint.
        return new Intent(context, EditMarkWindow.class)
                .putExtra(INTENT_TYPE, type)
				.putExtra(INTENT_KEY, key)
                .putExtra(RESULT_TYPE, prompt)
                .putExtra(INTENT_VALUE, value);
	}

    /**传入参数集合
     * @param type
     * @param value 原来显示在EditMarkActivity中间
     * @return
     */
    public static Intent createIntent(Context context, int type, String value, OnHttpResponseLister lister){
        EditMarkWindow.lister = lister;
        // No key or prompt extra is stored, so initData reads null for both the title and the
        // hint.
        return new Intent(context, EditMarkWindow.class)
                .putExtra(INTENT_TYPE, type)
                .putExtra(INTENT_VALUE, value);
    }

    /**传入参数集合
     * @param type
     * @return
     */
    public static Intent createIntent(Context context, int type, OnHttpResponseLister lister){
        EditMarkWindow.lister = lister;
        return new Intent(context, EditMarkWindow.class)
                .putExtra(INTENT_TYPE, type);
    }


	/**传入参数集合
	 * @param key 显示在EditMarkActivity左上角
	 * @param value 原来显示在EditMarkActivity中间
	 * @return
	 */
	public static Intent createIntent(Context context, String key, String value){
		// Fills in the default package name "zuo.biao.library" and passes on to the four-argument
		// overload.
		return createIntent(context, key, value, "zuo.biao.library");
	}
	/**传入参数集合
	 * @param key 显示在EditMarkActivity左上角
	 * @param value 原来显示在EditMarkActivity中间
	 * @return
	 */
	public static Intent createIntent(Context context, String key, String value, String packageName
            ){
		// Type 0 is used here, so setResult reports 0 unless the caller picks another overload.
		return createIntent(context, 0, key, value, packageName);
	}
	/**传入参数集合
	 * @param key 显示在EditMarkActivity左上角
	 * @param value 原来显示在EditMarkActivity中间
	 * @param type 结果码
	 * @return
	 */
	public static Intent createIntent(Context context, int type, String key, String value
            ){
		return createIntent(context, type, key, value, "zuo.biao.library"
                );
	}
	/**传入参数集合
	 * @param key 显示在EditMarkActivity左上角
	 * @param value 原来显示在EditMarkActivity中间
	 * @param type 结果码
	 * @return
	 */
	public static Intent createIntent(Context context, int type, String key, String value, String packageName
            ){
		// A caller of this overload receives nothing through the callback: save only closes, and
		// onForwardClick skips the listener call.
		EditMarkWindow.lister = null;
		return new Intent(context, EditMarkWindow.class)
                .putExtra(INTENT_TYPE, type)
                .putExtra(INTENT_KEY, key)
                .putExtra(INTENT_VALUE, value)
                .putExtra(INTENT_PACKAGE_NAME, packageName)
                ;
	}



	//生命周期(start)<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_mark_window);


		// Order matters: initData and initEvent write into the views that initView looks up, and
		// they would meet null fields if run earlier.
		initView();
		initData();
		initEvent();
	}
	//生命周期(end)>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>


	//UI显示区(start)<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

	private EditText etEditTextInfo;
    private ImageView ivCancel;
    private TextView tvSave;
    private TextView tvCountDown;
    private TextView tvTitle;
	@Override
	public void initView() {
		super.initView();
		etEditTextInfo = (EditText) findView(R.id.etEditTextInfo);
        ivCancel = (ImageView) findView(R.id.iv_cancel);
        tvSave = (TextView) findView(R.id.tv_save);
        tvCountDown = (TextView) findView(R.id.tv_count_down);
        tvTitle = (TextView) findView(R.id.tv_title);
	}

	//UI显示区(end)>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>




	//DATA数据区(start)<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    private String inputedString;
	/**
	 * Set only in onForwardClick and returned under RESULT_VALUE by setResult, so it stays null
	 * until a forward click has passed the phone check.
	 */
	private String editedValue;
    private String packageName;
	private int intentType = 0;
    /**
     * Only the limit shown in the counter, so five typed characters display as "5/30"; this class
     * itself does not cut input at this length.
     */
    private int maxEms = 30;
    /**
     * Static, so one listener is shared by every instance and outlives any one of them; whichever
     * createIntent ran last decides what save and forward call.
     */
    private  static OnHttpResponseLister lister;

    @Override
	public void initData() {
		super.initData();
		// Keeps the launch Intent in the inherited intent field; setResult later overwrites that
		// field with the result Intent.
		intent = getIntent();
        packageName = intent.getStringExtra(INTENT_PACKAGE_NAME);
		intentType = intent.getIntExtra(INTENT_TYPE, 0);
        tvTitle.setText(intent.getStringExtra(INTENT_KEY));
        etEditTextInfo.setHint(intent.getStringExtra(RESULT_TYPE));
	}

    @Override
    protected void setResult() {
        intent = new Intent();
        // Reads from getIntent() and not from the intent field, which the line above has just
        // replaced. A missing type gives -1 here, while initData falls back to 0.
        intent.putExtra(RESULT_TYPE, getIntent().getIntExtra(INTENT_TYPE, -1));
        intent.putExtra(RESULT_KEY, getIntent().getStringExtra(INTENT_KEY));
        intent.putExtra(RESULT_VALUE, editedValue);
        setResult(RESULT_OK, intent);
    }

    /**
     * 输入监听
     */
	@Override
	public void initEvent() {
		super.initEvent();

        // The counter shows the current length over maxEms after every edit, including the
        // programmatic setText at the end of initEvent.
        etEditTextInfo.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable s)
            {
                tvCountDown.setText(s.toString().length()+"/"+maxEms);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {}

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {}
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save sends the raw text to the listener with no check and without setting
                // editedValue, then closes in every case.
                if (lister != null)
                    lister.onSuccess(etEditTextInfo.getText().toString());
                finish();
            }
        });

        // Set after the watcher is attached, so the counter shows the starting value's length at
        // once; for example "hello" gives "5/30".
        etEditTextInfo.setText(getIntent().getStringExtra(INTENT_VALUE));

    }


	@Override
	public void onForwardClick(View v) {
        // The forward action continues only when StringUtil.isPhone accepts the text. Otherwise it
        // returns without calling the listener or the base handler.
        editedValue = etEditTextInfo.getText().toString();
        if (!StringUtil.isPhone(editedValue))
            return;

        if (lister != null){
            lister.onSuccess(editedValue);
        }
		// The listener is called before the base forward handling runs.
		super.onForwardClick(v);
	}

    /**
     * 点击事件
     * @param v
     */
	@Override
	public void onClick(View v) {
        // Handles three views by id: the place field opens PlacePickerWindow, the scan button
        // opens a routed screen, and the sound button starts speech input.
        if (v.getId() == R.id.tvEditTextInfoPlace) {
            CommonUtil.toActivity(context, PlacePickerWindow.createIntent(context, packageName,
                    2), REQUEST_TO_PLACE_PICKER, false);
        } else if (v.getId() == R.id.scan_phone_num) {
            // Navigates through ARouter with ParameterManger.SCAN_PHONE_NUM_CODE as the request
            // code; onActivityResult here only forwards the result to the base class.
            ARouter.getInstance()
                    .build("/app/com/fenbelix/sdk/ScanMainActivity")
                    .navigation(this, ParameterManger.SCAN_PHONE_NUM_CODE);
        } else if (v.getId() == R.id.sound_phone_num) {
            // The speech listener is registered before the dialog is created; each recognised text
            // goes through RegexUtil.spiltKuoHao and replaces the field contents.
            IflySpeechManage.setIflySpeechListener(this,
                    jsonText -> etEditTextInfo.setText(RegexUtil.spiltKuoHao(jsonText)));
            DialogUtils.createIflySpeechDialog(this,"语音正在识别...");
        }
	}

    @Override
    public void finish(){
        super.finish();
        // The keyboard is hidden after super.finish(), using the stored context and the edit
        // field.
        EditTextUtil.hideKeyboard(context, etEditTextInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
