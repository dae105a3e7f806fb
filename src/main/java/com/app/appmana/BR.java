package com.app.appmana;

/**
 * Ids of the layout variables. They are the ids that DataBinderMapperImpl.InnerBrLookup names and
 * that the bindings' setVariable compares against, with 0 for all properties at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int atv = 2;

  public static final int buttonTitle = 3;

  public static final int handler = 4;

  public static final int listener = 5;

  public static final int potion = 6;

  public static final int viewModel = 7;

  public static final int viewTitle = 8;
}
