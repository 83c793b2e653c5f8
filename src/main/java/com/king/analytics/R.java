package com.king.analytics;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int actionsheet_dialog_in_1 = 0x7f010000;
        public static final int actionsheet_dialog_out_1 = 0x7f010001;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int background = 0x7f060003;

        private drawable() {
        }
    }

    public static final class id {
        public static final int choosePhoto = 0x7f07004a;
        public static final int takePhoto = 0x7f0700f1;

        private id() {
        }
    }

    public static final class layout {
        public static final int linear_layout = 0x7f090009;

        private layout() {
        }
    }

    public static final class style {
        public static final int ActionSheetDialogAnimation2 = 0x7f0c0001;
        public static final int ActionSheetDialogStyle2 = 0x7f0c0003;

        private style() {
        }
    }
}
