package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

public class DownloadUtils {

    public static boolean sendCompletedIfReusable(int id, FileDownloadModel model, com.liulishuo.filedownloader.u1a2a checker, boolean flag) {
        if (checker.ᣕ(model)) {
            com.liulishuo.filedownloader.message.u1723.ᣕ()
                    .ὃ(com.liulishuo.filedownloader.message.u144a.ᑊ(id, model.ᘮ(), model.ࡕ(), flag));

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
                com.liulishuo.filedownloader.message.u1723.ᣕ()
                        .ὃ(com.liulishuo.filedownloader.message.u144a.ᣕ(id, file, flag));
                return true;
            }
        }
        return false;
    }

    public static boolean sendPathConflict(int id, long c, String p, String t, com.liulishuo.filedownloader.u1a2a checker) {
        if (t == null || p == null) {
            return false;
        }

        int status = checker.ὃ(p, id);
        if (status != 0) {
            com.liulishuo.filedownloader.message.u1723.ᣕ()
                    .ὃ(com.liulishuo.filedownloader.message.u144a.ὃ(id, c, new PathConflictException(status, p, t)));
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
