/*
 * Collects a place typed as space-separated names and, on confirm, returns at most maxLevel of
 * them in typed order as a string list result. The level count comes from the intent and is 3 when
 * none was passed.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import java.util.ArrayList;

import zuo.biao.library.R;
import zuo.biao.library.base.BaseBottomWindow;

/**
 * 地点输入窗口：按"省 市 区"以空格分隔输入，确定后返回 RESULT_OK，RESULT_PLACE_LIST 为前 maxLevel 级地名
 */
public class PlacePickerWindow extends BaseBottomWindow {

    public static final String INTENT_MAX_LEVEL = "INTENT_MAX_LEVEL";
    public static final String RESULT_PLACE_LIST = "RESULT_PLACE_LIST";

    /**
     * @param packageName 调用方包名，不使用
     * @param maxLevel    最多返回几级地名
     */
    public static Intent createIntent(Context context, String packageName, int maxLevel) {
        return new Intent(context, PlacePickerWindow.class)
                .putExtra(INTENT_MAX_LEVEL, maxLevel);
    }

    private EditText etPlacePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.place_picker_window);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        super.initView();
        etPlacePicker = findView(R.id.etPlacePicker);
    }

    @Override
    protected void setResult() {
        int maxLevel = getIntent().getIntExtra(INTENT_MAX_LEVEL, 3);
        ArrayList<String> list = new ArrayList<>();
        // Splits the trimmed text on runs of whitespace, so "A  B C D" with maxLevel 3 gives [A,
        // B, C]. Blank input splits to a single empty string, which the isEmpty check drops,
        // leaving an empty list.
        for (String s : etPlacePicker.getText().toString().trim().split("\\s+")) {
            if (!s.isEmpty() && list.size() < maxLevel) {
                list.add(s);
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULT_PLACE_LIST, list));
    }
}
