/*
 * View-less fragment whose lifecycle drives step counting. onCreate starts StepCounter, schedules
 * the periodic StepWorker and, on API 29+ with target SDK above 28, checks ACTIVITY_RECOGNITION.
 * It requests that permission unless the user has already declined it. onPause and onDestroy store
 * the pause flag so submissions stop. onResume clears the flag and runs init again, but only after
 * a pause. The remaining overrides forward lifecycle events to the Sensors Analytics fragment
 * tracker.
 */
package com.obbevan.stepcounter;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.quavafen.web.handle.StepCountHandle;
import com.obraren.tool.utils.AppInfo;

public class StepLifecycleFragment extends Fragment {

    /**
     * Request code sent with the ACTIVITY_RECOGNITION request.
     */
    public static final int REQUEST_CODE = 1024;

    private static final String TAG = StepLifecycleFragment.class.getSimpleName();

    /**
     * Lets onResume run init again only after a real pause, not on the first resume that follows
     * onCreate.
     */
    private boolean mIsPause = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed here, but the singleton keeps only its application context.
        StepCounter.getInstance(getActivity()).init();
        StepWorkerHelper.doStepWork(getActivity());
        int targetSdkVersion = getContext().getApplicationContext().getApplicationInfo().targetSdkVersion;

        // SDK_INT above P means API 29 or higher, where ACTIVITY_RECOGNITION is a runtime
        // permission for apps targeting above 28.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && targetSdkVersion > 28) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACTIVITY_RECOGNITION)
                    != PackageManager.PERMISSION_GRANTED) {
                // 用户已明确否定了申请权限的请求, 需要进入设置权限界面打开
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACTIVITY_RECOGNITION)) {

                    // In this branch nothing is requested; only a log line is written.
                    AppInfo.log(TAG, "[权限]ACTIVITY_RECOGNITION 以拒绝，需要进入设置权限界面打开");
                } else {
                    // 申请权限
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, REQUEST_CODE);

                    AppInfo.log(TAG, "[权限]ACTIVITY_RECOGNITION 未彻底拒绝拒绝，请求用户同意");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stored in SharedPreferences, so the counter's listener, which keeps running, stops
        // submitting once the page is gone.
        StepWorkerHelper.setPause(getActivity(),true);
        StepCountHandle.onStepPageDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        mIsPause = true;
        StepWorkerHelper.setPause(getActivity(), true);
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Cleared before init so the listener may submit again.
        StepWorkerHelper.setPause(getActivity(), false);
        if (mIsPause) {
            mIsPause = false;
            StepCounter.getInstance(getActivity()).init();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
