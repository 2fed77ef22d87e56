/*
 * ViewModel base that holds a model and forwards lifecycle callbacks from an observed owner to
 * onResume and onDestroy, which take no arguments and can be overridden. When the ViewModel is
 * cleared, it clears the model. UIChangeLiveData groups one-shot events for starting a screen,
 * finishing it and going back. A start request is a Parameters map keyed by typed ParameterField
 * constants.
 */
package com.prisalin.honeypot.service.common.mvvm.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;

import java.util.HashMap;

/**
 * ViewModel基类：持有Model，跟随界面生命周期（onResume/onDestroy）
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements DefaultLifecycleObserver {

    protected M mModel;
    private final UIChangeLiveData uc = new UIChangeLiveData();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.mModel = model;
    }

    public UIChangeLiveData getUc() {
        return uc;
    }

    /**
     * 懒加载事件，为空时创建
     */
    public <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
        // Returns the argument unchanged if it already exists. The caller must store the result
        // back into its own field, because assigning the parameter does not change the caller's
        // variable.
        if (liveData == null) {
            liveData = new SingleLiveEvent<>();
        }
        return liveData;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // This is reached only after the owner adds this ViewModel as an observer of its
        // lifecycle.
        onResume();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The model may be null, so onCleared is forwarded only when a model was supplied.
        if (mModel != null) {
            mModel.onCleared();
        }
    }

    /**
     * 界面跳转、关闭、返回事件
     */
    public static final class UIChangeLiveData {
        private final SingleLiveEvent<Parameters> startActivityEvent = new SingleLiveEvent<>();
        /**
         * Void events carry no value, so they are fired with call(), which sets null.
         */
        private final SingleLiveEvent<Void> finishActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Parameters> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishActivityEvent() {
            return finishActivityEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }
    }

    /**
     * Typed keys of the start-activity payload, so map.get(CLASS) reads as a Class and
     * map.get(BUNDLE) as a Bundle.
     */
    public static final class ParameterField<T> {
        public static final ParameterField<Class<?>> CLASS = new ParameterField<>();
        public static final ParameterField<Bundle> BUNDLE = new ParameterField<>();
    }

    public static final class Parameters extends HashMap<ParameterField<?>, Object> {
        @SuppressWarnings("unchecked")
        public <T> T get(ParameterField<T> field) {
            // The unchecked cast is correct only if each value was put under the key of matching
            // type, for example a Bundle under BUNDLE, because put does not check this.
            return (T) super.get(field);
        }
    }
}
