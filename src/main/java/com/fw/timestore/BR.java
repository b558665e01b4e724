/*
 * Integer ids for data-binding variables; _all is zero and the rest count upward from one.
 */
package com.fw.timestore;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int statusModel = 2;

  public static final int uiHandler = 3;

  public static final int viewHolder = 4;
}
