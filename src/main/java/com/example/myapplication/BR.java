/*
 * Fixed integer ids for data-binding variable names, with 0 standing for all.
 */
package com.example.myapplication;

public class BR {
  public static final int _all = 0;
  public static final int index = 1;
  public static final int info = 2;
  public static final int item = 3;
  public static final int position = 4;
  public static final int user = 5;
  public static final int viewModel = 6;
}
