// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its error report (an obfuscated name kept as the
// code names it). The SDK's statistics server is not rebuilt; the report is logged.
package com.cmcm.cmgame.report;

import android.util.Log;

public class u162e {

    public void щ(int request, int error, String message) {
        Log.w("gamesdk_report", "request " + request + " error " + error + ": " + message);
    }
}
