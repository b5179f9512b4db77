/*
 * Holds two public int constants: _all set to 0 and event set to 1.
 */
package com.bribenex.library.port.connect;

public class BR {
  public static final int _all = 0;

  public static final int event = 1;
}
