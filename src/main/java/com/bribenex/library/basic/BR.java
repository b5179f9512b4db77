/*
 * Integer ids for binding variables, with 0 standing for all of them.
 */
package com.bribenex.library.basic;

public class BR {
  public static final int _all = 0;

  public static final int event = 1;
}
