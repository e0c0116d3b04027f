package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckerTest {

    /**
     * The checker's methods take no Context. The tests change the application's
     * ConnectivityManager through its shadow, and the checker is expected to read that manager.
     */
    private ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Test
    public void connectedWifiIsAvailable() {
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkChecker.isNetworkAvailable());
        assertFalse(NetworkChecker.isUnavailable());
        assertFalse(NetworkChecker.isLimited());
        assertEquals("WIFI", NetworkChecker.getNetworkType());
    }

    @Test
    public void noNetworkIsUnavailable() {
        // A null active network counts as no connection, with the type "NONE".
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        assertFalse(NetworkChecker.isNetworkAvailable());
        assertTrue(NetworkChecker.isUnavailable());
        assertEquals("NONE", NetworkChecker.getNetworkType());
    }

    @Test
    public void dataSaverMakesTheNetworkLimited() {
        // Only the background-restriction status is changed here. That is enough for isLimited to
        // report true.
        shadowOf(connectivity()).setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);
        assertTrue(NetworkChecker.isLimited());
    }
}
