package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mob.u18d5;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;
import com.tencent.mmkv.MMKV;
import com.tt.union.IComponentService;

import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The component SDK bridge, the MobTech MCL facade, bring-to-front callbacks and event dispatch.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    @Test
    public void componentBridgeQueuesCallsUntilItsServiceIsReady() throws Exception {
        assertFalse(SdkServiceProxy.isServiceInitialized());
        SdkProvider os = (SdkProvider) ARouter.getInstance().build("/tooloutside/provider/osService").navigation();
        assertFalse(os.isInitialized());
        Host.launch();

        List<String> calls = new ArrayList<>();
        IComponentService ready = (IComponentService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IComponentService.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : ":" + args[args.length - 1]));
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        SdkServiceProxy.pendingTasks.clear();
        SdkServiceProxy.setContentId("queued");
        assertEquals(1, SdkServiceProxy.pendingTasks.size());
        SdkServiceProxy.service = ready;
        SdkServiceProxy.serviceReady.set(true);
        try {
            SdkServiceProxy.setContentId("direct");
            assertEquals(List.of("setContentId:direct"), calls);
            assertTrue(os.isInitialized());
            SdkServiceProxy.initSdk(RuntimeEnvironment.getApplication(), "scene", "channel", false, 3, "dsp");
            assertEquals(List.of("setContentId:direct", "isInitialized", "setContentId:queued", "init:3"), calls);
        } finally {
            SdkServiceProxy.service = null;
            SdkServiceProxy.serviceReady.set(false);
            SdkServiceProxy.pendingTasks.clear();
        }
    }

    @Test
    public void mclFacadeDispatchesItsDelayedStartOnlyAfterThePrivacyGrant() {
        List<String> results = new ArrayList<>();
        SdkFacade.registerListener(DelayedTaskHost.MODE_START, (state, key, id) -> results.add(state + key + id));
        u18d5.ᛜ(false, null);
        SdkFacade.initialize(RuntimeEnvironment.getApplication(), "key", "secret");
        Host.idleFor(Duration.ofMillis(DelayedTaskHost.START_DELAY_MILLIS));
        assertTrue(results.isEmpty());
        u18d5.ᛜ(true, null);
        SdkFacade.initialize(RuntimeEnvironment.getApplication(), "key", "secret");
        Host.idleFor(Duration.ofMillis(DelayedTaskHost.START_DELAY_MILLIS));
        assertEquals(List.of(DelayedTaskHost.MODE_START + "key" + SdkFacade.getSdkId()), results);
    }

    private static class Recorded extends InvocationCallback {
        final List<Object> seen;

        Recorded(int id, List<Object> seen) {
            super(c -> {
                seen.add(c.getContext());
                return kotlin.Unit.INSTANCE;
            });
            this.seen = seen;
            setCallbackId(id);
        }

        @Override
        public void onEnabledChanged(boolean enabled) {
            seen.add(getCallbackId() + ":" + enabled);
        }
    }

    @Test
    public void callbackRegistryCountsRemovesAndInjects() {
        List<Object> seen = new ArrayList<>();
        CallbackRegistry registry = new CallbackRegistry();
        Recorded first = new Recorded(0, seen);
        Recorded other = new Recorded(5, seen);
        registry.addCallback(first);
        registry.addCallback(other);
        assertEquals(1, registry.advanceCount());
        assertEquals(2, registry.advanceCount());
        assertEquals(2, first.getCount());
        assertEquals(0, other.getCount());

        registry.removeCallbacks(5);
        assertEquals(List.of("5:false"), seen);
        assertEquals(1, registry.getCallbackCount());

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        registry.injectActivity(activity);
        registry.addCallback(first);
        registry.injectActivity(activity);
        assertEquals(List.of("5:false", activity, "0:true", "0:true"), seen);
        assertEquals(0, registry.getCallbackCount());
    }

    @Test
    public void bringToFrontCallsBackWithTheApplicationContextAndEventsDispatchToTheHeldBatch() {
        List<Object> seen = new ArrayList<>();
        ActivityBringToFrontHelper.instance.bringToFront(c -> {
            seen.add(c.getContext());
            return kotlin.Unit.INSTANCE;
        }, Robolectric.buildActivity(Activity.class).get());
        assertEquals(List.of(RuntimeEnvironment.getApplication()), seen);
        assertFalse(ActivityBringToFrontHelper.instance.bringActivityToFront(RuntimeEnvironment.getApplication(), Activity.class, new android.content.Intent()));

        EventDispatcher.INSTANCE.setCallback(seen::add);
        try {
            ContextNotifier.INSTANCE.register(RuntimeEnvironment.getApplication());
            assertEquals(1, seen.size());
            EventDispatcher.INSTANCE.dispatchCallback(null);
            assertEquals(2, seen.size());
        } finally {
            EventDispatcher.INSTANCE.setCallback(null);
        }
    }
}
