/*
 * Bottom-sheet activity that shows a grid of choices taken from a comma-separated INTENT_VALUE
 * extra and reports the tapped one. Callers build the launch intent with a createIntent overload;
 * those that take an OnHttpResponseLister store it in a static field, and the window calls its
 * onSuccess with the chosen text before closing. onCreate runs initView, initData and initEvent in
 * that order, because initData fills the GridView and initEvent wires the close icon, both of
 * which initView looks up first. finish always clears the static listener, so each launch needs a
 * fresh createIntent call that takes one.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;

import java.util.Arrays;
import java.util.List;

import zuo.biao.library.R;
import zuo.biao.library.base.BaseBottomWindow;
import zuo.biao.library.util.StringUtil;

/**包裹类型选择窗口<br>
 *
 */
public class ParcelTypeWindow extends BaseBottomWindow implements View.OnClickListener {

    /**
     * Close icon; tapping it finishes the window without notifying the listener.
     */
    private ImageView ivClose;
    private GridView gvType;

    /**
     * Text of the last selected grid entry; stays null until an item is selected, and is what both
     * the listener and setResult report.
     */
    private String choiceType;

    /**
     * Held in a static field, so every instance shares it until finish clears it. The last
     * createIntent call that takes a listener wins. The overloads without one leave the earlier
     * listener in place.
     */
    private static OnHttpResponseLister lister;

    /**
     * value is a comma-separated list; a null value shows an empty list.
     */
    public static Intent createIntent(Context context, int type, String value, OnHttpResponseLister tlistener) {
        // Overwrites whatever listener an earlier, still-open window may have stored.
        lister = tlistener;
        return new Intent(context, ParcelTypeWindow.class)
                .putExtra(INTENT_TYPE, type)
                .putExtra(INTENT_VALUE, value);
    }

    /**
     * Puts no INTENT_VALUE, so the grid opens empty.
     */
    public static Intent createIntent(Context context, int type, OnHttpResponseLister tlistener) {
        lister = tlistener;
        return new Intent(context, ParcelTypeWindow.class)
                .putExtra(INTENT_TYPE, type);
    }

    public static final String INTENT_VALUE = "INTENT_VALUE";

    /**
     * Delegates with "zuo.biao.library" as the package name and type 0.
     */
    public static Intent createIntent(Context context, String key, String value) {
        return createIntent(context, key, value, "zuo.biao.library");
    }

    public static Intent createIntent(Context context, String key, String value, String packageName) {
        return createIntent(context, 0, key, value, packageName);
    }

    public static Intent createIntent(Context context, int type, String key, String value) {
        return createIntent(context, type, key, value, "zuo.biao.library");
    }

    /**
     * Every overload ends up setting INTENT_TYPE, so readers that default it to 0 or -1 only see
     * the default for intents built elsewhere.
     */
    public static Intent createIntent(Context context, int type, String key, String value, String packageName) {
        return new Intent(context, ParcelTypeWindow.class)
                .putExtra(INTENT_TYPE, type)
                .putExtra(INTENT_KEY, key)
                .putExtra(INTENT_VALUE, value)
                .putExtra(INTENT_PACKAGE_NAME, packageName);
    }

    public static final String INTENT_TYPE = "INTENT_TYPE";
    public static final String INTENT_KEY = "INTENT_KEY";
    public static final String INTENT_PACKAGE_NAME = "INTENT_PACKAGE_NAME";

    public static final int TYPE_NICK = 200;
    public static final int TYPE_NAME = 201;
    public static final int TYPE_EMAIL = 205;
    public static final int TYPE_FAX = 206;
    public static final int TYPE_USUALADDRESS = 207;
    public static final int TYPE_MAILADDRESS = 208;
    public static final int TYPE_SCHOOL = 209;
    public static final int TYPE_COMPANY = 210;
    public static final int TYPE_PROFESSION = 211;
    public static final int TYPE_NOTE = 212;
    public static final int TYPE_PHONE = 203;
    public static final int TYPE_WEBSITE = 204;

    public static final int REQUEST_TO_PLACE_PICKER = 11;

    public static final String RESULT_TYPE = "RESULT_TYPE";
    public static final String RESULT_KEY = "RESULT_KEY";
    public static final String RESULT_VALUE = "RESULT_VALUE";
    public static final String RESULT_ID = "RESULT_ID";
    public static final String RESULT_URL = "RESULT_URL";
    public static final String RESULT_IMAGE_URL = "RESULT_IMAGE_URL";


    private int intentType = 0;
    private int maxEms = 30;

    private String packageName;
    private String inputedString;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parcel_type_window);

        initView();
        initData();
        initEvent();
    }


    @Override
    public void initView() {//必须调用
        super.initView();
        ivClose = findView(R.id.iv_cancel);
        gvType = findView(R.id.gv_type);
    }

    @Override
    public void initData() {//必须调用
        super.initData();

        // Replaces the inherited intent field with the launching intent; setResult later replaces
        // it again with a fresh result intent.
        intent = getIntent();
        packageName = intent.getStringExtra(INTENT_PACKAGE_NAME);

        intentType = intent.getIntExtra(INTENT_TYPE, 0);
        String tempValue = intent.getStringExtra(INTENT_VALUE);
        // A missing INTENT_VALUE gives an empty list. "a,b"
        // gives ["a","b"], and an empty string gives one empty entry. Spaces around commas are
        // kept. The list is fixed-size.
        List<String> list = tempValue == null ? Arrays.<String>asList() : Arrays.asList(tempValue.split(","));
        String key = intent.getStringExtra(INTENT_KEY);
        // The title changes only when a key was passed and is not blank; the text shown comes from
        // StringUtil.getCurrentString() rather than from key itself.
        if (StringUtil.isNotEmpty(key, true)) {
            tvBaseTitle.setText(StringUtil.getCurrentString());
        }
        ParcelTypeAdapter parcelTypeAdapter = new ParcelTypeAdapter(context, 0,30);
        // The adapter is fed the same list the selection callback indexes, so a position maps
        // straight back to its entry; for "a,b", position 1 yields "b".
        parcelTypeAdapter.refresh(list);
        parcelTypeAdapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                choiceType = list.get(position);
                // The listener may be null when an overload without one was used; then the choice
                // is only kept for setResult.
                if (lister != null) {
                    lister.onSuccess(choiceType);
                }
                // Called after notifying because finish nulls the static listener.
                finish();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        gvType.setAdapter(parcelTypeAdapter);


    }

    @Override
    protected void setResult() {
        // Builds a new result intent that echoes the launch type (-1 if absent) and key, plus the
        // chosen value, which is null if nothing was selected.
        intent = new Intent();
        intent.putExtra(RESULT_TYPE, getIntent().getIntExtra(INTENT_TYPE, -1));
        intent.putExtra(RESULT_KEY, getIntent().getStringExtra(INTENT_KEY));
        intent.putExtra(RESULT_VALUE, choiceType);

        setResult(RESULT_OK, intent);

    }

    @Override
    public void initEvent() {//必须调用

        super.initEvent();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    //************************************************************************************************************************

    @Override
    public void onForwardClick(View v) {
        // Reports the current choice, which can still be null, before the base class handles the
        // forward click.
        if (lister != null) {
            lister.onSuccess(choiceType);
        }
        super.onForwardClick(v);
    }




    @Override
    public void finish() {
        // Cleared before super.finish so the static field does not hold the caller's listener
        // after this window closes.
        lister = null;
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
