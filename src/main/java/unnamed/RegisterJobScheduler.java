package unnamed;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.RequiresApi;

import com.android.volley.RegisterJobService;

/**
 * Register任务调度器，使用JobService周期执行
 */
public class RegisterJobScheduler {

    public static final int JOB_ID = 801;

    public static final long INTERVAL_MILLIS = 15 * 60 * 1000;  //15分钟

    public static JobScheduler jobScheduler;

    @SuppressLint("WrongConstant")
    @RequiresApi(21)
    public static JobScheduler getJobScheduler(Context context) {
        if (jobScheduler == null) {
            jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        }
        return jobScheduler;
    }

    @RequiresApi(21)
    public static void scheduleJob(Context context) {
        if (RegisterJobService.schedulingDisabled) {
            return;
        }

        try {
            getJobScheduler(context)
                    .schedule((new JobInfo.Builder(JOB_ID, new ComponentName(context, RegisterJobService.class))).setPeriodic(INTERVAL_MILLIS).setPersisted(true).build());
        } catch (Exception ignored) {
        }
    }
}
