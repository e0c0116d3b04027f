// Stand-in for ByteDance AppLog (closed outside code), under the obfuscated name the app calls: its
// event call keeps each event (name and parameters) instead of sending it.
package com.bytedance.applog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class u18d5 {
    private static final List<Object[]> EVENTS = new ArrayList<>();

    /**
     * 上报一个事件
     */
    public static synchronized void Ꮲ(String event, JSONObject params) {
        EVENTS.add(new Object[]{event, params});
    }

    /**
     * 收到的事件，每项为 {事件名, 参数}
     */
    public static synchronized List<Object[]> events() {
        return new ArrayList<>(EVENTS);
    }
}
