/*
 * Keeps a cache of one item's child views by resource id, so that repeated lookups skip
 * findViewById.
 */
package com.prisalin.honeypot.service.common.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    //用来存储数据
    private SparseArray<View> mViews;


    RecyclerViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }


    /**
     * 根据id找出子View
     * <p>
     * 1. 优化在于有内存缓存，减少不必要的findViewById实现；
     * <p>
     * 2. 该方法提取在ViewHolder中减少代码量；
     */
    public View getView(int id) {
        View view = mViews.get(id);
        // A null cache entry means the view was not looked up yet, or the lookup found nothing;
        // either way the view is searched again.
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return view;
    }
}
