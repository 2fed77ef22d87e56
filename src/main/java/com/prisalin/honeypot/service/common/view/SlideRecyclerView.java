/*
 * RecyclerView subclass that adds no behaviour, so scrolling, layout and adapters work as in
 * RecyclerView.
 */
package com.prisalin.honeypot.service.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表控件
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * XML inflation needs this (Context, AttributeSet) constructor.
     */
    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
