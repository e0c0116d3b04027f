package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

public class DownloadUtils {

    public static boolean sendCompletedIfReusable(int id, FileDownloadModel model, com.liulishuo.filedownloader.IThreadPoolMonitor checker, boolean flag) {
        if (checker.isDownloading(model)) {
            com.liulishuo.filedownloader.message.MessageSnapshotFlow.getImpl()
                    .inflow(com.liulishuo.filedownloader.message.MessageSnapshotTaker.catchWarn(id, model.getSoFar(), model.getTotal(), flag));

            return true;
        }

        return false;
    }

    public static boolean sendCompletedIfFileExists(int id, String path, boolean callback, boolean flag) {
        if (callback) {
            return false;
        }

        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                com.liulishuo.filedownloader.message.MessageSnapshotFlow.getImpl()
                        .inflow(com.liulishuo.filedownloader.message.MessageSnapshotTaker.catchCanReusedOldFile(id, file, flag));
                return true;
            }
        }
        return false;
    }

    public static boolean sendPathConflict(int id, long c, String p, String t, com.liulishuo.filedownloader.IThreadPoolMonitor checker) {
        if (t == null || p == null) {
            return false;
        }

        int status = checker.findRunningTaskIdBySameTempPath(p, id);
        if (status != 0) {
            com.liulishuo.filedownloader.message.MessageSnapshotFlow.getImpl()
                    .inflow(com.liulishuo.filedownloader.message.MessageSnapshotTaker.catchException(id, c, new PathConflictException(status, p, t)));
            return true;
        }

        return false;
    }

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    public static void setContext(Context ctx) {
        appContext = ctx;
    }

    public interface StreamFactory {
        HttpConnection open(String url) throws IOException;
    }
    public interface FileStrategy {
        boolean isEnabled();
        OutputTarget openFor(File f) throws IOException;
    }
    public interface ModelProvider {
        TaskModel obtain();
    }
    public interface IdResolver {
        int resolveWithId(int id, String uri, String path, boolean flag);
        int resolve(String uri, String path, boolean flag);
    }

    public interface ProgressCallback {
        int reportProgress(int id, String uri, String path, long size);
    }


}
