/*
 * Periodic WorkManager job that keeps step counting going in the background. A run initializes the
 * StepCounter singleton the first time mIsInit is false on that Worker object. Each run also
 * restarts counting when it is midnight and the stored day is not today. An exception makes the
 * run return failure and resets mIsInit.
 */
package com.obbevan.stepcounter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obbevan.stepcounter.core.StepCounterHelper;
import com.obbevan.stepcounter.core.utils.StepUtils;

public class StepWorker extends Worker {

    /**
     * WorkManager creates a new Worker for each run, so this flag is normally false when doWork
     * starts and init runs on each execution.
     */
    private boolean mIsInit = false;

    public StepWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    private void resetStepByMidnight(Context context) {
        if (StepCounterHelper.isMidnight()) {
            StepUtils stepUtils = new StepUtils(context);
            boolean isSameDay = stepUtils.isTheSameDay(System.currentTimeMillis());
            // startStep registers again with StepCounterHelper when the stored day differs from
            // the current time's day.
            if (!isSameDay) {
                StepCounter stepCounter = StepCounter.getInstance(getApplicationContext());
                stepCounter.startStep();
            }
        }
    }

    @NonNull
    @Override
    public Result doWork() {

        try {
            if (!mIsInit) {
                mIsInit = true;
                StepCounter stepCounter = StepCounter.getInstance(getApplicationContext());
                stepCounter.init();
            }
            resetStepByMidnight(getApplicationContext());
            return Result.success();
        } catch (Exception e) {
            // Reset so that init is tried again if doWork is called on this object once more.
            mIsInit = false;
            return Result.failure();
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        mIsInit = false;
    }

}
