/*
 * Builds unmodifiable lists from one to nine arguments or from an array. Each fixed-count overload
 * packs its arguments into an array and hands it to the array overload, which does all the copying
 * and checking.
 */
package com.jallevel.cashier.data.calc.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PlanFindUtil$$ExternalSyntheticBackport0 {
  public static List immutableList(
      Object p0) {
    return immutableList(new Object[] { p0 });
  }

  public static List immutableList(
      Object p0, Object p1) {
    return immutableList(new Object[] { p0, p1 });
  }

  public static List immutableList(
      Object p0, Object p1, Object p2) {
    return immutableList(new Object[] { p0, p1, p2 });
  }

  public static List immutableList(
      Object p0, Object p1, Object p2, Object p3) {
    return immutableList(new Object[] { p0, p1, p2, p3 });
  }

  public static List immutableList(
      Object p0, Object p1, Object p2, Object p3, Object p4) {
    return immutableList(new Object[] { p0, p1, p2, p3, p4 });
  }

  public static List immutableList(
      Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
    return immutableList(new Object[] { p0, p1, p2, p3, p4, p5 });
  }

  public static List immutableList(
      Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
    return immutableList(new Object[] { p0, p1, p2, p3, p4, p5, p6 });
  }

  public static List immutableList(
      Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
    return immutableList(new Object[] { p0, p1, p2, p3, p4, p5, p6, p7 });
  }

  public static List immutableList(
      Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
    return immutableList(new Object[] { p0, p1, p2, p3, p4, p5, p6, p7, p8 });
  }

  /**
   * Copies the elements in order into a new ArrayList and wraps it read-only. The first null
   * element makes requireNonNull throw NullPointerException, and nothing is returned. An empty
   * array gives an empty unmodifiable list.
   */
  public static List immutableList(Object[] elements) {
    // Sizing the list to elements.length means it never has to grow while the loop fills it.
    ArrayList list = new ArrayList(elements.length);
    for (Object o: elements) {
      list.add(Objects.requireNonNull(o));
    }  return Collections.unmodifiableList(list);
  }
}
