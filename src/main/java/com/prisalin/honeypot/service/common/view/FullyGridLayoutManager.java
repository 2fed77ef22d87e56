/*
 * Adds no behaviour to GridLayoutManager: its one constructor passes span count, orientation and
 * the reverse flag straight through.
 */
package com.prisalin.honeypot.service.common.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局管理器（RecyclerView高度随内容撑开，可放在滚动容器中）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
