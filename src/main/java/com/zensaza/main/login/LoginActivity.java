package com.zensaza.main.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zensaza.main.databinding.ActivityLoginBinding;

/**
 * 登录页：extra style 为 1 时自动登录并在 delay 毫秒后关闭，否则为勾选协议后的微信登录
 */
@Route(path = "/main/login")
public class LoginActivity extends AppCompatActivity {

    public static final String KEY_STYLE = "style";
    public static final String KEY_DELAY = "delay";
    public static final int STYLE_RED_ENVELOPE = 1;

    private Fragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // A missing style reads as 0, which leads to the regular login fragment.
        if (intent.getIntExtra(KEY_STYLE, 0) == STYLE_RED_ENVELOPE) {
            // A missing delay reads as 0.
            fragment = LoginFragmentRedEnvelopeStyle.newInstance(intent.getLongExtra(KEY_DELAY, 0L));
        } else {
            fragment = LoginFragment.newInstance();
        }
        // commitNow attaches the fragment before onCreate returns. replace removes any fragment
        // the container already holds, including one restored after recreation.
        getSupportFragmentManager().beginTransaction().replace(binding.flContent.getId(), fragment).commitNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded by hand to the fragment created in onCreate, which is never null by this
        // point.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
