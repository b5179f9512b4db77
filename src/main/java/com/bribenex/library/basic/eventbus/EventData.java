/*
 * Immutable event carrier; subscribers tell events apart by their type string and cast data
 * themselves.
 */
package com.bribenex.library.basic.eventbus;

/**
 * EventBus 消息：type 区分消息，data 为附带数据
 */
public class EventData {

    private final String type;
    private final Object data;

    public EventData(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
