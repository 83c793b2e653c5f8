package com.king.core.crashreport;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int actionsheet_dialog_in_1 = 2130771968;
        public static final int actionsheet_dialog_out_1 = 2130771969;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int background = 2131099651;

        private drawable() {
        }
    }

    public static final class id {
        public static final int choosePhoto = 2131165258;
        public static final int takePhoto = 2131165425;

        private id() {
        }
    }

    public static final class layout {
        public static final int linear_layout = 2131296265;

        private layout() {
        }
    }

    public static final class style {
        public static final int ActionSheetDialogAnimation2 = 2131492865;
        public static final int ActionSheetDialogStyle2 = 2131492867;

        private style() {
        }
    }
}
