// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its host setting, taken from the app's host
// setting (NetworkConfig), without a trailing slash, since ApiUrls adds "/xyx_sdk/...".
package com.cmcm.cmgame.utils;

import com.obraren.tool.network.NetworkConfig;

public class HostConfig {

    public static String getBaseUrl() {
        return NetworkConfig.getHost().replaceAll("/+$", "");
    }
}
