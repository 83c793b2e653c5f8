package com.king.notification;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int actionsheet_dialog_in_1 = 2130771968;
        public static final int actionsheet_dialog_out_1 = 2130771969;

        private anim() {
        }
    }

    public static final class attr {
        public static final int font = 2130837504;
        public static final int fontProviderAuthority = 2130837505;
        public static final int fontProviderCerts = 2130837506;
        public static final int fontProviderFetchStrategy = 2130837507;
        public static final int fontProviderFetchTimeout = 2130837508;
        public static final int fontProviderPackage = 2130837509;
        public static final int fontProviderQuery = 2130837510;
        public static final int fontStyle = 2130837511;
        public static final int fontWeight = 2130837512;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;

        private bool() {
        }
    }

    public static final class color {
        public static final int NotificationBackground = 2130968592;
        public static final int notification_action_color_filter = 2130968660;
        public static final int notification_icon_bg_color = 2130968661;
        public static final int notification_material_background_color = 2130968662;
        public static final int ripple_material_light = 2130968676;
        public static final int secondary_text_default_material_light = 2130968678;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034112;
        public static final int compat_button_inset_vertical_material = 2131034113;
        public static final int compat_button_padding_horizontal_material = 2131034114;
        public static final int compat_button_padding_vertical_material = 2131034115;
        public static final int compat_control_corner_material = 2131034116;
        public static final int notification_action_icon_size = 2131034117;
        public static final int notification_action_text_size = 2131034118;
        public static final int notification_big_circle_margin = 2131034119;
        public static final int notification_content_margin_start = 2131034120;
        public static final int notification_large_icon_height = 2131034121;
        public static final int notification_large_icon_width = 2131034122;
        public static final int notification_main_column_padding_top = 2131034123;
        public static final int notification_media_narrow_margin = 2131034124;
        public static final int notification_right_icon_size = 2131034125;
        public static final int notification_right_side_padding_top = 2131034126;
        public static final int notification_small_icon_background_padding = 2131034127;
        public static final int notification_small_icon_size_as_large = 2131034128;
        public static final int notification_subtext_size = 2131034129;
        public static final int notification_top_pad = 2131034130;
        public static final int notification_top_pad_large_text = 2131034131;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background = 2131099651;
        public static final int notification_action_background = 2131099672;
        public static final int notification_bg = 2131099673;
        public static final int notification_bg_low = 2131099674;
        public static final int notification_bg_low_normal = 2131099675;
        public static final int notification_bg_low_pressed = 2131099676;
        public static final int notification_bg_normal = 2131099677;
        public static final int notification_bg_normal_pressed = 2131099678;
        public static final int notification_icon_background = 2131099680;
        public static final int notification_template_icon_bg = 2131099681;
        public static final int notification_template_icon_low_bg = 2131099682;
        public static final int notification_tile_bg = 2131099683;
        public static final int notify_panel_notification_icon_bg = 2131099684;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131165194;
        public static final int action_divider = 2131165196;
        public static final int action_image = 2131165197;
        public static final int action_text = 2131165203;
        public static final int actions = 2131165204;
        public static final int async = 2131165222;
        public static final int background_image;
        public static final int blocking = 2131165236;
        public static final int choosePhoto = 2131165258;
        public static final int chronometer = 2131165259;
        public static final int forever = 2131165295;
        public static final int icon = 2131165303;
        public static final int icon_group = 2131165304;
        public static final int info = 2131165308;
        public static final int italic = 2131165316;
        public static final int line1 = 2131165339;
        public static final int line3 = 2131165340;
        public static final int normal = 2131165359;
        public static final int notification_background = 2131165360;
        public static final int notification_image;
        public static final int notification_large_image;
        public static final int notification_main_column = 2131165363;
        public static final int notification_main_column_container = 2131165364;
        public static final int notification_text;
        public static final int notification_time;
        public static final int notification_title;
        public static final int right_icon = 2131165378;
        public static final int right_side = 2131165379;
        public static final int takePhoto = 2131165425;
        public static final int text = 2131165426;
        public static final int text2 = 2131165427;
        public static final int time = 2131165434;
        public static final int title = 2131165440;

        // Assigned at class init, so callers read these ids at run time instead of inlining them.
        static {
            background_image = 2131165224;
            notification_image = 2131165361;
            notification_large_image = 2131165362;
            notification_text = 2131165365;
            notification_time = 2131165366;
            notification_title = 2131165367;
        }

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131230721;

        private integer() {
        }
    }

    public static final class layout {
        public static final int king_notification_large;
        public static final int king_notification_small;
        public static final int linear_layout = 2131296265;
        public static final int notification_action = 2131296267;
        public static final int notification_action_tombstone = 2131296268;
        public static final int notification_template_custom_big = 2131296275;
        public static final int notification_template_icon_group = 2131296276;
        public static final int notification_template_part_chronometer = 2131296280;
        public static final int notification_template_part_time = 2131296281;

        static {
            king_notification_large = 2131296262;
            king_notification_small = 2131296263;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131427328;
        public static final int notification_channel_description;
        public static final int notification_channel_name;
        public static final int notification_title = 2131427344;
        public static final int status_bar_notification_info_overflow = 2131427387;

        static {
            notification_channel_description = 2131427342;
            notification_channel_name = 2131427343;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int ActionSheetDialogAnimation2 = 2131492865;
        public static final int ActionSheetDialogStyle2 = 2131492867;
        public static final int NotificationText = 2131492874;
        public static final int NotificationTitle = 2131492875;
        public static final int TextAppearance_Compat_Notification = 2131492878;
        public static final int TextAppearance_Compat_Notification_Info = 2131492879;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492881;
        public static final int TextAppearance_Compat_Notification_Time = 2131492884;
        public static final int TextAppearance_Compat_Notification_Title = 2131492886;
        public static final int Widget_Compat_NotificationActionContainer = 2131492891;
        public static final int Widget_Compat_NotificationActionText = 2131492892;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = new int[]{2130837505, 2130837506, 2130837507, 2130837508, 2130837509, 2130837510};
        public static final int[] FontFamilyFont = new int[]{2130837504, 2130837511, 2130837512};

        private styleable() {
        }
    }
}
