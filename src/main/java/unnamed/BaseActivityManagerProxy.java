package unnamed;

import com.activityutil.IActivityManagerProxy;

import org.jetbrains.annotations.NotNull;

public abstract class BaseActivityManagerProxy implements IActivityManagerProxy {
    @NotNull
    public final CallbackRegistry delegate = new CallbackRegistry();

    @NotNull
    public final CallbackRegistry getDelegate() {
        return this.delegate;
    }
}
