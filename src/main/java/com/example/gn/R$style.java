package com.example.gn;

/**
 * setTheme with these IDs takes effect only before setContentView inflates views.
 */
public final class R$style {
  public static final int TabLayoutTextStyle = 0x7f100129;

  public static final int Theme_CareOldMan = 0x7f10019f;

  public static final int Theme_CareOldMan_Splash = 0x7f1001a0;

  private R$style() {}
}
