// Stand-in for MobTech MCL's core singleton (closed SDK, obfuscated names kept as the code names
// them): ᰆ says MCL may not run (no privacy grant yet); Ⳕ and ጱ answer the privacy check and the
// authorization with the grant; Ỽ keeps the extra info.
package com.mob.mcl.c;

import com.mob.u18d5;

import unnamed.BooleanCallback;

public class u1742 {
    private static final u1742 INSTANCE = new u1742();

    private String extraInfo;

    public static u1742 ᢿ() {
        return INSTANCE;
    }

    public boolean ᰆ() {
        return !u18d5.isGranted();
    }

    public void Ⳕ(BooleanCallback<Boolean> callback) {
        if (callback != null) callback.onResult(u18d5.isGranted());
    }

    public void ጱ(BooleanCallback<Boolean> callback) {
        if (callback != null) callback.onResult(u18d5.isGranted());
    }

    public void Ỽ(String info) {
        extraInfo = info;
    }
}
