/*
 * A login variant that needs no tap. As soon as its view exists, it plays a loading Lottie
 * animation and requests the WeChat profile through UMShareAPI, passing it to LoginPresenter.
 * Every failure path shows a toast and finishes the host activity: WeChat not installed,
 * authorisation error or cancel, or the presenter's loginFail. On success it waits for the delay
 * given to newInstance before showing the success toast, setting RESULT_OK and finishing.
 */
package com.zensaza.main.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zensaza.main.R;
import com.zensaza.main.databinding.FragmentLoginRedEnvelopeStyleBinding;
import com.obraren.tool.utils.ThreadUtils;

import java.util.Map;

/**
 * 描述：用户未登录展示：loading动画
 */
public class LoginFragmentRedEnvelopeStyle extends Fragment implements LoginView {
    private LoginPresenter loginPresenter;
    FragmentLoginRedEnvelopeStyleBinding binding;
    /**
     * The wait before finishing after success. It stays 0 unless the "delay" argument is present.
     */
    private long delay = 0;

    private void initView() {
        loginPresenter = new LoginPresenter(this);
        binding.lottieView.setAnimation("anim/login/login_loading.json");
        // Playback is queued with post so it starts only once the view has been attached.
        binding.lottieView.post(() -> startLottieAnimation());

        // The login starts on view creation, with no button and no agreement checkbox on this
        // screen.
        weChatLogin();
    }

    /**
     * The delay travels in the arguments Bundle, so it is kept when the fragment is recreated, and
     * onAttach reads it back.
     */
    public static LoginFragmentRedEnvelopeStyle newInstance(long delay) {
        LoginFragmentRedEnvelopeStyle fragment = new LoginFragmentRedEnvelopeStyle();
        Bundle args = new Bundle();
        args.putLong("delay", delay);
        fragment.setArguments(args);
        return fragment;
    }

    private void weChatLogin() {

        // Unlike the checkbox screen, a missing WeChat install closes the host activity instead of
        // leaving the user on it.
        if (!UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showShort(R.string.main_toast_platform_not_install);
            try {
                getActivity().finish();
            } catch (NullPointerException e) {
            }
            return;
        }

        UMShareAPI.get(getContext()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Same key mapping as the plain login screen: uid becomes the unionId argument and
                // iconurl becomes headImg.
                String uid = map.get("uid");
                String openid = map.get("openid");
                String name = map.get("name");
                String iconurl = map.get("iconurl");
                String gender = map.get("gender");
                loginPresenter.submitWechatUserInfo(openid, uid, iconurl, name, gender);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.showShort(getString(R.string.main_toast_wechat_withdraw_login_fail));
                try {
                    getActivity().finish();
                } catch (NullPointerException e) {
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // A cancel is treated like an error: the same toast is shown and the activity is
                // closed.
                ToastUtils.showShort(getString(R.string.main_toast_wechat_withdraw_login_fail));
                try {
                    getActivity().finish();
                } catch (NullPointerException e) {
                }
            }
        });
    }

    private void finishLoginSuccess() {
        // Each step is guarded because this can run after the delay, when the fragment may already
        // be detached.
        if (getContext() != null)
            Toast.makeText(getContext(), "登录成功", Toast.LENGTH_SHORT).show();
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    private void startLottieAnimation() {
        binding.lottieView.playAnimation();
    }

    @Override
    public void loginFail(String msg) {
        // The msg argument is ignored, and a fixed retry text is shown instead.
        if (getContext() != null)
            Toast.makeText(getContext(), "登录失败，请重试", Toast.LENGTH_SHORT).show();
        try {
            getActivity().finish();
        } catch (NullPointerException e) {
        }

    }

    @Override
    public void loginSuccess() {
        // The success screen stays up for delay before finishing. With delay 0 the finish is
        // simply posted.
        ThreadUtils.postDelayed(() -> finishLoginSuccess(), delay);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onViewCreated, so delay is set before the login can start.
        if (getArguments() != null && getArguments().containsKey("delay")) {
            delay = getArguments().getLong("delay", 0L);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginRedEnvelopeStyleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The animation is cancelled while the binding's views are still valid.
        binding.lottieView.cancelAnimation();
        super.onDestroyView();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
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
