// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, closed): only the members the
// adapters call. Ads are plain placeholder views (see adstandin.Placeholder); nothing is fetched.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    private TTAdConstant() {
    }

    /** The scene a full-screen video is shown in. */
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
