/*
 * Holds a single data-binding constant, _all, whose value is zero.
 */
package com.solribex.life;

public class BR {
  public static final int _all = 0;
}
