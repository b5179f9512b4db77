// Stand-in for the Sunmi inner printer SDK (com.sunmi.peripheral.printer), which is not served:
// the type of the per-call result callback; the tree passes null and the stand-in never calls it.
package com.sunmi.peripheral.printer;

public abstract class InnerResultCallback {
}
