/*
 * Shows a 24-hour time picker, optionally starting at a given hour and minute, and on confirm
 * returns the picked hour and minute as an integer list. Seconds are never picked, so any seconds
 * passed in defaultTime are ignored and the third list entry is a constant.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TimePicker;

import java.util.ArrayList;

import zuo.biao.library.R;
import zuo.biao.library.base.BaseBottomWindow;

/**
 * 时间选择窗口。确定后返回 RESULT_OK，RESULT_TIME_DETAIL_LIST 为 [时, 分, 0]
 */
public class TimePickerWindow extends BaseBottomWindow {

    public static final String INTENT_DEFAULT_TIME = "INTENT_DEFAULT_TIME";
    public static final String RESULT_TIME_DETAIL_LIST = "RESULT_TIME_DETAIL_LIST";

    /**
     * @param limitTime   时间限制，调用方都传 null，不使用
     * @param defaultTime 初始显示的时间 {时, 分, 秒}，可为 null
     */
    public static Intent createIntent(Context context, int[] limitTime, int[] defaultTime) {
        return new Intent(context, TimePickerWindow.class)
                .putExtra(INTENT_DEFAULT_TIME, defaultTime);
    }

    private TimePicker tpTimePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_picker_window);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        super.initView();
        tpTimePicker = findView(R.id.tpTimePicker);
        // Set before initData applies the starting time, so hours show from 0 to 23.
        tpTimePicker.setIs24HourView(true);
    }

    @Override
    public void initData() {
        super.initData();
        int[] defaultTime = getIntent().getIntArrayExtra(INTENT_DEFAULT_TIME);
        // Only the first two entries are used; a null or shorter array keeps the picker's own
        // starting time.
        if (defaultTime != null && defaultTime.length >= 2) {
            tpTimePicker.setHour(defaultTime[0]);
            tpTimePicker.setMinute(defaultTime[1]);
        }
    }

    @Override
    protected void setResult() {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(tpTimePicker.getHour());
        list.add(tpTimePicker.getMinute());
        list.add(0);
        setResult(RESULT_OK, new Intent().putIntegerArrayListExtra(RESULT_TIME_DETAIL_LIST, list));
    }
}
