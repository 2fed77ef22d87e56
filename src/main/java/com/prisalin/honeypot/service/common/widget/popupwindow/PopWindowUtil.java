/*
 * Shows a single dropdown list popup under an anchor view, dims a given view to alpha 0.2 while it
 * is open, and restores full alpha when it closes. The popup window, its content view and the item
 * list live in static fields shared by every call, so only one popup is tracked at a time. Picking
 * an item reports its position and text to the listener and then closes the popup. Any dismissal
 * also calls the listener's dismiss and clears the window field, so the next init builds a new
 * window.
 */
package com.prisalin.honeypot.service.common.widget.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.utils.DensityUtils;
import com.prisalin.honeypot.service.common.utils.ViewUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PopWindowUtil {

    private static final String THIS_FILE = "PopWindowUtil";
    private static View view;
    private static PopupWindow popupWindow;
    private static List<String> mList = new ArrayList<>();

    public interface PopWindowListener {

        void popWindowValue(int position, String value);

        void dismiss();
    }

    public static void init(Activity context, View location, View darkenView, List<String> list,
                            boolean isSelectCompetition, PopWindowListener popWindowListener) {
        // The base setup runs first because the adjustments below read the static view it
        // inflates; the title is then widened to 200dp and the triangle hidden.
        init(context, location, darkenView, list, popWindowListener);
        if (isSelectCompetition) {
            ImageView imageViewTriangle = view.findViewById(R.id.iv_triangle);
            RelativeLayout relativeLayoutTTitle = view.findViewById(R.id.rl_title);
            ViewGroup.LayoutParams layoutParams = relativeLayoutTTitle.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(context, 200f);
            relativeLayoutTTitle.setLayoutParams(layoutParams);
            imageViewTriangle.setVisibility(View.GONE);
        }
    }

    public static void init(Activity context, View location, View darkenView, List<String> list,
                            PopWindowListener popWindowListener) {
        darkenBackground(darkenView, 0.2f);
        // Both the adapter and the click handler read this shared list, which receives a copy of
        // the caller's items rather than keeping the caller's list.
        mList.clear();
        mList.addAll(list);
        view = context.getLayoutInflater().inflate(R.layout.common_popwindow, null);
        ListView lv = view.findViewById(R.id.lv);
        PopWindowAdapter adapter = new PopWindowAdapter(context, mList);
        lv.setAdapter(adapter);
        // 条目监听
        lv.setOnItemClickListener((parent, view, position, id) -> {
            popWindowListener.popWindowValue(position, mList.get(position));
            darkenBackground(darkenView, 1f);
            // dismiss() also fires the dismiss listener set below, so the caller receives
            // popWindowValue followed by dismiss.
            popupWindow.dismiss();
            popupWindow = null;
        });
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, ViewUtils.dip2px(context, 100f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Color.alpha(1) is 0, so the background is fully transparent.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.alpha(1)));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            //监听弹框消失，使背景变亮
            popupWindow.setOnDismissListener(() -> {
                darkenBackground(darkenView, 1f);
                popWindowListener.dismiss();
                popupWindow = null;
            });
        }

        popupWindow.showAsDropDown(location, 0, 0, Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 取消
     */
    public static void dismiss() {
        // Does nothing when no popup is held or it is already hidden.
        if (StringUtils.isObjectNotNull(popupWindow)) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    /**
     * 调整背景透明度
     */
    private static void darkenBackground(View darkenView, Float alpha) {
        if (null != darkenView) {
            darkenView.setAlpha(alpha);
        }
    }
}
