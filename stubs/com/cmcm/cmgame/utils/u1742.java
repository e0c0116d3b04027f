// Stand-in for the Cheetah mini-game SDK (cmgame), a closed SDK: its Gson helper (an obfuscated name kept as the
// code names it).
package com.cmcm.cmgame.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class u1742 {

    private static final Gson GSON = new Gson();

    public static String ᜣ(Object object) {
        return GSON.toJson(object);
    }

    public static Object ᣕ(TypeToken<?> type, String json) {
        return GSON.fromJson(json, type.getType());
    }
}
