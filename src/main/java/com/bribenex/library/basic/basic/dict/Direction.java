/*
 * Sides of an anchor for a popup; showAtDirection treats BOTTOM as a plain drop-down below.
 */
package com.bribenex.library.basic.basic.dict;

/**
 * 弹出方向
 */
public enum Direction {
    LEFT, TOP, RIGHT, BOTTOM, CENTER
}
