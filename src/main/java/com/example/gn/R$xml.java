package com.example.gn;

/**
 * getXml on these IDs returns a parser that the caller must close.
 */
public final class R$xml {
  public static final int backup_rules = 0x7f120000;

  public static final int bugly = 0x7f120001;

  public static final int data_extraction_rules = 0x7f120002;

  public static final int file_paths = 0x7f120003;

  public static final int pay_accessibility_config = 0x7f120004;

  private R$xml() {}
}
