package com.lanmerix.baselib;

/**
 * Layout resource IDs. dialog_progress is the content view of the loading dialog.
 */
public final class R$layout {
    public static final int dialog_progress = 2131427404;

    private R$layout() {
    }
}
