/*
 * WeChat login screen. The user must tick the agreement checkbox before tapping the login area.
 * The tap asks UMShareAPI for the WeChat profile and passes it to LoginPresenter, which answers
 * through loginSuccess or loginFail. The agreement line holds two clickable spans that open the
 * user protocol and privacy policy pages for the current server environment. Success sets
 * RESULT_OK on the host activity and finishes it, and a cancelled authorisation also finishes it.
 * Lifecycle overrides report view creation, pause, resume and visibility changes to the Sensors
 * tracking helper.
 */
package com.zensaza.main.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zensaza.main.R;
import com.zensaza.main.databinding.FragmentLoginBinding;

import java.util.Map;

import unnamed.AppConfig;
import unnamed.WebPageLauncher;

public class LoginFragment extends Fragment implements LoginView {


    /**
     * A new presenter is created in initView each time the view is built.
     */
    private LoginPresenter loginPresenter;

    /**
     * Assigned in onCreateView. weChatLogin reads the checkbox through it.
     */
    private FragmentLoginBinding binding;

    private void initSpan() {
        //设置协议
        String app_name = getString(R.string.app_name);
        String protocol = app_name + "用户协议";
        String agreement = app_name + "隐私政策";
        // A transparent highlight stops a tapped link from leaving a coloured background behind.
        binding.tvProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Offsets below depend on this fixed text. The prefix up to and including the first 《 has
        // 13 characters: 11 characters, the newline and the bracket.
        SpannableStringBuilder builder = new SpannableStringBuilder(String.format("勾选即表示已阅读并同意\n《%s》与《%s》", protocol, agreement));
        builder.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                WebPageLauncher.launchWebPageWithHead(getContext(), AppConfig.ServerEnv.CURRENT_SERVER_ENV.getUserProtocolUrl(), false, true, String.format("《%s用户协议》", getString(R.string.app_name)));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#227FCD"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 13, 13 + protocol.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                WebPageLauncher.launchWebPageWithHead(getContext(), AppConfig.ServerEnv.CURRENT_SERVER_ENV.getPrivacyPolicyUrl(), false, true, String.format("《%s隐私政策》", getString(R.string.app_name)));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#227FCD"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 13 + protocol.length() + 3, builder.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvProtocol.setText(builder);
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initView() {
        loginPresenter = new LoginPresenter(this);

        binding.llLogin.setOnClickListener(v -> onLoginClick(v));
        //设置协议
        initSpan();
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * Tries the login first, then reports the tap to analytics.
     */
    @SensorsDataInstrumented
    private void onLoginClick(View v) {
        weChatLogin();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void loginFail(String msg) {
        // Presenter callbacks can arrive after the fragment is detached. The null check then skips
        // the toast.
        if (getContext() != null)
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loginSuccess() {
        if (getContext() != null)
            Toast.makeText(getContext(), "登录成功", Toast.LENGTH_SHORT).show();
        if (getActivity() != null) {
            // RESULT_OK tells whoever started the host activity that the login completed.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the UMeng SDK finish its WeChat authorisation round-trip. Without it,
        // the auth listener may never fire.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding already exists at this point, since onCreateView ran first, so initView can
        // use its views.
        initView();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void weChatLogin() {
        // The checks run in order: agreement ticked, then WeChat installed, then the profile
        // request. Each failed check shows a toast and sends nothing.
        if (!binding.checkbox.isChecked()) {
            ToastUtils.showShort("登录请阅读并同意用户协议");
            return;
        }
        if (!UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showShort(R.string.main_toast_platform_not_install);
            return;
        }
        UMShareAPI.get(getContext()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Keys are read by name from the SDK's result map. A missing key yields null,
                // which is passed on unchanged. Note that uid fills the presenter's unionId
                // argument and iconurl fills headImg.
                String uid = map.get("uid");
                String openid = map.get("openid");
                String name = map.get("name");
                String iconurl = map.get("iconurl");
                String gender = map.get("gender");
                loginPresenter.submitWechatUserInfo(openid, uid, iconurl, name, gender);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // An error only shows a toast, and the screen stays open so the user can retry.
                ToastUtils.showShort(getString(R.string.main_toast_wechat_authorization_fail));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // getActivity returns null once the fragment is detached. The caught
                // NullPointerException makes the finish a no-op in that case.
                try {
                    getActivity().finish();
                } catch (NullPointerException e) {

                }
            }
        });
    }


    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
