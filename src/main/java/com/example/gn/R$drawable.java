package com.example.gn;

/**
 * Drawable IDs have the form 0xPPTTEEEE: package byte 0x7f, type byte 0x07, and the entry index in
 * the low 16 bits.
 */
public final class R$drawable {
  /**
   * Example: 0x7f070057 splits into package 0x7f, type 0x07 and entry 0x0057. Entry numbers need
   * not be consecutive, so never derive one ID from another by arithmetic.
   */
  public static final int bg_comm_f6_corner = 0x7f070057;

  public static final int bg_dialog_btn = 0x7f070058;

  public static final int bg_eee_round_14 = 0x7f070059;

  public static final int bg_f3fefc_bottom_round_24 = 0x7f07005a;

  public static final int bg_header_contact = 0x7f07005b;

  public static final int bg_header_dangerous = 0x7f07005c;

  public static final int bg_header_service = 0x7f07005d;

  public static final int bg_mine_top = 0x7f07005e;

  public static final int bg_red_top_bottom_round = 0x7f070060;

  public static final int bg_red_top_bottom_round_24 = 0x7f070061;

  public static final int bg_select_scan_mode = 0x7f070062;

  public static final int bg_strke_gray_1 = 0x7f070063;

  public static final int bg_time_mode = 0x7f070064;

  public static final int bg_white_round = 0x7f070065;

  public static final int bg_white_round_14 = 0x7f070066;

  public static final int bg_white_round_16 = 0x7f070067;

  public static final int bg_white_round_24 = 0x7f070068;

  public static final int bg_white_round_8 = 0x7f070069;

  public static final int bottom_picture_bg = 0x7f07006a;

  public static final int btn_login_bg = 0x7f07006f;

  public static final int btn_login_bg_new = 0x7f070070;

  public static final int btn_login_unable_bg = 0x7f070071;

  public static final int btn_login_unable_bg_new = 0x7f070072;

  public static final int btn_other_login_bg = 0x7f070073;

  public static final int btn_other_login_bg_new = 0x7f070074;

  public static final int ic_launcher_background = 0x7f070088;

  public static final int input_normal = 0x7f07008e;

  public static final int input_search = 0x7f07008f;

  public static final int item_bg_1 = 0x7f070090;

  public static final int item_bg_2 = 0x7f070091;

  public static final int item_bg_3 = 0x7f070092;

  public static final int item_bg_blue = 0x7f070093;

  public static final int item_bg_green = 0x7f070094;

  public static final int item_bg_lightgreen = 0x7f070095;

  public static final int item_bg_purple = 0x7f070096;

  public static final int item_bg_yellow = 0x7f070097;

  /**
   * Drawables loaded from the same ID share state; call mutate() before altering one instance so
   * the others stay unchanged.
   */
  public static final int selector_btn_login = 0x7f0700ba;

  public static final int selector_btn_login_new = 0x7f0700bb;

  public static final int selector_selecttype_check = 0x7f0700bc;

  public static final int selector_tip = 0x7f0700bd;

  public static final int selector_volume = 0x7f0700be;

  public static final int selectro_check = 0x7f0700bf;

  public static final int shape_input = 0x7f0700c0;

  public static final int shape_location_bg = 0x7f0700c1;

  public static final int shape_round = 0x7f0700c2;

  public static final int shape_round_666 = 0x7f0700c3;

  public static final int shape_select_user_type_bg = 0x7f0700c4;

  public static final int verify_line_bg_normal = 0x7f0700da;

  /**
   * Private constructor: the class only holds constants and must never be instantiated.
   */
  private R$drawable() {}
}
