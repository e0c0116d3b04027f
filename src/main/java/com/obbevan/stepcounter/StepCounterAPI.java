/*
 * Adds or removes a view-less StepLifecycleFragment under the tag "stepFragment", so that step
 * counting follows the host activity's lifecycle.
 */
package com.obbevan.stepcounter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 计步API
 *
 */
public class StepCounterAPI {
    /**
     * 初始化
     *
     * @param activity activity
     */
    public static void init(FragmentActivity activity) {
        // The tag lookup keeps repeated init calls from adding a second fragment.
        // commitAllowingStateLoss lets this run after the activity has saved its state, where
        // commit would throw.
        if (null != activity && activity.getSupportFragmentManager().findFragmentByTag("stepFragment") == null) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(new StepLifecycleFragment(), "stepFragment")
                    .commitAllowingStateLoss();
        }
    }

    public static void release(FragmentActivity activity) {
        if (null != activity) {
            // If no fragment carries the tag, release does nothing.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("stepFragment");
            if (fragment != null) {
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }
        }
    }

}
