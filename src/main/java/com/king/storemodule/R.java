package com.king.storemodule;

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
        public static final int nusdk_avatar_default = 2131099685;
        public static final int nusdk_btn_sdk_account_close = 2131099686;
        public static final int nusdk_btn_sdk_user_back = 2131099687;
        public static final int nusdk_btn_sdk_user_next_page = 2131099688;
        public static final int nusdk_change_account = 2131099689;
        public static final int nusdk_change_account_p = 2131099690;
        public static final int nusdk_change_account_u = 2131099691;
        public static final int nusdk_change_user_icon_bd = 2131099692;
        public static final int nusdk_edit_user_name = 2131099693;
        public static final int nusdk_icon_avatar_selected = 2131099694;
        public static final int nusdk_icon_bgl_alert = 2131099695;
        public static final int nusdk_icon_sdk_user_face_default = 2131099696;
        public static final int nusdk_icon_sdk_userinfo_edit = 2131099697;
        public static final int nusdk_item_user = 2131099698;
        public static final int nusdk_privacy_policy = 2131099699;
        public static final int nusdk_select_user_icon_bg = 2131099700;
        public static final int nusdk_user_agreement = 2131099701;
        public static final int nusdk_user_help = 2131099702;
        public static final int nusdk_user_profile_btn = 2131099703;
        public static final int nusdk_user_profile_btn_p = 2131099704;
        public static final int nusdk_user_profile_btn_u = 2131099705;

        private drawable() {
        }
    }

    public static final class id {
        public static final int back = 2131165223;
        public static final int change_user_icon = 2131165255;
        public static final int channge_user_name = 2131165256;
        public static final int choosePhoto = 2131165258;
        public static final int clean = 2131165260;
        public static final int edit_user_name = 2131165282;
        public static final int help_web = 2131165298;
        public static final int ll_time_out = 2131165350;
        public static final int privacy_policy = 2131165373;
        public static final int rl_back = 2131165386;
        public static final int save = 2131165391;
        public static final int select_user_icon_grid_view = 2131165409;
        public static final int takePhoto = 2131165425;
        public static final int time_out_desc = 2131165437;
        public static final int time_out_icon = 2131165438;
        public static final int time_out_title = 2131165439;
        public static final int user_agreement = 2131165660;
        public static final int user_help = 2131165661;
        public static final int user_icon = 2131165662;
        public static final int user_icon_select = 2131165663;
        public static final int user_name = 2131165664;
        public static final int user_profile = 2131165665;

        private id() {
        }
    }

    public static final class layout {
        public static final int linear_layout = 2131296265;
        public static final int nusdk_channge_user_name = 2131296282;
        public static final int nusdk_personal_info = 2131296283;
        public static final int nusdk_select_user_icon = 2131296284;
        public static final int nusdk_select_user_icon_item = 2131296285;
        public static final int nusdk_user_center_profile = 2131296286;
        public static final int nusdk_user_help = 2131296287;

        private layout() {
        }
    }

    public static final class string {
        public static final int nusdk_btn_save = 2131427345;
        public static final int nusdk_channge_user_name = 2131427346;
        public static final int nusdk_select_user_icon_title = 2131427347;
        public static final int nusdk_time_out_desc = 2131427348;
        public static final int nusdk_time_out_title = 2131427349;
        public static final int nusdk_toastmsg_network_error = 2131427350;
        public static final int nusdk_toastmsg_save_success = 2131427351;
        public static final int nusdk_user_info_title = 2131427352;
        public static final int nusdk_user_policy_title = 2131427353;
        public static final int nusdk_user_profile_btn = 2131427354;
        public static final int nusdk_user_profile_change_account = 2131427355;
        public static final int nusdk_user_profile_change_user_icon = 2131427356;
        public static final int nusdk_user_profile_title = 2131427357;
        public static final int nusdk_user_profile_user_help = 2131427358;
        public static final int nusdk_user_protocol_title = 2131427359;

        private string() {
        }
    }

    public static final class style {
        public static final int ActionSheetDialogAnimation2 = 2131492865;
        public static final int ActionSheetDialogStyle2 = 2131492867;

        private style() {
        }
    }
}
