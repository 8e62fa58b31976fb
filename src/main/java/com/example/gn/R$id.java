package com.example.gn;

/**
 * View IDs. Each value is static final, so javac inlines it into every class that reads it; after
 * the resource table changes, all referencing code must be recompiled or it keeps looking up stale
 * numbers.
 */
public final class R$id {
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

  /**
   * Private constructor keeps this constants-only class from being instantiated.
   */
  private R$id() {}
}
