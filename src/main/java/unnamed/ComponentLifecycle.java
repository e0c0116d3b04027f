package unnamed;

import android.content.Context;

public interface ComponentLifecycle {
    void init(Context context);
    void start();
    void stop();
    void destroy();
}
