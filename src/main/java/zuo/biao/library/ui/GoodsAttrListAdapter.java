/*
 * Lists filter groups, each row showing a group name above a grid of options drawn by its own
 * GoodsAttrsAdapter. Clicking an option makes it the single checked one in its group. The options
 * 全部 (second row only), 今天, 昨天 and 近7天 also send a date range to the FilterPopupDateListener when
 * one is set. The group named 快递公司 is cut to seven options plus a 展开 entry. Clicking 展开 rebuilds
 * it from the full copy kept in realBean with a 收回 entry, and clicking 收回 cuts it again. The
 * screenBean objects in the caller's list are changed in place.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.entity.filter.SaleAttributeVo;
import com.prisalin.honeypot.service.common.entity.filter.screenBean;
import com.prisalin.honeypot.service.common.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.R;

public class GoodsAttrListAdapter extends BaseAdapter {
    private Context mContext;
    private List<screenBean> data;
    /**
     * Holds the first group's full option list, copied before any trimming so the expand action
     * can restore the entries that were cut off.
     */
    private List<SaleAttributeVo> realBean;
    FilterFullPopupWindow.FilterPopupDateListener listener;

    public GoodsAttrListAdapter(Context mContext, List<screenBean> data) {
        this.mContext = mContext;
        // The copy must be taken before showLowerData replaces the group's option list. The list
        // passed in must hold at least one group, or get(0) throws.
        realBean = new ArrayList<>(data.get(0).getSaleVo());
        this.data = showLowerData(data);

    }

    public GoodsAttrListAdapter(Context mContext, List<screenBean> data, FilterFullPopupWindow.FilterPopupDateListener listener) {
        this.mContext = mContext;
        realBean = new ArrayList<>(data.get(0).getSaleVo());
        this.data = showLowerData(data);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        MyView myView;
        if (view == null) {
            myView = new MyView();
            view = View.inflate(mContext, R.layout.item_goods_attr_list, null);
            myView.name = view.findViewById(R.id.attr_list_name);
            myView.grid = view.findViewById(R.id.attr_list_grid);
            myView.grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            view.setTag(myView);
        } else {
            myView = (MyView) view.getTag();
        }
        myView.name.setText(data.get(position).getName());
        // A fresh inner adapter is created on each bind, so a recycled row never shows another
        // group's options.
        final GoodsAttrsAdapter goodsAttrsAdapter = new GoodsAttrsAdapter(mContext);
        myView.grid.setAdapter(goodsAttrsAdapter);
        goodsAttrsAdapter.notifyDataSetChanged(data.get(position).isNameIsChecked(), data.get(position).getSaleVo());
        myView.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String name = data.get(position).getSaleVo().get(i).getValue();
                // The expand and collapse entries only swap the option list and redraw all rows.
                // They never change checked state or reach the listener.
                if (name.equals("展开")) {
                    data = showAllData(data);
                    notifyDataSetChanged();
                    return;
                } else if (name.equals("收回")) {
                    data = showLowerData(data);
                    notifyDataSetChanged();
                    return;
                }else {
                    // The all-time choice counts only in the second row and sends two empty
                    // strings, clearing the range.
                    if(position == 1 &&  name.equals("全部") ){
                        if(listener != null) {
                            listener.FilterPopupDateValue("", "");
                        }
                    } else if(name.equals("今天")){
                        String today = DateTimeUtils.getDateYearMonthDay();
                        if(listener != null) {
                            listener.FilterPopupDateValue(today, today);
                        }
                    }else if(name.equals("昨天")){
                        String yesterday = DateTimeUtils.getOldDate(-1);
                        if(listener != null) {
                            // The range start comes from getOldDate with a negative day offset,
                            // and the end is that same day.
                            listener.FilterPopupDateValue(yesterday, yesterday);
                        }
                    }else if(name.equals("近7天")){
                        String today = DateTimeUtils.getDateYearMonthDay();
                        if(listener != null) {
                            // The start is seven days back from getOldDate and the end is today,
                            // both as strings from DateTimeUtils.
                            listener.FilterPopupDateValue(DateTimeUtils.getOldDate(-7), today);
                        }
                    }
                }
                // Toggling the clicked entry and then unchecking every other entry keeps at most
                // one option checked per group. Clicking the checked option again leaves none
                // checked.
                data.get(position).getSaleVo().get(i).setChecked(!data.get(position).getSaleVo().get(i).isChecked());
                for (int a = 0; a < data.get(position).getSaleVo().size(); a++) {
                    if (a != i) {
                        data.get(position).getSaleVo().get(a).setChecked(false);
                    }
                }
                // Only this row's grid is refreshed; other rows keep their current adapters until
                // the list redraws.
                goodsAttrsAdapter.notifyDataSetChanged(!data.get(position).isNameIsChecked(), data.get(position).getSaleVo());
            }
        });
        return view;
    }

    private List<screenBean> showLowerData(List<screenBean> data) {
        // Stops at the first group named 快递公司. With ten options it becomes the first seven plus
        // 展开, eight entries in all, while seven or fewer are left untouched.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getName().equals("快递公司")) {
                if (data.get(i).getSaleVo().size() > 7) {
                    List<SaleAttributeVo> saleVo = new ArrayList<>(data.get(i).getSaleVo().subList(0, 7));
                    SaleAttributeVo goodsAtt = new SaleAttributeVo();
                    goodsAtt.setValue("展开");
                    saleVo.add(goodsAtt);
                    data.get(i).setSaleVo(saleVo);
                    break;
                }
            }
        }
        return data;
    }

    private List<screenBean> showAllData(List<screenBean> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getName().equals("快递公司")) {
                SaleAttributeVo goodsAtt = new SaleAttributeVo();
                goodsAtt.setValue("收回");
                // Rebuilds from realBean rather than from the trimmed list. With ten stored
                // options the result has 收回 at index 7, between the seventh and eighth options,
                // eleven entries in all. The add(7) call needs realBean to hold at least seven
                // entries.
                List<SaleAttributeVo> saleVo = new ArrayList<>(realBean);
                saleVo.add(7, goodsAtt);
                data.get(i).setSaleVo(saleVo);
                break;
            }
        }
        return data;
    }

    /**
     * Holder kept in the row view's tag, so recycled rows skip the findViewById lookups.
     */
    static class MyView {
        public TextView name;
        public GridView grid;
    }
}
