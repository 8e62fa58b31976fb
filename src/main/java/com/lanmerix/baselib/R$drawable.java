package com.lanmerix.baselib;

/**
 * Drawable resource IDs. The private constructor keeps this a holder of constants only.
 */
public final class R$drawable {
    public static final int bg_progress_dialog = 2131165279;
    public static final int icon_loading = 2131165325;

    private R$drawable() {
    }
}
