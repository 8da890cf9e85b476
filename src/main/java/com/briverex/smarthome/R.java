package com.briverex.smarthome;

public final class R
{
    public static final class array
    {
        public static final int task_type = 2131230720;
        public static final int warning_history_count = 2131230721;
        public static final int warning_history_count_value = 2131230722;
        public static final int warning_styles = 2131230723;
        public static final int warning_styles_value = 2131230724;
    }


    public static final class attr
    {
    }

    public static final class color
    {

        public static final int black = 2131034114;
        public static final int blue = 2131034112;
        public static final int tabSelectColor = 2131034116;
        public static final int tabUnSelectColor = 2131034117;
        public static final int tab_text_color = 2131034119;
        public static final int textColor = 2131034115;
        public static final int titleColor = 2131034118;
        public static final int white = 2131034113;
    }

    public static final class dimen
    {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
    }

    public static final class drawable
    {
        public static final int air = 2130837504;
        public static final int alarm = 2130837505;
        public static final int back_n = 2130837506;
        public static final int back_p = 2130837507;
        public static final int back_state = 2130837508;
        public static final int backwall = 2130837509;
        public static final int blue_vertical_bar = 2130837510;
        public static final int btn_input = 2130837511;
        public static final int btn_normal = 2130837512;
        public static final int btn_pressed = 2130837513;
        public static final int cam_settings = 2130837514;
        public static final int cam_video = 2130837515;
        public static final int capture = 2130837516;
        public static final int checkbox_normal = 2130837517;
        public static final int checkbox_pressed = 2130837518;
        public static final int cirbtn_startup = 2130837519;
        public static final int cirbtn_state = 2130837520;
        public static final int cirbtn_stop = 2130837521;
        public static final int connect = 2130837522;
        public static final int create = 2130837523;
        public static final int create_p = 2130837524;
        public static final int create_state = 2130837525;
        public static final int cur_scene = 2130837526;
        public static final int day_checked = 2130837527;
        public static final int day_select = 2130837528;
        public static final int day_unchecked = 2130837529;
        public static final int default_icon = 2130837530;
        public static final int delete_n = 2130837531;
        public static final int delete_p = 2130837532;
        public static final int delete_state = 2130837533;
        public static final int device_detail_bg = 2130837534;
        public static final int dimmerlight = 2130837535;
        public static final int dimmerswitch = 2130837536;
        public static final int disconnect = 2130837537;
        public static final int dismiss_alarm = 2130837538;
        public static final int famens = 2130837539;
        public static final int gass = 2130837540;
        public static final int header_bar = 2130837541;
        public static final int icon_menu_edit = 2130837542;
        public static final int inputtext_bg = 2130837543;
        public static final int left_n = 2130837544;
        public static final int left_p = 2130837545;
        public static final int lightswitch = 2130837546;
        public static final int listview_bg = 2130837547;
        public static final int login_btn_n = 2130837548;
        public static final int login_btn_p = 2130837549;
        public static final int login_btn_state = 2130837550;
        public static final int loginbackground = 2130837551;
        public static final int main_clock = 2130837552;
        public static final int main_device = 2130837553;
        public static final int main_sceneedit = 2130837554;
        public static final int main_sceneexec = 2130837555;
        public static final int main_video = 2130837556;
        public static final int mencis = 2130837557;
        public static final int more = 2130837558;
        public static final int more_checked = 2130837559;
        public static final int more_state = 2130837560;
        public static final int more_unchecked = 2130837561;
        public static final int powers = 2130837562;
        public static final int rays = 2130837563;
        public static final int red_vertical_bar = 2130837564;
        public static final int right_n = 2130837565;
        public static final int right_p = 2130837566;
        public static final int scene_athome = 2130837567;
        public static final int scene_athome_p = 2130837568;
        public static final int scene_custom = 2130837569;
        public static final int scene_custom_p = 2130837570;
        public static final int scene_eat = 2130837571;
        public static final int scene_eat_p = 2130837572;
        public static final int scene_getup = 2130837573;
        public static final int scene_getup_p = 2130837574;
        public static final int scene_leave = 2130837575;
        public static final int scene_leave_p = 2130837576;
        public static final int scene_sleep = 2130837577;
        public static final int scene_sleep_p = 2130837578;
        public static final int scene_toilet = 2130837579;
        public static final int scene_toilet_p = 2130837580;
        public static final int select_state_left = 2130837581;
        public static final int select_state_right = 2130837582;
        public static final int signal = 2130837583;
        public static final int statusbar_bg = 2130837584;
        public static final int svs = 2130837585;
        public static final int switch_btn_n = 2130837586;
        public static final int switch_btn_p = 2130837587;
        public static final int switch_btn_state = 2130837588;
        public static final int tabbar_back = 2130837589;
        public static final int tabbariconsback = 2130837590;
        public static final int tabbariconsback2 = 2130837591;
        public static final int tabmini = 2130837592;
        public static final int temp = 2130837593;
        public static final int temp_bg = 2130837594;
        public static final int tv = 2130837595;
        public static final int user = 2130837596;
        public static final int warn_gass = 2130837597;
        public static final int warn_mencis = 2130837598;
        public static final int warn_rays = 2130837599;
        public static final int warn_svs = 2130837600;
        public static final int webcam = 2130837601;
    }

    public static final class id
    {
        public static final int AddTask = 2131427336;
        public static final int CameraListView = 2131427342;
        public static final int Close = 2131427340;
        public static final int Connect = 2131427337;
        public static final int DisConnect = 2131427338;
        public static final int GetAllTask = 2131427335;
        public static final int GetDevice = 2131427333;
        public static final int Login = 2131427329;
        public static final int Logout = 2131427330;
        public static final int Readkey = 2131427331;
        public static final int ReadkeyHistory = 2131427332;
        public static final int RegReadkey = 2131427339;
        public static final int UpdateSceneData = 2131427334;
        public static final int action_about = 2131427443;
        public static final int action_exit = 2131427444;
        public static final int action_settings = 2131427442;
        public static final int back_btn = 2131427354;
        public static final int bright_level = 2131427416;
        public static final int bright_panel = 2131427415;
        public static final int bright_seek_bar = 2131427417;
        public static final int bright_unit = 2131427418;
        public static final int button_panel = 2131427357;
        public static final int cam_address = 2131427393;
        public static final int cam_list_text_title = 2131427341;
        public static final int cam_localip = 2131427345;
        public static final int cam_name = 2131427392;
        public static final int cam_password = 2131427347;
        public static final int cam_property = 2131427395;
        public static final int cam_remoteip = 2131427344;
        public static final int cam_username = 2131427346;
        public static final int cam_video = 2131427396;
        public static final int camera_capture = 2131427352;
        public static final int camera_listview_descriptions = 2131427391;
        public static final int camera_listview_etc = 2131427394;
        public static final int camera_property_back = 2131427343;
        public static final int camera_video_back = 2131427348;
        public static final int cancel = 2131427374;
        public static final int cbSavePassword = 2131427366;
        public static final int changepassword = 2131427367;
        public static final int check_btn = 2131427399;
        public static final int cmd_btn = 2131427362;
        public static final int confirm = 2131427375;
        public static final int create_btn = 2131427379;
        public static final int cur_scene = 2131427423;
        public static final int date_picker = 2131427432;
        public static final int delete_btn = 2131427431;
        public static final int detail = 2131427406;
        public static final int detail_btn = 2131427430;
        public static final int detail_panel = 2131427410;
        public static final int device_detail = 2131427359;
        public static final int device_grid = 2131427353;
        public static final int device_list = 2131427377;
        public static final int device_panel = 2131427388;
        public static final int edit_panel = 2131427401;
        public static final int electric = 2131427411;
        public static final int enable_btn = 2131427405;
        public static final int energy = 2131427414;
        public static final int etConfirmPassword = 2131427372;
        public static final int etNewPassword = 2131427371;
        public static final int etOldPassword = 2131427370;
        public static final int etPassword = 2131427365;
        public static final int etUserID = 2131427364;
        public static final int friday = 2131427438;
        public static final int gallay_view = 2131427376;
        public static final int icon = 2131427355;
        public static final int lab = 2131427419;
        public static final int label = 2131427398;
        public static final int lable = 2131427429;
        public static final int left_btn = 2131427390;
        public static final int level = 2131427361;
        public static final int level_bar = 2131427403;
        public static final int level_content = 2131427404;
        public static final int level_lab = 2131427402;
        public static final int linearLayoutLogin = 2131427373;
        public static final int linearLayoutUserInfo = 2131427369;
        public static final int login = 2131427368;
        public static final int mid_btn = 2131427397;
        public static final int monday = 2131427434;
        public static final int more_btn = 2131427400;
        public static final int name = 2131427356;
        public static final int off_btn = 2131427408;
        public static final int on_btn = 2131427409;
        public static final int on_line_lab = 2131427425;
        public static final int picture = 2131427378;
        public static final int power = 2131427413;
        public static final int prompt_message = 2131427349;
        public static final int right_btn = 2131427389;
        public static final int saturday = 2131427439;
        public static final int seek_bar = 2131427360;
        public static final int showpic_btn = 2131427426;
        public static final int spinner_drop_item_text = 2131427421;
        public static final int spinner_item_text = 2131427422;
        public static final int status = 2131427358;
        public static final int submit_btn = 2131427382;
        public static final int sunday = 2131427440;
        public static final int tab_image = 2131427427;
        public static final int tab_label = 2131427428;
        public static final int task_list = 2131427380;
        public static final int task_name = 2131427381;
        public static final int task_subtype = 2131427387;
        public static final int task_type = 2131427386;
        public static final int temp = 2131427363;
        public static final int thursday = 2131427437;
        public static final int time = 2131427420;
        public static final int time_picker = 2131427433;
        public static final int time_select = 2131427384;
        public static final int time_switcher = 2131427383;
        public static final int tuesday = 2131427435;
        public static final int type_chooser = 2131427407;
        public static final int user_name = 2131427424;
        public static final int version_code = 2131427328;
        public static final int video_layout = 2131427350;
        public static final int video_view = 2131427351;
        public static final int voltage = 2131427412;
        public static final int wednesday = 2131427436;
        public static final int week_picker = 2131427441;
        public static final int week_select = 2131427385;
    }

    public static final class layout
    {
        public static final int activity_about = 2130903040;
        public static final int activity_api = 2130903041;
        public static final int activity_camera = 2130903042;
        public static final int activity_camera_property = 2130903043;
        public static final int activity_camera_video = 2130903044;
        public static final int activity_device = 2130903045;
        public static final int activity_device_detail = 2130903046;
        public static final int activity_device_detail_dimmerswitch = 2130903047;
        public static final int activity_device_detail_temperature = 2130903048;
        public static final int activity_login = 2130903049;
        public static final int activity_main = 2130903050;
        public static final int activity_modifypw = 2130903051;
        public static final int activity_scene = 2130903052;
        public static final int activity_scene_edit = 2130903053;
        public static final int activity_showpic = 2130903054;
        public static final int activity_task = 2130903055;
        public static final int activity_task_detail = 2130903056;
        public static final int air_device_item_layout = 2130903057;
        public static final int camera_listview_item = 2130903058;
        public static final int device_detail_one_btn = 2130903059;
        public static final int device_detail_two_btn = 2130903060;
        public static final int device_grid_item_layout = 2130903061;
        public static final int device_item_edit_seekbar_layout = 2130903062;
        public static final int device_item_edit_switcher_layout = 2130903063;
        public static final int device_item_layout = 2130903064;
        public static final int fragment_task_detail = 2130903065;
        public static final int fragment_task_list = 2130903066;
        public static final int gallery_item_layout = 2130903067;
        public static final int group_choser = 2130903068;
        public static final int light_device_item_layout = 2130903069;
        public static final int power_readkey_item_layout = 2130903070;
        public static final int readkey_item_layout = 2130903071;
        public static final int spinner_dropdown_item_color = 2130903072;
        public static final int spinner_item_color = 2130903073;
        public static final int statusbar_layout = 2130903074;
        public static final int svs_readkey_item_layout = 2130903075;
        public static final int tab_button = 2130903076;
        public static final int task_device_item_edit_seekbar_layout = 2130903077;
        public static final int task_device_item_edit_switcher_layout = 2130903078;
        public static final int task_item_layout = 2130903079;
        public static final int time_select_layout = 2130903080;
        public static final int week_picker_layout = 2130903081;
        public static final int week_select_layout = 2130903082;
    }

    public static final class menu
    {
        public static final int smart_home = 2131361792;
    }

    public static final class string
    {

        public static final int BootRun = 2131165318;
        public static final int Camera = 2131165218;
        public static final int Cancel = 2131165204;
        public static final int CanceledUser = 2131165201;
        public static final int Confirm = 2131165203;
        public static final int ConfirmPassword = 2131165207;
        public static final int DecicesDetail = 2131165220;
        public static final int DeleteTaskFail = 2131165233;
        public static final int DeleteTaskSuccess = 2131165234;
        public static final int DeviceMonitor = 2131165211;
        public static final int Devices = 2131165217;
        public static final int ErrorPassword = 2131165202;
        public static final int GetDeviceDataFail = 2131165222;
        public static final int GetSceneDataFail = 2131165215;
        public static final int GetTaskDataFail = 2131165232;
        public static final int GetUserDeviceInfoFail = 2131165212;
        public static final int InvalidUser = 2131165198;
        public static final int LockedUser = 2131165200;
        public static final int Login = 2131165193;
        public static final int LoginErrorTips = 2131165224;
        public static final int ModifyPassword = 2131165192;
        public static final int ModifyingPassword = 2131165225;
        public static final int NewPassword = 2131165206;
        public static final int NewPasswordCantEmpty = 2131165209;
        public static final int NormalUser = 2131165199;
        public static final int NotSupportedDevice = 2131165221;
        public static final int NotTime = 2131165196;
        public static final int OldPassword = 2131165205;
        public static final int OldPasswordCantEmpty = 2131165208;
        public static final int Password = 2131165190;
        public static final int PasswordCantEmpty = 2131165195;
        public static final int PasswordsNotMatch = 2131165210;
        public static final int SavePassword = 2131165191;
        public static final int SceneEdit = 2131165216;
        public static final int SceneExec = 2131165213;
        public static final int SceneExecFail = 2131165214;
        public static final int SendCmdFail = 2131165188;
        public static final int TaskAdding = 2131165235;
        public static final int TaskUpdating = 2131165236;
        public static final int TimeIsUp = 2131165197;
        public static final int TimedTask = 2131165219;
        public static final int UserID = 2131165189;
        public static final int UserIDCantEmpty = 2131165194;
        public static final int WarningHistoryCount = 2131165322;
        public static final int WarningStyle = 2131165319;
        public static final int WarningSwitch = 2131165320;
        public static final int ZigbeeSpeaker = 2131165321;
        public static final int action_about = 2131165186;
        public static final int action_exit = 2131165187;
        public static final int action_settings = 2131165185;
        public static final int alarm = 2131165272;
        public static final int alarm_notice = 2131165315;
        public static final int app_name = 2131165184;
        public static final int bright_level = 2131165256;
        public static final int bright_unit = 2131165257;
        public static final int cam_connecting = 2131165331;
        public static final int cam_disconnected = 2131165334;
        public static final int cam_disconnecting = 2131165335;
        public static final int cam_local_ip = 2131165329;
        public static final int cam_logining = 2131165332;
        public static final int cam_password = 2131165328;
        public static final int cam_property = 2131165326;
        public static final int cam_save_file_fail = 2131165337;
        public static final int cam_save_file_path = 2131165338;
        public static final int cam_set_first = 2131165330;
        public static final int cam_url_err = 2131165336;
        public static final int cam_username = 2131165327;
        public static final int cam_verifying = 2131165333;
        public static final int cam_video = 2131165325;
        public static final int day = 2131165242;
        public static final int delete_cancel = 2131165248;
        public static final int delete_confirm = 2131165247;
        public static final int delete_message = 2131165246;
        public static final int dimiss_alarm = 2131165271;
        public static final int electric = 2131165288;
        public static final int electric_unit = 2131165296;
        public static final int energy = 2131165291;
        public static final int energy_unit = 2131165299;
        public static final int exe_fail = 2131165301;
        public static final int exe_suc = 2131165300;
        public static final int execute = 2131165268;
        public static final int exit = 2131165312;
        public static final int famens_off = 2131165270;
        public static final int famens_on = 2131165269;
        public static final int friday = 2131165253;
        public static final int go_back = 2131165230;
        public static final int guard_device = 2131165258;
        public static final int hum = 2131165293;
        public static final int hum_percent = 2131165295;
        public static final int level = 2131165229;
        public static final int load_data_fail = 2131165228;
        public static final int loading = 2131165226;
        public static final int logining = 2131165223;
        public static final int mencis_off = 2131165274;
        public static final int mencis_on = 2131165273;
        public static final int monday = 2131165249;
        public static final int name = 2131165265;
        public static final int need_study = 2131165309;
        public static final int network_notice = 2131165310;
        public static final int network_notice_detail = 2131165311;
        public static final int none = 2131165308;
        public static final int normal = 2131165304;
        public static final int off_line = 2131165264;
        public static final int on_line = 2131165263;
        public static final int on_off = 2131165324;
        public static final int power = 2131165290;
        public static final int power_unit = 2131165298;
        public static final int rays_off = 2131165276;
        public static final int rays_on = 2131165275;
        public static final int saturday = 2131165254;
        public static final int scene = 2131165240;
        public static final int scene_change_error = 2131165313;
        public static final int scene_date_get_error = 2131165314;
        public static final int start_tcp_thread_fail = 2131165227;
        public static final int status = 2131165266;
        public static final int status_deploy = 2131165261;
        public static final int status_off = 2131165260;
        public static final int status_on = 2131165259;
        public static final int status_scene = 2131165306;
        public static final int status_undeploy = 2131165262;
        public static final int status_user = 2131165307;
        public static final int study = 2131165305;
        public static final int study_fail = 2131165303;
        public static final int study_suc = 2131165302;
        public static final int submit = 2131165231;
        public static final int sunday = 2131165255;
        public static final int svs_file = 2131165279;
        public static final int svs_off = 2131165278;
        public static final int svs_on = 2131165277;
        public static final int svs_type_emergency = 2131165286;
        public static final int svs_type_gass = 2131165280;
        public static final int svs_type_glass = 2131165284;
        public static final int svs_type_menci = 2131165281;
        public static final int svs_type_moves = 2131165283;
        public static final int svs_type_poweroff = 2131165282;
        public static final int svs_type_rays = 2131165285;
        public static final int svs_type_smoke = 2131165287;
        public static final int switch_name = 2131165316;
        public static final int task_confirm = 2131165244;
        public static final int task_execute = 2131165317;
        public static final int task_full_prompt = 2131165245;
        public static final int task_name = 2131165237;
        public static final int task_name_cannt_empty = 2131165238;
        public static final int task_title = 2131165243;
        public static final int temp = 2131165292;
        public static final int temp_degree = 2131165294;
        public static final int thursday = 2131165252;
        public static final int time = 2131165239;
        public static final int tryagain_and_exit = 2131165323;
        public static final int tuesday = 2131165250;
        public static final int unknown = 2131165267;
        public static final int voltage = 2131165289;
        public static final int voltage_unit = 2131165297;
        public static final int wednesday = 2131165251;
        public static final int week = 2131165241;
    }

    public static final class style
    {

        public static final int AppBaseTheme = 2131296256;
        public static final int AppManagerTab = 2131296259;
        public static final int AppTheme = 2131296257;
        public static final int CustomCheckboxTheme = 2131296258;
    }

    public static final class xml
    {
        public static final int button_style = 2130968576;
        public static final int checkbox_style = 2130968577;
        public static final int preference = 2130968578;
    }
}
