/*
 * Holds a plain DES key: its index, the key bytes and a length that is set separately; setKey
 * stores the caller's array itself, not a copy.
 */
package com.dorsaza.upos.sdk.pinpad;

/**
 * 明文 DES 密钥
 */
public class DesKeyEntity {
    private int index;
    private byte[] key;
    private int keyLen;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public byte[] getKey() {
        return key;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setKeyLen(int keyLen) {
        this.keyLen = keyLen;
    }
}
