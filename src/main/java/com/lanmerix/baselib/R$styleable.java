package com.lanmerix.baselib;

/**
 * Each index constant is a position in its array. For example, DividerView_dashGap = 0 reads
 * DividerView[0], which equals R$attr.dashGap.
 */
public final class R$styleable {
    public static final int DividerView_dashGap = 0;
    public static final int DividerView_dashLength = 1;
    public static final int DividerView_dashThickness = 2;
    public static final int DividerView_divider_line_color = 3;
    public static final int DividerView_divider_orientation = 4;
    /**
     * Order must match the index constants above, so reordering breaks every attribute lookup.
     */
    public static final int[] DividerView = {2130903302, 2130903303, 2130903304, 2130903323, 2130903324};
    public static final int VerificationCodeView_cursorColor = 0;
    public static final int VerificationCodeView_maxLength = 1;
    public static final int VerificationCodeView_numberBackground = 2;
    public static final int VerificationCodeView_numberColor = 3;
    public static final int VerificationCodeView_numberFocusedBackground = 4;
    public static final int VerificationCodeView_numberSize = 5;
    public static final int VerificationCodeView_numberSpacing = 6;
    public static final int[] VerificationCodeView = {2130903291, 2130903661, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714};

    private R$styleable() {
    }
}
