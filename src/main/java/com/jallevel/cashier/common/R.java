package com.jallevel.cashier.common;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int disableShowInput = 2130969012;

        public static final int dpb_textSize = 2130969024;

        public static final int edit_btn_bg = 2130969049;

        public static final int edit_btn_down_arrow_bg = 2130969050;

        public static final int edit_btn_down_arrow_icon = 2130969051;

        public static final int edit_btn_text_bold = 2130969052;

        public static final int edit_end_text_color = 2130969053;

        public static final int edit_end_text_value = 2130969054;

        public static final int edit_is_show_end_text = 2130969055;

        public static final int edit_is_show_img = 2130969056;

        public static final int isLowerCase = 2130969261;

        public static final int isVisibilitySureBtn = 2130969265;

        public static final int itemHeight = 2130969270;

        public static final int itemWidth = 2130969299;

        public static final int iv_input_textBold = 2130969300;

        public static final int iv_input_textColor = 2130969301;

        public static final int iv_input_textSize = 2130969302;

        public static final int iv_input_width_weight = 2130969303;

        public static final int iv_label = 2130969304;

        public static final int iv_label_textBold = 2130969305;

        public static final int iv_label_textColor = 2130969306;

        public static final int iv_label_textSize = 2130969307;

        public static final int iv_label_width_weight = 2130969308;

        public static final int keyItemHeight = 2130969309;

        public static final int keyItemWidth = 2130969310;

        public static final int lineColor = 2130969403;

        public static final int lineWidth = 2130969406;

        public static final int niv_button_texts = 2130969597;

        public static final int niv_column = 2130969598;

        public static final int niv_dot_num = 2130969599;

        public static final int niv_func_item_bg_color = 2130969600;

        public static final int niv_func_text_color = 2130969601;

        public static final int niv_func_text_size = 2130969602;

        public static final int niv_hv_spacing = 2130969603;

        public static final int niv_item_border_line_color = 2130969604;

        public static final int niv_item_border_line_size = 2130969605;

        public static final int niv_item_height = 2130969606;

        public static final int niv_item_radius = 2130969607;

        public static final int niv_item_text_bold = 2130969608;

        public static final int niv_keyboard_type = 2130969609;

        public static final int niv_letter_item_bg_color = 2130969610;

        public static final int niv_letter_text_color = 2130969611;

        public static final int niv_letter_text_size = 2130969612;

        public static final int niv_number_item_bg_color = 2130969613;

        public static final int niv_number_text_color = 2130969614;

        public static final int niv_number_text_size = 2130969615;

        public static final int numTextColor = 2130969616;

        public static final int numTextGravity = 2130969617;

        public static final int numTextSize = 2130969618;

        public static final int radius = 2130969719;

        public static final int select_btn_bg = 2130969780;

        public static final int select_btn_down_arrow_bg = 2130969781;

        public static final int select_btn_down_arrow_icon = 2130969782;

        public static final int select_btn_text_bold = 2130969783;

        public static final int sureName = 2130969972;

        public static final int sv_auto_regain_focus = 2130969973;

        public static final int sv_input_end_drawable = 2130969974;

        public static final int sv_input_textBold = 2130969975;

        public static final int sv_input_textColor = 2130969976;

        public static final int sv_input_textSize = 2130969977;

        public static final int sv_input_width_weight = 2130969978;

        public static final int sv_label = 2130969979;

        public static final int sv_label_textBold = 2130969980;

        public static final int sv_label_textColor = 2130969981;

        public static final int sv_label_textSize = 2130969982;

        public static final int sv_label_width_weight = 2130969983;

        public static final int sv_left_icon = 2130969984;

        public static final int sv_scan_auto_clear_value = 2130969985;

        public static final int sv_show_select_btn = 2130969986;

        public static final int tet_editable = 2130970053;

        public static final int title = 2130970166;

        public static final int tv_body_background_color = 2130970229;

        public static final int tv_border_color = 2130970230;

        public static final int tv_border_size = 2130970231;

        public static final int tv_divider_color = 2130970232;

        public static final int tv_divider_drawable = 2130970233;

        public static final int tv_divider_show_first = 2130970234;

        public static final int tv_divider_show_last = 2130970235;

        public static final int tv_divider_size = 2130970236;

        public static final int tv_empty_data_tip_icon = 2130970237;

        public static final int tv_empty_data_tip_text = 2130970238;

        public static final int tv_footer_background_color = 2130970239;

        public static final int tv_header_background_color = 2130970240;

        public static final int tv_header_column_align = 2130970241;

        public static final int tv_header_texts = 2130970242;

        public static final int tv_header_width_weigh = 2130970243;

        public static final int tv_show_start_checkbox = 2130970244;

        public static final int tv_split_line_color = 2130970245;

        public static final int tv_split_line_size = 2130970246;

    }
    public static final class bool {
        private bool() {}

        public static final int navigation_bar_open_translucent_bar = 2131034115;

        public static final int navigation_bar_title_bold = 2131034116;

    }
    public static final class color {
        private color() {}

        public static final int bg = 2131099681;

        public static final int black = 2131099682;

        public static final int blue = 2131099683;

        public static final int button_disabled_bg = 2131099690;

        public static final int button_pressed_bg = 2131099693;

        public static final int button_text = 2131099694;

        public static final int button_un_press_bg = 2131099695;

        public static final int colorAccent = 2131099702;

        public static final int colorPrimary = 2131099704;

        public static final int colorPrimaryDark = 2131099705;

        public static final int content_bg = 2131099708;

        public static final int content_item_pressed_bg = 2131099709;

        public static final int content_item_un_press_bg = 2131099710;

        public static final int dark_gray = 2131099711;

        public static final int dark_gray_text = 2131099712;

        public static final int dark_line = 2131099713;

        public static final int edit_text_focused_bg = 2131099757;

        public static final int edit_text_un_focus_bg = 2131099758;

        public static final int gray = 2131099764;

        public static final int gray_light_text = 2131099765;

        public static final int gray_text = 2131099766;

        public static final int green = 2131099767;

        public static final int green_text = 2131099768;

        public static final int image_view_bg = 2131099771;

        public static final int label_bg = 2131099774;

        public static final int label_text = 2131099775;

        public static final int light_gray = 2131099776;

        public static final int light_line = 2131099777;

        public static final int main = 2131100384;

        public static final int navigation_bar_backcolor = 2131100604;

        public static final int navigation_bottom_line_color = 2131100605;

        public static final int navigation_left_image_tint = 2131100606;

        public static final int navigation_right_image_tint = 2131100607;

        public static final int navigation_text_color = 2131100608;

        public static final int popupmenu_button_pressed_bg = 2131100614;

        public static final int popupmenu_button_un_press_bg = 2131100615;

        public static final int prompt_dialog_button_pressed_bg = 2131100624;

        public static final int prompt_dialog_button_un_press_bg = 2131100625;

        public static final int purple_200 = 2131100669;

        public static final int purple_500 = 2131100670;

        public static final int purple_700 = 2131100671;

        public static final int red = 2131100672;

        public static final int section_bg = 2131100679;

        public static final int selected_bg = 2131100680;

        public static final int shadow = 2131100681;

        public static final int teal_200 = 2131100689;

        public static final int teal_700 = 2131100690;

        public static final int text = 2131100691;

        public static final int text_hint = 2131100692;

        public static final int transparent = 2131100695;

        public static final int vip_text = 2131100725;

        public static final int white = 2131100727;

        public static final int yellow = 2131100728;

    }
    public static final class dimen {
        private dimen() {}

        public static final int button_loading_size = 2131165266;

        public static final int button_margin_top = 2131165267;

        public static final int content_input_padding = 2131165290;

        public static final int content_item_height = 2131165291;

        public static final int content_item_margin = 2131165292;

        public static final int content_item_padding_left_right = 2131165293;

        public static final int content_padding = 2131165294;

        public static final int content_small_item_height = 2131165295;

        public static final int drawable_padding = 2131165357;

        public static final int edit_text_height = 2131165358;

        public static final int edit_text_small_height = 2131165359;

        public static final int edit_text_view_textSize = 2131165360;

        public static final int item_padding = 2131165371;

        public static final int line_size = 2131165376;

        public static final int list_item_margin = 2131165377;

        public static final int margin_left_right = 2131165992;

        public static final int margin_top_bottom = 2131165993;

        public static final int middle_button_height = 2131166032;

        public static final int navigation_bar_height = 2131166230;

        public static final int navigation_bar_title_text_size = 2131166231;

        public static final int navigation_bottom_line_size = 2131166232;

        public static final int normal_button_height = 2131166233;

        public static final int radio_button_text_size = 2131166249;

        public static final int radius_value = 2131166250;

        public static final int small_button_height = 2131166251;

        public static final int textSize_10 = 2131166257;

        public static final int textSize_11 = 2131166258;

        public static final int textSize_12 = 2131166259;

        public static final int textSize_13 = 2131166260;

        public static final int textSize_14 = 2131166261;

        public static final int textSize_15 = 2131166262;

        public static final int textSize_16 = 2131166263;

        public static final int textSize_17 = 2131166264;

        public static final int textSize_18 = 2131166265;

        public static final int textSize_19 = 2131166266;

        public static final int textSize_20 = 2131166267;

        public static final int textSize_21 = 2131166268;

        public static final int textSize_24 = 2131166269;

        public static final int textSize_28 = 2131166271;

        public static final int textSize_9 = 2131166272;

        public static final int text_line_margin = 2131166273;

        public static final int text_view_padding = 2131166274;

        public static final int text_view_textSize = 2131166275;

    }
    public static final class drawable {
        private drawable() {}

        public static final int bg_gray_rec = 2131230850;

        public static final int bg_number_shade = 2131230863;

        public static final int bg_rec_gray_white = 2131230868;

        public static final int bg_rec_gray_white_top = 2131230869;

        public static final int bg_ring_bule = 2131230873;

        public static final int btn_number_sure = 2131230890;

        public static final int drawable_round_white = 2131230907;

        public static final int sel_title_edit = 2131231096;

        public static final int selector_black_white_text_color_press = 2131231099;

        public static final int selector_btn_check = 2131231103;

        public static final int selector_btn_check_line = 2131231104;

        public static final int selector_btn_list_check = 2131231105;

        public static final int selector_button_round_press = 2131231106;

        public static final int selector_content_round_stroke_press = 2131231110;

        public static final int selector_edit_view_background_focus = 2131231112;

        public static final int selector_edit_view_right_round_stroke_focus = 2131231114;

        public static final int selector_edit_white_bg_round_stroke_focus = 2131231115;

        public static final int selector_item_select_text_color_check = 2131231124;

        public static final int selector_list_item_bg_round_select = 2131231126;

        public static final int selector_list_item_press = 2131231127;

        public static final int selector_list_item_select = 2131231128;

        public static final int selector_main_gray_stroke_color_round_check = 2131231133;

        public static final int selector_main_gray_text_color_check = 2131231135;

        public static final int selector_radio_button_bg = 2131231140;

        public static final int selector_table_view_simple_item_bg = 2131231144;

        public static final int selector_text_color_check = 2131231146;

        public static final int selector_text_color_press = 2131231147;

        public static final int shape_content_bg = 2131231159;

        public static final int shape_content_bg_stroke = 2131231160;

        public static final int shape_red_num_dot = 2131231179;

        public static final int shape_table_view_divider = 2131231183;

    }
    public static final class id {
        private id() {}

        public static final int btn_cap = 2131296383;

        public static final int btn_close = 2131296385;

        public static final int btn_del = 2131296389;

        public static final int btn_open = 2131296404;

        public static final int btn_sure = 2131296417;

        public static final int bv_cancel = 2131296434;

        public static final int bv_confirm = 2131296438;

        public static final int content_bar = 2131296524;

        public static final int content_view = 2131296588;

        public static final int customize = 2131296603;

        public static final int ed_content_clear = 2131296651;

        public static final int ed_edit_content = 2131296652;

        public static final int et_input = 2131296704;

        public static final int float_number = 2131296748;

        public static final int ib_clear_view = 2131296782;

        public static final int ib_edit_close = 2131296784;

        public static final int item_number_view = 2131296831;

        public static final int iv_add = 2131296838;

        public static final int iv_back = 2131296840;

        public static final int iv_reduce = 2131296860;

        public static final int iv_tip_image = 2131296867;

        public static final int layout_empty = 2131296876;

        public static final int left = 2131296882;

        public static final int letter_number = 2131296885;

        public static final int line_body = 2131296889;

        public static final int line_title_edit_body = 2131296895;

        public static final int mRecyclerView_number = 2131296919;

        public static final int mRecyclerView_xrecy = 2131296920;

        public static final int navigation_bar = 2131296989;

        public static final int num_input_view = 2131297018;

        public static final int only_number = 2131297027;

        public static final int photo_view = 2131297064;

        public static final int refreshLayout_xrecy = 2131297134;

        public static final int right = 2131297153;

        public static final int table_view_footer = 2131297326;

        public static final int tv1 = 2131297416;

        public static final int tv10 = 2131297417;

        public static final int tv2 = 2131297418;

        public static final int tv3 = 2131297419;

        public static final int tv4 = 2131297420;

        public static final int tv5 = 2131297421;

        public static final int tv6 = 2131297422;

        public static final int tv7 = 2131297423;

        public static final int tv8 = 2131297424;

        public static final int tv9 = 2131297425;

        public static final int tv_bz = 2131297445;

        public static final int tv_dw = 2131297508;

        public static final int tv_num = 2131297616;

        public static final int tv_number_content = 2131297619;

        public static final int tv_photo_album = 2131297658;

        public static final int tv_point = 2131297662;

        public static final int tv_tip = 2131297758;

        public static final int tv_tip_msg = 2131297759;

        public static final int tv_title_edit_name = 2131297761;

        public static final int tva = 2131297802;

        public static final int tvb = 2131297803;

        public static final int tvc = 2131297804;

        public static final int tvd = 2131297805;

        public static final int tve = 2131297806;

        public static final int tvf = 2131297807;

        public static final int tvg = 2131297808;

        public static final int tvh = 2131297809;

        public static final int tvi = 2131297810;

        public static final int tvj = 2131297811;

        public static final int tvk = 2131297812;

        public static final int tvl = 2131297813;

        public static final int tvm = 2131297814;

        public static final int tvn = 2131297815;

        public static final int tvo = 2131297816;

        public static final int tvp = 2131297817;

        public static final int tvq = 2131297818;

        public static final int tvr = 2131297819;

        public static final int tvs = 2131297820;

        public static final int tvt = 2131297821;

        public static final int tvu = 2131297822;

        public static final int tvv = 2131297823;

        public static final int tvw = 2131297824;

        public static final int tvx = 2131297825;

        public static final int tvy = 2131297826;

        public static final int tvz = 2131297827;

        public static final int video_play_view = 2131297842;

        public static final int view_bz = 2131297845;

        public static final int zbar_view = 2131297877;

    }
    public static final class integer {
        private integer() {}

        public static final int navigation_bar_bottom_line_show = 2131361861;

    }
    public static final class layout {
        private layout() {}

        public static final int activity_media_preview = 2131492898;

        public static final int dialog_input = 2131492955;

        public static final int dialog_input_num = 2131492956;

        public static final int dialog_scan_code = 2131492988;

        public static final int item_edit_clear_view = 2131493083;

        public static final int item_number = 2131493102;

        public static final int item_number_keyboard = 2131493103;

        public static final int item_number_letter = 2131493104;

        public static final int item_page_empty = 2131493116;

        public static final int item_recyclerview = 2131493131;

        public static final int item_title_edit_text = 2131493165;

        public static final int popup_input_number = 2131493245;

        public static final int view_dish_num_select = 2131493285;

    }
    public static final class mipmap {
        private mipmap() {}

        public static final int flicker = 2131689473;

        public static final int ic_black_tg = 2131689480;

        public static final int ic_blue_search = 2131689481;

        public static final int ic_cap = 2131689482;

        public static final int ic_dark_down_arrow = 2131689488;

        public static final int ic_jp = 2131689517;

        public static final int ic_last_page = 2131689518;

        public static final int ic_next_page = 2131689551;

        public static final int ic_no_data = 2131689552;

        public static final int ic_selected_right_flag = 2131689576;

        public static final int ic_system_keyboard = 2131689586;

        public static final int ic_tg = 2131689587;

        public static final int ic_white_scan = 2131689608;

        public static final int ic_white_search = 2131689609;

        public static final int icon_add = 2131689612;

        public static final int icon_arrow_down_blue = 2131689615;

        public static final int icon_delete_clear = 2131689626;

        public static final int icon_discount = 2131689630;

        public static final int icon_must_fill_in = 2131689654;

        public static final int icon_red_point = 2131689660;

        public static final int icon_reduce = 2131689661;

        public static final int icon_scan = 2131689668;

        public static final int icon_vip_login = 2131689678;

    }
    public static final class string {
        private string() {}

        public static final int connect_fail = 2131886135;

        public static final int connect_loading = 2131886136;

        public static final int connect_success = 2131886137;

    }
    public static final class style {
        private style() {}

        public static final int Theme_common = 2131952331;

        public static final int input_view_base_style = 2131952892;

        public static final int select_view_base_style = 2131952901;

    }
    public static final class styleable {
        private styleable() {}

        public static final int[] DisplayInputLengthEditText = {2130969616, 2130969617, 2130969618};

        public static final int DisplayInputLengthEditText_numTextColor = 0;

        public static final int DisplayInputLengthEditText_numTextGravity = 1;

        public static final int DisplayInputLengthEditText_numTextSize = 2;

        public static final int[] DownProgressBar = {2130969024, 2130969403, 2130969406};

        public static final int DownProgressBar_dpb_textSize = 0;

        public static final int DownProgressBar_lineColor = 1;

        public static final int DownProgressBar_lineWidth = 2;

        public static final int[] EditButton = {16842901, 16842904, 16842906, 16843087, 16843088, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056};

        public static final int EditButton_android_hint = 4;

        public static final int EditButton_android_text = 3;

        public static final int EditButton_android_textColor = 1;

        public static final int EditButton_android_textColorHint = 2;

        public static final int EditButton_android_textSize = 0;

        public static final int EditButton_edit_btn_bg = 5;

        public static final int EditButton_edit_btn_down_arrow_bg = 6;

        public static final int EditButton_edit_btn_down_arrow_icon = 7;

        public static final int EditButton_edit_btn_text_bold = 8;

        public static final int EditButton_edit_end_text_color = 9;

        public static final int EditButton_edit_end_text_value = 10;

        public static final int EditButton_edit_is_show_end_text = 11;

        public static final int EditButton_edit_is_show_img = 12;

        public static final int[] InputView = {16842906, 16843087, 16843088, 16843104, 16843115, 16843296, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308};

        public static final int InputView_android_editable = 4;

        public static final int InputView_android_hint = 2;

        public static final int InputView_android_inputType = 5;

        public static final int InputView_android_maxLength = 3;

        public static final int InputView_android_text = 1;

        public static final int InputView_android_textColorHint = 0;

        public static final int InputView_iv_input_textBold = 6;

        public static final int InputView_iv_input_textColor = 7;

        public static final int InputView_iv_input_textSize = 8;

        public static final int InputView_iv_input_width_weight = 9;

        public static final int InputView_iv_label = 10;

        public static final int InputView_iv_label_textBold = 11;

        public static final int InputView_iv_label_textColor = 12;

        public static final int InputView_iv_label_textSize = 13;

        public static final int InputView_iv_label_width_weight = 14;

        public static final int[] KeyboardView = {2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615};

        public static final int KeyboardView_niv_button_texts = 0;

        public static final int KeyboardView_niv_column = 1;

        public static final int KeyboardView_niv_dot_num = 2;

        public static final int KeyboardView_niv_func_item_bg_color = 3;

        public static final int KeyboardView_niv_func_text_color = 4;

        public static final int KeyboardView_niv_func_text_size = 5;

        public static final int KeyboardView_niv_hv_spacing = 6;

        public static final int KeyboardView_niv_item_border_line_color = 7;

        public static final int KeyboardView_niv_item_border_line_size = 8;

        public static final int KeyboardView_niv_item_height = 9;

        public static final int KeyboardView_niv_item_radius = 10;

        public static final int KeyboardView_niv_item_text_bold = 11;

        public static final int KeyboardView_niv_keyboard_type = 12;

        public static final int KeyboardView_niv_letter_item_bg_color = 13;

        public static final int KeyboardView_niv_letter_text_color = 14;

        public static final int KeyboardView_niv_letter_text_size = 15;

        public static final int KeyboardView_niv_number_item_bg_color = 16;

        public static final int KeyboardView_niv_number_text_color = 17;

        public static final int KeyboardView_niv_number_text_size = 18;

        public static final int[] NumberKeyboardView = {2130969265, 2130969270, 2130969299, 2130969972};

        public static final int NumberKeyboardView_isVisibilitySureBtn = 0;

        public static final int NumberKeyboardView_itemHeight = 1;

        public static final int NumberKeyboardView_itemWidth = 2;

        public static final int NumberKeyboardView_sureName = 3;

        public static final int[] SearchView = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968626, 2130968627, 2130968640, 2130968647, 2130968657, 2130968822, 2130968909, 2130969003, 2130969200, 2130969204, 2130969213, 2130969238, 2130969324, 2130969714, 2130969715, 2130969775, 2130969776, 2130969777, 2130969961, 2130969971, 2130969973, 2130969984, 2130969985, 2130969986, 2130970270, 2130970281};

        public static final int SearchView_android_focusable = 1;

        public static final int SearchView_android_hint = 4;

        public static final int SearchView_android_imeOptions = 6;

        public static final int SearchView_android_inputType = 5;

        public static final int SearchView_android_maxWidth = 2;

        public static final int SearchView_android_text = 3;

        public static final int SearchView_android_textAppearance = 0;

        public static final int SearchView_animateMenuItems = 7;

        public static final int SearchView_animateNavigationIcon = 8;

        public static final int SearchView_autoShowKeyboard = 9;

        public static final int SearchView_backHandlingEnabled = 10;

        public static final int SearchView_backgroundTint = 11;

        public static final int SearchView_closeIcon = 12;

        public static final int SearchView_commitIcon = 13;

        public static final int SearchView_defaultQueryHint = 14;

        public static final int SearchView_goIcon = 15;

        public static final int SearchView_headerLayout = 16;

        public static final int SearchView_hideNavigationIcon = 17;

        public static final int SearchView_iconifiedByDefault = 18;

        public static final int SearchView_layout = 19;

        public static final int SearchView_queryBackground = 20;

        public static final int SearchView_queryHint = 21;

        public static final int SearchView_searchHintIcon = 22;

        public static final int SearchView_searchIcon = 23;

        public static final int SearchView_searchPrefixText = 24;

        public static final int SearchView_submitBackground = 25;

        public static final int SearchView_suggestionRowLayout = 26;

        public static final int SearchView_sv_auto_regain_focus = 27;

        public static final int SearchView_sv_left_icon = 28;

        public static final int SearchView_sv_scan_auto_clear_value = 29;

        public static final int SearchView_sv_show_select_btn = 30;

        public static final int SearchView_useDrawerArrowDrawable = 31;

        public static final int SearchView_voiceIcon = 32;

        public static final int[] SelectButton = {16842901, 16842904, 16842906, 16843087, 16843088, 2130969780, 2130969781, 2130969782, 2130969783};

        public static final int SelectButton_android_hint = 4;

        public static final int SelectButton_android_text = 3;

        public static final int SelectButton_android_textColor = 1;

        public static final int SelectButton_android_textColorHint = 2;

        public static final int SelectButton_android_textSize = 0;

        public static final int SelectButton_select_btn_bg = 5;

        public static final int SelectButton_select_btn_down_arrow_bg = 6;

        public static final int SelectButton_select_btn_down_arrow_icon = 7;

        public static final int SelectButton_select_btn_text_bold = 8;

        public static final int[] SelectView = {16842906, 16843087, 16843088, 16843296, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983};

        public static final int SelectView_android_hint = 2;

        public static final int SelectView_android_inputType = 3;

        public static final int SelectView_android_text = 1;

        public static final int SelectView_android_textColorHint = 0;

        public static final int SelectView_sv_input_end_drawable = 4;

        public static final int SelectView_sv_input_textBold = 5;

        public static final int SelectView_sv_input_textColor = 6;

        public static final int SelectView_sv_input_textSize = 7;

        public static final int SelectView_sv_input_width_weight = 8;

        public static final int SelectView_sv_label = 9;

        public static final int SelectView_sv_label_textBold = 10;

        public static final int SelectView_sv_label_textColor = 11;

        public static final int SelectView_sv_label_textSize = 12;

        public static final int SelectView_sv_label_width_weight = 13;

        public static final int[] TableView = {2130970229, 2130970230, 2130970231, 2130970232, 2130970233, 2130970234, 2130970235, 2130970236, 2130970237, 2130970238, 2130970239, 2130970240, 2130970241, 2130970242, 2130970243, 2130970244, 2130970245, 2130970246};

        public static final int TableView_tv_body_background_color = 0;

        public static final int TableView_tv_border_color = 1;

        public static final int TableView_tv_border_size = 2;

        public static final int TableView_tv_divider_color = 3;

        public static final int TableView_tv_divider_drawable = 4;

        public static final int TableView_tv_divider_show_first = 5;

        public static final int TableView_tv_divider_show_last = 6;

        public static final int TableView_tv_divider_size = 7;

        public static final int TableView_tv_empty_data_tip_icon = 8;

        public static final int TableView_tv_empty_data_tip_text = 9;

        public static final int TableView_tv_footer_background_color = 10;

        public static final int TableView_tv_header_background_color = 11;

        public static final int TableView_tv_header_column_align = 12;

        public static final int TableView_tv_header_texts = 13;

        public static final int TableView_tv_header_width_weigh = 14;

        public static final int TableView_tv_show_start_checkbox = 15;

        public static final int TableView_tv_split_line_color = 16;

        public static final int TableView_tv_split_line_size = 17;

        public static final int[] TitleEditText = {2130970053, 2130970166};

        public static final int TitleEditText_tet_editable = 0;

        public static final int TitleEditText_title = 1;

        public static final int[] UINumberAndLetterKeyboardView = {2130969261, 2130969309, 2130969310};

        public static final int UINumberAndLetterKeyboardView_isLowerCase = 0;

        public static final int UINumberAndLetterKeyboardView_keyItemHeight = 1;

        public static final int UINumberAndLetterKeyboardView_keyItemWidth = 2;

        public static final int[] XEditClearView = {2130969012};

        public static final int XEditClearView_disableShowInput = 0;

    }
}
