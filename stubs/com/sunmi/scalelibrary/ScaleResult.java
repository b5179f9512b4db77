// Stand-in for the Sunmi scale SDK (com.sunmi.scalelibrary), which is not served: the weight
// callback of ScaleManager.getData.
package com.sunmi.scalelibrary;

public abstract class ScaleResult {

    /**
     * @param weight     net weight in grams
     * @param totalPrice total price in fen
     */
    public abstract void getResult(int weight, int totalPrice, boolean isStable);

    public abstract void getStatus(boolean isZero, boolean overload, boolean zeroError, boolean calibrationError);

    public abstract void getPrice(int unitPrice, int totalPrice, int weight, String barcode, String unit,
                                  boolean isStable, boolean isSuccess);
}
