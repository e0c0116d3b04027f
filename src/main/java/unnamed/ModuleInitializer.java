/*
 * Hook that hands the Application to an implementation so it can set up its module.
 */
package unnamed;

import android.app.Application;

public interface ModuleInitializer {
    void init(Application application);
}
