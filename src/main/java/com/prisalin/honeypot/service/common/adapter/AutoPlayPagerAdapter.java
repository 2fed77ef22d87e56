/*
 * Feeds pages to an auto-playing view pager. The base adapter asks for a page count and for a view
 * at each position. Each page is inflated from one layout and shows one of three background
 * images, chosen by the bean's id.
 */
package com.prisalin.honeypot.service.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.autoplay.viewpager.AbstractAutoPagerAdapter;
import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.entity.HomeViewPagerBean;

import java.util.List;

public class AutoPlayPagerAdapter extends AbstractAutoPagerAdapter {
    private static final String THIS_FILE = "AutoPlayPagerAdapter";
    private List<HomeViewPagerBean> list;
    private Context mContext;

    public AutoPlayPagerAdapter(Context mContext, List<HomeViewPagerBean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    public void addList(List<HomeViewPagerBean> list) {
        // Clears and refills the list kept by the constructor, so the caller's original list
        // object changes too.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public View getView(LayoutInflater inflater, int pos) {

        // The position wraps by modulo, so pos 7 with 3 items shows item 1; the list must not be
        // empty here.
        final int position = pos % list.size();
        HomeViewPagerBean bean = list.get(position);
        View view = inflater.inflate(R.layout.common_viewpage_item_1, null);
        ImageView iv = view
                .findViewById(R.id.iv_view_page_1);
        // Ids other than 0, 1 or 2 leave the image unset.
        if (bean.id == 0)
            iv.setImageResource(R.mipmap.ic_carousel_item_01_bg);
        else if (bean.id == 1)
            iv.setImageResource(R.mipmap.ic_carousel_item_02_bg);
        else if (bean.id == 2)
            iv.setImageResource(R.mipmap.ic_carousel_item_03_bg);

        return view;
    }

    @Override
    public int getDataCount() {

        return list == null ? 0 : list.size();
    }
}
