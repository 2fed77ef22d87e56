/*
 * Base fragment that keeps its host activity on attach and registers with EventBus in onCreate,
 * unregistering in onDestroy. It builds a FrameLayout root filled with the layout from
 * onBindLayout. Once the view exists, it runs initView, initListener and initData. initListener
 * and start are empty hooks for subclasses to override.
 */
package com.prisalin.honeypot.service.common.mvvm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.just.agentweb.AgentWeb;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;

/**
 * Fragment基类：布局填入根容器后依次调用 initView → initListener → initData
 */
public abstract class BaseFragment extends Fragment {

    protected final String THIS_FILE = getClass().getSimpleName();

    protected Activity mActivity;

    // 图表等网页内容（EChartsAndroidFragment）
    protected AgentWeb mAgentWeb;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context must be an Activity, or this cast throws ClassCastException; mActivity is
        // then used as the Context for inflation.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tying registration to onCreate and onDestroy keeps the subscription alive while the view
        // is destroyed and recreated, for example on the back stack.
        EventBusUtil.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh FrameLayout wraps the inflated layout, so the returned root is always this
        // container, never the layout's own root view.
        FrameLayout root = new FrameLayout(mActivity);
        initContentView(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here, after onCreateView has attached the layout, and before listeners
        // and data, which depend on them.
        initView(view);
        initListener();
        initData();
    }

    public abstract int onBindLayout();

    public void initContentView(ViewGroup container) {
        // With attachToRoot set to true, the inflated views are added straight into the container.
        LayoutInflater.from(mActivity).inflate(onBindLayout(), container, true);
    }

    public abstract void initView(View view);

    public void initListener() {
    }

    public abstract void initData();

    public void start() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
