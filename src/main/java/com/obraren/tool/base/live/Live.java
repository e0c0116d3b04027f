package com.obraren.tool.base.live;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 可观察数据：观察者在主线程收到新值
 */
public class Live<T> {
    private final MutableLiveData<T> data = new MutableLiveData<>();

    public Live() {
    }

    public void setValue(T value) {
        // On the main thread the value is set at once. From other threads postValue queues it, and
        // of several quick posts only the last may be delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    public T getValue() {
        return data.getValue();
    }

    public void observe(LifecycleOwner owner, Function1<? super T, Unit> observer) {
        // Delivery stops once the owner is destroyed.
        data.observe(owner, observer::invoke);
    }

    public void observe(Function1<? super T, Unit> observer) {
        // No owner is attached, so the observer stays registered; nothing in this class removes
        // it.
        data.observeForever(observer::invoke);
    }
}
