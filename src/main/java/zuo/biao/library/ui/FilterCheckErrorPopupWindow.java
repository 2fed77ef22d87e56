/*
 * Builds a full-width filter popup listing screenBean option groups, plus four date fields for a
 * create range and an update range. The constructor does all setup: it inflates the layout, fills
 * itemData, binds it to a GoodsAttrListAdapter, wires reset, confirm, back-key and background-tap
 * handlers, and makes each date field open a DatePickerWindow. Confirm reports the first checked
 * option and the four date texts to FilterPopupWindowListener and then closes. showFilterPopup
 * toggles visibility, and showAsDropDown resizes the popup before showing it.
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

public class FilterCheckErrorPopupWindow extends PopupWindow {

    //定义浮动窗口布局
    private View contentView;
    private GoodsAttrListAdapter  adapter;

    //声明窗口里面的按钮控件
    private ListView selectionList;
    private TextView filterReset;
    private TextView filterSure;
    private TextView tvUpdateBeginDate,tvUpdateEndDate,tvCreateBeginDate,tvCreateEndDate;
    private View goodsNoView;
    /**
     * Holds the caller's own screenBean objects rather than copies, so checked states changed by
     * the adapter or by reset are visible in the caller's beans.
     */
    private List<screenBean> itemData;
    /**
     * Set by the constructor and replaced on each onKeyDown call.
     */
    private Context context;
    public FilterCheckErrorPopupWindow(Activity context, List<screenBean> goodsAttributes, final String createBeginDate, final String createEndDate, final
    String updateBeginDate, final String updateEndDate, final FilterPopupWindowListener listener) {
        super();
        this.context=context;
        //调用获取布局填充器
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //将Xml布局转换成View实例,可以理解成View实例就是xml布局
        contentView = inflater.inflate(R.layout.common_filter_check_error_item, null);
        //设置页面布局
        //层叠布局对象
        goodsNoView = contentView.findViewById(R.id.popup_goods_noview);

        selectionList = (ListView) contentView.findViewById(R.id.selection_list);
        filterReset = (TextView) contentView.findViewById(R.id.filter_reset);
        filterSure =  (TextView) contentView.findViewById(R.id.filter_sure);
        tvUpdateBeginDate= (TextView) contentView.findViewById(R.id.main_tv_update_begin_date);
        tvUpdateEndDate = (TextView) contentView.findViewById(R.id.main_tv_update_end_date);
        tvCreateBeginDate = (TextView) contentView.findViewById(R.id.main_tv_create_begin_date);
        tvCreateEndDate = (TextView) contentView.findViewById(R.id.main_tv_create_end_date);
        //设置窗口里的按钮的事件
        goodsNoView.setOnClickListener(new CancelOnClickListener());
        // The back key tells the listener before closing, while a tap on goodsNoView only closes.
        // The handler returns true for every key, so no key event passes on.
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

        // itemData must exist before refreshAttrs runs, because refreshAttrs clears it and fills
        // it. If the declared JSONException occurs, the trace is printed and the adapter still
        // gets the list as far as it was filled.
        itemData =  new ArrayList<screenBean>();
        try {
            refreshAttrs(goodsAttributes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Built after itemData is filled and shares that same list, so later changes to it need
        // notifyDataSetChanged.
        adapter = new GoodsAttrListAdapter(context,itemData);
        selectionList.setAdapter(adapter);

       //清空按钮
        filterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties all four dates. In every group it checks only entries whose value
                // equals "全部" and unchecks the rest, so a group with no such entry ends with
                // nothing checked. Each value must be non-null for equals.
                tvCreateBeginDate.setText("");
                tvCreateEndDate.setText("");
                tvUpdateBeginDate.setText("");
                tvUpdateEndDate.setText("");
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
                String beginDate=  tvCreateBeginDate.getText().toString() + tvCreateEndDate.getText()
                        .toString();
                String values = "";
                String goodsAndValId="";
                // b counts checked entries in list order across all groups, and only the first (b
                // == 0) sets values and goodsAndValId. If entries A and then B are checked, the
                // listener receives only A's value and id.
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
                // Dates are passed as the fields' shown text, so a field that was reset or never
                // set yields an empty string.
                listener.filterPopupWindowValue(values, goodsAndValId, tvCreateBeginDate.getText().toString
                        (), tvCreateEndDate.getText()
                        .toString(), tvUpdateBeginDate.getText().toString(), tvUpdateEndDate.getText()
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
        // The transparent background with focus enabled lets the popup receive key events such as
        // back, and outside touches do not close it.
        this.setBackgroundDrawable(dw);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.update();


        // Each preset date keeps only the text before its first space, so a value "A B" is shown
        // as "A". Null or empty presets leave the field blank.
        if (StringUtils.isNotNullAndEmpty(createBeginDate)){
            tvCreateBeginDate.setText(createBeginDate.split(" ")[0]);
        }
        if ( StringUtils.isNotNullAndEmpty(createEndDate)) {
            tvCreateEndDate.setText(createEndDate.split(" ")[0]);
        }
        if (StringUtils.isNotNullAndEmpty(updateBeginDate)){
            tvUpdateBeginDate.setText(updateBeginDate.split(" ")[0]);
        }
        if (StringUtils.isNotNullAndEmpty(updateEndDate)){
            tvUpdateEndDate.setText(updateEndDate.split(" ")[0]);
        }

        //监听创建开始日期图标
        tvCreateBeginDate.setOnClickListener( v -> {
            // Each date field opens a DatePickerWindow starting from the same fixed date, and the
            // picked text is written straight into the field that was tapped. It is started with
            // startActivity, so no request code or onActivityResult is involved.
            context.startActivity(DatePickerWindow.createIntent(context, new int[]{2018,1,1}, null,
                    time -> tvCreateBeginDate.setText(time)));
        });
        //监听创建结束日期图标
        tvCreateEndDate.setOnClickListener( v -> {
            context.startActivity(DatePickerWindow.createIntent(context, new int[]{2018,1,1}, null,
                    time -> tvCreateEndDate.setText(time)));
        });
        //监听更新开始日期图标
        tvUpdateBeginDate.setOnClickListener( v -> {
            context.startActivity(DatePickerWindow.createIntent(context, new int[]{2018,1,1}, null,
                    time -> tvUpdateBeginDate.setText(time)));
        });
        //监听更新结束日期图标
        tvUpdateEndDate.setOnClickListener( v -> {
            context.startActivity(DatePickerWindow.createIntent(context, new int[]{2018,1,1}, null,
                    time -> tvUpdateEndDate.setText(time)));
        });
    }
    //刷新扩展属性
    public void refreshAttrs(List<screenBean> mAtters) throws JSONException {
        // Clearing first makes repeated calls replace the contents, and each bean's name check is
        // reset as it is added. The adapter is not notified here, so a later call needs
        // notifyDataSetChanged before the list shows the change.
        itemData.clear();
        for (int i=0;i<mAtters.size();i++){
            screenBean bean = mAtters.get(i);
            bean.setNameIsChecked(false);
            itemData.add(bean);
        }
    }
    /**
     * dismiss is called only on the back-key path; filterPopupWindowValue is called only from
     * confirm, with the four dates in create-begin, create-end, update-begin, update-end order.
     */
    public interface FilterPopupWindowListener {
        void  dismiss();
        void filterPopupWindowValue(String values, String goodsAndValId, String createBeginDate,
                                    String createEndDate, String updateBeginDate, String updateEndDate);
    }
    //为弹出窗口实现监听类
    public class CancelOnClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // Closes without notifying the listener, unlike the back-key handler.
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
        // Replaces the stored context, closes on a back key-down, and returns true for every event
        // without calling the listener.
        context=mcontext;
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            dismiss();
        }
        return true;
    }

    public void showFilterPopup(View parent) {
        // Acts as a toggle: a call while showing closes the popup instead of showing it again.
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
            // On API 24 and later the height becomes screen height minus the anchor's visible
            // bottom, plus 90. For example 1920 − 300 + 90 gives 1710 pixels. On older versions
            // the MATCH_PARENT height set in the constructor stays.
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
