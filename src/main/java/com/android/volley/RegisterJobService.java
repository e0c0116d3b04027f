package com.android.volley;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * 保活用的周期任务：每次被系统唤起即让进程活着，没有别的工作
 */
public class RegisterJobService extends JobService {

    /**
     * 为 true 时不再排周期任务
     */
    public static boolean schedulingDisabled;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
