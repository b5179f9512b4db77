/*
 * The unit for a feed distance: whole lines or points.
 */
package com.dorsaza.upos.sdk.printer;

/**
 * 走纸单位
 */
public enum FeedUnitEnum {
    LINE, POINT
}
