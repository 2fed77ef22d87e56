/*
 * Shows a full-screen filter popup with a begin-date field and an end-date field, and callers open
 * it below an anchor view with showFilterPopup. Tapping either field starts the DatePickerWindow
 * activity, whose callback writes the picked date back into that field. Reset clears both fields,
 * and confirm hands their current texts to the FilterPopupWindowListener before dismissing. The
 * back key on the content view also tells the listener to dismiss, while a tap on the blank area
 * closes only the popup. On Android 7.0 and later the height is recomputed from the anchor's
 * position each time it shows.
 */
package zuo.biao.library.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;

import zuo.biao.library.R;

public class FilterSimplePopupWindow extends PopupWindow {
    private Context context;
    private View contentView;
    private View goodsNoView;
    private TextView filterReset;
    private TextView filterSure;
    private TextView tvBeginDate,tvEndDate;

    /**
     * 单个筛选
     */
    public FilterSimplePopupWindow(Activity context, String startTime, String endTime,String text, FilterPopupWindowListener listener) {
        init(context, startTime, endTime, text, listener);
    }

    public FilterSimplePopupWindow(Activity context, String startTime, String endTime,  FilterPopupWindowListener listener) {
        // Passes an empty label, so the time heading keeps the text defined in the layout.
        init(context, startTime, endTime,"", listener);
    }
    private void init(Activity context, String startTime, String endTime,String timeName,  FilterPopupWindowListener listener){
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.common_simple_popup_item, null);
        goodsNoView = contentView.findViewById(R.id.popup_goods_noview);
        filterReset = contentView.findViewById(R.id.filter_reset);
        filterSure = contentView.findViewById(R.id.filter_sure);
        tvBeginDate = contentView.findViewById(R.id.main_tv_begin_date);
        tvEndDate = contentView.findViewById(R.id.main_tv_end_date);
        TextView timeTv = contentView.findViewById(R.id.common_tv_time);
        // A null or empty name is skipped, which leaves the layout's own label in place.
        if(StringUtils.isNotNullAndEmpty(timeName)){
            timeTv.setText(timeName);
        }

        goodsNoView.setOnClickListener(new CancelOnClickListener());
        // The handler returns true for every key and action, so all key events reaching the
        // content view are consumed. Only a back-key press notifies the listener and closes the
        // popup.
        contentView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    listener.dismiss();
                    dismiss();
                }
            }
            return true;
        });
        filterReset.setOnClickListener(v -> {
            // Reset only clears the fields; nothing reaches the listener until confirm is pressed.
            tvBeginDate.setText("");
            tvEndDate.setText("");
        });

        filterSure.setOnClickListener(v -> {
            // After a reset, both values handed over are empty strings.
            listener.filterPopupWindowValue(tvBeginDate.getText().toString(),tvEndDate.getText().toString());
            dismiss();
        });
        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体背景透明
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Focusable lets the popup take input focus, so key events such as back reach its content
        // view. Outside touches are not set to close it.
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.update();
        // Only the text before the first space is shown, so a date-time value keeps just its date
        // part, and a value without spaces is shown whole.
        if(StringUtils.isNotNullAndEmpty(startTime)){
            tvBeginDate.setText(startTime.split(" ")[0]);
        }
        if(StringUtils.isNotNullAndEmpty(endTime)) {
            tvEndDate.setText(endTime.split(" ")[0]);
        }
        // The picker runs as a separate activity and its callback writes straight into the field,
        // so a picked date is only read when confirm is pressed.
        tvBeginDate.setOnClickListener(v -> context.startActivity(DatePickerWindow.createIntent(context, new int[]{2018, 1, 1}
                , null, date -> tvBeginDate.setText(date))));
        tvEndDate.setOnClickListener(v -> context.startActivity(DatePickerWindow.createIntent(context, new int[]{2018, 1, 1}
                , null, date -> tvEndDate.setText(date))));
    }


    // 取消点击事件
    public class CancelOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Closes the popup without calling the listener, unlike the back-key path.
            dismiss();

        }
    }

    /**
     * This is not a framework override, so a host must forward its key events here. It records the
     * given context, dismisses on a back press and reports every event as handled.
     */
    public boolean onKeyDown(Context context, int keyCode, KeyEvent event) {
        this.context = context;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
            }
        }
        return true;
    }

    /**
     * Works as a toggle: calling it while the popup is visible dismisses it instead of showing it
     * again.
     */
    public void showFilterPopup(View parent) {
        if (!this.isShowing()) {
            // 以下拉的方式显示
            this.showAsDropDown(parent);
        } else {
            this.dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        //按锚点下方的剩余屏幕高度设置弹窗高度
        if(Build.VERSION.SDK_INT>=24) {//Android 7.0以上
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height is the screen height minus the anchor's bottom edge in screen
            // coordinates, plus 90 pixels. For a 1920-pixel screen and an anchor ending at 400,
            // that gives 1610. Below API 24, the MATCH_PARENT height set in init stays.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom+90;
            setHeight(h);
        }

        super.showAsDropDown(anchor);

    }

    /**
     * 选中更新加载数据
     */
    public interface FilterPopupWindowListener {

        /**
         * Receives the two field texts on confirm, and either may be empty.
         */
        void filterPopupWindowValue(String startTime, String endTime);
        /**
         * Called only from the back-key handler, before the popup dismisses itself.
         */
        void dismiss();
    }
}
