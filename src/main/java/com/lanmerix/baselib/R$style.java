package com.lanmerix.baselib;

/**
 * Style resource IDs. style_dialog is the theme passed to the loading dialog.
 */
public final class R$style {
    public static final int AppCompatAlertDialogStyle = 2131755017;
    public static final int style_dialog = 2131755737;

    private R$style() {
    }
}
