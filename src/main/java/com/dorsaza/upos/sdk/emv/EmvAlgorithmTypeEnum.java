/*
 * Selects the public key algorithm for a CA key: RSA or SM2.
 */
package com.dorsaza.upos.sdk.emv;

/**
 * 公钥算法
 */
public enum EmvAlgorithmTypeEnum {
    RSA, SM2
}
