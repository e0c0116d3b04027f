package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.Nullable;

import java.io.FileInputStream;
import java.util.List;

import net.app.ApplicationDataIsland;

public class ProcessNameUtils {
    private final static String TAG = "utils.internal";

    @Nullable
    public static String getProcessName(Context context) {
        if (ApplicationDataIsland.getProcessName() == null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfos = null;
            try {
                processInfos = am.getRunningAppProcesses();
            } catch (Throwable e) {
            }

            if (processInfos == null) {
                ApplicationDataIsland.setProcessName(readProcessNameFromProc(context));
            } else {
                int pid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
                    if (appProcess.pid == pid) {
                        ApplicationDataIsland.setProcessName(appProcess.processName);
                    }
                }
            }
        }

        return ApplicationDataIsland.getProcessName();
    }

    private static String readProcessNameFromProc(Context context) {
        FileInputStream in = null;
        try {
            in = new FileInputStream("/proc/self/cmdline");
            byte[] buffer = new byte[256];
            int len = 0;
            int b;
            while ((b = in.read()) > 0 && len < buffer.length) {
                buffer[len++] = (byte)b;
            }
            if (len > 0) {
                String s = new String(buffer, 0, len, "UTF-8");
                return s;
            }
        } catch (Throwable e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable ee) {
                    // ignore
                }
            }
        }

        return null;
    }
}
