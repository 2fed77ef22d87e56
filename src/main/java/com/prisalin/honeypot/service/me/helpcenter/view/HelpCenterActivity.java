/*
 * Shows the help-center screen: a grid of introduction entries and a list of hot problems.
 * initData registers an observer on the view model's LiveData before asking it to fetch. A
 * successful response is stored in helpCenterPanelResp and then drives showPanel followed by
 * showList. ButterKnife binds the grid, the list and the back button in initContentView, and both
 * render methods dereference those fields. Grid clicks route through ARouter to a detail screen,
 * carrying the clicked entry's id.
 */
package com.prisalin.honeypot.service.me.helpcenter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.prisalin.honeypot.service.common.entity.helpcener.HelpCenterPanelResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.widget.listgridview.CustomGridView;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.helpcenter.Adapter.HotProblemsAdapter;
import com.prisalin.honeypot.service.me.helpcenter.viewmodel.HelpCenterViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @method 帮助中心
 * @description:
 * 1.作用和功能：一个GridView展示介绍面板、一个RecyclerView展示热门问题
 * 2.编码思路：
 * 2.1 应用SimpleAdapter绑定数据到GridView
 */
public class HelpCenterActivity extends BaseMvvmActivity<ViewDataBinding, HelpCenterViewModel> {

    @BindView(R.id.me_grid_view)
    CustomGridView meGridView;
    @BindView(R.id.me_recycler_hot_problems)
    RecyclerView meRecyclerHotProblems;

    /**
     * Stays null until the LiveData observer assigns it. showPanel and the grid click listener
     * read it.
     */
    HelpCenterPanelResp helpCenterPanelResp;//接口返回数据类型

    @Override
    public Class onBindViewModel() {
        return HelpCenterViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_me_help_center;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Fills the @BindView fields and wires the back-button handler, so meGridView and
        // meRecyclerHotProblems are usable by the time a response is rendered.
        ButterKnife.bind(this);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();

        // The observer is registered before the fetch starts, so the value the view model posts on
        // success is delivered here on the main thread while the activity is at least started.
        mViewModel.getHelpCenterLiveData().observe(this, new Observer<HelpCenterPanelResp>() {
            @Override
            public void onChanged(HelpCenterPanelResp helpCenterPanelResp) {
                HelpCenterActivity.this.helpCenterPanelResp = helpCenterPanelResp;
                showPanel();
                showList();
            }
        });
        mViewModel.getHelpCenterData();
    }

    private void showPanel() {
        List<Map<String, Object>> data_list = new ArrayList<>();
        String[] from = {ParameterManger.IMG, ParameterManger.TEXT};
        int[] to = {R.id.iv_ico, R.id.tv_function};
        Map<String, Object> iv_ico;
        String title;

        // Builds one map per introduction entry, keyed with the same constants as from.
        // SimpleAdapter therefore puts the icon into iv_ico and the title into tv_function.
        for (int i = 0; i < helpCenterPanelResp.getIntroduce().size(); i++) {
            iv_ico = new HashMap<>();
            iv_ico.put(ParameterManger.IMG, helpCenterPanelResp.getIntroduce().get(i).getIcon());
            title = helpCenterPanelResp.getIntroduce().get(i).getTitle();
            // Titles longer than five characters are cut to their first five plus an ellipsis. For
            // example, "Account settings" (16 characters) becomes "Accou...". The shortened title
            // is written back into the response object, so later reads of that entry also see it.
            if (title.length() > 5) {
                helpCenterPanelResp.getIntroduce().get(i).setTitle(title.substring(0, 5) + "...");
            }
            iv_ico.put(ParameterManger.TEXT, helpCenterPanelResp.getIntroduce().get(i).getTitle());
            data_list.add(iv_ico);
        }

        SimpleAdapter sim_adapter = new SimpleAdapter(HelpCenterActivity.this, data_list, R.layout.common_grid_view_my_item, from, to);

        // 图标为网络地址，用Glide加载
        sim_adapter.setViewBinder(new SimpleAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Object data, String textRepresentation) {
                // Only a String value bound to an ImageView is handled here, by loading it as an
                // image with Glide. Returning false for anything else, such as the title, lets
                // SimpleAdapter apply its default binding.
                if ((view instanceof ImageView) & (data instanceof String)) {
                    ImageView imageView = (ImageView) view;
                    Glide.with(HelpCenterActivity.this).load(data).into(imageView);
                    return true;
                }
                return false;
            }
        });

        meGridView.setAdapter(sim_adapter);
        // position indexes the same introduction list the adapter was built from, so it maps
        // straight back to the entry whose id is passed as detailID.
        meGridView.setOnItemClickListener((parent, view, position, id) -> ARouter.getInstance()
                .build("/me/helpcenter/detail/view/HelpCenterDetailActivity")
                .withInt("detailID", helpCenterPanelResp.getIntroduce().get(position).getId()).navigation());
    }

    private void showList() {
        meRecyclerHotProblems.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given this activity twice plus the view model, not the response, so the
        // rows come from whatever HotProblemsAdapter reads through those.
        HotProblemsAdapter hotProblemsAdapter = new HotProblemsAdapter(this, this, mViewModel);
        meRecyclerHotProblems.setAdapter(hotProblemsAdapter);
    }

    @OnClick(R.id.me_back)
    void onClick(View view) {
        finish();
    }
}
