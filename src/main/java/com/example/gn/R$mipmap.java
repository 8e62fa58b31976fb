package com.example.gn;

/**
 * Image IDs with type byte 0x0c. Indices start at 0x0000 with bg_splash and rise in name order,
 * e.g. icon_about is 0x7f0c0006.
 */
public final class R$mipmap {
  /**
   * getDrawable on these IDs may return instances with shared state; call mutate() before tinting
   * so other users keep their look.
   */
  public static final int bg_splash = 0x7f0c0000;

  public static final int global_arrow_left_black = 0x7f0c0001;

  public static final int ic_arrow_left = 0x7f0c0002;

  public static final int ic_arrow_right = 0x7f0c0003;

  /**
   * Resolved per screen density at runtime; mipmap resources are kept for all densities even when
   * other images are split by density.
   */
  public static final int ic_launcher = 0x7f0c0004;

  public static final int ic_pin = 0x7f0c0005;

  public static final int icon_about = 0x7f0c0006;

  public static final int icon_about_logo = 0x7f0c0007;

  public static final int icon_add = 0x7f0c0008;

  public static final int icon_back = 0x7f0c0009;

  public static final int icon_banner = 0x7f0c000a;

  public static final int icon_bigright = 0x7f0c000b;

  public static final int icon_bind_add = 0x7f0c000c;

  public static final int icon_binding = 0x7f0c000d;

  public static final int icon_bing_logo = 0x7f0c000e;

  public static final int icon_blue_check = 0x7f0c000f;

  public static final int icon_call = 0x7f0c0010;

  public static final int icon_camera = 0x7f0c0011;

  /**
   * icon_check, icon_checked and icon_defalut_check are three separate images; changing one leaves
   * the others as they are.
   */
  public static final int icon_check = 0x7f0c0012;

  public static final int icon_checked = 0x7f0c0013;

  public static final int icon_child = 0x7f0c0014;

  public static final int icon_close = 0x7f0c0015;

  /**
   * The name must stay spelled as the image file name, since the field is generated from it.
   */
  public static final int icon_defalut_check = 0x7f0c0016;

  public static final int icon_delete = 0x7f0c0017;

  public static final int icon_dingdang = 0x7f0c0018;

  public static final int icon_down = 0x7f0c0019;

  public static final int icon_fam = 0x7f0c001a;

  public static final int icon_feedback = 0x7f0c001b;

  public static final int icon_gray_add = 0x7f0c001c;

  public static final int icon_green_check = 0x7f0c001d;

  public static final int icon_header_contact = 0x7f0c001e;

  public static final int icon_header_course = 0x7f0c001f;

  public static final int icon_header_lifeservice = 0x7f0c0020;

  public static final int icon_header_pay = 0x7f0c0021;

  public static final int icon_header_phone_menu = 0x7f0c0022;

  public static final int icon_header_tip = 0x7f0c0023;

  public static final int icon_header_uninstallapp = 0x7f0c0024;

  public static final int icon_hesuan = 0x7f0c0025;

  public static final int icon_info_window = 0x7f0c0026;

  public static final int icon_jiankang = 0x7f0c0027;

  public static final int icon_lifepay = 0x7f0c0028;

  public static final int icon_location = 0x7f0c0029;

  public static final int icon_location_item = 0x7f0c002a;

  public static final int icon_login_check = 0x7f0c002b;

  public static final int icon_login_checked = 0x7f0c002c;

  /**
   * icon_logo and icon_logo_new are distinct entries, so switching a reference changes only the
   * view that uses it.
   */
  public static final int icon_logo = 0x7f0c002d;

  public static final int icon_logo_new = 0x7f0c002e;

  public static final int icon_map_temp = 0x7f0c002f;

  public static final int icon_meituan = 0x7f0c0030;

  public static final int icon_message = 0x7f0c0031;

  public static final int icon_mine_back = 0x7f0c0032;

  public static final int icon_mine_right = 0x7f0c0033;

  public static final int icon_more = 0x7f0c0034;

  public static final int icon_nav = 0x7f0c0035;

  public static final int icon_nav_white = 0x7f0c0036;

  public static final int icon_new_back = 0x7f0c0037;

  public static final int icon_new_close = 0x7f0c0038;

  public static final int icon_new_message = 0x7f0c0039;

  public static final int icon_new_phone = 0x7f0c003a;

  public static final int icon_new_white_back = 0x7f0c003b;

  public static final int icon_nodata = 0x7f0c003c;

  public static final int icon_old = 0x7f0c003d;

  public static final int icon_parent = 0x7f0c003e;

  public static final int icon_pay = 0x7f0c003f;

  public static final int icon_paycode = 0x7f0c0040;

  public static final int icon_peopleservice = 0x7f0c0041;

  public static final int icon_phone_call_menu = 0x7f0c0042;

  public static final int icon_phonepay = 0x7f0c0043;

  public static final int icon_pull_down = 0x7f0c0044;

  public static final int icon_qrcode = 0x7f0c0045;

  public static final int icon_record = 0x7f0c0046;

  public static final int icon_right_arrow = 0x7f0c0047;

  public static final int icon_route = 0x7f0c0048;

  public static final int icon_scan_code = 0x7f0c0049;

  public static final int icon_search = 0x7f0c004a;

  public static final int icon_settings = 0x7f0c004b;

  public static final int icon_show_location = 0x7f0c004c;

  public static final int icon_tielu = 0x7f0c004d;

  public static final int icon_trafficcard = 0x7f0c004e;

  public static final int icon_uninstallapp = 0x7f0c004f;

  public static final int icon_userinfo = 0x7f0c0050;

  public static final int icon_voice = 0x7f0c0051;

  public static final int icon_waimai = 0x7f0c0052;

  public static final int icon_wechat = 0x7f0c0053;

  public static final int icon_white_add = 0x7f0c0054;

  public static final int icon_white_back = 0x7f0c0055;

  public static final int icon_yibao = 0x7f0c0056;

  public static final int icon_young = 0x7f0c0057;

  public static final int icon_zhifubao = 0x7f0c0058;

  /**
   * Private constructor; constants only.
   */
  private R$mipmap() {}
}
