package com.lanmerix.baselib;

/**
 * The base library's resource ids, one nested class per resource type.
 */
public final class R {
    /**
     * Attribute resource IDs. Each value must equal the entry at the matching index in the
     * R.styleable arrays.
     */
    public static final class attr {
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

        private attr() {
        }
    }

    /**
     * Drawable resource IDs. The private constructor keeps this a holder of constants only.
     */
    public static final class drawable {
        public static final int bg_progress_dialog = 2131165279;
        public static final int icon_loading = 2131165325;

        private drawable() {
        }
    }

    /**
     * View IDs. showLoading in BaseActivity looks up tvMsg and ivAnim inside the dialog_progress
     * layout.
     */
    public static final class id {
        public static final int animator = 2131230797;
        public static final int horizontal = 2131230961;
        public static final int listener = 2131231026;
        public static final int statusbar_view = 2131231220;
        public static final int vertical = 2131231357;
        public static final int ivAnim = 2131230985;
        public static final int translucent_view = 2131231276;
        public static final int tvMsg = 2131231306;

        private id() {
        }
    }

    /**
     * Layout resource IDs. dialog_progress is the content view of the loading dialog.
     */
    public static final class layout {
        public static final int dialog_progress = 2131427404;

        private layout() {
        }
    }

    /**
     * Style resource IDs. style_dialog is the theme passed to the loading dialog.
     */
    public static final class style {
        public static final int AppCompatAlertDialogStyle = 2131755017;
        public static final int style_dialog = 2131755737;

        private style() {
        }
    }

    /**
     * Each index constant is a position in its array. For example, DividerView_dashGap = 0 reads
     * DividerView[0], which equals R.attr.dashGap.
     */
    public static final class styleable {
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

        private styleable() {
        }
    }

    private R() {
    }
}
