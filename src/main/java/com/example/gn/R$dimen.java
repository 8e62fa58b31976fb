package com.example.gn;

/**
 * Resolve with getDimensionPixelSize; the result depends on density, e.g. 16dp at density 2.0
 * gives 32px.
 */
public final class R$dimen {
  public static final int activity_horizontal_margin = 0x7f060052;

  public static final int activity_vertical_margin = 0x7f060053;

  private R$dimen() {}
}
