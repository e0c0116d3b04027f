// Stand-in for MobTech MCL's log/error reporter (closed SDK; the copy in the app names it in its
// own package): writes to the log.
package unnamed;

import android.util.Log;

public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(String msg) {
        Log.d("MCLSDK", msg);
    }

    public void report(Throwable t) {
        Log.w("MCLSDK", t);
    }
}
