package com.example.gn;

/**
 * Color IDs, not colors: resolve with getColor before passing them to a setter.
 */
public final class R$color {
  public static final int black = 0x7f050021;

  public static final int time_mode = 0x7f0500d3;

  public static final int white = 0x7f0500d6;

  private R$color() {}
}
