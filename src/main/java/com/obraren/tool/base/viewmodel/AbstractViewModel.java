package com.obraren.tool.base.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel基类
 */
public abstract class AbstractViewModel extends ViewModel {
    /**
     * Public no-argument constructor, as required by the NewInstanceFactory in
     * AbstractActivity.vm.
     */
    public AbstractViewModel() {
    }
}
