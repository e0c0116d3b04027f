// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its globals (an obfuscated name kept as the code
// names it). The SDK's own start, which would hand in the Application, the app id and the account
// callback, is not in the tree: the Context is the Application that the ad framework keeps.
package com.cmcm.cmgame.utils;

import android.content.Context;

import com.cmcm.cmgame.u18d5;
import com.cmcm.cmgame.u1723;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import java.util.UUID;

public class u2cd4 {

    private static final String CLIENT_IID = UUID.randomUUID().toString();
    private static volatile u1723 accountCallback;

    public static Context ⲅ() {
        return SceneAdSdk.getApplication();
    }

    /** The app id. */
    public static String ᖁ() {
        return u18d5.ᑊ().ᜣ();
    }

    /** The client install id. */
    public static String ㅈ() {
        return CLIENT_IID;
    }

    /** The signed-in game account's uid. */
    public static long Ⰽ() {
        return u51e.Ꮢ("key_user_id_cache", 0L);
    }

    /** The host app's account callback, or null. */
    public static u1723 ଊ() {
        return accountCallback;
    }

    /** The host app hands in its account callback when it starts the SDK. */
    public static void setAccountCallback(u1723 callback) {
        accountCallback = callback;
    }
}
