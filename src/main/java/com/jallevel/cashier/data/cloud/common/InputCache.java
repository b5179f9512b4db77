/*
 * Serializable holder pairing an item of type T with the input of type C it came from. The
 * no-argument constructor leaves both null. Serializing it needs both values to be serializable.
 */
package com.jallevel.cashier.data.cloud.common;

import java.io.Serializable;

public class InputCache<T, C> implements Serializable {


    private T item;
    private C input;

    public InputCache() {
    }

    public InputCache(T item, C input) {
        this.item = item;
        this.input = input;
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public C getInput() {
        return input;
    }

    public void setInput(C input) {
        this.input = input;
    }
}
