// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its game tabs (Gson bean), local or from the remote.
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class CmGameClassifyTabsInfo {

    private List<Object> tabs;
    private boolean fromRemote;

    public List<Object> getTabs() {
        return tabs;
    }

    public boolean isFromRemote() {
        return fromRemote;
    }
}
