/*
 * Wraps each observer so that a value set through setValue or call is delivered at most once.
 * setValue raises mPending, and a wrapped observer passes the value on only if it is the one that
 * clears the flag. An observer that re-attaches and receives the stored value finds the flag
 * already cleared. With several observers, only the first to run gets each value.
 */
package com.prisalin.honeypot.service.common.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单次事件：每次 call 只通知一次，界面重建后不会再次收到旧值
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        // The flag must be raised before super.setValue dispatches, or the wrappers would see
        // false and drop the value.
        mPending.set(true);
        super.setValue(t);
    }

    public void call() {
        setValue(null);
    }

    public void call(T t) {
        setValue(t);
    }
}
