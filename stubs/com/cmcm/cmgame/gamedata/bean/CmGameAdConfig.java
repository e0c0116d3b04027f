// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its game ad config (Gson bean), local or from the remote.
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class CmGameAdConfig {

    private List<Object> adConfig;
    private boolean fromRemote;

    public List<Object> getAdConfig() {
        return adConfig;
    }

    public boolean isFromRemote() {
        return fromRemote;
    }
}
