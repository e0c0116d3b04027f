package com.obraren.tool.core.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线：发送带事件名和编码的消息
 */
public class EventBusUtils {
    public static void post(String event, int code) {
        // Subscribers receive a BusEvent and tell events apart by name and code.
        EventBus.getDefault().post(new BusEvent(event, code));
    }

    public static class BusEvent {
        /**
         * Final fields, so an event cannot change after it is posted.
         */
        public final String event;
        public final int code;

        public BusEvent(String event, int code) {
            this.event = event;
            this.code = code;
        }
    }
}
