/*
 * Passes each of the four ad callbacks to the wrapped listener and does nothing when that listener
 * is null. A subclass can override one callback and call super to keep forwarding.
 */
package unnamed;

import com.obraren.sceneadsdk.adcore.ad.adsources.hudong_ad.data.HdAdData;

public class ForwardingHdAdListener implements HdAdListener {

    /**
     * May be null; every method checks before forwarding.
     */
    private final HdAdListener delegate;

    public ForwardingHdAdListener(HdAdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdClick() {
        if (delegate != null) {
            delegate.onAdClick();
        }
    }

    @Override
    public void onClose() {
        if (delegate != null) {
            delegate.onClose();
        }

    }

    @Override
    public void onFail(String error) {
        if (delegate != null) {
            delegate.onFail(error);
        }
    }

    @Override
    public void onAdLoaded(HdAdData hdAdData) {
        if (delegate != null) {
            delegate.onAdLoaded(hdAdData);
        }
    }
}
