/*
 * Builds a full-width filter popup with a list of screenBean option groups, a time label and one
 * begin/end date range. The constructor inflates the layout, fills itemData, and gives a
 * GoodsAttrListAdapter a date callback that can write both date fields. It also wires reset,
 * confirm, back-key and background-tap handlers, and makes each date field open a
 * DatePickerWindow. Confirm reports the first checked option and the two dates through
 * FilterPopupWindowListener and then closes. showFilterPopup toggles the window, and
 * showAsDropDown resizes it before showing.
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
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.entity.filter.screenBean;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import zuo.biao.library.R;

public class FilterFullPopupWindow extends PopupWindow {

    //定义浮动窗口布局
    private View contentView;
    private GoodsAttrListAdapter  adapter;

    //声明窗口里面的按钮控件
    private ListView selectionList;
    private TextView filterReset;
    private TextView filterSure;
    private TextView tvBeginDate,tvEndDate;
    private View goodsNoView;
    /**
     * Holds the caller's own screenBean objects, so check states changed here also change in the
     * caller's list.
     */
    private List<screenBean> itemData;
    private Context context;
    public FilterFullPopupWindow(Activity context, List<screenBean> goodsAttributes, final String beginDate, final String endDate,
                                 final String time, final FilterPopupWindowListener listener) {
        super();
        this.context=context;
        //调用获取布局填充器
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //将Xml布局转换成View实例,可以理解成View实例就是xml布局
        contentView = inflater.inflate(R.layout.common_filter_full_messag, null);
        //设置页面布局
        //层叠布局对象
        goodsNoView = contentView.findViewById(R.id.popup_goods_noview);

        selectionList = (ListView) contentView.findViewById(R.id.selection_list);
        ((TextView)contentView.findViewById(R.id.tv_time)).setText(time);
        filterReset = (TextView) contentView.findViewById(R.id.filter_reset);
        filterSure =  (TextView) contentView.findViewById(R.id.filter_sure);
        tvBeginDate= (TextView) contentView.findViewById(R.id.main_tv_begin_date);
        tvEndDate = (TextView) contentView.findViewById(R.id.main_tv_end_date);
        //设置窗口里的按钮的事件
        goodsNoView.setOnClickListener(new CancelOnClickListener());
        // The back key notifies the listener and then closes, while a tap on goodsNoView only
        // closes. true is returned for every key, so none passes on.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if ((keyEvent.getAction() == keyEvent.ACTION_DOWN) && (keyCode == keyEvent.KEYCODE_BACK)) {
                    listener.dismiss();
                    dismiss();
                }
                return true;
            }
        });

        // Created before refreshAttrs, which clears and refills it; if the declared JSONException
        // occurs, the trace is printed and the adapter gets the partly filled list.
        itemData =  new ArrayList<screenBean>();
        try {
            refreshAttrs(goodsAttributes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Whenever the adapter calls FilterPopupDateValue, its two strings replace the begin and
        // end field texts, the same fields that confirm reads.
        adapter = new GoodsAttrListAdapter(context,itemData,new FilterPopupDateListener(){

            @Override
            public void FilterPopupDateValue(String begin,String end) {
                tvBeginDate.setText(begin);
                tvEndDate.setText(end);
            }
        });
        selectionList.setAdapter(adapter);

       //清空按钮
        filterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears both dates. In every group it checks only entries whose value
                // equals "全部", so groups without that entry end with nothing checked. Values must
                // be non-null.
                tvBeginDate.setText("");
                tvEndDate.setText("");
                for (int k=0;k<itemData.size();k++){
                    for (int l = 0; l <itemData.get(k).getSaleVo().size() ; l++) {
                        if (itemData.get(k).getSaleVo().get(l).getValue().equals("全部")){
                            itemData.get(k).getSaleVo().get(l).setChecked(true);
                        }else {
                            itemData.get(k).getSaleVo().get(l).setChecked(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        //确认按钮
        filterSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String beginDate=  tvBeginDate.getText().toString() + tvEndDate.getText()
                        .toString();
                String values = "";
                String goodsAndValId="";
                // b counts checked entries across all groups in list order, and only the first
                // sets values and goodsAndValId. With entries A and B checked, only A's value and
                // id reach the listener.
                int b=0;
                for (int i=0;i<itemData.size();i++){
                    for (int j=0;j<itemData.get(i).getSaleVo().size();j++){
                        if (itemData.get(i).getSaleVo().get(j).isChecked()){
                            if (b==0){
                                values = itemData.get(i).getSaleVo().get(j).getValue();
                                goodsAndValId = itemData.get(i).getSaleVo().get(j).getGoodsAndValId();
                            }else  if (b==1){
                                itemData.get(i).getSaleVo().get(j).getValue();
                            }
                            b++;
                            beginDate+=itemData.get(i).getSaleVo().get(j).getValue();
                        }
                    }
                }
                // The dates are the fields' current text, which may come from presets, the date
                // pickers, the adapter callback, or be empty after reset.
                listener.filterPopupWindowValue(values, goodsAndValId, tvBeginDate.getText().toString
                        (), tvEndDate.getText()
                        .toString());
                dismiss();
            }
        });

        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        ColorDrawable dw = new ColorDrawable(0);
        // The transparent background and focus let the popup receive the back key, and touches
        // outside it do not dismiss it.
        this.setBackgroundDrawable(dw);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.update();


        // Only the part before the first space of each preset is shown, so "A B" displays as "A";
        // null or empty presets leave the field blank.
        if (StringUtils.isNotNullAndEmpty(beginDate)){
            tvBeginDate.setText(beginDate.split(" ")[0]);
        }
        if ( StringUtils.isNotNullAndEmpty(endDate)) {
            tvEndDate.setText(endDate.split(" ")[0]);
        }

        //监听创建开始日期图标
        tvBeginDate.setOnClickListener( v -> {
            // Both fields open a DatePickerWindow from the same fixed start date through
            // startActivity, and the picked text goes straight into the tapped field.
            context.startActivity(DatePickerWindow.createIntent(context, new int[]{2018,1,1}, null,
                    date -> tvBeginDate.setText(date)));
        });
        //监听创建结束日期图标
        tvEndDate.setOnClickListener( v -> {
            context.startActivity(DatePickerWindow.createIntent(context, new int[]{2018,1,1}, null,
                    date -> tvEndDate.setText(date)));
        });
    }
    //刷新扩展属性
    public void refreshAttrs(List<screenBean> mAtters) throws JSONException {
        // Clears first so a repeat call replaces the contents, and each bean's name check is
        // reset. The adapter is not notified, so later calls need notifyDataSetChanged.
        itemData.clear();
        for (int i=0;i<mAtters.size();i++){
            screenBean bean = mAtters.get(i);
            bean.setNameIsChecked(false);
            itemData.add(bean);
        }
    }
    public interface FilterPopupWindowListener {
        void  dismiss();
        void filterPopupWindowValue(String values, String goodsAndValId, String createBeginDate,String createEndDate);
    }
    /**
     * Implemented in the constructor and given to the adapter so the list can fill the date range.
     */
    public interface FilterPopupDateListener {
        void  FilterPopupDateValue(String createBeginDate,String createEndDate);
    }
    //为弹出窗口实现监听类
    public class CancelOnClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // Closes without calling the listener.
            dismiss();
        }
    }

    /**
     * 监听返回按钮
     * @param keyCode
     * @param event
     * @return
     */
    public boolean onKeyDown(Context mcontext, int keyCode, KeyEvent event) {
        // Replaces the stored context, closes on a back key-down, and returns true for every
        // event.
        context=mcontext;
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            dismiss();
        }
        return true;
    }

    public void showFilterPopup(View parent) {
        // Toggles: showing when hidden, closing when already shown.
        if (!this.isShowing()) {
            showAsDropDown(parent);

        } else {
            this.dismiss();
        }
    }
    @Override
    public void showAsDropDown(View anchor) {
        // 7.0 解决兼容性问题
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and later the height is screen height minus the anchor's visible bottom
            // plus 90, for example 1920 − 300 + 90 = 1710 pixels. Otherwise the constructor's
            // MATCH_PARENT height is used.
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);

            //这里设置popwindow弹窗的高度
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom+90;

            //设置每一次弹出来时的高度
            this.setHeight(height);
        }
        super.showAsDropDown(anchor);



    }
}
