/*
 * Shows one message that the list passed in as JSON and, when it is not yet read, asks its view
 * model to mark it read. initData parses the MESSAGE_DETAIL extra with Gson, fills in the title,
 * time and content, and then compares the status with STATUS_READ. The list screen reloads in its
 * own onResume after the user goes back.
 */
package com.prisalin.honeypot.service.me.message.view;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.message.UnReadMessageResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.message.viewmodel.MessageDetailViewModel;

/**
 * 消息详情（路由参数 message_detail 为消息 JSON）。打开未读消息时标为已读。
 */
public class MessageDetailActivity extends BaseMvvmActivity<ViewDataBinding, MessageDetailViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.me_activity_message_detail;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MessageDetailViewModel> onBindViewModel() {
        return MessageDetailViewModel.class;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initListener() {
        super.initListener();
        // Back just closes the screen. The read update runs on its own and is not waited for.
        findViewById(R.id.me_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        super.initData();
        UnReadMessageResp.MessageBean bean;
        try {
            // Malformed JSON makes Gson throw, and the screen stays blank. A missing extra gives a
            // null string, which Gson turns into a null bean, and the check below handles that.
            bean = new Gson().fromJson(getIntent().getStringExtra(ParameterManger.MESSAGE_DETAIL), UnReadMessageResp.MessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (bean == null) {
            return;
        }
        ((TextView) findViewById(R.id.me_tv_title)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.me_tv_time)).setText(bean.getCreateTime());
        ((TextView) findViewById(R.id.me_tv_content)).setText(bean.getContent());
        // Only unread messages cause a network call. Because equals is called on the constant, a
        // null status counts as unread: "0" or null sends the update, and "1" sends nothing.
        if (!MessageDetailViewModel.STATUS_READ.equals(bean.getStatus())) {
            mViewModel.msgUpdateRead(this, bean.getId());
        }
    }
}
