package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SceneAdProvider extends IProvider {
    void onRequest(Context context, ActivityShowCondition condition);

    void onReady();
}
