package com.example.gn;

/**
 * Open with openRawResource; the caller must close the returned stream.
 */
public final class R$raw {
  public static final int citylist = 0x7f0e0000;

  private R$raw() {}
}
