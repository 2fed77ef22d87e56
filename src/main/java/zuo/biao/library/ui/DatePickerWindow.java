/*
 * Lets the user pick a date, optionally no earlier than a given day and starting on a given day.
 * On confirm it hands the picked date as text to the listener, if one is set, and also returns it
 * as the activity result. Dates come in as int arrays with months 1 to 12; they are converted to
 * the picker's 0-based months on the way in and back again on the way out.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

import zuo.biao.library.R;
import zuo.biao.library.base.BaseBottomWindow;

/**
 * 日期选择窗口。确定后回调 OnDatePickerListener，日期格式 yyyy-MM-dd，并返回 RESULT_OK 与 RESULT_DATE
 */
public class DatePickerWindow extends BaseBottomWindow {

    public static final String INTENT_LIMIT_DATE = "INTENT_LIMIT_DATE";
    public static final String INTENT_SELECTED_DATE = "INTENT_SELECTED_DATE";
    public static final String RESULT_DATE = "RESULT_DATE";

    /**
     * 监听为静态的，每次 createIntent 都会替换
     */
    private static OnDatePickerListener listener;

    /**
     * @param limitDate    可选的最早日期 {年, 月(1-12), 日}，可为 null
     * @param selectedDate 初始显示的日期 {年, 月(1-12), 日}，为 null 时显示今天
     */
    public static Intent createIntent(Context context, int[] limitDate, int[] selectedDate, OnDatePickerListener l) {
        listener = l;
        return new Intent(context, DatePickerWindow.class)
                .putExtra(INTENT_LIMIT_DATE, limitDate)
                .putExtra(INTENT_SELECTED_DATE, selectedDate);
    }

    private DatePicker dpDatePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_picker_window);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        super.initView();
        dpDatePicker = findView(R.id.dpDatePicker);
    }

    @Override
    public void initData() {
        super.initData();
        int[] limitDate = getIntent().getIntArrayExtra(INTENT_LIMIT_DATE);
        // Arrays with fewer than three elements are ignored. The month is shifted down by one, so
        // {y, 3, 15} sets the minimum to the 15th of Calendar month 2, with hour, minute and
        // second set to zero.
        if (limitDate != null && limitDate.length >= 3) {
            Calendar min = Calendar.getInstance();
            min.set(limitDate[0], limitDate[1] - 1, limitDate[2], 0, 0, 0);
            dpDatePicker.setMinDate(min.getTimeInMillis());
        }
        int[] selectedDate = getIntent().getIntArrayExtra(INTENT_SELECTED_DATE);
        if (selectedDate != null && selectedDate.length >= 3) {
            // Same shift: month 12 in the array becomes picker month 11.
            dpDatePicker.updateDate(selectedDate[0], selectedDate[1] - 1, selectedDate[2]);
        }
    }

    private String getDate() {
        // Adds one back to the month and pads with zeros, so picker month 0 and day 7 give
        // "-01-07" after the four-digit year.
        return String.format(Locale.CHINA, "%04d-%02d-%02d",
                dpDatePicker.getYear(), dpDatePicker.getMonth() + 1, dpDatePicker.getDayOfMonth());
    }

    @Override
    public void onForwardClick(View v) {
        if (listener != null) {
            // The listener is called before the base class sets the result and finishes; getDate
            // is read again there and gives the same value.
            listener.onDatePicked(getDate());
        }
        super.onForwardClick(v);
    }

    @Override
    protected void setResult() {
        setResult(RESULT_OK, new Intent().putExtra(RESULT_DATE, getDate()));
    }

    /**
     * 日期选择监听
     */
    public interface OnDatePickerListener {
        void onDatePicked(String date);
    }
}
