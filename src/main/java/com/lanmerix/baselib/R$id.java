package com.lanmerix.baselib;

/**
 * View IDs. showLoading in BaseActivity looks up tvMsg and ivAnim inside the dialog_progress
 * layout.
 */
public final class R$id {
    public static final int animator = 2131230797;
    public static final int horizontal = 2131230961;
    public static final int listener = 2131231026;
    public static final int statusbar_view = 2131231220;
    public static final int vertical = 2131231357;
    public static final int ivAnim = 2131230985;
    public static final int translucent_view = 2131231276;
    public static final int tvMsg = 2131231306;

    private R$id() {
    }
}
