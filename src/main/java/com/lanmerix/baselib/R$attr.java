package com.lanmerix.baselib;

/**
 * Attribute resource IDs. Each value must equal the entry at the matching index in the R$styleable
 * arrays.
 */
public final class R$attr {
    public static final int cursorColor = 2130903291;
    public static final int dashGap = 2130903302;
    public static final int dashLength = 2130903303;
    public static final int dashThickness = 2130903304;
    public static final int divider_line_color = 2130903323;
    public static final int divider_orientation = 2130903324;
    public static final int maxLength = 2130903661;
    public static final int numberBackground = 2130903710;
    public static final int numberColor = 2130903711;
    public static final int numberFocusedBackground = 2130903712;
    public static final int numberSize = 2130903713;
    public static final int numberSpacing = 2130903714;

    private R$attr() {
    }
}
