package com.example.gn;

/**
 * String IDs for getString; the text can differ per locale, so never compare it against fixed
 * literals.
 */
public final class R$string {
  public static final int accessibility_description = 0x7f0f001b;

  public static final int action_sign_in = 0x7f0f001c;

  public static final int action_sign_in_short = 0x7f0f001d;

  public static final int app_name = 0x7f0f001e;

  public static final int hello_blank_fragment = 0x7f0f002b;

  public static final int invalid_password = 0x7f0f002e;

  public static final int invalid_username = 0x7f0f002f;

  public static final int login_failed = 0x7f0f0031;

  public static final int prompt_email = 0x7f0f006e;

  public static final int prompt_password = 0x7f0f006f;

  public static final int title_activity_ohter_phone_login = 0x7f0f008a;

  public static final int welcome = 0x7f0f00ba;

  private R$string() {}
}
