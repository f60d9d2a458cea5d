package com.dralero.electricox;

/**
 * Holds int constants grouped by resource kind in nested classes. Every field is static final and
 * set from a literal, so Java treats each one as a compile-time constant. Classes that read a
 * field copy its value into their own bytecode. Changing a number here has no effect on them until
 * they are recompiled as well.
 */
public final class R2 {

    /**
     * Every dimen constant is a distinct int. Because they are compile-time constants, any of them
     * can serve as a case label in a switch, and several can appear in the same switch. If two
     * fields ever shared a value, a switch that used both would fail to compile with a duplicate
     * case label.
     */
    public static final class dimen {
        /**
         * Values run upward by exactly one per field, in the order the fields are written. The run
         * starts here at 0x0000096a and has no gaps. The field on the next line is therefore this
         * value plus 1, which is 0x0000096b.
         */
        public static final int alivc_record_title_height = 0x0000096a;
        public static final int alivc_record_title_icon_margin = 0x0000096b;
        public static final int alivc_record_title_icon_padding = 0x0000096c;
        public static final int alivc_svideo_btn_player_height = 0x0000096d;
        public static final int alivc_svideo_btn_player_margin_b = 0x0000096e;
        public static final int alivc_svideo_btn_player_width = 0x0000096f;
        public static final int alivc_svideo_btn_radius = 0x00000970;
        public static final int alivc_svideo_effect_transition_thumb_height = 0x00000971;
        public static final int alivc_svideo_effect_transition_thumb_width = 0x00000972;
        public static final int alivc_svideo_tab_tv_iv_distance = 0x00000973;
        public static final int alivc_svideo_title_height = 0x00000974;
        public static final int aliyun_activity_horizontal_margin = 0x00000975;
        public static final int aliyun_activity_vertical_margin = 0x00000976;
        public static final int aliyun_editor_size_square_thumbnail = 0x00000977;
        public static final int aliyun_effect_content_height = 0x00000978;
        public static final int aliyun_fab_margin = 0x00000979;
        /**
         * The order of the fields is by character code, not by meaning or by library. That is why
         * entries from unrelated prefixes sit next to each other. Every id still follows the
         * previous id plus one.
         */
        public static final int appcompat_dialog_background_inset = 0x0000097a;
        public static final int asynimg_cornerRadius8dp = 0x0000097b;
        public static final int bga_adapter_divider_size = 0x0000097c;
        public static final int bga_adapter_empty_view_icon_size = 0x0000097d;
        public static final int bga_adapter_empty_view_msg_textSize = 0x0000097e;
        public static final int bga_adapter_empty_view_space = 0x0000097f;
        public static final int bga_adapter_horizontal_margin = 0x00000980;
        public static final int bga_adapter_line_size = 0x00000981;
        public static final int bga_adapter_vertical_margin = 0x00000982;
        public static final int bga_pp_size_delete_padding = 0x00000983;
        public static final int bga_pp_size_level1 = 0x00000984;
        public static final int bga_pp_size_level2 = 0x00000985;
        public static final int bga_pp_size_level3 = 0x00000986;
        public static final int bga_pp_size_level4 = 0x00000987;
        public static final int bga_pp_size_photo_divider = 0x00000988;
        public static final int bga_pp_textSize_level1 = 0x00000989;
        public static final int bga_pp_textSize_level2 = 0x0000098a;
        public static final int bottom_view_height = 0x0000098b;
        public static final int callkit_dimen_size_12 = 0x0000098c;
        public static final int callkit_dimen_size_13 = 0x0000098d;
        public static final int callkit_dimen_size_14 = 0x0000098e;
        public static final int callkit_dimen_size_48 = 0x0000098f;
        public static final int callkit_dimen_size_60 = 0x00000990;
        public static final int callkit_dimen_size_80 = 0x00000991;
        public static final int callkit_textsize18sp = 0x00000992;
        public static final int callkit_userNameMarginTop17dp = 0x00000993;
        public static final int cardview_compat_inset_shadow = 0x00000994;
        public static final int cardview_default_elevation = 0x00000995;
        public static final int cardview_default_radius = 0x00000996;
        public static final int compat_button_inset_horizontal_material = 0x00000997;
        public static final int compat_button_inset_vertical_material = 0x00000998;
        public static final int compat_button_padding_horizontal_material = 0x00000999;
        public static final int compat_button_padding_vertical_material = 0x0000099a;
        public static final int compat_control_corner_material = 0x0000099b;
        public static final int compat_notification_large_icon_max_height = 0x0000099c;
        public static final int compat_notification_large_icon_max_width = 0x0000099d;
        public static final int def_height = 0x0000099e;
        public static final int default_dimension = 0x0000099f;
        public static final int design_appbar_elevation = 0x000009a0;
        public static final int design_bottom_navigation_active_item_max_width = 0x000009a1;
        public static final int design_bottom_navigation_active_item_min_width = 0x000009a2;
        public static final int design_bottom_navigation_active_text_size = 0x000009a3;
        public static final int design_bottom_navigation_elevation = 0x000009a4;
        public static final int design_bottom_navigation_height = 0x000009a5;
        public static final int design_bottom_navigation_icon_size = 0x000009a6;
        public static final int design_bottom_navigation_item_max_width = 0x000009a7;
        public static final int design_bottom_navigation_item_min_width = 0x000009a8;
        public static final int design_bottom_navigation_margin = 0x000009a9;
        public static final int design_bottom_navigation_shadow_height = 0x000009aa;
        public static final int design_bottom_navigation_text_size = 0x000009ab;
        public static final int design_bottom_sheet_elevation = 0x000009ac;
        public static final int design_bottom_sheet_modal_elevation = 0x000009ad;
        public static final int design_bottom_sheet_peek_height_min = 0x000009ae;
        public static final int design_fab_border_width = 0x000009af;
        public static final int design_fab_elevation = 0x000009b0;
        public static final int design_fab_image_size = 0x000009b1;
        public static final int design_fab_size_mini = 0x000009b2;
        public static final int design_fab_size_normal = 0x000009b3;
        public static final int design_fab_translation_z_hovered_focused = 0x000009b4;
        public static final int design_fab_translation_z_pressed = 0x000009b5;
        public static final int design_navigation_elevation = 0x000009b6;
        public static final int design_navigation_icon_padding = 0x000009b7;
        public static final int design_navigation_icon_size = 0x000009b8;
        public static final int design_navigation_item_horizontal_padding = 0x000009b9;
        public static final int design_navigation_item_icon_padding = 0x000009ba;
        public static final int design_navigation_max_width = 0x000009bb;
        public static final int design_navigation_padding_bottom = 0x000009bc;
        public static final int design_navigation_separator_vertical_padding = 0x000009bd;
        public static final int design_snackbar_action_inline_max_width = 0x000009be;
        public static final int design_snackbar_action_text_color_alpha = 0x000009bf;
        public static final int design_snackbar_background_corner_radius = 0x000009c0;
        public static final int design_snackbar_elevation = 0x000009c1;
        public static final int design_snackbar_extra_spacing_horizontal = 0x000009c2;
        public static final int design_snackbar_max_width = 0x000009c3;
        public static final int design_snackbar_min_width = 0x000009c4;
        public static final int design_snackbar_padding_horizontal = 0x000009c5;
        public static final int design_snackbar_padding_vertical = 0x000009c6;
        public static final int design_snackbar_padding_vertical_2lines = 0x000009c7;
        public static final int design_snackbar_text_size = 0x000009c8;
        public static final int design_tab_max_width = 0x000009c9;
        public static final int design_tab_scrollable_min_width = 0x000009ca;
        public static final int design_tab_text_size = 0x000009cb;
        public static final int design_tab_text_size_2line = 0x000009cc;
        public static final int design_textinput_caption_translate_y = 0x000009cd;
        public static final int disabled_alpha_material_dark = 0x000009ce;
        public static final int disabled_alpha_material_light = 0x000009cf;
        public static final int dkplayer_controller_height = 0x000009d0;
        public static final int dkplayer_controller_icon_padding = 0x000009d1;
        public static final int dkplayer_controller_seekbar_max_size = 0x000009d2;
        public static final int dkplayer_controller_seekbar_size_n = 0x000009d3;
        public static final int dkplayer_controller_seekbar_size_s = 0x000009d4;
        public static final int dkplayer_controller_text_size = 0x000009d5;
        public static final int dkplayer_controller_time_text_size = 0x000009d6;
        public static final int dkplayer_default_spacing = 0x000009d7;
        public static final int dkplayer_play_btn_size = 0x000009d8;
        /**
         * The dp_ entries are ordered as strings, not as numbers. dp_10 comes before dp_100,
         * dp_103 and dp_10_5, and only then dp_11. An id in this block says nothing about the size
         * its name suggests.
         */
        public static final int dp_0_5 = 0x000009d9;
        public static final int dp_1 = 0x000009da;
        public static final int dp_10 = 0x000009db;
        public static final int dp_100 = 0x000009dc;
        public static final int dp_103 = 0x000009dd;
        public static final int dp_105 = 0x000009de;
        public static final int dp_108 = 0x000009df;
        public static final int dp_10_5 = 0x000009e0;
        public static final int dp_11 = 0x000009e1;
        public static final int dp_110 = 0x000009e2;
        public static final int dp_119 = 0x000009e3;
        public static final int dp_11_5 = 0x000009e4;
        public static final int dp_12 = 0x000009e5;
        public static final int dp_120 = 0x000009e6;
        public static final int dp_12_5 = 0x000009e7;
        public static final int dp_13 = 0x000009e8;
        public static final int dp_13_5 = 0x000009e9;
        public static final int dp_14 = 0x000009ea;
        public static final int dp_140 = 0x000009eb;
        public static final int dp_14_5 = 0x000009ec;
        public static final int dp_15 = 0x000009ed;
        public static final int dp_150 = 0x000009ee;
        public static final int dp_15_5 = 0x000009ef;
        public static final int dp_16 = 0x000009f0;
        public static final int dp_162 = 0x000009f1;
        public static final int dp_16_5 = 0x000009f2;
        public static final int dp_17 = 0x000009f3;
        public static final int dp_170 = 0x000009f4;
        public static final int dp_17_5 = 0x000009f5;
        public static final int dp_18 = 0x000009f6;
        public static final int dp_180 = 0x000009f7;
        public static final int dp_187 = 0x000009f8;
        public static final int dp_18_5 = 0x000009f9;
        public static final int dp_19 = 0x000009fa;
        public static final int dp_19_5 = 0x000009fb;
        /**
         * Under the same string ordering, dp_2 falls after dp_19_5 and before dp_20, because the
         * character '2' sorts after '1'. Its id, 0x000009fc, is the next value after dp_19_5's
         * 0x000009fb.
         */
        public static final int dp_2 = 0x000009fc;
        public static final int dp_20 = 0x000009fd;
        public static final int dp_200 = 0x000009fe;
        public static final int dp_20_5 = 0x000009ff;
        /**
         * Crossing from 0x000009ff to 0x00000a00 is an ordinary increment by one, 2559 to 2560 in
         * decimal. The sequence has no break or reserved gap here.
         */
        public static final int dp_21 = 0x00000a00;
        public static final int dp_21_5 = 0x00000a01;
        public static final int dp_22 = 0x00000a02;
        public static final int dp_227 = 0x00000a03;
        public static final int dp_23 = 0x00000a04;
        public static final int dp_230 = 0x00000a05;
        public static final int dp_23_5 = 0x00000a06;
        public static final int dp_24 = 0x00000a07;
        public static final int dp_240 = 0x00000a08;
        public static final int dp_25 = 0x00000a09;
        public static final int dp_250 = 0x00000a0a;
        public static final int dp_26 = 0x00000a0b;
        public static final int dp_270 = 0x00000a0c;
        public static final int dp_28 = 0x00000a0d;
        public static final int dp_280 = 0x00000a0e;
        /**
         * The digits after the last underscore do not change where a name sorts beyond normal
         * character order. dp_28_49 lands between dp_280 and dp_290 because '_' sorts after every
         * digit.
         */
        public static final int dp_28_49 = 0x00000a0f;
        public static final int dp_290 = 0x00000a10;
        public static final int dp_29_5 = 0x00000a11;
        public static final int dp_3 = 0x00000a12;
        public static final int dp_30 = 0x00000a13;
        public static final int dp_300 = 0x00000a14;
        public static final int dp_30_5 = 0x00000a15;
        public static final int dp_31 = 0x00000a16;
        public static final int dp_32 = 0x00000a17;
        public static final int dp_32_5 = 0x00000a18;
        public static final int dp_33 = 0x00000a19;
        public static final int dp_33_5 = 0x00000a1a;
        public static final int dp_34 = 0x00000a1b;
        public static final int dp_35 = 0x00000a1c;
        public static final int dp_350 = 0x00000a1d;
        public static final int dp_35_5 = 0x00000a1e;
        public static final int dp_36 = 0x00000a1f;
        public static final int dp_37_5 = 0x00000a20;
        public static final int dp_38 = 0x00000a21;
        public static final int dp_3_5 = 0x00000a22;
        public static final int dp_4 = 0x00000a23;
        public static final int dp_40 = 0x00000a24;
        public static final int dp_42 = 0x00000a25;
        public static final int dp_44 = 0x00000a26;
        public static final int dp_44_5 = 0x00000a27;
        public static final int dp_45 = 0x00000a28;
        public static final int dp_450 = 0x00000a29;
        public static final int dp_46 = 0x00000a2a;
        public static final int dp_48 = 0x00000a2b;
        public static final int dp_49 = 0x00000a2c;
        public static final int dp_4_5 = 0x00000a2d;
        public static final int dp_5 = 0x00000a2e;
        public static final int dp_50 = 0x00000a2f;
        public static final int dp_500 = 0x00000a30;
        public static final int dp_53 = 0x00000a31;
        public static final int dp_58_5 = 0x00000a32;
        public static final int dp_59 = 0x00000a33;
        public static final int dp_5_5 = 0x00000a34;
        public static final int dp_6 = 0x00000a35;
        public static final int dp_60 = 0x00000a36;
        public static final int dp_63 = 0x00000a37;
        public static final int dp_65 = 0x00000a38;
        public static final int dp_66 = 0x00000a39;
        public static final int dp_6_5 = 0x00000a3a;
        public static final int dp_7 = 0x00000a3b;
        public static final int dp_70 = 0x00000a3c;
        public static final int dp_73 = 0x00000a3d;
        public static final int dp_75 = 0x00000a3e;
        public static final int dp_78 = 0x00000a3f;
        public static final int dp_7_5 = 0x00000a40;
        public static final int dp_8 = 0x00000a41;
        public static final int dp_80 = 0x00000a42;
        public static final int dp_82_5 = 0x00000a43;
        public static final int dp_85 = 0x00000a44;
        public static final int dp_88 = 0x00000a45;
        public static final int dp_8_5 = 0x00000a46;
        public static final int dp_9 = 0x00000a47;
        public static final int dp_90 = 0x00000a48;
        public static final int dp_96 = 0x00000a49;
        public static final int dp_9_5 = 0x00000a4a;
        public static final int fab_margin = 0x00000a4b;
        public static final int fastscroll_default_thickness = 0x00000a4c;
        public static final int fastscroll_margin = 0x00000a4d;
        public static final int fastscroll_minimum_range = 0x00000a4e;
        /**
         * The two names on this line and the next are taken as written. They are adjacent only
         * because "font" sorts before "fout". Their ids, 0x00000a4f and 0x00000a50, continue the
         * one-step run like every other pair.
         */
        public static final int font_size_28px = 0x00000a4f;
        public static final int fout_size_36px = 0x00000a50;
        public static final int height_actionsheet_title = 0x00000a51;
        public static final int height_alert_button = 0x00000a52;
        public static final int height_alert_title = 0x00000a53;
        public static final int highlight_alpha_material_colored = 0x00000a54;
        public static final int highlight_alpha_material_dark = 0x00000a55;
        public static final int highlight_alpha_material_light = 0x00000a56;
        public static final int hint_alpha_material_dark = 0x00000a57;
        public static final int hint_alpha_material_light = 0x00000a58;
        public static final int hint_pressed_alpha_material_dark = 0x00000a59;
        public static final int hint_pressed_alpha_material_light = 0x00000a5a;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x00000a5b;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x00000a5c;
        public static final int item_touch_helper_swipe_escape_velocity = 0x00000a5d;
        public static final int list_item_space = 0x00000a5e;
        /**
         * Uppercase letters sort before '_' in character order. That puts
         * marginBottom_actionsheet_msg and marginBottom_alert_msg ahead of
         * margin_actionsheet_left_right. Keeping this comparison is what keeps the ids in step
         * with the listed order.
         */
        public static final int marginBottom_actionsheet_msg = 0x00000a5f;
        public static final int marginBottom_alert_msg = 0x00000a60;
        public static final int margin_actionsheet_left_right = 0x00000a61;
        public static final int margin_alert_left_right = 0x00000a62;
        /**
         * Alpha and emphasis entries such as this one sit in the same dimen class as sizes and
         * paddings. Nothing in this file marks which constants name lengths and which name
         * fractions. Callers cannot infer the kind of value from the id.
         */
        public static final int material_emphasis_disabled = 0x00000a63;
        public static final int material_emphasis_high_type = 0x00000a64;
        public static final int material_emphasis_medium = 0x00000a65;
        public static final int material_text_view_test_line_height = 0x00000a66;
        public static final int material_text_view_test_line_height_override = 0x00000a67;
        /**
         * The mtrl_ block shows the same rule on a long stretch. Names sharing a prefix stay
         * together only because they sort together. A name added anywhere in this range would fall
         * between existing neighbours by character order, not at the end of the block.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 0x00000a68;
        public static final int mtrl_alert_dialog_background_inset_end = 0x00000a69;
        public static final int mtrl_alert_dialog_background_inset_start = 0x00000a6a;
        public static final int mtrl_alert_dialog_background_inset_top = 0x00000a6b;
        public static final int mtrl_alert_dialog_picker_background_inset = 0x00000a6c;
        public static final int mtrl_badge_horizontal_edge_offset = 0x00000a6d;
        public static final int mtrl_badge_long_text_horizontal_padding = 0x00000a6e;
        public static final int mtrl_badge_radius = 0x00000a6f;
        public static final int mtrl_badge_text_horizontal_edge_offset = 0x00000a70;
        public static final int mtrl_badge_text_size = 0x00000a71;
        public static final int mtrl_badge_with_text_radius = 0x00000a72;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x00000a73;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 0x00000a74;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x00000a75;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x00000a76;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x00000a77;
        public static final int mtrl_bottomappbar_height = 0x00000a78;
        public static final int mtrl_btn_corner_radius = 0x00000a79;
        public static final int mtrl_btn_dialog_btn_min_width = 0x00000a7a;
        public static final int mtrl_btn_disabled_elevation = 0x00000a7b;
        public static final int mtrl_btn_disabled_z = 0x00000a7c;
        public static final int mtrl_btn_elevation = 0x00000a7d;
        public static final int mtrl_btn_focused_z = 0x00000a7e;
        public static final int mtrl_btn_hovered_z = 0x00000a7f;
        public static final int mtrl_btn_icon_btn_padding_left = 0x00000a80;
        public static final int mtrl_btn_icon_padding = 0x00000a81;
        public static final int mtrl_btn_inset = 0x00000a82;
        public static final int mtrl_btn_letter_spacing = 0x00000a83;
        public static final int mtrl_btn_padding_bottom = 0x00000a84;
        public static final int mtrl_btn_padding_left = 0x00000a85;
        public static final int mtrl_btn_padding_right = 0x00000a86;
        public static final int mtrl_btn_padding_top = 0x00000a87;
        public static final int mtrl_btn_pressed_z = 0x00000a88;
        public static final int mtrl_btn_stroke_size = 0x00000a89;
        public static final int mtrl_btn_text_btn_icon_padding = 0x00000a8a;
        public static final int mtrl_btn_text_btn_padding_left = 0x00000a8b;
        public static final int mtrl_btn_text_btn_padding_right = 0x00000a8c;
        public static final int mtrl_btn_text_size = 0x00000a8d;
        public static final int mtrl_btn_z = 0x00000a8e;
        public static final int mtrl_calendar_action_height = 0x00000a8f;
        public static final int mtrl_calendar_action_padding = 0x00000a90;
        public static final int mtrl_calendar_bottom_padding = 0x00000a91;
        public static final int mtrl_calendar_content_padding = 0x00000a92;
        public static final int mtrl_calendar_day_corner = 0x00000a93;
        public static final int mtrl_calendar_day_height = 0x00000a94;
        public static final int mtrl_calendar_day_horizontal_padding = 0x00000a95;
        public static final int mtrl_calendar_day_today_stroke = 0x00000a96;
        public static final int mtrl_calendar_day_vertical_padding = 0x00000a97;
        public static final int mtrl_calendar_day_width = 0x00000a98;
        public static final int mtrl_calendar_days_of_week_height = 0x00000a99;
        public static final int mtrl_calendar_dialog_background_inset = 0x00000a9a;
        public static final int mtrl_calendar_header_content_padding = 0x00000a9b;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 0x00000a9c;
        public static final int mtrl_calendar_header_divider_thickness = 0x00000a9d;
        public static final int mtrl_calendar_header_height = 0x00000a9e;
        public static final int mtrl_calendar_header_height_fullscreen = 0x00000a9f;
        public static final int mtrl_calendar_header_selection_line_height = 0x00000aa0;
        public static final int mtrl_calendar_header_text_padding = 0x00000aa1;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 0x00000aa2;
        public static final int mtrl_calendar_header_toggle_margin_top = 0x00000aa3;
        public static final int mtrl_calendar_landscape_header_width = 0x00000aa4;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x00000aa5;
        public static final int mtrl_calendar_month_horizontal_padding = 0x00000aa6;
        public static final int mtrl_calendar_month_vertical_padding = 0x00000aa7;
        public static final int mtrl_calendar_navigation_bottom_padding = 0x00000aa8;
        public static final int mtrl_calendar_navigation_height = 0x00000aa9;
        public static final int mtrl_calendar_navigation_top_padding = 0x00000aaa;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 0x00000aab;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x00000aac;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x00000aad;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x00000aae;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 0x00000aaf;
        public static final int mtrl_calendar_text_input_padding_top = 0x00000ab0;
        public static final int mtrl_calendar_title_baseline_to_top = 0x00000ab1;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x00000ab2;
        public static final int mtrl_calendar_year_corner = 0x00000ab3;
        public static final int mtrl_calendar_year_height = 0x00000ab4;
        public static final int mtrl_calendar_year_horizontal_padding = 0x00000ab5;
        public static final int mtrl_calendar_year_vertical_padding = 0x00000ab6;
        public static final int mtrl_calendar_year_width = 0x00000ab7;
        public static final int mtrl_card_checked_icon_margin = 0x00000ab8;
        public static final int mtrl_card_checked_icon_size = 0x00000ab9;
        public static final int mtrl_card_corner_radius = 0x00000aba;
        public static final int mtrl_card_dragged_z = 0x00000abb;
        public static final int mtrl_card_elevation = 0x00000abc;
        public static final int mtrl_card_spacing = 0x00000abd;
        public static final int mtrl_chip_pressed_translation_z = 0x00000abe;
        public static final int mtrl_chip_text_size = 0x00000abf;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x00000ac0;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x00000ac1;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x00000ac2;
        public static final int mtrl_extended_fab_bottom_padding = 0x00000ac3;
        public static final int mtrl_extended_fab_corner_radius = 0x00000ac4;
        public static final int mtrl_extended_fab_disabled_elevation = 0x00000ac5;
        public static final int mtrl_extended_fab_disabled_translation_z = 0x00000ac6;
        public static final int mtrl_extended_fab_elevation = 0x00000ac7;
        public static final int mtrl_extended_fab_end_padding = 0x00000ac8;
        public static final int mtrl_extended_fab_end_padding_icon = 0x00000ac9;
        public static final int mtrl_extended_fab_icon_size = 0x00000aca;
        public static final int mtrl_extended_fab_icon_text_spacing = 0x00000acb;
        public static final int mtrl_extended_fab_min_height = 0x00000acc;
        public static final int mtrl_extended_fab_min_width = 0x00000acd;
        public static final int mtrl_extended_fab_start_padding = 0x00000ace;
        public static final int mtrl_extended_fab_start_padding_icon = 0x00000acf;
        public static final int mtrl_extended_fab_top_padding = 0x00000ad0;
        public static final int mtrl_extended_fab_translation_z_base = 0x00000ad1;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x00000ad2;
        public static final int mtrl_extended_fab_translation_z_pressed = 0x00000ad3;
        public static final int mtrl_fab_elevation = 0x00000ad4;
        public static final int mtrl_fab_min_touch_target = 0x00000ad5;
        public static final int mtrl_fab_translation_z_hovered_focused = 0x00000ad6;
        public static final int mtrl_fab_translation_z_pressed = 0x00000ad7;
        public static final int mtrl_high_ripple_default_alpha = 0x00000ad8;
        public static final int mtrl_high_ripple_focused_alpha = 0x00000ad9;
        public static final int mtrl_high_ripple_hovered_alpha = 0x00000ada;
        public static final int mtrl_high_ripple_pressed_alpha = 0x00000adb;
        public static final int mtrl_large_touch_target = 0x00000adc;
        public static final int mtrl_low_ripple_default_alpha = 0x00000add;
        public static final int mtrl_low_ripple_focused_alpha = 0x00000ade;
        public static final int mtrl_low_ripple_hovered_alpha = 0x00000adf;
        public static final int mtrl_low_ripple_pressed_alpha = 0x00000ae0;
        public static final int mtrl_min_touch_target_size = 0x00000ae1;
        public static final int mtrl_navigation_elevation = 0x00000ae2;
        public static final int mtrl_navigation_item_horizontal_padding = 0x00000ae3;
        public static final int mtrl_navigation_item_icon_padding = 0x00000ae4;
        public static final int mtrl_navigation_item_icon_size = 0x00000ae5;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 0x00000ae6;
        public static final int mtrl_navigation_item_shape_vertical_margin = 0x00000ae7;
        public static final int mtrl_shape_corner_size_large_component = 0x00000ae8;
        public static final int mtrl_shape_corner_size_medium_component = 0x00000ae9;
        public static final int mtrl_shape_corner_size_small_component = 0x00000aea;
        public static final int mtrl_snackbar_action_text_color_alpha = 0x00000aeb;
        public static final int mtrl_snackbar_background_corner_radius = 0x00000aec;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 0x00000aed;
        public static final int mtrl_snackbar_margin = 0x00000aee;
        public static final int mtrl_switch_thumb_elevation = 0x00000aef;
        public static final int mtrl_textinput_box_corner_radius_medium = 0x00000af0;
        public static final int mtrl_textinput_box_corner_radius_small = 0x00000af1;
        public static final int mtrl_textinput_box_label_cutout_padding = 0x00000af2;
        public static final int mtrl_textinput_box_stroke_width_default = 0x00000af3;
        public static final int mtrl_textinput_box_stroke_width_focused = 0x00000af4;
        public static final int mtrl_textinput_end_icon_margin_start = 0x00000af5;
        public static final int mtrl_textinput_outline_box_expanded_padding = 0x00000af6;
        public static final int mtrl_textinput_start_icon_margin_end = 0x00000af7;
        /**
         * Fields from this point to the end keep the same one-step pattern. Counting from the
         * first field, 0x00000af8 minus 0x0000096a is 0x18e, or 398. This is the 399th dimen
         * constant.
         */
        public static final int mtrl_toolbar_default_height = 0x00000af8;
        public static final int notification_action_icon_size = 0x00000af9;
        /**
         * Last dimen constant, at 0x00000afa. The span from 0x0000096a is 0x190, or 400 steps, so
         * the class declares 401 constants with no repeats and no holes. Code that checks whether
         * an int falls inside this block can rely on that contiguous range, as long as it is
         * compiled against this exact file.
         */
        public static final int notification_action_text_size = 0x00000afa;
    }

}
