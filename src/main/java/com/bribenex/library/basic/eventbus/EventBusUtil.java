/*
 * Wraps a type string and optional data in an EventData and posts it on EventBus's default
 * instance.
 */
package com.bribenex.library.basic.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * 通过默认 EventBus 发送 EventData
 */
public final class EventBusUtil {

    private EventBusUtil() {
    }

    public static void post(String type) {
        post(type, null);
    }

    public static void post(String type, Object data) {
        EventBus.getDefault().post(new EventData(type, data));
    }
}
