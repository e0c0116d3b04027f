package com.obraren.tool.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

/**
 * Activity基类：创建视图绑定，依次调用initView、initData
 */
public abstract class AbstractActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;

    protected abstract VB getBinding(LayoutInflater inflater);

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView.
        binding = getBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView runs once the content view is set, so it can use the binding views. initData
        // runs after it and may rely on that setup.
        initView();
        initData();
    }

    public <T extends ViewModel> T vm(ViewModelStoreOwner owner, Class<T> cls) {
        // NewInstanceFactory needs a public no-argument constructor on T. The same owner returns
        // the same instance for a given class.
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(cls);
    }
}
