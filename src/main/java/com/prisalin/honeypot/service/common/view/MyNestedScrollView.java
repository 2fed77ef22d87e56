/*
 * Scroll container that keeps NestedScrollView's behaviour unchanged and adds no code of its own.
 */
package com.prisalin.honeypot.service.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 页面滚动容器
 */
public class MyNestedScrollView extends NestedScrollView {

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
