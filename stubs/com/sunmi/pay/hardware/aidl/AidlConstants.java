// Stand-in for the Sunmi pay SDK (com.sunmi.pay.hardware), which is not served: the card type
// constant the tree passes to checkCard.
package com.sunmi.pay.hardware.aidl;

public class AidlConstants {

    public enum CardType {
        MAGNETIC(1);

        private final int value;

        CardType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
