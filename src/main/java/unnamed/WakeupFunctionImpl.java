/*
 * Implements FunctionWakeup by delegating to a WakeupHelper for the isUMeng state, listener
 * registration and FunctionUm access. A MobAdapter receives only enable changes, while isMob asks
 * MobAppActiveListener instead.
 */
package unnamed;

import com.obraren.sceneadsdk.base.services.function.FunctionUm;
import com.obraren.sceneadsdk.base.services.function.FunctionWakeup;
import com.obraren.sceneadsdk.keeplive.MobAppActiveListener;

/**
 * 唤醒功能
 *
 */
public final class WakeupFunctionImpl extends WakeupListenerBase implements FunctionWakeup {

    private final WakeupHelper umengWakeup = new WakeupHelper();

    private final MobAdapter mobSwitch = new MobAdapter();

    @Override
    public boolean isMob() {
        return MobAppActiveListener.isActiveByMob();
    }

    @Override
    public boolean isUMeng() {
        return umengWakeup.isWakeup();
    }

    @Override
    public void registerWakeupListener() {
        umengWakeup.registerWakeupListener();
    }

    @Override
    public void setEnable(boolean enable) {
        mobSwitch.setEnable(enable);
        umengWakeup.setEnable(enable);
    }

    @Override
    protected String getType() {
        // Because the type is null, the base class's onWakeup reports a null type, and the debug
        // toast text starts with "null".
        return null;
    }

    public FunctionUm getUmeng() {
        return this.umengWakeup.getWakeupImpl();
    }
}
