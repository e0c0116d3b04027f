// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its account callback (an obfuscated name kept as
// the code names it). The host app hands one in; it gets the restore payload of the signed-in game account.
package com.cmcm.cmgame;

public interface u1723 {

    void ᣕ(String restorePayload);
}
