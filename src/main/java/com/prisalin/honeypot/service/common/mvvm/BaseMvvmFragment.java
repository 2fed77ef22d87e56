/*
 * Fragment counterpart of the activity base: inflates the data-binding layout into the given
 * container, gets the view model from a factory and class supplied by the subclass, and binds it
 * to the layout variable. It also forwards the view model's start, finish and back events to the
 * hosting activity. Binding, then view model, then observers is the order initContentView needs,
 * because the observers dereference mViewModel.
 */
package com.prisalin.honeypot.service.common.mvvm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;

public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

    protected V mBinding;
    protected VM mViewModel;
    private int viewModelId;//bindVar id

    @Override
    public void initContentView(ViewGroup container) {
        // Passing true attaches the inflated root directly to container.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), onBindLayout(), container, true);
        initViewModel();
        initBaseViewObservable();
        initViewObservable();
    }

    private void initViewModel() {
        // Scoped to this fragment, so the instance survives configuration changes but is not
        // shared with the activity.
        mViewModel = createViewModel();
        viewModelId = onBindVariableId();
        if (mBinding != null) {
            mBinding.setVariable(viewModelId, mViewModel);
        }
        getLifecycle().addObserver(mViewModel);
    }

    public VM createViewModel() {
        return ViewModelProviders.of(this, onBindViewModelFactory()).get(onBindViewModel());
    }

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract Class<VM> onBindViewModel();

    public abstract int onBindVariableId();

    public abstract void initViewObservable();

    protected void initBaseViewObservable() {
        mViewModel.getUc().getStartActivityEvent().observe(this, map -> startActivity(map.get(BaseViewModel.ParameterField.CLASS), map.get(BaseViewModel.ParameterField.BUNDLE)));
        // Finish and back events act on the hosting activity, and are skipped when mActivity is
        // null.
        mViewModel.getUc().getFinishActivityEvent().observe(this, v -> {
            if (mActivity != null) {
                mActivity.finish();
            }
        });
        mViewModel.getUc().getOnBackPressedEvent().observe(this, v -> {
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
        });
    }

    protected void setTextView(TextView textView, String text) {
        if (StringUtils.isNotNullAndEmpty(text)) {
            textView.setText(text);
        }
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        // Uses mActivity as the Intent context; a null bundle starts the target with no extras.
        Intent intent = new Intent(mActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

}
