package com.huawei.hms.baselegacyapi;

public final class R {

    public static final class color {

        public static int emui_color_gray_1 = 2131099804;

        public static int emui_color_gray_10 = 2131099805;

        public static int emui_color_gray_7 = 2131099806;

        private color() {
        }
    }

    public static final class id {

        public static int enable_service_text = 2131362190;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_endisable_service = 2131558444;

        private layout() {
        }
    }

    public static final class string {

        public static int hms_apk_not_installed_hints = 2131886494;

        public static int hms_bindfaildlg_message = 2131886495;

        public static int hms_bindfaildlg_title = 2131886496;

        public static int hms_confirm = 2131886497;

        public static int hms_is_spoof = 2131886498;

        public static int hms_spoof_hints = 2131886500;

        private string() {
        }
    }

    public static final class style {

        public static int Base_Translucent = 2131951908;

        private style() {
        }
    }

    private R() {
    }
}
