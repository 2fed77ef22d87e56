/*
 * Displays one help-center article chosen by the int extra "detailID". initContentView binds the
 * ButterKnife fields. initData registers an observer on the view model's LiveData and then asks
 * the view model to load the article. When a response arrives, the observer fills the top bar and
 * the heading with the title and renders the HTML content, images included, through
 * HtmlImageGeter. The back button closes the screen.
 */
package com.prisalin.honeypot.service.me.helpcenter.detail.view;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisalin.honeypot.service.common.entity.helpcener.detail.HelpCenterDetailResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.view.HtmlImageGeter;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.helpcenter.detail.viewmodel.HelpCenterDetailViewModel;

/**
 * 帮助中心详情页
 */
public class HelpCenterDetailActivity extends BaseMvvmActivity<ViewDataBinding, HelpCenterDetailViewModel> {

    @BindView(R2.id.me_tv_topbar_title)
    TextView meTvTopBarTitle;
    @BindView(R2.id.me_tv_title)
    TextView meTvTitle;
    @BindView(R2.id.me_tv_content)
    TextView meTvContent;
    int detailID;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return HelpCenterDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binds the three TextViews and the back-button click to this activity; it follows
        // super.initContentView so that the layout's views can be found.
        ButterKnife.bind(this);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_me_help_center_detail;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        // Runs for every posted response. The title goes to the top bar as it is and to the
        // heading after a fixed prefix.
        mViewModel.getLiveData().observe(this, new Observer<HelpCenterDetailResp>() {
            @Override
            public void onChanged(HelpCenterDetailResp helpCenterDetailResp) {
                meTvTopBarTitle.setText(helpCenterDetailResp.getData().getTitle());
                meTvTitle.setText("功能介绍-" + helpCenterDetailResp.getData().getTitle());
                Spanned spanned = Html.fromHtml(helpCenterDetailResp.getData().getContent(), new HtmlImageGeter(meTvContent), null);
                meTvContent.setText(spanned);
            }
        });
        // Without the extra, the id is 0 and that value is still requested.
        detailID = getIntent().getIntExtra("detailID", 0);
        mViewModel.getHelpDetail(detailID);
    }

    @OnClick(R2.id.me_back)
    void onClick(View view) {
        finish();
    }
}
