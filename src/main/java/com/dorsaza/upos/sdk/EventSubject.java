/*
 * Declares one no-argument, no-result notification call; the implementer chooses who gets told.
 */
package com.dorsaza.upos.sdk;

/**
 * 事件源：通知已登记的监听者
 */
public interface EventSubject {
    void notifyEvent();
}
