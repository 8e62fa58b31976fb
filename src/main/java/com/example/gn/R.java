package com.example.gn;

/**
 * The app's resource ids. Each nested class is one resource type; res/values/public.xml pins every
 * resource the app ships to the value given here.
 */
public final class R {
  /**
   * Color IDs, not colors: resolve with getColor before passing them to a setter.
   */
  public static final class color {
    public static final int black = 0x7f050021;

    public static final int time_mode = 0x7f0500d3;

    public static final int white = 0x7f0500d6;

    private color() {}
  }

  /**
   * Resolve with getDimensionPixelSize; the result depends on density, e.g. 16dp at density 2.0
   * gives 32px.
   */
  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f060052;

    public static final int activity_vertical_margin = 0x7f060053;

    private dimen() {}
  }

  /**
   * Drawable IDs have the form 0xPPTTEEEE: package byte 0x7f, type byte 0x07, and the entry index in
   * the low 16 bits.
   */
  public static final class drawable {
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

    public static final int checksuc = 0x7f070100;
    public static final int exo_edit_mode_logo = 0x7f070101;
    public static final int item_delete_bg = 0x7f070102;
    public static final int modle = 0x7f070103;
    public static final int shape_item = 0x7f070104;
    public static final int user_png = 0x7f070105;

    /**
     * Private constructor: the class only holds constants and must never be instantiated.
     */
    private drawable() {}
  }

  /**
   * View IDs. Each value is static final, so javac inlines it into every class that reads it; after
   * the resource table changes, all referencing code must be recompiled or it keeps looking up stale
   * numbers.
   */
  public static final class id {
    /**
     * All entries share package 0x7f and type 0x08, e.g. 0x7f080030 has entry index 0x0030. Values
     * are unique across the R classes because the type byte differs.
     */
    public static final int act_cpu_about_xy_iv_back = 0x7f080030;

    public static final int act_cpu_about_xy_tv_title = 0x7f080031;

    public static final int act_yx_webView = 0x7f080032;

    /**
     * btn_cancel, cancel and tvCancel are three separate IDs; findViewById matches only the exact
     * one used in the inflated layout.
     */
    public static final int btn_cancel = 0x7f08005c;

    public static final int camera = 0x7f08005f;

    public static final int cancel = 0x7f080060;

    public static final int cbCheck = 0x7f080062;

    public static final int cbChild = 0x7f080063;

    public static final int cbParent = 0x7f080064;

    public static final int cdLocation = 0x7f080065;

    public static final int clBindDevices = 0x7f080074;

    public static final int clContact = 0x7f080075;

    public static final int clHealthCode = 0x7f080076;

    public static final int clLifeHelp = 0x7f080077;

    public static final int clLifeService = 0x7f080078;

    public static final int clNucleinCode = 0x7f080079;

    public static final int clPay = 0x7f08007a;

    public static final int clPayCode = 0x7f08007b;

    public static final int clPeopleService = 0x7f08007c;

    public static final int clRouteCode = 0x7f08007d;

    public static final int clScanCode = 0x7f08007e;

    public static final int clSelectChild = 0x7f08007f;

    public static final int clSelectParent = 0x7f080080;

    public static final int clTip = 0x7f080081;

    public static final int clTrafficCard = 0x7f080082;

    /**
     * The field name must equal the resource name character for character; renaming it here alone
     * breaks the link to the layout attribute.
     */
    public static final int diolog_permission_tips_btn_agree = 0x7f0800a2;

    /**
     * findViewById returns null when the ID is absent from the inflated hierarchy, so an ID existing
     * here does not mean every screen contains it.
     */
    public static final int etContent = 0x7f0800b8;

    public static final int etNickName = 0x7f0800b9;

    public static final int etPhoneNumber = 0x7f0800ba;

    public static final int etSearch = 0x7f0800bb;

    public static final int etSms = 0x7f0800bc;

    public static final int etUserName = 0x7f0800bd;

    public static final int flTip = 0x7f0800c8;

    public static final int flVolumeLock = 0x7f0800c9;

    /**
     * Names sort as strings, so iv10, iv11 and iv111 come before iv2: iv10 is 0x7f0800fe while iv2
     * is 0x7f080103. Indices follow that order, not the numeric suffix.
     */
    public static final int iv1 = 0x7f0800fd;

    public static final int iv10 = 0x7f0800fe;

    public static final int iv11 = 0x7f0800ff;

    public static final int iv111 = 0x7f080100;

    public static final int iv12 = 0x7f080101;

    public static final int iv16 = 0x7f080102;

    public static final int iv2 = 0x7f080103;

    public static final int iv3 = 0x7f080104;

    public static final int iv4 = 0x7f080105;

    public static final int iv5 = 0x7f080106;

    public static final int iv6 = 0x7f080107;

    public static final int ivAdd = 0x7f080108;

    public static final int ivAppLogo = 0x7f08010a;

    public static final int ivBack = 0x7f08010b;

    public static final int ivBanner = 0x7f08010c;

    public static final int ivCheck = 0x7f08010d;

    public static final int ivClear = 0x7f08010e;

    public static final int ivClose = 0x7f08010f;

    /**
     * The per-day iv and ll IDs are sorted alphabetically, not by weekday, so their index order can
     * never stand in for day order.
     */
    public static final int ivFri = 0x7f080110;

    public static final int ivGoUserInfo = 0x7f080111;

    public static final int ivHeader = 0x7f080112;

    public static final int ivImage = 0x7f080113;

    public static final int ivLocation = 0x7f080114;

    public static final int ivLogo = 0x7f080115;

    public static final int ivMessage = 0x7f080116;

    public static final int ivMon = 0x7f080117;

    public static final int ivNav = 0x7f080118;

    public static final int ivPhone = 0x7f080119;

    public static final int ivPullDown = 0x7f08011a;

    public static final int ivRePlay = 0x7f08011b;

    public static final int ivRecord = 0x7f08011c;

    public static final int ivSat = 0x7f08011d;

    public static final int ivShowLocation = 0x7f08011e;

    public static final int ivSun = 0x7f08011f;

    public static final int ivThu = 0x7f080120;

    public static final int ivTip = 0x7f080121;

    public static final int ivTue = 0x7f080122;

    public static final int ivUninstallApp = 0x7f080123;

    public static final int ivVolumeLock = 0x7f080124;

    public static final int ivWed = 0x7f080125;

    public static final int llAbout = 0x7f080133;

    public static final int llAddContacts = 0x7f080134;

    public static final int llAddDevice = 0x7f080135;

    public static final int llApps = 0x7f080136;

    public static final int llBinding = 0x7f080137;

    public static final int llContacts = 0x7f080138;

    public static final int llContent = 0x7f080139;

    public static final int llDateMode = 0x7f08013a;

    public static final int llDelete = 0x7f08013b;

    public static final int llDevices = 0x7f08013c;

    public static final int llFeedback = 0x7f08013d;

    public static final int llFri = 0x7f08013e;

    public static final int llHeader = 0x7f08013f;

    public static final int llLayout = 0x7f080140;

    public static final int llMon = 0x7f080141;

    public static final int llMoreSettings = 0x7f080142;

    public static final int llNoResult = 0x7f080143;

    public static final int llPhoneMenus = 0x7f080144;

    public static final int llRepeat = 0x7f080145;

    public static final int llSat = 0x7f080146;

    public static final int llSun = 0x7f080147;

    public static final int llThu = 0x7f080148;

    public static final int llTip = 0x7f080149;

    public static final int llTue = 0x7f08014a;

    public static final int llUserInfo = 0x7f08014b;

    public static final int llWechatFeedBack = 0x7f08014c;

    public static final int llWed = 0x7f08014d;

    public static final int ll_agreement = 0x7f08014e;

    public static final int map = 0x7f08014f;

    public static final int nsView = 0x7f080192;

    public static final int photo = 0x7f0801a2;

    public static final int rvApps = 0x7f0801b5;

    public static final int rvBinds = 0x7f0801b6;

    public static final int rvCity = 0x7f0801b7;

    public static final int rvContacts = 0x7f0801b8;

    public static final int rvCourses = 0x7f0801b9;

    public static final int rvMinis = 0x7f0801ba;

    public static final int rvPhones = 0x7f0801bb;

    public static final int rvResult = 0x7f0801bc;

    public static final int rvTips = 0x7f0801bd;

    public static final int sl = 0x7f0801db;

    public static final int slApps = 0x7f0801dc;

    public static final int slPhoneMenu = 0x7f0801dd;

    public static final int tbItems = 0x7f080207;

    /**
     * As a resource ID, this value is valid as a View.setTag(int, Object) key; that method rejects
     * arbitrary ints.
     */
    public static final int time_mode_tag = 0x7f08021d;

    public static final int tv1 = 0x7f08022e;

    public static final int tv2 = 0x7f08022f;

    public static final int tv22 = 0x7f080230;

    public static final int tv3 = 0x7f080231;

    public static final int tvAdApp = 0x7f080232;

    public static final int tvAddNormalAddress = 0x7f080233;

    public static final int tvAddress = 0x7f080234;

    public static final int tvAddressDetail = 0x7f080235;

    public static final int tvAfternoon = 0x7f080236;

    public static final int tvBack = 0x7f080237;

    public static final int tvBind = 0x7f080238;

    public static final int tvBindDevice = 0x7f080239;

    public static final int tvBindMoreDevice = 0x7f08023a;

    public static final int tvCancel = 0x7f08023b;

    public static final int tvCheckVersion = 0x7f08023c;

    public static final int tvCity = 0x7f08023d;

    public static final int tvCityName = 0x7f08023e;

    public static final int tvContent = 0x7f08023f;

    public static final int tvCurrentAddress = 0x7f080240;

    public static final int tvCurrentCity = 0x7f080241;

    public static final int tvDesAddress = 0x7f080242;

    public static final int tvDesc = 0x7f080243;

    public static final int tvDistance = 0x7f080244;

    public static final int tvExit = 0x7f080245;

    public static final int tvIndex = 0x7f080246;

    public static final int tvLocation = 0x7f080247;

    public static final int tvLogin = 0x7f080248;

    public static final int tvMorning = 0x7f080249;

    public static final int tvMyContact = 0x7f08024b;

    public static final int tvMyLocation = 0x7f08024c;

    public static final int tvName = 0x7f08024d;

    public static final int tvNav = 0x7f08024e;

    public static final int tvNext = 0x7f08024f;

    public static final int tvNextStudy = 0x7f080250;

    public static final int tvNormalAddress = 0x7f080251;

    /**
     * tvOK and tvOk differ only in case and resolve to different views; swapping them still compiles
     * but finds another view or null.
     */
    public static final int tvOK = 0x7f080252;

    public static final int tvOk = 0x7f080253;

    public static final int tvOtherPhoneNumberLogin = 0x7f080254;

    public static final int tvPhoneMenu = 0x7f080255;

    public static final int tvPhoneNumber = 0x7f080256;

    public static final int tvPre = 0x7f080257;

    public static final int tvPreSms = 0x7f080258;

    public static final int tvPrivacy = 0x7f080259;

    public static final int tvRecordTip = 0x7f08025a;

    public static final int tvRegister = 0x7f08025b;

    public static final int tvRepeat = 0x7f08025c;

    public static final int tvResearch = 0x7f08025d;

    public static final int tvSave = 0x7f08025e;

    public static final int tvSelect = 0x7f08025f;

    public static final int tvService = 0x7f080260;

    public static final int tvSetting = 0x7f080261;

    public static final int tvSubmit = 0x7f080262;

    public static final int tvTime = 0x7f080263;

    public static final int tvTimeMode = 0x7f080264;

    public static final int tvTip = 0x7f080265;

    public static final int tvTipIndex = 0x7f080266;

    /**
     * tvTitle, tv_title and act_cpu_about_xy_tv_title are unrelated IDs despite their similar names.
     */
    public static final int tvTitle = 0x7f080267;

    public static final int tvUserNickName = 0x7f080268;

    public static final int tvUserPhone = 0x7f080269;

    public static final int tvVersion = 0x7f08026a;

    public static final int tvWordCount = 0x7f08026b;

    public static final int tv_title = 0x7f08026c;

    public static final int tv_top_item = 0x7f08026d;

    public static final int tv_user_Agreement = 0x7f08026e;

    public static final int tv_user_yinsi = 0x7f08026f;

    public static final int tvt = 0x7f080270;

    public static final int v1 = 0x7f080276;

    public static final int v2 = 0x7f080277;

    public static final int v3 = 0x7f080278;

    public static final int v4 = 0x7f080279;

    public static final int v5 = 0x7f08027a;

    public static final int v8 = 0x7f08027b;

    public static final int v_verification_code = 0x7f08027c;

    public static final int vpImgs = 0x7f080284;

    public static final int vpPages = 0x7f080285;

    public static final int waveView = 0x7f080286;

    public static final int wechat = 0x7f080287;

    public static final int wlHour = 0x7f08028a;

    public static final int wlMinute = 0x7f08028b;

    public static final int zhifubao = 0x7f08028f;

    public static final int tvGetCode = 0x7f080300;
    public static final int contact_list = 0x7f080301;
    public static final int contact_empty = 0x7f080302;
    public static final int top_back = 0x7f080303;
    public static final int contact_add = 0x7f080304;
    public static final int edit_title = 0x7f080305;
    public static final int edit_content = 0x7f080306;
    public static final int reset = 0x7f080307;
    public static final int confirm = 0x7f080308;
    public static final int course_title = 0x7f080309;
    public static final int course_list = 0x7f08030a;
    public static final int course_item_num = 0x7f08030b;
    public static final int course_item_title = 0x7f08030c;
    public static final int title = 0x7f08030d;
    public static final int confirmLayout = 0x7f08030e;
    public static final int textView3 = 0x7f08030f;
    public static final int textView4 = 0x7f080310;
    public static final int user_container = 0x7f080311;
    public static final int user_holder = 0x7f080312;
    public static final int swipe_layout = 0x7f080313;
    public static final int icon_image_view = 0x7f080314;
    public static final int user_name_text_view = 0x7f080315;
    public static final int account_text_view = 0x7f080316;
    public static final int location_image_view = 0x7f080317;
    public static final int address_text_view = 0x7f080318;
    public static final int menu_name_text_view = 0x7f080319;

    /**
     * Private constructor keeps this constants-only class from being instantiated.
     */
    private id() {}
  }

  /**
   * Layout IDs, type byte 0x0b, for setContentView or LayoutInflater.inflate. When inflating for a
   * RecyclerView, pass attachToRoot false; the adapter attaches the view itself.
   */
  public static final class layout {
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

    public static final int dialog_layout_privacy = 0x7f0b0070;
    public static final int map_marker_info_view = 0x7f0b0071;
    public static final int one_menu_item = 0x7f0b0072;
    public static final int one_user_item = 0x7f0b0073;
    public static final int activity_course_detail = 0x7f0b0074;

    /**
     * Private constructor; this class only holds constants.
     */
    private layout() {}
  }

  /**
   * Image IDs with type byte 0x0c. Indices start at 0x0000 with bg_splash and rise in name order,
   * e.g. icon_about is 0x7f0c0006.
   */
  public static final class mipmap {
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
    private mipmap() {}
  }

  /**
   * Open with openRawResource; the caller must close the returned stream.
   */
  public static final class raw {
    public static final int citylist = 0x7f0e0000;

    private raw() {}
  }

  /**
   * String IDs for getString; the text can differ per locale, so never compare it against fixed
   * literals.
   */
  public static final class string {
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

    private string() {}
  }

  /**
   * setTheme with these IDs takes effect only before setContentView inflates views.
   */
  public static final class style {
    public static final int TabLayoutTextStyle = 0x7f100129;

    public static final int Theme_CareOldMan = 0x7f10019f;

    public static final int Theme_CareOldMan_Splash = 0x7f1001a0;

    public static final int simple_dialog = 0x7f1002da;

    private style() {}
  }

  /**
   * getXml on these IDs returns a parser that the caller must close.
   */
  public static final class xml {
    public static final int backup_rules = 0x7f120000;

    public static final int bugly = 0x7f120001;

    public static final int data_extraction_rules = 0x7f120002;

    public static final int file_paths = 0x7f120003;

    public static final int pay_accessibility_config = 0x7f120004;

    private xml() {}
  }

  private R() {}
}
