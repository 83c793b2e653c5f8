package com.king.candycrush4;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int actionsheet_dialog_in_1 = 0x7f010000;

    public static final int actionsheet_dialog_out_1 = 0x7f010001;

    public static final int fade_in = 0x7f010002;

    public static final int fade_out = 0x7f010003;

    public static final int in_from_center = 0x7f010004;

    public static final int no_animation_in = 0x7f010005;

    public static final int no_animation_out = 0x7f010006;

    public static final int out_from_center = 0x7f010007;

    private anim() {
    }
  }

  public static final class attr {
    public static final int font = 0x7f020000;

    public static final int fontProviderAuthority = 0x7f020001;

    public static final int fontProviderCerts = 0x7f020002;

    public static final int fontProviderFetchStrategy = 0x7f020003;

    public static final int fontProviderFetchTimeout = 0x7f020004;

    public static final int fontProviderPackage = 0x7f020005;

    public static final int fontProviderQuery = 0x7f020006;

    public static final int fontStyle = 0x7f020007;

    public static final int fontWeight = 0x7f020008;

    public static final int layout_aspectRatio = 0x7f020009;

    public static final int layout_heightPercent = 0x7f02000a;

    public static final int layout_marginBottomPercent = 0x7f02000b;

    public static final int layout_marginEndPercent = 0x7f02000c;

    public static final int layout_marginLeftPercent = 0x7f02000d;

    public static final int layout_marginPercent = 0x7f02000e;

    public static final int layout_marginRightPercent = 0x7f02000f;

    public static final int layout_marginStartPercent = 0x7f020010;

    public static final int layout_marginTopPercent = 0x7f020011;

    public static final int layout_widthPercent = 0x7f020012;

    private attr() {
    }
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 0x7f030000;

    private bool() {
    }
  }

  public static final class color {
    public static final int COLOR_FOCUS_BTN_BG_D = 0x7f040000;

    public static final int COLOR_GENERAL_BTN_BG_H = 0x7f040001;

    public static final int COLOR_GENERAL_MAIN_BTN_BG = 0x7f040002;

    public static final int COLOR_PRESS_SECONDARY_BTN_TEXT = 0x7f040003;

    public static final int COLOR_WATERMARK_TITLE = 0x7f040004;

    public static final int F1_7 = 0x7f040005;

    public static final int G1_1 = 0x7f040006;

    public static final int G1_2 = 0x7f040007;

    public static final int G1_3 = 0x7f040008;

    public static final int G1_4 = 0x7f040009;

    public static final int G1_5 = 0x7f04000a;

    public static final int G2_1 = 0x7f04000b;

    public static final int G2_2 = 0x7f04000c;

    public static final int G2_3 = 0x7f04000d;

    public static final int G2_4 = 0x7f04000e;

    public static final int G2_4_semi = 0x7f04000f;

    public static final int NotificationBackground = 0x7f040010;

    public static final int abc_input_method_navigation_guard = 0x7f040011;

    public static final int abc_search_url_text_normal = 0x7f040012;

    public static final int abc_search_url_text_pressed = 0x7f040013;

    public static final int abc_search_url_text_selected = 0x7f040014;

    public static final int accent_material_dark = 0x7f040015;

    public static final int accent_material_light = 0x7f040016;

    public static final int appdownloader_notification_material_background_color = 0x7f040017;

    public static final int appdownloader_notification_title_color = 0x7f040018;

    public static final int appdownloader_s1 = 0x7f040019;

    public static final int appdownloader_s13 = 0x7f04001a;

    public static final int appdownloader_s18 = 0x7f04001b;

    public static final int appdownloader_s4 = 0x7f04001c;

    public static final int appdownloader_s8 = 0x7f04001d;

    public static final int background_floating_material_dark = 0x7f04001e;

    public static final int background_floating_material_light = 0x7f04001f;

    public static final int background_material_dark = 0x7f040020;

    public static final int background_material_light = 0x7f040021;

    public static final int bg_login = 0x7f040022;

    public static final int black = 0x7f040023;

    public static final int black_overlay = 0x7f040024;

    public static final int bright_foreground_disabled_material_dark = 0x7f040025;

    public static final int bright_foreground_disabled_material_light = 0x7f040026;

    public static final int bright_foreground_inverse_material_dark = 0x7f040027;

    public static final int bright_foreground_inverse_material_light = 0x7f040028;

    public static final int bright_foreground_material_dark = 0x7f040029;

    public static final int bright_foreground_material_light = 0x7f04002a;

    public static final int button_material_dark = 0x7f04002b;

    public static final int button_material_light = 0x7f04002c;

    public static final int colorAccent = 0x7f04002d;

    public static final int colorPrimary = 0x7f04002e;

    public static final int colorPrimaryDark = 0x7f04002f;

    public static final int common_bg = 0x7f040030;

    public static final int design_bottom_navigation_shadow_color = 0x7f040031;

    public static final int design_fab_shadow_end_color = 0x7f040032;

    public static final int design_fab_shadow_mid_color = 0x7f040033;

    public static final int design_fab_shadow_start_color = 0x7f040034;

    public static final int design_fab_stroke_end_inner_color = 0x7f040035;

    public static final int design_fab_stroke_end_outer_color = 0x7f040036;

    public static final int design_fab_stroke_top_inner_color = 0x7f040037;

    public static final int design_fab_stroke_top_outer_color = 0x7f040038;

    public static final int design_snackbar_background_color = 0x7f040039;

    public static final int dim_foreground_disabled_material_dark = 0x7f04003a;

    public static final int dim_foreground_disabled_material_light = 0x7f04003b;

    public static final int dim_foreground_material_dark = 0x7f04003c;

    public static final int dim_foreground_material_light = 0x7f04003d;

    public static final int error_color_material = 0x7f04003e;

    public static final int foreground_material_dark = 0x7f04003f;

    public static final int foreground_material_light = 0x7f040040;

    public static final int highlighted_text_material_dark = 0x7f040041;

    public static final int highlighted_text_material_light = 0x7f040042;

    public static final int light_blue_600 = 0x7f040043;

    public static final int light_blue_900 = 0x7f040044;

    public static final int light_blue_A200 = 0x7f040045;

    public static final int light_blue_A400 = 0x7f040046;

    public static final int line = 0x7f040047;

    public static final int material_blue_grey_800 = 0x7f040048;

    public static final int material_blue_grey_900 = 0x7f040049;

    public static final int material_blue_grey_950 = 0x7f04004a;

    public static final int material_deep_teal_200 = 0x7f04004b;

    public static final int material_deep_teal_500 = 0x7f04004c;

    public static final int material_grey_100 = 0x7f04004d;

    public static final int material_grey_300 = 0x7f04004e;

    public static final int material_grey_50 = 0x7f04004f;

    public static final int material_grey_600 = 0x7f040050;

    public static final int material_grey_800 = 0x7f040051;

    public static final int material_grey_850 = 0x7f040052;

    public static final int material_grey_900 = 0x7f040053;

    public static final int notification_action_color_filter = 0x7f040054;

    public static final int notification_icon_bg_color = 0x7f040055;

    public static final int notification_material_background_color = 0x7f040056;

    public static final int notification_material_background_media_default_color = 0x7f040057;

    public static final int primary_dark_material_dark = 0x7f040058;

    public static final int primary_dark_material_light = 0x7f040059;

    public static final int primary_material_dark = 0x7f04005a;

    public static final int primary_material_light = 0x7f04005b;

    public static final int primary_text_default_material_dark = 0x7f04005c;

    public static final int primary_text_default_material_light = 0x7f04005d;

    public static final int primary_text_disabled_material_dark = 0x7f04005e;

    public static final int primary_text_disabled_material_light = 0x7f04005f;

    public static final int purple_200 = 0x7f040060;

    public static final int purple_500 = 0x7f040061;

    public static final int purple_700 = 0x7f040062;

    public static final int ripple_material_dark = 0x7f040063;

    public static final int ripple_material_light = 0x7f040064;

    public static final int secondary_text_default_material_dark = 0x7f040065;

    public static final int secondary_text_default_material_light = 0x7f040066;

    public static final int secondary_text_disabled_material_dark = 0x7f040067;

    public static final int secondary_text_disabled_material_light = 0x7f040068;

    public static final int switch_thumb_disabled_material_dark = 0x7f040069;

    public static final int switch_thumb_disabled_material_light = 0x7f04006a;

    public static final int switch_thumb_normal_material_dark = 0x7f04006b;

    public static final int switch_thumb_normal_material_light = 0x7f04006c;

    public static final int teal_200 = 0x7f04006d;

    public static final int teal_700 = 0x7f04006e;

    public static final int text_checked = 0x7f04006f;

    public static final int text_hint = 0x7f040070;

    public static final int text_title = 0x7f040071;

    public static final int text_unchecked = 0x7f040072;

    public static final int tooltip_background_dark = 0x7f040073;

    public static final int tooltip_background_light = 0x7f040074;

    public static final int transparent = 0x7f040075;

    public static final int tt_cancle_bg = 0x7f040076;

    public static final int tt_dislike_transparent = 0x7f040077;

    public static final int tt_divider = 0x7f040078;

    public static final int tt_download_app_name = 0x7f040079;

    public static final int tt_download_bar_background = 0x7f04007a;

    public static final int tt_download_bar_background_new = 0x7f04007b;

    public static final int tt_download_text_background = 0x7f04007c;

    public static final int tt_draw_btn_back = 0x7f04007d;

    public static final int tt_full_screen_skip_bg = 0x7f04007e;

    public static final int tt_header_font = 0x7f04007f;

    public static final int tt_heise3 = 0x7f040080;

    public static final int tt_listview = 0x7f040081;

    public static final int tt_listview_press = 0x7f040082;

    public static final int tt_rating_comment = 0x7f040083;

    public static final int tt_rating_comment_vertical = 0x7f040084;

    public static final int tt_rating_star = 0x7f040085;

    public static final int tt_skip_red = 0x7f040086;

    public static final int tt_ssxinbaise4 = 0x7f040087;

    public static final int tt_ssxinbaise4_press = 0x7f040088;

    public static final int tt_ssxinheihui3 = 0x7f040089;

    public static final int tt_ssxinhongse1 = 0x7f04008a;

    public static final int tt_ssxinmian1 = 0x7f04008b;

    public static final int tt_ssxinmian11 = 0x7f04008c;

    public static final int tt_ssxinmian15 = 0x7f04008d;

    public static final int tt_ssxinmian6 = 0x7f04008e;

    public static final int tt_ssxinmian7 = 0x7f04008f;

    public static final int tt_ssxinmian8 = 0x7f040090;

    public static final int tt_ssxinxian11 = 0x7f040091;

    public static final int tt_ssxinxian11_selected = 0x7f040092;

    public static final int tt_ssxinxian3 = 0x7f040093;

    public static final int tt_ssxinxian3_press = 0x7f040094;

    public static final int tt_ssxinzi12 = 0x7f040095;

    public static final int tt_ssxinzi15 = 0x7f040096;

    public static final int tt_ssxinzi4 = 0x7f040097;

    public static final int tt_ssxinzi9 = 0x7f040098;

    public static final int tt_text_font = 0x7f040099;

    public static final int tt_titlebar_background_dark = 0x7f04009a;

    public static final int tt_titlebar_background_ffffff = 0x7f04009b;

    public static final int tt_titlebar_background_light = 0x7f04009c;

    public static final int tt_trans_black = 0x7f04009d;

    public static final int tt_trans_half_black = 0x7f04009e;

    public static final int tt_transparent = 0x7f04009f;

    public static final int tt_video_player_text = 0x7f0400a0;

    public static final int tt_video_player_text_withoutnight = 0x7f0400a1;

    public static final int tt_video_playerbg_color = 0x7f0400a2;

    public static final int tt_video_shadow_color = 0x7f0400a3;

    public static final int tt_video_shaoow_color_fullscreen = 0x7f0400a4;

    public static final int tt_video_time_color = 0x7f0400a5;

    public static final int tt_video_traffic_tip_background_color = 0x7f0400a6;

    public static final int tt_video_transparent = 0x7f0400a7;

    public static final int tt_white = 0x7f0400a8;

    public static final int ttdownloader_transparent = 0x7f0400a9;

    public static final int white = 0x7f0400aa;

    public static final int white_20 = 0x7f0400ab;

    private color() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f050000;

    public static final int compat_button_inset_vertical_material = 0x7f050001;

    public static final int compat_button_padding_horizontal_material = 0x7f050002;

    public static final int compat_button_padding_vertical_material = 0x7f050003;

    public static final int compat_control_corner_material = 0x7f050004;

    public static final int notification_action_icon_size = 0x7f050005;

    public static final int notification_action_text_size = 0x7f050006;

    public static final int notification_big_circle_margin = 0x7f050007;

    public static final int notification_content_margin_start = 0x7f050008;

    public static final int notification_large_icon_height = 0x7f050009;

    public static final int notification_large_icon_width = 0x7f05000a;

    public static final int notification_main_column_padding_top = 0x7f05000b;

    public static final int notification_media_narrow_margin = 0x7f05000c;

    public static final int notification_right_icon_size = 0x7f05000d;

    public static final int notification_right_side_padding_top = 0x7f05000e;

    public static final int notification_small_icon_background_padding = 0x7f05000f;

    public static final int notification_small_icon_size_as_large = 0x7f050010;

    public static final int notification_subtext_size = 0x7f050011;

    public static final int notification_top_pad = 0x7f050012;

    public static final int notification_top_pad_large_text = 0x7f050013;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int ad_bar_background = 0x7f060000;

    public static final int adaptive_icon_background = 0x7f060001;

    public static final int adaptive_icon_foreground = 0x7f060002;

    public static final int background = 0x7f060003;

    public static final int bottom_bar_gradiant = 0x7f060004;

    public static final int buffering = 0x7f060005;

    public static final int close = 0x7f060006;

    public static final int ic_launcher_background = 0x7f060007;

    public static final int ic_loading_ing = 0x7f060008;

    public static final int icon = 0x7f060009;

    public static final int icon_back = 0x7f06000a;

    public static final int icon_back_nor = 0x7f06000b;

    public static final int icon_back_pre = 0x7f06000c;

    public static final int icon_checkbox_off = 0x7f06000d;

    public static final int icon_checkbox_on = 0x7f06000e;

    public static final int icon_close_h = 0x7f06000f;

    public static final int icon_close_n = 0x7f060010;

    public static final int linear_background = 0x7f060011;

    public static final int loading_background = 0x7f060012;

    public static final int loading_logo = 0x7f060013;

    public static final int logo_bg = 0x7f060014;

    public static final int ne_sh_btn_sdk_user_back = 0x7f060015;

    public static final int ne_sh_icon_title_close = 0x7f060016;

    public static final int ne_sh_icon_title_close_new = 0x7f060017;

    public static final int notification_action_background = 0x7f060018;

    public static final int notification_bg = 0x7f060019;

    public static final int notification_bg_low = 0x7f06001a;

    public static final int notification_bg_low_normal = 0x7f06001b;

    public static final int notification_bg_low_pressed = 0x7f06001c;

    public static final int notification_bg_normal = 0x7f06001d;

    public static final int notification_bg_normal_pressed = 0x7f06001e;

    public static final int notification_icon = 0x7f06001f;

    public static final int notification_icon_background = 0x7f060020;

    public static final int notification_template_icon_bg = 0x7f060021;

    public static final int notification_template_icon_low_bg = 0x7f060022;

    public static final int notification_tile_bg = 0x7f060023;

    public static final int notify_panel_notification_icon_bg = 0x7f060024;

    public static final int nusdk_avatar_default = 0x7f060025;

    public static final int nusdk_btn_sdk_account_close = 0x7f060026;

    public static final int nusdk_btn_sdk_user_back = 0x7f060027;

    public static final int nusdk_btn_sdk_user_next_page = 0x7f060028;

    public static final int nusdk_change_account = 0x7f060029;

    public static final int nusdk_change_account_p = 0x7f06002a;

    public static final int nusdk_change_account_u = 0x7f06002b;

    public static final int nusdk_change_user_icon_bd = 0x7f06002c;

    public static final int nusdk_edit_user_name = 0x7f06002d;

    public static final int nusdk_icon_avatar_selected = 0x7f06002e;

    public static final int nusdk_icon_bgl_alert = 0x7f06002f;

    public static final int nusdk_icon_sdk_user_face_default = 0x7f060030;

    public static final int nusdk_icon_sdk_userinfo_edit = 0x7f060031;

    public static final int nusdk_item_user = 0x7f060032;

    public static final int nusdk_privacy_policy = 0x7f060033;

    public static final int nusdk_select_user_icon_bg = 0x7f060034;

    public static final int nusdk_user_agreement = 0x7f060035;

    public static final int nusdk_user_help = 0x7f060036;

    public static final int nusdk_user_profile_btn = 0x7f060037;

    public static final int nusdk_user_profile_btn_p = 0x7f060038;

    public static final int nusdk_user_profile_btn_u = 0x7f060039;

    public static final int pause = 0x7f06003a;

    public static final int play = 0x7f06003b;

    public static final int progress_slider = 0x7f06003c;

    public static final int retry_btn_default = 0x7f06003d;

    public static final int retry_btn_press = 0x7f06003e;

    public static final int retry_btn_selector = 0x7f06003f;

    public static final int shape_round_colored = 0x7f060040;

    public static final int shape_round_dialog = 0x7f060041;

    public static final int shape_round_light = 0x7f060042;

    public static final int time_bar_background = 0x7f060043;

    public static final int time_bar_thumb = 0x7f060044;

    public static final int top_bar_gradiant = 0x7f060045;

    public static final int tt_close_move_details_normal = 0x7f060046;

    public static final int tt_close_move_details_pressed = 0x7f060047;

    public static final int tt_dislike_icon2 = 0x7f060048;

    public static final int tt_enlarge_video = 0x7f060049;

    public static final int tt_forward_video = 0x7f06004a;

    public static final int tt_leftbackicon_selector = 0x7f06004b;

    public static final int tt_lefterbackicon_titlebar = 0x7f06004c;

    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f06004d;

    public static final int tt_lefterbackicon_titlebar_press = 0x7f06004e;

    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f06004f;

    public static final int tt_mute = 0x7f060050;

    public static final int tt_new_pause_video = 0x7f060051;

    public static final int tt_new_pause_video_press = 0x7f060052;

    public static final int tt_new_play_video = 0x7f060053;

    public static final int tt_normalscreen_loading = 0x7f060054;

    public static final int tt_shadow_lefterback_titlebar = 0x7f060055;

    public static final int tt_shadow_lefterback_titlebar_press = 0x7f060056;

    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f060057;

    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f060058;

    public static final int tt_titlebar_close_drawable = 0x7f060059;

    public static final int tt_titlebar_close_for_dark = 0x7f06005a;

    public static final int tt_titlebar_close_press = 0x7f06005b;

    public static final int tt_titlebar_close_press_for_dark = 0x7f06005c;

    public static final int tt_titlebar_close_seletor = 0x7f06005d;

    public static final int weibosdk_common_shadow_top = 0x7f06005e;

    public static final int weibosdk_empty_failed = 0x7f06005f;

    private drawable() {
    }
  }

  public static final class id {
    public static final int Button01 = 0x7f070000;

    public static final int EditText01 = 0x7f070001;

    public static final int action0 = 0x7f070002;

    public static final int action_bar = 0x7f070003;

    public static final int action_bar_activity_content = 0x7f070004;

    public static final int action_bar_container = 0x7f070005;

    public static final int action_bar_root = 0x7f070006;

    public static final int action_bar_spinner = 0x7f070007;

    public static final int action_bar_subtitle = 0x7f070008;

    public static final int action_bar_title = 0x7f070009;

    public static final int action_container = 0x7f07000a;

    public static final int action_context_bar = 0x7f07000b;

    public static final int action_divider = 0x7f07000c;

    public static final int action_image = 0x7f07000d;

    public static final int action_menu_divider = 0x7f07000e;

    public static final int action_menu_presenter = 0x7f07000f;

    public static final int action_mode_bar = 0x7f070010;

    public static final int action_mode_bar_stub = 0x7f070011;

    public static final int action_mode_close_button = 0x7f070012;

    public static final int action_text = 0x7f070013;

    public static final int actions = 0x7f070014;

    public static final int activity_chooser_view_content = 0x7f070015;

    public static final int alertTitle = 0x7f070016;

    public static final int app_icon_iv = 0x7f070017;

    public static final int app_name_tv = 0x7f070018;

    public static final int app_store_tv = 0x7f070019;

    public static final int appdownloader_action = 0x7f07001a;

    public static final int appdownloader_desc = 0x7f07001b;

    public static final int appdownloader_download_progress = 0x7f07001c;

    public static final int appdownloader_download_progress_new = 0x7f07001d;

    public static final int appdownloader_download_size = 0x7f07001e;

    public static final int appdownloader_download_status = 0x7f07001f;

    public static final int appdownloader_download_success = 0x7f070020;

    public static final int appdownloader_download_success_size = 0x7f070021;

    public static final int appdownloader_download_success_status = 0x7f070022;

    public static final int appdownloader_download_text = 0x7f070023;

    public static final int appdownloader_icon = 0x7f070024;

    public static final int appdownloader_root = 0x7f070025;

    public static final int async = 0x7f070026;

    public static final int back = 0x7f070027;

    public static final int background_image = 0x7f070028;

    public static final int base_btn_retry = 0x7f070029;

    public static final int base_content = 0x7f07002a;

    public static final int base_empty = 0x7f07002b;

    public static final int base_error = 0x7f07002c;

    public static final int base_iv_empty = 0x7f07002d;

    public static final int base_iv_error = 0x7f07002e;

    public static final int base_progress = 0x7f07002f;

    public static final int base_progress_text = 0x7f070030;

    public static final int base_tv_empty_title = 0x7f070031;

    public static final int base_tv_error_content = 0x7f070032;

    public static final int base_tv_error_title = 0x7f070033;

    public static final int blocking = 0x7f070034;

    public static final int bt_back = 0x7f070035;

    public static final int bt_back_panel = 0x7f070036;

    public static final int bt_close = 0x7f070037;

    public static final int btnClose = 0x7f070038;

    public static final int btnLeft = 0x7f070039;

    public static final int btnLogin = 0x7f07003a;

    public static final int btnNot = 0x7f07003b;

    public static final int btnQuit = 0x7f07003c;

    public static final int btnRight = 0x7f07003d;

    public static final int btnYes = 0x7f07003e;

    public static final int btn_add = 0x7f07003f;

    public static final int btn_delete = 0x7f070040;

    public static final int btn_dialog_left = 0x7f070041;

    public static final int btn_dialog_right = 0x7f070042;

    public static final int buttonPanel = 0x7f070043;

    public static final int cancel_action = 0x7f070044;

    public static final int cancel_tv = 0x7f070045;

    public static final int cbStatus = 0x7f070046;

    public static final int change_user_icon = 0x7f070047;

    public static final int channge_user_name = 0x7f070048;

    public static final int checkbox = 0x7f070049;

    public static final int choosePhoto = 0x7f07004a;

    public static final int chronometer = 0x7f07004b;

    public static final int clean = 0x7f07004c;

    public static final int close_button = 0x7f07004d;

    public static final int confirm_tv = 0x7f07004e;

    public static final int container = 0x7f07004f;

    public static final int contentPanel = 0x7f070050;

    public static final int content_ll = 0x7f070051;

    public static final int controls = 0x7f070052;

    public static final int coordinator = 0x7f070053;

    public static final int cta_label = 0x7f070054;

    public static final int custom = 0x7f070055;

    public static final int customPanel = 0x7f070056;

    public static final int cwtTitle = 0x7f070057;

    public static final int decor_content_parent = 0x7f070058;

    public static final int default_activity_button = 0x7f070059;

    public static final int design_bottom_sheet = 0x7f07005a;

    public static final int design_menu_item_action_area = 0x7f07005b;

    public static final int design_menu_item_action_area_stub = 0x7f07005c;

    public static final int design_menu_item_text = 0x7f07005d;

    public static final int design_navigation_view = 0x7f07005e;

    public static final int divider = 0x7f07005f;

    public static final int download_info_progress = 0x7f070060;

    public static final int edit_query = 0x7f070061;

    public static final int edit_user_name = 0x7f070062;

    public static final int end_padder = 0x7f070063;

    public static final int errorView = 0x7f070064;

    public static final int etID = 0x7f070065;

    public static final int etInviteCode = 0x7f070066;

    public static final int etName = 0x7f070067;

    public static final int etNickname = 0x7f070068;

    public static final int etPhone = 0x7f070069;

    public static final int etVerifyCode = 0x7f07006a;

    public static final int expand_activities_button = 0x7f07006b;

    public static final int expanded_menu = 0x7f07006c;

    public static final int flRight1 = 0x7f07006d;

    public static final int flRight2 = 0x7f07006e;

    public static final int forever = 0x7f07006f;

    public static final int ghost_view = 0x7f070070;

    public static final int gv_share = 0x7f070071;

    public static final int help_web = 0x7f070072;

    public static final int hms_message_text = 0x7f070073;

    public static final int hms_progress_bar = 0x7f070074;

    public static final int hms_progress_text = 0x7f070075;

    public static final int home = 0x7f070076;

    public static final int icon = 0x7f070077;

    public static final int icon_group = 0x7f070078;

    public static final int image = 0x7f070079;

    public static final int img_left_button = 0x7f07007a;

    public static final int img_right_button = 0x7f07007b;

    public static final int info = 0x7f07007c;

    public static final int install_app_tv = 0x7f07007d;

    public static final int install_dialog_click_layout = 0x7f07007e;

    public static final int install_dialog_description = 0x7f07007f;

    public static final int install_hijack_view = 0x7f070080;

    public static final int install_huawei_btn2 = 0x7f070081;

    public static final int install_kllk_btn1 = 0x7f070082;

    public static final int install_kllk_btn2 = 0x7f070083;

    public static final int italic = 0x7f070084;

    public static final int ivBackground = 0x7f070085;

    public static final int ivBg = 0x7f070086;

    public static final int ivLeftBtn = 0x7f070087;

    public static final int ivPrivacyChecker = 0x7f070088;

    public static final int ivRightBtn = 0x7f070089;

    public static final int ivRightBtn2 = 0x7f07008a;

    public static final int ivTip = 0x7f07008b;

    public static final int ivUpdate = 0x7f07008c;

    public static final int iv_back = 0x7f07008d;

    public static final int iv_close = 0x7f07008e;

    public static final int iv_icon = 0x7f07008f;

    public static final int iv_ing = 0x7f070090;

    public static final int iv_login_popup_delete_history_name = 0x7f070091;

    public static final int iv_next = 0x7f070092;

    public static final int iv_right_1 = 0x7f070093;

    public static final int iv_right_2 = 0x7f070094;

    public static final int iv_share = 0x7f070095;

    public static final int iv_splash_adv = 0x7f070096;

    public static final int iv_tip = 0x7f070097;

    public static final int kllk_install_tv = 0x7f070098;

    public static final int kvast_web_view = 0x7f070099;

    public static final int largeLabel = 0x7f07009a;

    public static final int line1 = 0x7f07009b;

    public static final int line3 = 0x7f07009c;

    public static final int list_item = 0x7f07009d;

    public static final int llBack = 0x7f07009e;

    public static final int llContent = 0x7f07009f;

    public static final int llInviteCode = 0x7f0700a0;

    public static final int llNameLayout = 0x7f0700a1;

    public static final int llRoot = 0x7f0700a2;

    public static final int ll_body = 0x7f0700a3;

    public static final int ll_button = 0x7f0700a4;

    public static final int ll_container = 0x7f0700a5;

    public static final int ll_time_out = 0x7f0700a6;

    public static final int ll_title = 0x7f0700a7;

    public static final int llytBottomTabs = 0x7f0700a8;

    public static final int local_install_hijack_layout = 0x7f0700a9;

    public static final int masked = 0x7f0700aa;

    public static final int media_actions = 0x7f0700ab;

    public static final int message = 0x7f0700ac;

    public static final int navigation_bar = 0x7f0700ad;

    public static final int navigation_header_container = 0x7f0700ae;

    public static final int normal = 0x7f0700af;

    public static final int notification_background = 0x7f0700b0;

    public static final int notification_image = 0x7f0700b1;

    public static final int notification_large_image = 0x7f0700b2;

    public static final int notification_main_column = 0x7f0700b3;

    public static final int notification_main_column_container = 0x7f0700b4;

    public static final int notification_text = 0x7f0700b5;

    public static final int notification_time = 0x7f0700b6;

    public static final int notification_title = 0x7f0700b7;

    public static final int parentPanel = 0x7f0700b8;

    public static final int parent_matrix = 0x7f0700b9;

    public static final int pb = 0x7f0700ba;

    public static final int pg_loading = 0x7f0700bb;

    public static final int play_button = 0x7f0700bc;

    public static final int privacy_policy = 0x7f0700bd;

    public static final int progressBar1 = 0x7f0700be;

    public static final int progress_circular = 0x7f0700bf;

    public static final int progress_horizontal = 0x7f0700c0;

    public static final int radio = 0x7f0700c1;

    public static final int right_icon = 0x7f0700c2;

    public static final int right_side = 0x7f0700c3;

    public static final int rlChanceView = 0x7f0700c4;

    public static final int rlContent = 0x7f0700c5;

    public static final int rlLeftLayout = 0x7f0700c6;

    public static final int rlParent = 0x7f0700c7;

    public static final int rlTitleBar = 0x7f0700c8;

    public static final int rl_action_bar = 0x7f0700c9;

    public static final int rl_back = 0x7f0700ca;

    public static final int rl_left = 0x7f0700cb;

    public static final int rl_right_1 = 0x7f0700cc;

    public static final int rl_right_2 = 0x7f0700cd;

    public static final int rlay_webview_container = 0x7f0700ce;

    public static final int save = 0x7f0700cf;

    public static final int save_image_matrix = 0x7f0700d0;

    public static final int save_non_transition_alpha = 0x7f0700d1;

    public static final int save_scale_type = 0x7f0700d2;

    public static final int scrollIndicatorDown = 0x7f0700d3;

    public static final int scrollIndicatorUp = 0x7f0700d4;

    public static final int scrollView = 0x7f0700d5;

    public static final int search_badge = 0x7f0700d6;

    public static final int search_bar = 0x7f0700d7;

    public static final int search_button = 0x7f0700d8;

    public static final int search_close_btn = 0x7f0700d9;

    public static final int search_edit_frame = 0x7f0700da;

    public static final int search_go_btn = 0x7f0700db;

    public static final int search_mag_icon = 0x7f0700dc;

    public static final int search_plate = 0x7f0700dd;

    public static final int search_src_text = 0x7f0700de;

    public static final int search_voice_btn = 0x7f0700df;

    public static final int select_dialog_listview = 0x7f0700e0;

    public static final int select_user_icon_grid_view = 0x7f0700e1;

    public static final int share_layout = 0x7f0700e2;

    public static final int shortcut = 0x7f0700e3;

    public static final int smallLabel = 0x7f0700e4;

    public static final int snackbar_action = 0x7f0700e5;

    public static final int snackbar_text = 0x7f0700e6;

    public static final int spacer = 0x7f0700e7;

    public static final int split_action_bar = 0x7f0700e8;

    public static final int status_bar_latest_event_content = 0x7f0700e9;

    public static final int submenuarrow = 0x7f0700ea;

    public static final int submit_area = 0x7f0700eb;

    public static final int svpShopPage = 0x7f0700ec;

    public static final int tabItem = 0x7f0700ed;

    public static final int tableLayout = 0x7f0700ee;

    public static final int tag_ignore = 0x7f0700ef;

    public static final int tag_view_name = 0x7f0700f0;

    public static final int takePhoto = 0x7f0700f1;

    public static final int text = 0x7f0700f2;

    public static final int text2 = 0x7f0700f3;

    public static final int textSpacerNoButtons = 0x7f0700f4;

    public static final int textSpacerNoTitle = 0x7f0700f5;

    public static final int text_input_password_toggle = 0x7f0700f6;

    public static final int textinput_counter = 0x7f0700f7;

    public static final int textinput_error = 0x7f0700f8;

    public static final int textview = 0x7f0700f9;

    public static final int time = 0x7f0700fa;

    public static final int time_bar = 0x7f0700fb;

    public static final int time_label = 0x7f0700fc;

    public static final int time_out_desc = 0x7f0700fd;

    public static final int time_out_icon = 0x7f0700fe;

    public static final int time_out_title = 0x7f0700ff;

    public static final int title = 0x7f070100;

    public static final int titleDividerNoCustom = 0x7f070101;

    public static final int title_template = 0x7f070102;

    public static final int titlebar = 0x7f070103;

    public static final int topPanel = 0x7f070104;

    public static final int touch_outside = 0x7f070105;

    public static final int transition_current_scene = 0x7f070106;

    public static final int transition_layout_save = 0x7f070107;

    public static final int transition_position = 0x7f070108;

    public static final int transition_scene_layoutid_cache = 0x7f070109;

    public static final int transition_transform = 0x7f07010a;

    public static final int tt_ad_logo = 0x7f07010b;

    public static final int tt_backup_draw_bg = 0x7f07010c;

    public static final int tt_battery_time_layout = 0x7f07010d;

    public static final int tt_browser_download_btn = 0x7f07010e;

    public static final int tt_browser_download_btn_stub = 0x7f07010f;

    public static final int tt_browser_progress = 0x7f070110;

    public static final int tt_browser_titlebar_dark_view_stub = 0x7f070111;

    public static final int tt_browser_titlebar_view_stub = 0x7f070112;

    public static final int tt_browser_webview = 0x7f070113;

    public static final int tt_browser_webview_loading = 0x7f070114;

    public static final int tt_bu_close = 0x7f070115;

    public static final int tt_bu_desc = 0x7f070116;

    public static final int tt_bu_dislike = 0x7f070117;

    public static final int tt_bu_download = 0x7f070118;

    public static final int tt_bu_icon = 0x7f070119;

    public static final int tt_bu_img = 0x7f07011a;

    public static final int tt_bu_img_1 = 0x7f07011b;

    public static final int tt_bu_img_2 = 0x7f07011c;

    public static final int tt_bu_img_3 = 0x7f07011d;

    public static final int tt_bu_img_container = 0x7f07011e;

    public static final int tt_bu_img_content = 0x7f07011f;

    public static final int tt_bu_name = 0x7f070120;

    public static final int tt_bu_score = 0x7f070121;

    public static final int tt_bu_score_bar = 0x7f070122;

    public static final int tt_bu_title = 0x7f070123;

    public static final int tt_bu_video_container = 0x7f070124;

    public static final int tt_bu_video_container_inner = 0x7f070125;

    public static final int tt_bu_video_icon = 0x7f070126;

    public static final int tt_bu_video_name1 = 0x7f070127;

    public static final int tt_bu_video_name2 = 0x7f070128;

    public static final int tt_bu_video_score = 0x7f070129;

    public static final int tt_bu_video_score_bar = 0x7f07012a;

    public static final int tt_click_lower_non_content_layout = 0x7f07012b;

    public static final int tt_click_upper_non_content_layout = 0x7f07012c;

    public static final int tt_column_line = 0x7f07012d;

    public static final int tt_comment_backup = 0x7f07012e;

    public static final int tt_comment_close = 0x7f07012f;

    public static final int tt_comment_commit = 0x7f070130;

    public static final int tt_comment_content = 0x7f070131;

    public static final int tt_comment_number = 0x7f070132;

    public static final int tt_comment_vertical = 0x7f070133;

    public static final int tt_dislike_header_back = 0x7f070134;

    public static final int tt_dislike_header_tv = 0x7f070135;

    public static final int tt_dislike_line1 = 0x7f070136;

    public static final int tt_dislike_title_content = 0x7f070137;

    public static final int tt_edit_suggestion = 0x7f070138;

    public static final int tt_filer_words_lv = 0x7f070139;

    public static final int tt_filer_words_lv_second = 0x7f07013a;

    public static final int tt_image = 0x7f07013b;

    public static final int tt_insert_ad_img = 0x7f07013c;

    public static final int tt_insert_ad_logo = 0x7f07013d;

    public static final int tt_insert_ad_text = 0x7f07013e;

    public static final int tt_insert_dislike_icon_img = 0x7f07013f;

    public static final int tt_insert_express_ad_fl = 0x7f070140;

    public static final int tt_install_btn_no = 0x7f070141;

    public static final int tt_install_btn_yes = 0x7f070142;

    public static final int tt_install_content = 0x7f070143;

    public static final int tt_install_title = 0x7f070144;

    public static final int tt_item_tv = 0x7f070145;

    public static final int tt_item_tv_son = 0x7f070146;

    public static final int tt_message = 0x7f070147;

    public static final int tt_native_video_container = 0x7f070148;

    public static final int tt_native_video_frame = 0x7f070149;

    public static final int tt_native_video_img_cover = 0x7f07014a;

    public static final int tt_native_video_img_cover_viewStub = 0x7f07014b;

    public static final int tt_native_video_img_id = 0x7f07014c;

    public static final int tt_native_video_layout = 0x7f07014d;

    public static final int tt_native_video_play = 0x7f07014e;

    public static final int tt_native_video_titlebar = 0x7f07014f;

    public static final int tt_negtive = 0x7f070150;

    public static final int tt_playable_ad_close = 0x7f070151;

    public static final int tt_playable_ad_close_layout = 0x7f070152;

    public static final int tt_playable_loading = 0x7f070153;

    public static final int tt_playable_pb_view = 0x7f070154;

    public static final int tt_playable_play = 0x7f070155;

    public static final int tt_playable_progress_tip = 0x7f070156;

    public static final int tt_positive = 0x7f070157;

    public static final int tt_rb_score = 0x7f070158;

    public static final int tt_rb_score_backup = 0x7f070159;

    public static final int tt_reward_ad_appname = 0x7f07015a;

    public static final int tt_reward_ad_appname_backup = 0x7f07015b;

    public static final int tt_reward_ad_download = 0x7f07015c;

    public static final int tt_reward_ad_download_backup = 0x7f07015d;

    public static final int tt_reward_ad_download_layout = 0x7f07015e;

    public static final int tt_reward_ad_icon = 0x7f07015f;

    public static final int tt_reward_ad_icon_backup = 0x7f070160;

    public static final int tt_reward_browser_webview = 0x7f070161;

    public static final int tt_reward_full_endcard_backup = 0x7f070162;

    public static final int tt_reward_playable_loading = 0x7f070163;

    public static final int tt_reward_root = 0x7f070164;

    public static final int tt_rl_download = 0x7f070165;

    public static final int tt_root_view = 0x7f070166;

    public static final int tt_splash_ad_gif = 0x7f070167;

    public static final int tt_splash_express_container = 0x7f070168;

    public static final int tt_splash_skip_btn = 0x7f070169;

    public static final int tt_splash_video_ad_mute = 0x7f07016a;

    public static final int tt_splash_video_container = 0x7f07016b;

    public static final int tt_title = 0x7f07016c;

    public static final int tt_titlebar_back = 0x7f07016d;

    public static final int tt_titlebar_close = 0x7f07016e;

    public static final int tt_titlebar_dislike = 0x7f07016f;

    public static final int tt_titlebar_title = 0x7f070170;

    public static final int tt_top_countdown = 0x7f070171;

    public static final int tt_top_dislike = 0x7f070172;

    public static final int tt_top_layout_proxy = 0x7f070173;

    public static final int tt_top_mute = 0x7f070174;

    public static final int tt_top_skip = 0x7f070175;

    public static final int tt_video_ad_bottom_layout = 0x7f070176;

    public static final int tt_video_ad_button = 0x7f070177;

    public static final int tt_video_ad_button_draw = 0x7f070178;

    public static final int tt_video_ad_close = 0x7f070179;

    public static final int tt_video_ad_close_layout = 0x7f07017a;

    public static final int tt_video_ad_cover = 0x7f07017b;

    public static final int tt_video_ad_cover_center_layout = 0x7f07017c;

    public static final int tt_video_ad_cover_center_layout_draw = 0x7f07017d;

    public static final int tt_video_ad_covers = 0x7f07017e;

    public static final int tt_video_ad_finish_cover_image = 0x7f07017f;

    public static final int tt_video_ad_full_screen = 0x7f070180;

    public static final int tt_video_ad_logo_image = 0x7f070181;

    public static final int tt_video_ad_name = 0x7f070182;

    public static final int tt_video_ad_replay = 0x7f070183;

    public static final int tt_video_back = 0x7f070184;

    public static final int tt_video_btn_ad_image_tv = 0x7f070185;

    public static final int tt_video_close = 0x7f070186;

    public static final int tt_video_current_time = 0x7f070187;

    public static final int tt_video_draw_layout_viewStub = 0x7f070188;

    public static final int tt_video_fullscreen_back = 0x7f070189;

    public static final int tt_video_loading_cover_image = 0x7f07018a;

    public static final int tt_video_loading_progress = 0x7f07018b;

    public static final int tt_video_loading_retry = 0x7f07018c;

    public static final int tt_video_loading_retry_layout = 0x7f07018d;

    public static final int tt_video_play = 0x7f07018e;

    public static final int tt_video_progress = 0x7f07018f;

    public static final int tt_video_retry = 0x7f070190;

    public static final int tt_video_retry_des = 0x7f070191;

    public static final int tt_video_reward_bar = 0x7f070192;

    public static final int tt_video_reward_container = 0x7f070193;

    public static final int tt_video_seekbar = 0x7f070194;

    public static final int tt_video_time_left_time = 0x7f070195;

    public static final int tt_video_time_play = 0x7f070196;

    public static final int tt_video_title = 0x7f070197;

    public static final int tt_video_top_layout = 0x7f070198;

    public static final int tt_video_top_title = 0x7f070199;

    public static final int tt_video_traffic_continue_play_btn = 0x7f07019a;

    public static final int tt_video_traffic_continue_play_tv = 0x7f07019b;

    public static final int tt_video_traffic_tip_layout = 0x7f07019c;

    public static final int tt_video_traffic_tip_layout_viewStub = 0x7f07019d;

    public static final int tt_video_traffic_tip_tv = 0x7f07019e;

    public static final int tvAbout = 0x7f07019f;

    public static final int tvBubble = 0x7f0701a0;

    public static final int tvCameraDesc = 0x7f0701a1;

    public static final int tvCameraTitle = 0x7f0701a2;

    public static final int tvCommonProblem = 0x7f0701a3;

    public static final int tvContactUs = 0x7f0701a4;

    public static final int tvContent = 0x7f0701a5;

    public static final int tvCurrentAccount = 0x7f0701a6;

    public static final int tvDeal = 0x7f0701a7;

    public static final int tvFullLoginInfo = 0x7f0701a8;

    public static final int tvGetCode = 0x7f0701a9;

    public static final int tvHelpEntrance = 0x7f0701aa;

    public static final int tvID = 0x7f0701ab;

    public static final int tvLeftBtn = 0x7f0701ac;

    public static final int tvLocationDesc = 0x7f0701ad;

    public static final int tvLocationTitle = 0x7f0701ae;

    public static final int tvMark = 0x7f0701af;

    public static final int tvMsg = 0x7f0701b0;

    public static final int tvName = 0x7f0701b1;

    public static final int tvNavbarTitle = 0x7f0701b2;

    public static final int tvNetworkDesc = 0x7f0701b3;

    public static final int tvNetworkTitle = 0x7f0701b4;

    public static final int tvPhoneIdDesc = 0x7f0701b5;

    public static final int tvPhoneIdTitle = 0x7f0701b6;

    public static final int tvPhoneStateDesc = 0x7f0701b7;

    public static final int tvPhoneStateTitle = 0x7f0701b8;

    public static final int tvPrivacyContent = 0x7f0701b9;

    public static final int tvPrivacyLink1 = 0x7f0701ba;

    public static final int tvPrivacyLink2 = 0x7f0701bb;

    public static final int tvPrivacyLink3 = 0x7f0701bc;

    public static final int tvPush = 0x7f0701bd;

    public static final int tvRightBtn = 0x7f0701be;

    public static final int tvRightBtn2 = 0x7f0701bf;

    public static final int tvSesame = 0x7f0701c0;

    public static final int tvShopRules = 0x7f0701c1;

    public static final int tvStorageDesc = 0x7f0701c2;

    public static final int tvStorageTitle = 0x7f0701c3;

    public static final int tvTip = 0x7f0701c4;

    public static final int tvTitle = 0x7f0701c5;

    public static final int tvWakeLockTitle = 0x7f0701c6;

    public static final int tvWakelockDesc = 0x7f0701c7;

    public static final int tv_cancel = 0x7f0701c8;

    public static final int tv_close_item = 0x7f0701c9;

    public static final int tv_content = 0x7f0701ca;

    public static final int tv_desc = 0x7f0701cb;

    public static final int tv_dialog_message = 0x7f0701cc;

    public static final int tv_dialog_title = 0x7f0701cd;

    public static final int tv_label = 0x7f0701ce;

    public static final int tv_login = 0x7f0701cf;

    public static final int tv_login_popup_history_name = 0x7f0701d0;

    public static final int tv_nav_bar_title = 0x7f0701d1;

    public static final int tv_privacy_title = 0x7f0701d2;

    public static final int tv_right_1 = 0x7f0701d3;

    public static final int tv_right_2 = 0x7f0701d4;

    public static final int tv_share = 0x7f0701d5;

    public static final int tv_skip = 0x7f0701d6;

    public static final int tv_tag = 0x7f0701d7;

    public static final int tw_loading = 0x7f0701d8;

    public static final int tw_title_bot = 0x7f0701d9;

    public static final int tw_title_top = 0x7f0701da;

    public static final int up = 0x7f0701db;

    public static final int user_agreement = 0x7f0701dc;

    public static final int user_help = 0x7f0701dd;

    public static final int user_icon = 0x7f0701de;

    public static final int user_icon_select = 0x7f0701df;

    public static final int user_name = 0x7f0701e0;

    public static final int user_profile = 0x7f0701e1;

    public static final int vBottomLine = 0x7f0701e2;

    public static final int vLine = 0x7f0701e3;

    public static final int v_line = 0x7f0701e4;

    public static final int v_loading = 0x7f0701e5;

    public static final int video_ad_interface = 0x7f0701e6;

    public static final int video_interface = 0x7f0701e7;

    public static final int video_interface_bottom = 0x7f0701e8;

    public static final int video_interface_top = 0x7f0701e9;

    public static final int view_offset_helper = 0x7f0701ea;

    public static final int vvAd = 0x7f0701eb;

    public static final int wb_webview = 0x7f0701ec;

    public static final int web = 0x7f0701ed;

    public static final int web_view = 0x7f0701ee;

    public static final int webview = 0x7f0701ef;

    private id() {
    }
  }

  public static final class integer {
    public static final int cancel_button_image_alpha = 0x7f080000;

    public static final int status_bar_notification_info_maxnum = 0x7f080001;

    private integer() {
    }
  }

  public static final class layout {
    public static final int activity__web_view_custom = 0x7f090000;

    public static final int activity_game_privacy = 0x7f090001;

    public static final int activity_permission = 0x7f090002;

    public static final int activity_permission_camera = 0x7f090003;

    public static final int dialog_loading = 0x7f090004;

    public static final int editlayout = 0x7f090005;

    public static final int king_notification_large = 0x7f090006;

    public static final int king_notification_small = 0x7f090007;

    public static final int kvast_web_view = 0x7f090008;

    public static final int linear_layout = 0x7f090009;

    public static final int main = 0x7f09000a;

    public static final int notification_action = 0x7f09000b;

    public static final int notification_action_tombstone = 0x7f09000c;

    public static final int notification_media_action = 0x7f09000d;

    public static final int notification_media_cancel_action = 0x7f09000e;

    public static final int notification_template_big_media = 0x7f09000f;

    public static final int notification_template_big_media_custom = 0x7f090010;

    public static final int notification_template_big_media_narrow = 0x7f090011;

    public static final int notification_template_big_media_narrow_custom = 0x7f090012;

    public static final int notification_template_custom_big = 0x7f090013;

    public static final int notification_template_icon_group = 0x7f090014;

    public static final int notification_template_lines_media = 0x7f090015;

    public static final int notification_template_media = 0x7f090016;

    public static final int notification_template_media_custom = 0x7f090017;

    public static final int notification_template_part_chronometer = 0x7f090018;

    public static final int notification_template_part_time = 0x7f090019;

    public static final int nusdk_channge_user_name = 0x7f09001a;

    public static final int nusdk_personal_info = 0x7f09001b;

    public static final int nusdk_select_user_icon = 0x7f09001c;

    public static final int nusdk_select_user_icon_item = 0x7f09001d;

    public static final int nusdk_user_center_profile = 0x7f09001e;

    public static final int nusdk_user_help = 0x7f09001f;

    public static final int permission_item = 0x7f090020;

    public static final int pop_up_linear_layout = 0x7f090021;

    public static final int video_ad_interface = 0x7f090022;

    public static final int video_interface = 0x7f090023;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0a0000;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int app_name = 0x7f0b0000;

    public static final int appbase_cancel = 0x7f0b0001;

    public static final int appbase_go_to_setting = 0x7f0b0002;

    public static final int appdownloader_jump_unknown_source = 0x7f0b0003;

    public static final int appdownloader_label_cancel = 0x7f0b0004;

    public static final int appdownloader_label_ok = 0x7f0b0005;

    public static final int appdownloader_tip = 0x7f0b0006;

    public static final int apply_permission_setting_content = 0x7f0b0007;

    public static final int apply_storage_content = 0x7f0b0008;

    public static final int apply_storage_title = 0x7f0b0009;

    public static final int fb_app_id = 0x7f0b000a;

    public static final int go_to_setting = 0x7f0b000b;

    public static final int hello_first_fragment = 0x7f0b000c;

    public static final int hello_second_fragment = 0x7f0b000d;

    public static final int notification_channel_description = 0x7f0b000e;

    public static final int notification_channel_name = 0x7f0b000f;

    public static final int notification_title = 0x7f0b0010;

    public static final int nusdk_btn_save = 0x7f0b0011;

    public static final int nusdk_channge_user_name = 0x7f0b0012;

    public static final int nusdk_select_user_icon_title = 0x7f0b0013;

    public static final int nusdk_time_out_desc = 0x7f0b0014;

    public static final int nusdk_time_out_title = 0x7f0b0015;

    public static final int nusdk_toastmsg_network_error = 0x7f0b0016;

    public static final int nusdk_toastmsg_save_success = 0x7f0b0017;

    public static final int nusdk_user_info_title = 0x7f0b0018;

    public static final int nusdk_user_policy_title = 0x7f0b0019;

    public static final int nusdk_user_profile_btn = 0x7f0b001a;

    public static final int nusdk_user_profile_change_account = 0x7f0b001b;

    public static final int nusdk_user_profile_change_user_icon = 0x7f0b001c;

    public static final int nusdk_user_profile_title = 0x7f0b001d;

    public static final int nusdk_user_profile_user_help = 0x7f0b001e;

    public static final int nusdk_user_protocol_title = 0x7f0b001f;

    public static final int privacy_agree = 0x7f0b0020;

    public static final int privacy_confirm = 0x7f0b0021;

    public static final int privacy_disagree = 0x7f0b0022;

    public static final int privacy_exit_app = 0x7f0b0023;

    public static final int privacy_link1 = 0x7f0b0024;

    public static final int privacy_link2 = 0x7f0b0025;

    public static final int privacy_link3 = 0x7f0b0026;

    public static final int privacy_pre_permission_PhoneId = 0x7f0b0027;

    public static final int privacy_pre_permission_PhoneId_desc = 0x7f0b0028;

    public static final int privacy_pre_permission_camera = 0x7f0b0029;

    public static final int privacy_pre_permission_camera_desc = 0x7f0b002a;

    public static final int privacy_pre_permission_close = 0x7f0b002b;

    public static final int privacy_pre_permission_location = 0x7f0b002c;

    public static final int privacy_pre_permission_location_desc = 0x7f0b002d;

    public static final int privacy_pre_permission_network = 0x7f0b002e;

    public static final int privacy_pre_permission_network_desc = 0x7f0b002f;

    public static final int privacy_pre_permission_next = 0x7f0b0030;

    public static final int privacy_pre_permission_phone_state = 0x7f0b0031;

    public static final int privacy_pre_permission_phone_state_desc = 0x7f0b0032;

    public static final int privacy_pre_permission_title = 0x7f0b0033;

    public static final int privacy_pre_permission_title_tip = 0x7f0b0034;

    public static final int privacy_pre_permission_wakelock = 0x7f0b0035;

    public static final int privacy_pre_permission_wakelock_desc = 0x7f0b0036;

    public static final int privacy_txt = 0x7f0b0037;

    public static final int privacy_view_again = 0x7f0b0038;

    public static final int push_dialog_btn = 0x7f0b0039;

    public static final int setting = 0x7f0b003a;

    public static final int status_bar_notification_info_overflow = 0x7f0b003b;

    public static final int strNetworkTipsCancelBtn = 0x7f0b003c;

    public static final int strNetworkTipsConfirmBtn = 0x7f0b003d;

    public static final int strNetworkTipsMessage = 0x7f0b003e;

    public static final int strNetworkTipsTitle = 0x7f0b003f;

    public static final int strNotificationClickToContinue = 0x7f0b0040;

    public static final int strNotificationClickToInstall = 0x7f0b0041;

    public static final int strNotificationClickToRetry = 0x7f0b0042;

    public static final int strNotificationClickToView = 0x7f0b0043;

    public static final int strNotificationDownloadError = 0x7f0b0044;

    public static final int strNotificationDownloadSucc = 0x7f0b0045;

    public static final int strNotificationDownloading = 0x7f0b0046;

    public static final int strNotificationHaveNewVersion = 0x7f0b0047;

    public static final int strToastCheckUpgradeError = 0x7f0b0048;

    public static final int strToastCheckingUpgrade = 0x7f0b0049;

    public static final int strToastYourAreTheLatestVersion = 0x7f0b004a;

    public static final int strUpgradeDialogCancelBtn = 0x7f0b004b;

    public static final int strUpgradeDialogContinueBtn = 0x7f0b004c;

    public static final int strUpgradeDialogFeatureLabel = 0x7f0b004d;

    public static final int strUpgradeDialogFileSizeLabel = 0x7f0b004e;

    public static final int strUpgradeDialogInstallBtn = 0x7f0b004f;

    public static final int strUpgradeDialogRetryBtn = 0x7f0b0050;

    public static final int strUpgradeDialogUpdateTimeLabel = 0x7f0b0051;

    public static final int strUpgradeDialogUpgradeBtn = 0x7f0b0052;

    public static final int strUpgradeDialogVersionLabel = 0x7f0b0053;

    public static final int subtitle = 0x7f0b0054;

    public static final int title_activity__web_view = 0x7f0b0055;

    public static final int title_activity__web_view_custom = 0x7f0b0056;

    public static final int title_activity_fullscreen = 0x7f0b0057;

    public static final int title_activity_game_privacy = 0x7f0b0058;

    public static final int tt_label_ok = 0x7f0b0059;

    public static final int tt_permission_denied = 0x7f0b005a;

    public static final int tt_playable_btn_play = 0x7f0b005b;

    public static final int tt_request_permission_descript_external_storage = 0x7f0b005c;

    public static final int tt_request_permission_descript_location = 0x7f0b005d;

    public static final int tt_request_permission_descript_read_phone_state = 0x7f0b005e;

    public static final int tt_reward_feedback = 0x7f0b005f;

    public static final int tt_tip = 0x7f0b0060;

    public static final int urs_code_error = 0x7f0b0061;

    public static final int urs_code_failure_too_many_times = 0x7f0b0062;

    public static final int urs_code_freeze = 0x7f0b0063;

    public static final int urs_code_ip_login_failure_too_many_times = 0x7f0b0064;

    public static final int urs_code_ip_login_too_many_times_tomorrow = 0x7f0b0065;

    public static final int urs_code_locked = 0x7f0b0066;

    public static final int urs_code_login_too_frequently = 0x7f0b0067;

    public static final int urs_code_login_too_many_times = 0x7f0b0068;

    public static final int urs_code_send_too_many_times = 0x7f0b0069;

    public static final int urs_code_server_error = 0x7f0b006a;

    public static final int urs_code_verify_too_many_times = 0x7f0b006b;

    public static final int urs_login_err = 0x7f0b006c;

    public static final int urs_login_fail = 0x7f0b006d;

    public static final int urs_login_limit = 0x7f0b006e;

    public static final int urs_maintaining = 0x7f0b006f;

    public static final int urs_network_err = 0x7f0b0070;

    public static final int urs_param_illegal = 0x7f0b0071;

    public static final int urs_pwd_error = 0x7f0b0072;

    public static final int urs_request_err = 0x7f0b0073;

    public static final int urs_server_err = 0x7f0b0074;

    public static final int urs_type_account_error = 0x7f0b0075;

    public static final int urs_type_passwd_err = 0x7f0b0076;

    public static final int version_check_default_msg = 0x7f0b0077;

    public static final int version_check_title = 0x7f0b0078;

    public static final int web_dialog_share_title = 0x7f0b0079;

    public static final int web_dialog_title_loading = 0x7f0b007a;

    private string() {
    }
  }

  public static final class style {
    public static final int ActionSheetDialogAnimation1 = 0x7f0c0000;

    public static final int ActionSheetDialogAnimation2 = 0x7f0c0001;

    public static final int ActionSheetDialogStyle1 = 0x7f0c0002;

    public static final int ActionSheetDialogStyle2 = 0x7f0c0003;

    public static final int AppTheme = 0x7f0c0004;

    public static final int AppTheme_LogoTheme = 0x7f0c0005;

    public static final int Dialog_Fullscreen = 0x7f0c0006;

    public static final int EditTextStyle = 0x7f0c0007;

    public static final int MainTab = 0x7f0c0008;

    public static final int MyDialogStyle = 0x7f0c0009;

    public static final int NotificationText = 0x7f0c000a;

    public static final int NotificationTitle = 0x7f0c000b;

    public static final int PrePermissionHeaderTip = 0x7f0c000c;

    public static final int PrePermissionHeaderTip_Desc = 0x7f0c000d;

    public static final int TextAppearance_Compat_Notification = 0x7f0c000e;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f0c000f;

    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0c0010;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0c0011;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0c0012;

    public static final int TextAppearance_Compat_Notification_Media = 0x7f0c0013;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f0c0014;

    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0c0015;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f0c0016;

    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0c0017;

    public static final int VideoDialog = 0x7f0c0018;

    public static final int VideoDialogFadeAnimation = 0x7f0c0019;

    public static final int VideoDialogNoAnimation = 0x7f0c001a;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f0c001b;

    public static final int Widget_Compat_NotificationActionText = 0x7f0c001c;

    public static final int full_width_divider = 0x7f0c001d;

    public static final int loading_dialog_style = 0x7f0c001e;

    public static final int login_full_width_divider = 0x7f0c001f;

    public static final int noTitleDialog = 0x7f0c0020;

    public static final int popup_dialog_style = 0x7f0c0021;

    public static final int tt_back_view = 0x7f0c0022;

    public static final int tt_custom_dialog = 0x7f0c0023;

    public static final int tt_ss_popup_toast_anim = 0x7f0c0024;

    public static final int tt_wg_insert_dialog = 0x7f0c0025;

    public static final int tt_widget_gifView = 0x7f0c0026;

    public static final int ttdownloader_translucent_dialog = 0x7f0c0027;

    private style() {
    }
  }

  public static final class styleable {
    public static final int FontFamily_fontProviderAuthority = 0x00000000;

    public static final int FontFamily_fontProviderCerts = 0x00000001;

    public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;

    public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;

    public static final int FontFamily_fontProviderPackage = 0x00000004;

    public static final int FontFamily_fontProviderQuery = 0x00000005;

    public static final int FontFamilyFont_font = 0x00000000;

    public static final int FontFamilyFont_fontStyle = 0x00000001;

    public static final int FontFamilyFont_fontWeight = 0x00000002;

    public static final int[] FontFamily = {
            0x7f020001,
            0x7f020002,
            0x7f020003,
            0x7f020004,
            0x7f020005,
            0x7f020006
    };

    public static final int[] FontFamilyFont = {
            0x7f020000,
            0x7f020007,
            0x7f020008
    };

    public static final int PercentLayout_Layout_layout_aspectRatio = 0x00000000;

    public static final int PercentLayout_Layout_layout_heightPercent = 0x00000001;

    public static final int PercentLayout_Layout_layout_marginBottomPercent = 0x00000002;

    public static final int PercentLayout_Layout_layout_marginEndPercent = 0x00000003;

    public static final int PercentLayout_Layout_layout_marginLeftPercent = 0x00000004;

    public static final int PercentLayout_Layout_layout_marginPercent = 0x00000005;

    public static final int PercentLayout_Layout_layout_marginRightPercent = 0x00000006;

    public static final int PercentLayout_Layout_layout_marginStartPercent = 0x00000007;

    public static final int PercentLayout_Layout_layout_marginTopPercent = 0x00000008;

    public static final int PercentLayout_Layout_layout_widthPercent = 0x00000009;

    public static final int[] PercentLayout_Layout = {
            0x7f020009,
            0x7f02000a,
            0x7f02000b,
            0x7f02000c,
            0x7f02000d,
            0x7f02000e,
            0x7f02000f,
            0x7f020010,
            0x7f020011,
            0x7f020012
    };

    private styleable() {
    }
  }

  public static final class xml {
    public static final int file_paths = 0x7f0e0000;

    public static final int file_provider_paths = 0x7f0e0001;

    public static final int provider_paths = 0x7f0e0002;

    private xml() {
    }
  }
}
