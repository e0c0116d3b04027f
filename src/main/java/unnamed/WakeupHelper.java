/*
 * Links a FunctionUm implementation to the wakeup-listener base class. The constructor loads the
 * implementation reflectively, falls back to SimpleFunctionUmImpl, and registers itself as its
 * listener.
 */
package unnamed;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.adcore.core.SceneAdCore;
import com.obraren.sceneadsdk.base.services.function.FunctionUm;

final class WakeupHelper extends WakeupListenerBase {

    private FunctionUm wakeupImpl;

    WakeupHelper() {
        try {
            // Any failure, such as a missing class, no usable no-argument constructor or a failed
            // cast, selects the fallback.
            wakeupImpl = (FunctionUm) Class.forName(StringCipher.decrypt("UlpUHk5eWlRTQB9GWlVYVlJcRVdaG0xdU11UFmNeYlFS")).newInstance();
        } catch (Exception e) {
            wakeupImpl = new FunctionUm.SimpleFunctionUmImpl();
        }
        wakeupImpl.setWakeupListener(this);
    }

    @Override
    protected String getType() {
        return StringCipher.decrypt("RFhcXlE=");
    }

    @Override
    public void onWakeup() {
        // Passed to the base class only when not already woken and the SDK params report isMob as
        // false.
        if (!isWakeup()) {
            if (!SceneAdCore.getInstance().getParams().isMob()) {
                super.onWakeup();
            }
        }
    }

    public void registerWakeupListener() {
        wakeupImpl.registerWakeupListener();
    }

    @Override
    public void setEnable(boolean enable) {
        wakeupImpl.wakeup(enable);
        // With the fallback, the wakeup call is still made but no event is reported.
        if (wakeupImpl instanceof FunctionUm.SimpleFunctionUmImpl) return;
        reportEvent(StringCipher.decrypt("QlFSb0ZGX1RpUl1cT1VpWl1RQg=="), getType());
    }

    public FunctionUm getWakeupImpl() {
        return wakeupImpl;
    }
}
