// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: the clearing of its account and game state (an
// obfuscated name kept as the code names it): its prefs are emptied.
package com.cmcm.cmgame.utils;

public class uc05 {

    public static void ᣕ() {
        u51e.prefs().edit().clear().apply();
    }
}
