package com.example.gn;

/**
 * Layout IDs, type byte 0x0b, for setContentView or LayoutInflater.inflate. When inflating for a
 * RecyclerView, pass attachToRoot false; the adapter attaches the view itself.
 */
public final class R$layout {
  /**
   * Example: 0x7f0b001c is package 0x7f, type 0x0b, entry 0x001c.
   */
  public static final int activity_about = 0x7f0b001c;

  public static final int activity_add_contact = 0x7f0b001d;

  public static final int activity_add_normal_address = 0x7f0b001e;

  public static final int activity_add_sms_content = 0x7f0b001f;

  public static final int activity_add_tip = 0x7f0b0020;

  public static final int activity_bind_user = 0x7f0b0022;

  public static final int activity_change_user_info = 0x7f0b0023;

  public static final int activity_contact = 0x7f0b0024;

  public static final int activity_course = 0x7f0b0025;

  public static final int activity_course_item = 0x7f0b0026;

  public static final int activity_dangerous_apps = 0x7f0b0027;

  public static final int activity_feed_back = 0x7f0b0028;

  public static final int activity_input_phone_code = 0x7f0b0029;

  public static final int activity_list_bind_users = 0x7f0b002a;

  public static final int activity_login = 0x7f0b002b;

  /**
   * The field is generated from the XML file name, so it must match that name exactly; renaming
   * one without the other fails the build.
   */
  public static final int activity_login_by_ohter_phone = 0x7f0b002c;

  public static final int activity_main = 0x7f0b002d;

  public static final int activity_map = 0x7f0b002e;

  public static final int activity_mine = 0x7f0b002f;

  public static final int activity_mini_program_for_life_service = 0x7f0b0030;

  public static final int activity_mini_program_for_pay = 0x7f0b0031;

  public static final int activity_phone_menu = 0x7f0b0032;

  public static final int activity_select_city = 0x7f0b0033;

  public static final int activity_select_user_type = 0x7f0b0034;

  public static final int activity_setting = 0x7f0b0035;

  public static final int activity_show_map_location = 0x7f0b0036;

  public static final int activity_splash = 0x7f0b0037;

  public static final int activity_tip = 0x7f0b0038;

  public static final int activity_web = 0x7f0b0039;

  public static final int dialog_opengps = 0x7f0b004a;

  public static final int dialog_permission_request = 0x7f0b004b;

  public static final int dialog_select_photo = 0x7f0b004d;

  public static final int dialog_select_scantools = 0x7f0b004e;

  public static final int dialog_select_time = 0x7f0b004f;

  public static final int dialog_selecttimemode = 0x7f0b0050;

  public static final int dialog_small_tip = 0x7f0b0051;

  public static final int dialog_uninstall_app = 0x7f0b0052;

  public static final int fragment_life_help = 0x7f0b0053;

  public static final int fragment_life_normal = 0x7f0b0054;

  public static final int fragment_life_service = 0x7f0b0055;

  public static final int item_app = 0x7f0b005a;

  public static final int item_bind_user = 0x7f0b005b;

  public static final int item_char = 0x7f0b005c;

  public static final int item_city = 0x7f0b005d;

  public static final int item_contact = 0x7f0b005e;

  public static final int item_course = 0x7f0b005f;

  public static final int item_course_vertical = 0x7f0b0060;

  public static final int item_image = 0x7f0b0061;

  public static final int item_mini = 0x7f0b0062;

  public static final int item_phone_menu = 0x7f0b0063;

  public static final int item_poi = 0x7f0b0064;

  public static final int item_tip = 0x7f0b0065;

  public static final int layout_info_address = 0x7f0b0066;

  public static final int main_top_item = 0x7f0b0067;

  /**
   * Private constructor; this class only holds constants.
   */
  private R$layout() {}
}
