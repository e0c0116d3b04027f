package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Extends ARouter's IProvider so implementations can be fetched as services.
 */
public interface PushLifecycle extends IProvider {
    void clear();

    void initPush(Context context);
}
