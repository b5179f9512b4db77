/*
 * PIN block formats: ISO 9564 formats 1 to 3 and HKEPS, each with an SM4 variant.
 */
package com.dorsaza.upos.sdk.pinpad;

/**
 * PIN 加密格式
 */
public enum PinAlgorithmModeEnum {
    ISO9564FMT1, ISO9564FMT2, ISO9564FMT3, HKEPS, ISO9564FMT1_SM4, ISO9564FMT2_SM4, ISO9564FMT3_SM4, HKEPS_SM4
}
