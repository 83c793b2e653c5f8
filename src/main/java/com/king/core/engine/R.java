package com.king.core.engine;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int actionsheet_dialog_in_1 = 2130771968;
        public static final int actionsheet_dialog_out_1 = 2130771969;
        public static final int fade_in = 2130771970;
        public static final int fade_out = 2130771971;
        public static final int no_animation_in = 2130771973;
        public static final int no_animation_out = 2130771974;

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
        public static final int notification_action_color_filter = 2130968660;
        public static final int notification_icon_bg_color = 2130968661;
        public static final int notification_material_background_media_default_color = 2130968663;
        public static final int primary_text_default_material_dark = 2130968668;
        public static final int ripple_material_light = 2130968676;
        public static final int secondary_text_default_material_dark = 2130968677;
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
        public static final int ad_bar_background = 2131099648;
        public static final int background = 2131099651;
        public static final int bottom_bar_gradiant = 2131099652;
        public static final int buffering = 2131099653;
        public static final int close = 2131099654;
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
        public static final int pause = 2131099706;
        public static final int play = 2131099707;
        public static final int progress_slider = 2131099708;
        public static final int time_bar_background = 2131099715;
        public static final int time_bar_thumb = 2131099716;
        public static final int top_bar_gradiant = 2131099717;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131165186;
        public static final int action_container = 2131165194;
        public static final int action_divider = 2131165196;
        public static final int action_image = 2131165197;
        public static final int action_text = 2131165203;
        public static final int actions = 2131165204;
        public static final int async = 2131165222;
        public static final int blocking = 2131165236;
        public static final int cancel_action = 2131165252;
        public static final int choosePhoto = 2131165258;
        public static final int chronometer = 2131165259;
        public static final int close_button = 2131165261;
        public static final int controls = 2131165266;
        public static final int cta_label = 2131165268;
        public static final int end_padder = 2131165283;
        public static final int forever = 2131165295;
        public static final int icon = 2131165303;
        public static final int icon_group = 2131165304;
        public static final int img_left_button = 2131165306;
        public static final int img_right_button = 2131165307;
        public static final int info = 2131165308;
        public static final int italic = 2131165316;
        public static final int kvast_web_view = 2131165337;
        public static final int line1 = 2131165339;
        public static final int line3 = 2131165340;
        public static final int ll_title = 2131165351;
        public static final int media_actions = 2131165355;
        public static final int normal = 2131165359;
        public static final int notification_background = 2131165360;
        public static final int notification_main_column = 2131165363;
        public static final int notification_main_column_container = 2131165364;
        public static final int pg_loading = 2131165371;
        public static final int play_button = 2131165372;
        public static final int right_icon = 2131165378;
        public static final int right_side = 2131165379;
        public static final int rl_action_bar = 2131165385;
        public static final int status_bar_latest_event_content = 2131165417;
        public static final int takePhoto = 2131165425;
        public static final int text = 2131165426;
        public static final int text2 = 2131165427;
        public static final int time = 2131165434;
        public static final int time_bar = 2131165435;
        public static final int time_label = 2131165436;
        public static final int title = 2131165440;
        public static final int tw_loading = 2131165656;
        public static final int tw_title_bot = 2131165657;
        public static final int tw_title_top = 2131165658;
        public static final int video_ad_interface = 2131165670;
        public static final int video_interface = 2131165671;
        public static final int video_interface_bottom = 2131165672;
        public static final int video_interface_top = 2131165673;
        public static final int wb_webview = 2131165676;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131230720;
        public static final int status_bar_notification_info_maxnum = 2131230721;

        private integer() {
        }
    }

    public static final class layout {
        public static final int kvast_web_view = 2131296264;
        public static final int linear_layout = 2131296265;
        public static final int notification_action = 2131296267;
        public static final int notification_action_tombstone = 2131296268;
        public static final int notification_media_action = 2131296269;
        public static final int notification_media_cancel_action = 2131296270;
        public static final int notification_template_big_media = 2131296271;
        public static final int notification_template_big_media_custom = 2131296272;
        public static final int notification_template_big_media_narrow = 2131296273;
        public static final int notification_template_big_media_narrow_custom = 2131296274;
        public static final int notification_template_custom_big = 2131296275;
        public static final int notification_template_icon_group = 2131296276;
        public static final int notification_template_lines_media = 2131296277;
        public static final int notification_template_media = 2131296278;
        public static final int notification_template_media_custom = 2131296279;
        public static final int notification_template_part_chronometer = 2131296280;
        public static final int notification_template_part_time = 2131296281;
        public static final int video_ad_interface = 2131296290;
        public static final int video_interface = 2131296291;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131427387;
        public static final int web_dialog_share_title = 2131427449;
        public static final int web_dialog_title_loading = 2131427450;

        private string() {
        }
    }

    public static final class style {
        public static final int ActionSheetDialogAnimation2 = 2131492865;
        public static final int ActionSheetDialogStyle2 = 2131492867;
        public static final int TextAppearance_Compat_Notification = 2131492878;
        public static final int TextAppearance_Compat_Notification_Info = 2131492879;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131492880;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492881;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131492882;
        public static final int TextAppearance_Compat_Notification_Media = 2131492883;
        public static final int TextAppearance_Compat_Notification_Time = 2131492884;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131492885;
        public static final int TextAppearance_Compat_Notification_Title = 2131492886;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131492887;
        public static final int VideoDialog = 2131492888;
        public static final int VideoDialogFadeAnimation = 2131492889;
        public static final int VideoDialogNoAnimation = 2131492890;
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
        public static final int[] FontFamily = {2130837505, 2130837506, 2130837507, 2130837508, 2130837509, 2130837510};
        public static final int[] FontFamilyFont = {2130837504, 2130837511, 2130837512};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2131623936;

        private xml() {
        }
    }
}
