package com.king.core;

/**
 * 自动生成的常量类
 */
public final class R
{
    private R()
    {
    }
    
    /**
     * R.anim的常量类
     */
    public static final class anim
    {
        private anim()
        {
        }
        
        /**
         * "@anim/actionsheet_dialog_in_1"
         */
        public static final int actionsheet_dialog_in_1 = 2130771968;
        
        /**
         * "@anim/actionsheet_dialog_out_1"
         */
        public static final int actionsheet_dialog_out_1 = 2130771969;
    }
    
    /**
     * R.attr的常量类
     */
    public static final class attr {
        private attr() {
        }

        /**
         * "@attr/font"
         */
        public static final int font = 2130837504;

        /**
         * "@attr/fontProviderAuthority"
         */
        public static final int fontProviderAuthority = 2130837505;

        /**
         * "@attr/fontProviderCerts"
         */
        public static final int fontProviderCerts = 2130837506;

        /**
         * "@attr/fontProviderFetchStrategy"
         */
        public static final int fontProviderFetchStrategy = 2130837507;

        /**
         * "@attr/fontProviderFetchTimeout"
         */
        public static final int fontProviderFetchTimeout = 2130837508;

        /**
         * "@attr/fontProviderPackage"
         */
        public static final int fontProviderPackage = 2130837509;

        /**
         * "@attr/fontProviderQuery"
         */
        public static final int fontProviderQuery = 2130837510;

        /**
         * "@attr/fontStyle"
         */
        public static final int fontStyle = 2130837511;

        /**
         * "@attr/fontWeight"
         */
        public static final int fontWeight = 2130837512;
    }
    
    /**
     * R.bool的常量类
     */
    public static final class bool {
        private bool() {
        }

        /**
         * "@bool/abc_action_bar_embed_tabs"
         */
        public static final int abc_action_bar_embed_tabs = 2130903040;
    }
    
    /**
     * R.color的常量类
     */
    public static final class color {
        private color() {
        }

        /**
         * "@color/notification_action_color_filter"
         */
        public static final int notification_action_color_filter = 2130968660;

        /**
         * "@color/notification_icon_bg_color"
         */
        public static final int notification_icon_bg_color = 2130968661;

        /**
         * "@color/notification_material_background_media_default_color"
         */
        public static final int notification_material_background_media_default_color = 2130968663;

        /**
         * "@color/primary_text_default_material_dark"
         */
        public static final int primary_text_default_material_dark = 2130968668;

        /**
         * "@color/ripple_material_light"
         */
        public static final int ripple_material_light = 2130968676;

        /**
         * "@color/secondary_text_default_material_dark"
         */
        public static final int secondary_text_default_material_dark = 2130968677;

        /**
         * "@color/secondary_text_default_material_light"
         */
        public static final int secondary_text_default_material_light = 2130968678;
    }
    
    /**
     * R.dimen的常量类
     */
    public static final class dimen {
        private dimen() {
        }

        /**
         * "@dimen/compat_button_inset_horizontal_material"
         */
        public static final int compat_button_inset_horizontal_material = 2131034112;

        /**
         * "@dimen/compat_button_inset_vertical_material"
         */
        public static final int compat_button_inset_vertical_material = 2131034113;

        /**
         * "@dimen/compat_button_padding_horizontal_material"
         */
        public static final int compat_button_padding_horizontal_material = 2131034114;

        /**
         * "@dimen/compat_button_padding_vertical_material"
         */
        public static final int compat_button_padding_vertical_material = 2131034115;

        /**
         * "@dimen/compat_control_corner_material"
         */
        public static final int compat_control_corner_material = 2131034116;

        /**
         * "@dimen/notification_action_icon_size"
         */
        public static final int notification_action_icon_size = 2131034117;

        /**
         * "@dimen/notification_action_text_size"
         */
        public static final int notification_action_text_size = 2131034118;

        /**
         * "@dimen/notification_big_circle_margin"
         */
        public static final int notification_big_circle_margin = 2131034119;

        /**
         * "@dimen/notification_content_margin_start"
         */
        public static final int notification_content_margin_start = 2131034120;

        /**
         * "@dimen/notification_large_icon_height"
         */
        public static final int notification_large_icon_height = 2131034121;

        /**
         * "@dimen/notification_large_icon_width"
         */
        public static final int notification_large_icon_width = 2131034122;

        /**
         * "@dimen/notification_main_column_padding_top"
         */
        public static final int notification_main_column_padding_top = 2131034123;

        /**
         * "@dimen/notification_media_narrow_margin"
         */
        public static final int notification_media_narrow_margin = 2131034124;

        /**
         * "@dimen/notification_right_icon_size"
         */
        public static final int notification_right_icon_size = 2131034125;

        /**
         * "@dimen/notification_right_side_padding_top"
         */
        public static final int notification_right_side_padding_top = 2131034126;

        /**
         * "@dimen/notification_small_icon_background_padding"
         */
        public static final int notification_small_icon_background_padding = 2131034127;

        /**
         * "@dimen/notification_small_icon_size_as_large"
         */
        public static final int notification_small_icon_size_as_large = 2131034128;

        /**
         * "@dimen/notification_subtext_size"
         */
        public static final int notification_subtext_size = 2131034129;

        /**
         * "@dimen/notification_top_pad"
         */
        public static final int notification_top_pad = 2131034130;

        /**
         * "@dimen/notification_top_pad_large_text"
         */
        public static final int notification_top_pad_large_text = 2131034131;
    }
    
    /**
     * R.drawable的常量类
     */
    public static final class drawable {
        private drawable() {
        }

        /**
         * "@drawable/background"
         */
        public static final int background = 2131099651;

        /**
         * "@drawable/notification_action_background"
         */
        public static final int notification_action_background = 2131099672;

        /**
         * "@drawable/notification_bg"
         */
        public static final int notification_bg = 2131099673;

        /**
         * "@drawable/notification_bg_low"
         */
        public static final int notification_bg_low = 2131099674;

        /**
         * "@drawable/notification_bg_low_normal"
         */
        public static final int notification_bg_low_normal = 2131099675;

        /**
         * "@drawable/notification_bg_low_pressed"
         */
        public static final int notification_bg_low_pressed = 2131099676;

        /**
         * "@drawable/notification_bg_normal"
         */
        public static final int notification_bg_normal = 2131099677;

        /**
         * "@drawable/notification_bg_normal_pressed"
         */
        public static final int notification_bg_normal_pressed = 2131099678;

        /**
         * "@drawable/notification_icon_background"
         */
        public static final int notification_icon_background = 2131099680;

        /**
         * "@drawable/notification_template_icon_bg"
         */
        public static final int notification_template_icon_bg = 2131099681;

        /**
         * "@drawable/notification_template_icon_low_bg"
         */
        public static final int notification_template_icon_low_bg = 2131099682;

        /**
         * "@drawable/notification_tile_bg"
         */
        public static final int notification_tile_bg = 2131099683;

        /**
         * "@drawable/notify_panel_notification_icon_bg"
         */
        public static final int notify_panel_notification_icon_bg = 2131099684;
    }
    
    /**
     * R.id的常量类
     */
    public static final class id {
        private id() {
        }

        /**
         * "@id/action0"
         */
        public static final int action0 = 2131165186;

        /**
         * "@id/action_container"
         */
        public static final int action_container = 2131165194;

        /**
         * "@id/action_divider"
         */
        public static final int action_divider = 2131165196;

        /**
         * "@id/action_image"
         */
        public static final int action_image = 2131165197;

        /**
         * "@id/action_text"
         */
        public static final int action_text = 2131165203;

        /**
         * "@id/actions"
         */
        public static final int actions = 2131165204;

        /**
         * "@id/async"
         */
        public static final int async = 2131165222;

        /**
         * "@id/blocking"
         */
        public static final int blocking = 2131165236;

        /**
         * "@id/cancel_action"
         */
        public static final int cancel_action = 2131165252;

        /**
         * "@id/choosePhoto"
         */
        public static final int choosePhoto = 2131165258;

        /**
         * "@id/chronometer"
         */
        public static final int chronometer = 2131165259;

        /**
         * "@id/end_padder"
         */
        public static final int end_padder = 2131165283;

        /**
         * "@id/forever"
         */
        public static final int forever = 2131165295;

        /**
         * "@id/icon"
         */
        public static final int icon = 2131165303;

        /**
         * "@id/icon_group"
         */
        public static final int icon_group = 2131165304;

        /**
         * "@id/info"
         */
        public static final int info = 2131165308;

        /**
         * "@id/italic"
         */
        public static final int italic = 2131165316;

        /**
         * "@id/line1"
         */
        public static final int line1 = 2131165339;

        /**
         * "@id/line3"
         */
        public static final int line3 = 2131165340;

        /**
         * "@id/media_actions"
         */
        public static final int media_actions = 2131165355;

        /**
         * "@id/normal"
         */
        public static final int normal = 2131165359;

        /**
         * "@id/notification_background"
         */
        public static final int notification_background = 2131165360;

        /**
         * "@id/notification_main_column"
         */
        public static final int notification_main_column = 2131165363;

        /**
         * "@id/notification_main_column_container"
         */
        public static final int notification_main_column_container = 2131165364;

        /**
         * "@id/right_icon"
         */
        public static final int right_icon = 2131165378;

        /**
         * "@id/right_side"
         */
        public static final int right_side = 2131165379;

        /**
         * "@id/status_bar_latest_event_content"
         */
        public static final int status_bar_latest_event_content = 2131165417;

        /**
         * "@id/takePhoto"
         */
        public static final int takePhoto = 2131165425;

        /**
         * "@id/text"
         */
        public static final int text = 2131165426;

        /**
         * "@id/text2"
         */
        public static final int text2 = 2131165427;

        /**
         * "@id/time"
         */
        public static final int time = 2131165434;

        /**
         * "@id/title"
         */
        public static final int title = 2131165440;
    }
    
    /**
     * R.integer的常量类
     */
    public static final class integer {
        private integer() {
        }

        /**
         * "@integer/cancel_button_image_alpha"
         */
        public static final int cancel_button_image_alpha = 2131230720;

        /**
         * "@integer/status_bar_notification_info_maxnum"
         */
        public static final int status_bar_notification_info_maxnum = 2131230721;
    }
    
    /**
     * R.layout的常量类
     */
    public static final class layout {
        private layout() {
        }

        /**
         * "@layout/linear_layout"
         */
        public static final int linear_layout = 2131296265;

        /**
         * "@layout/notification_action"
         */
        public static final int notification_action = 2131296267;

        /**
         * "@layout/notification_action_tombstone"
         */
        public static final int notification_action_tombstone = 2131296268;

        /**
         * "@layout/notification_media_action"
         */
        public static final int notification_media_action = 2131296269;

        /**
         * "@layout/notification_media_cancel_action"
         */
        public static final int notification_media_cancel_action = 2131296270;

        /**
         * "@layout/notification_template_big_media"
         */
        public static final int notification_template_big_media = 2131296271;

        /**
         * "@layout/notification_template_big_media_custom"
         */
        public static final int notification_template_big_media_custom = 2131296272;

        /**
         * "@layout/notification_template_big_media_narrow"
         */
        public static final int notification_template_big_media_narrow = 2131296273;

        /**
         * "@layout/notification_template_big_media_narrow_custom"
         */
        public static final int notification_template_big_media_narrow_custom = 2131296274;

        /**
         * "@layout/notification_template_custom_big"
         */
        public static final int notification_template_custom_big = 2131296275;

        /**
         * "@layout/notification_template_icon_group"
         */
        public static final int notification_template_icon_group = 2131296276;

        /**
         * "@layout/notification_template_lines_media"
         */
        public static final int notification_template_lines_media = 2131296277;

        /**
         * "@layout/notification_template_media"
         */
        public static final int notification_template_media = 2131296278;

        /**
         * "@layout/notification_template_media_custom"
         */
        public static final int notification_template_media_custom = 2131296279;

        /**
         * "@layout/notification_template_part_chronometer"
         */
        public static final int notification_template_part_chronometer = 2131296280;

        /**
         * "@layout/notification_template_part_time"
         */
        public static final int notification_template_part_time = 2131296281;
    }
    
    /**
     * R.string的常量类
     */
    public static final class string {
        private string() {
        }

        /**
         * "@string/status_bar_notification_info_overflow"
         */
        public static final int status_bar_notification_info_overflow = 2131427387;
    }
    
    /**
     * R.style的常量类
     */
    public static final class style {
        private style() {
        }

        /**
         * "@style/ActionSheetDialogAnimation2"
         */
        public static final int ActionSheetDialogAnimation2 = 2131492865;

        /**
         * "@style/ActionSheetDialogStyle2"
         */
        public static final int ActionSheetDialogStyle2 = 2131492867;

        /**
         * "@style/TextAppearance.Compat.Notification"
         */
        public static final int TextAppearance_Compat_Notification = 2131492878;

        /**
         * "@style/TextAppearance.Compat.Notification.Info"
         */
        public static final int TextAppearance_Compat_Notification_Info = 2131492879;

        /**
         * "@style/TextAppearance.Compat.Notification.Info.Media"
         */
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131492880;

        /**
         * "@style/TextAppearance.Compat.Notification.Line2"
         */
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492881;

        /**
         * "@style/TextAppearance.Compat.Notification.Line2.Media"
         */
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131492882;

        /**
         * "@style/TextAppearance.Compat.Notification.Media"
         */
        public static final int TextAppearance_Compat_Notification_Media = 2131492883;

        /**
         * "@style/TextAppearance.Compat.Notification.Time"
         */
        public static final int TextAppearance_Compat_Notification_Time = 2131492884;

        /**
         * "@style/TextAppearance.Compat.Notification.Time.Media"
         */
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131492885;

        /**
         * "@style/TextAppearance.Compat.Notification.Title"
         */
        public static final int TextAppearance_Compat_Notification_Title = 2131492886;

        /**
         * "@style/TextAppearance.Compat.Notification.Title.Media"
         */
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131492887;

        /**
         * "@style/Widget.Compat.NotificationActionContainer"
         */
        public static final int Widget_Compat_NotificationActionContainer = 2131492891;

        /**
         * "@style/Widget.Compat.NotificationActionText"
         */
        public static final int Widget_Compat_NotificationActionText = 2131492892;
    }
    
    /**
     * R.styleable的常量类
     */
    public static final class styleable {
        private styleable() {
        }

        /**
         * "{ 0x7f020001, 0x7f020002, 0x7f020003, 0x7f020004, 0x7f020005, 0x7f020006 }"
         */
        public static final int[] FontFamily = {2130837505, 2130837506, 2130837507, 2130837508, 2130837509, 2130837510};

        /**
         * "0x0"
         */
        public static final int FontFamily_fontProviderAuthority = 0;

        /**
         * "0x1"
         */
        public static final int FontFamily_fontProviderCerts = 1;

        /**
         * "0x2"
         */
        public static final int FontFamily_fontProviderFetchStrategy = 2;

        /**
         * "0x3"
         */
        public static final int FontFamily_fontProviderFetchTimeout = 3;

        /**
         * "0x4"
         */
        public static final int FontFamily_fontProviderPackage = 4;

        /**
         * "0x5"
         */
        public static final int FontFamily_fontProviderQuery = 5;

        /**
         * "{ 0x7f020000, 0x7f020007, 0x7f020008 }"
         */
        public static final int[] FontFamilyFont = {2130837504, 2130837511, 2130837512};

        /**
         * "0x0"
         */
        public static final int FontFamilyFont_font = 0;

        /**
         * "0x1"
         */
        public static final int FontFamilyFont_fontStyle = 1;

        /**
         * "0x2"
         */
        public static final int FontFamilyFont_fontWeight = 2;
    }
    /**
     * R.xml的常量类
     */
    public static final class xml {
        private xml() {
        }

        /**
         * "@xml/file_paths"
         */
        public static final int file_paths = 2131623936;
    }
}
