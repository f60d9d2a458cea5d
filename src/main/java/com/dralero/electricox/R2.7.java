package com.dralero.electricox;

/**
 * Holds the dimension constants (dimen) and the color constants (color).
 */
public final class R2 {

    /**
     * Each value is a compile-time constant, so Java copies it into every class that refers to it.
     * A changed number only reaches a caller when that caller is recompiled. Being constant
     * expressions, these fields can also serve as switch case labels and annotation arguments. In
     * such a switch, two equal values would be duplicate case labels and would not compile, so
     * every value here must stay distinct.
     */
    public static final class dimen {
        /**
         * The 165 values in this class run from 2811 to 2975 with no gap and no repeat. The first
         * four fields are declared out of numeric order, but each value still falls in its place
         * in the run. For example, system_bar_height (2928) sits between subtitle_shadow_radius
         * (2927) and this field (2929), and textSize_10 (2930) follows.
         */
        public static final int test_mtrl_calendar_day_cornerSize=2929;
        /**
         * At 2974, this and userhead90dp (2975) are the two highest values in the class, after the
         * last ucrop_ field (2973).
         */
        public static final int userNameMarginTop17dp=2974;
        /**
         * This is the top of the range. Its value is above userNameMarginTop17dp because names
         * here are ordered by character code, and uppercase 'N' (78) comes before lowercase 'h'
         * (104).
         */
        public static final int userhead90dp=2975;
        /**
         * At 2928, this falls after every subtitle_ field and before
         * test_mtrl_calendar_day_cornerSize, in line with the name order used through this class.
         */
        public static final int system_bar_height=2928;
        /**
         * This is the lowest value in the class (2811). From here to
         * ucrop_width_middle_wheel_progress_line (2973), values rise by one per field in
         * declaration order, apart from the fields moved to the top.
         */
        public static final int notification_big_circle_margin=2811;
        public static final int notification_content_margin_start=2812;
        public static final int notification_large_icon_height=2813;
        public static final int notification_large_icon_width=2814;
        public static final int notification_main_column_padding_top=2815;
        public static final int notification_media_narrow_margin=2816;
        public static final int notification_right_icon_size=2817;
        public static final int notification_right_side_padding_top=2818;
        public static final int notification_small_icon_background_padding=2819;
        public static final int notification_small_icon_size_as_large=2820;
        public static final int notification_subtext_size=2821;
        public static final int notification_top_pad=2822;
        public static final int notification_top_pad_large_text=2823;
        public static final int pickerview_textsize=2824;
        public static final int pickerview_topbar_btn_textsize=2825;
        public static final int pickerview_topbar_height=2826;
        public static final int pickerview_topbar_padding=2827;
        public static final int pickerview_topbar_title_textsize=2828;
        public static final int radius_alertview=2829;
        public static final int rc_conversation_item_data_size=2830;
        public static final int rc_conversation_item_name_size=2831;
        public static final int rc_conversation_item_time_size=2832;
        /**
         * Numeric suffixes are ordered as text, not as numbers. rc_dimen_size_12 (2833) and
         * rc_dimen_size_18 (2834) come before rc_dimen_size_3 (2836), so a suffix says nothing
         * about a field's place in the run.
         */
        public static final int rc_dimen_size_12=2833;
        public static final int rc_dimen_size_18=2834;
        public static final int rc_dimen_size_24=2835;
        public static final int rc_dimen_size_3=2836;
        public static final int rc_dimen_size_40=2837;
        public static final int rc_dimen_size_44=2838;
        public static final int rc_dimen_size_5=2839;
        public static final int rc_dimen_size_50=2840;
        public static final int rc_dimen_size_6=2841;
        public static final int rc_dimen_size_7=2842;
        public static final int rc_dimen_size_9=2843;
        public static final int rc_ext_location_nearby_list_max_height=2844;
        public static final int rc_ext_location_nearby_list_min_height=2845;
        public static final int rc_ext_more_imgage_height=2846;
        public static final int rc_ext_more_imgage_width=2847;
        public static final int rc_ext_more_layout_height=2848;
        public static final int rc_ext_root_menu_item_text_size=2849;
        public static final int rc_ext_sub_menu_item_text_size=2850;
        public static final int rc_extension_bar_min_height=2851;
        public static final int rc_extension_board_height=2852;
        public static final int rc_popup_dialog_distance_to_edge=2853;
        /**
         * The same text ordering applies here. rc_reference_dimen_size_10 (2856) through _19
         * (2864) come before rc_reference_dimen_size_2 (2865), and _208 (2866) comes before _3
         * (2868).
         */
        public static final int rc_reference_dimen_size_0=2854;
        public static final int rc_reference_dimen_size_1=2855;
        public static final int rc_reference_dimen_size_10=2856;
        public static final int rc_reference_dimen_size_103=2857;
        public static final int rc_reference_dimen_size_109=2858;
        public static final int rc_reference_dimen_size_119=2859;
        public static final int rc_reference_dimen_size_12=2860;
        public static final int rc_reference_dimen_size_14=2861;
        public static final int rc_reference_dimen_size_15=2862;
        public static final int rc_reference_dimen_size_18=2863;
        public static final int rc_reference_dimen_size_19=2864;
        public static final int rc_reference_dimen_size_2=2865;
        public static final int rc_reference_dimen_size_208=2866;
        public static final int rc_reference_dimen_size_235=2867;
        public static final int rc_reference_dimen_size_3=2868;
        public static final int rc_reference_dimen_size_300=2869;
        public static final int rc_reference_dimen_size_4=2870;
        public static final int rc_reference_dimen_size_400=2871;
        public static final int rc_reference_dimen_size_48=2872;
        public static final int rc_reference_dimen_size_5=2873;
        public static final int rc_reference_dimen_size_6=2874;
        public static final int rc_reference_dimen_size_7=2875;
        public static final int rc_reference_dimen_size_70=2876;
        public static final int rc_reference_dimen_size_9=2877;
        /**
         * The three rc_reference_text_size_ fields follow the last rc_reference_dimen_size_ field
         * (2877) because "text" sorts after "dimen".
         */
        public static final int rc_reference_text_size_12=2878;
        public static final int rc_reference_text_size_14=2879;
        public static final int rc_reference_text_size_16=2880;
        public static final int size_divier=2881;
        public static final int size_divier_small=2882;
        /**
         * size_level1 (2883) is followed by size_level10 to size_level19 (2884–2893) before
         * size_level2 (2894). Looking up a level by adding its number to a base value would
         * therefore pick the wrong field.
         */
        public static final int size_level1=2883;
        public static final int size_level10=2884;
        public static final int size_level11=2885;
        public static final int size_level12=2886;
        public static final int size_level13=2887;
        public static final int size_level14=2888;
        public static final int size_level15=2889;
        public static final int size_level16=2890;
        public static final int size_level17=2891;
        public static final int size_level18=2892;
        public static final int size_level19=2893;
        public static final int size_level2=2894;
        public static final int size_level20=2895;
        public static final int size_level21=2896;
        public static final int size_level22=2897;
        public static final int size_level23=2898;
        public static final int size_level24=2899;
        public static final int size_level25=2900;
        public static final int size_level3=2901;
        public static final int size_level4=2902;
        public static final int size_level5=2903;
        public static final int size_level6=2904;
        public static final int size_level7=2905;
        public static final int size_level8=2906;
        public static final int size_level9=2907;
        /**
         * The sp_ fields keep the same text order. sp_1 (2908) is followed by sp_10 (2909), and
         * sp_6 (2921) lands after sp_26_62 (2920).
         */
        public static final int sp_1=2908;
        public static final int sp_10=2909;
        public static final int sp_11=2910;
        public static final int sp_12=2911;
        public static final int sp_13=2912;
        public static final int sp_14=2913;
        public static final int sp_15=2914;
        public static final int sp_16=2915;
        public static final int sp_17=2916;
        public static final int sp_18=2917;
        public static final int sp_20=2918;
        public static final int sp_21=2919;
        public static final int sp_26_62=2920;
        public static final int sp_6=2921;
        /**
         * sp_7_5 (2922) comes before sp_8 (2923) because '7' is compared before '8' and the rest
         * of the name is never reached.
         */
        public static final int sp_7_5=2922;
        public static final int sp_8=2923;
        public static final int subtitle_corner_radius=2924;
        public static final int subtitle_outline_width=2925;
        public static final int subtitle_shadow_offset=2926;
        public static final int subtitle_shadow_radius=2927;
        /**
         * textSize_10 (2930) follows test_mtrl_calendar_day_cornerSize (2929), since "tes" sorts
         * before "tex". All textSize_ fields come before text_margin (2943) because uppercase 'S'
         * (83) sorts before '_' (95).
         */
        public static final int textSize_10=2930;
        public static final int textSize_12=2931;
        public static final int textSize_14=2932;
        public static final int textSize_16=2933;
        public static final int textSize_18=2934;
        public static final int textSize_20=2935;
        public static final int textSize_22=2936;
        public static final int textSize_24=2937;
        public static final int textSize_actionsheet_msg=2938;
        public static final int textSize_actionsheet_title=2939;
        public static final int textSize_alert_button=2940;
        public static final int textSize_alert_msg=2941;
        public static final int textSize_alert_title=2942;
        /**
         * text_margin (2943) comes after textSize_alert_title (2942) and before the tooltip_
         * fields (2944–2951).
         */
        public static final int text_margin=2943;
        public static final int tooltip_corner_radius=2944;
        public static final int tooltip_horizontal_padding=2945;
        public static final int tooltip_margin=2946;
        public static final int tooltip_precise_anchor_extra_offset=2947;
        public static final int tooltip_precise_anchor_threshold=2948;
        public static final int tooltip_vertical_padding=2949;
        public static final int tooltip_y_offset_non_touch=2950;
        public static final int tooltip_y_offset_touch=2951;
        /**
         * The ucrop_ fields take 2952–2973 in declaration order. Because ucrop_ sorts before user,
         * the two user fields declared at the top take the values just above this block.
         */
        public static final int ucrop_default_crop_frame_stoke_width=2952;
        public static final int ucrop_default_crop_grid_stoke_width=2953;
        public static final int ucrop_default_crop_logo_size=2954;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length=2955;
        public static final int ucrop_default_crop_rect_corner_touch_threshold=2956;
        public static final int ucrop_default_crop_rect_min_size=2957;
        public static final int ucrop_height_crop_aspect_ratio_text=2958;
        public static final int ucrop_height_divider_shadow=2959;
        public static final int ucrop_height_horizontal_wheel_progress_line=2960;
        public static final int ucrop_height_wrapper_controls=2961;
        public static final int ucrop_height_wrapper_states=2962;
        public static final int ucrop_margin_horizontal_wheel_progress_line=2963;
        public static final int ucrop_margin_top_controls_text=2964;
        public static final int ucrop_margin_top_widget_text=2965;
        public static final int ucrop_padding_crop_frame=2966;
        public static final int ucrop_progress_size=2967;
        public static final int ucrop_size_dot_scale_text_view=2968;
        public static final int ucrop_size_wrapper_rotate_button=2969;
        public static final int ucrop_text_size_controls_text=2970;
        public static final int ucrop_text_size_widget_text=2971;
        public static final int ucrop_width_horizontal_wheel_progress_line=2972;
        /**
         * This is the last value of the in-order run (2973). Only the two user fields declared at
         * the top are higher.
         */
        public static final int ucrop_width_middle_wheel_progress_line=2973;
    }

    /**
     * The 248 values in this class run from 1467 to 1714 with no gap and no repeat. The range lies
     * wholly below the dimen range (2811–2975), so no value appears in both classes. As with
     * dimen, values must stay distinct for use as switch labels, and any change needs every
     * referring class recompiled.
     */
    public static final class color {
        /**
         * This is the lowest value in the class (1467). Here the declaration order matches the
         * numeric order, one step per field, all the way to 1714.
         */
        public static final int abc_background_cache_hint_selector_material_dark=1467;
        public static final int abc_background_cache_hint_selector_material_light=1468;
        public static final int abc_btn_colored_borderless_text_material=1469;
        public static final int abc_btn_colored_text_material=1470;
        public static final int abc_color_highlight_material=1471;
        public static final int abc_decor_view_status_guard=1472;
        public static final int abc_decor_view_status_guard_light=1473;
        public static final int abc_hint_foreground_material_dark=1474;
        public static final int abc_hint_foreground_material_light=1475;
        public static final int abc_primary_text_disable_only_material_dark=1476;
        public static final int abc_primary_text_disable_only_material_light=1477;
        public static final int abc_primary_text_material_dark=1478;
        public static final int abc_primary_text_material_light=1479;
        public static final int abc_search_url_text=1480;
        public static final int abc_search_url_text_normal=1481;
        public static final int abc_search_url_text_pressed=1482;
        public static final int abc_search_url_text_selected=1483;
        public static final int abc_secondary_text_material_dark=1484;
        public static final int abc_secondary_text_material_light=1485;
        public static final int abc_tint_btn_checkable=1486;
        public static final int abc_tint_default=1487;
        public static final int abc_tint_edittext=1488;
        public static final int abc_tint_seek_thumb=1489;
        public static final int abc_tint_spinner=1490;
        public static final int abc_tint_switch_track=1491;
        /**
         * accent_material_ follows every abc_ field because the second character 'b' sorts before
         * 'c'.
         */
        public static final int accent_material_dark=1492;
        public static final int accent_material_light=1493;
        /**
         * The alivc_ block starts at 1494. Its order depends on the full name, so
         * alivc_common_bg_white_alpha_10 (1514) comes before alivc_common_bg_white_bright (1521).
         */
        public static final int alivc_beauty_level_text_selector=1494;
        public static final int alivc_common_bg_black=1495;
        public static final int alivc_common_bg_black_alpha_30=1496;
        public static final int alivc_common_bg_black_alpha_40=1497;
        public static final int alivc_common_bg_black_alpha_50=1498;
        public static final int alivc_common_bg_black_alpha_60=1499;
        public static final int alivc_common_bg_black_alpha_70=1500;
        public static final int alivc_common_bg_black_alpha_80=1501;
        public static final int alivc_common_bg_black_alpha_90=1502;
        public static final int alivc_common_bg_cyan=1503;
        public static final int alivc_common_bg_cyan_light=1504;
        public static final int alivc_common_bg_gray_bright=1505;
        public static final int alivc_common_bg_gray_darker=1506;
        public static final int alivc_common_bg_gray_light=1507;
        public static final int alivc_common_bg_orange=1508;
        public static final int alivc_common_bg_pink=1509;
        public static final int alivc_common_bg_red=1510;
        public static final int alivc_common_bg_red_darker=1511;
        public static final int alivc_common_bg_transparent=1512;
        public static final int alivc_common_bg_white=1513;
        public static final int alivc_common_bg_white_alpha_10=1514;
        public static final int alivc_common_bg_white_alpha_15=1515;
        public static final int alivc_common_bg_white_alpha_20=1516;
        public static final int alivc_common_bg_white_alpha_30=1517;
        public static final int alivc_common_bg_white_alpha_40=1518;
        public static final int alivc_common_bg_white_alpha_50=1519;
        public static final int alivc_common_bg_white_alpha_60=1520;
        public static final int alivc_common_bg_white_bright=1521;
        public static final int alivc_common_bg_white_gray=1522;
        public static final int alivc_common_cyan_light=1523;
        public static final int alivc_common_font_black=1524;
        public static final int alivc_common_font_black_alpha_30=1525;
        public static final int alivc_common_font_black_alpha_70=1526;
        public static final int alivc_common_font_cyan_light=1527;
        public static final int alivc_common_font_gray_333=1528;
        public static final int alivc_common_font_gray_333333=1529;
        public static final int alivc_common_font_gray_75=1530;
        public static final int alivc_common_font_gray_999=1531;
        public static final int alivc_common_font_gray_darker=1532;
        public static final int alivc_common_font_gray_light=1533;
        public static final int alivc_common_font_red=1534;
        public static final int alivc_common_font_red_wine=1535;
        public static final int alivc_common_font_white=1536;
        public static final int alivc_common_font_white_alpha_50=1537;
        public static final int alivc_common_font_white_light=1538;
        public static final int alivc_common_gray_999=1539;
        public static final int alivc_common_line_cyan_light=1540;
        public static final int alivc_common_line_gray_bright=1541;
        public static final int alivc_common_line_gray_darker=1542;
        public static final int alivc_common_line_gray_light=1543;
        public static final int alivc_common_line_red=1544;
        public static final int alivc_common_line_white_alpha_30=1545;
        public static final int alivc_common_theme_primary=1546;
        public static final int alivc_common_theme_primary_alpha_50=1547;
        public static final int alivc_common_theme_primary_dark=1548;
        public static final int alivc_common_theme_primary_darker=1549;
        public static final int alivc_common_theme_primary_light=1550;
        public static final int alivc_common_theme_primary_light_alpha_90=1551;
        public static final int alivc_common_white=1552;
        /**
         * Names are used exactly as spelled, so alivc_corp_total_duration_value_over (1553) comes
         * before alivc_crop_bg_btn_radio (1554). Correcting the spelling of a name would move its
         * place in the order.
         */
        public static final int alivc_corp_total_duration_value_over=1553;
        public static final int alivc_crop_bg_btn_radio=1554;
        public static final int alivc_crop_bg_seek_bar_theme=1555;
        public static final int alivc_crop_total_duration_value_normal=1556;
        public static final int alivc_edit_animation_filter_color1=1557;
        public static final int alivc_edit_animation_filter_color2=1558;
        public static final int alivc_edit_animation_filter_color3=1559;
        public static final int alivc_edit_animation_filter_color4=1560;
        public static final int alivc_edit_animation_filter_color5=1561;
        public static final int alivc_edit_defalut_primary_color=1562;
        public static final int alivc_edit_defalut_primary_color_alpha30=1563;
        public static final int alivc_edit_download_progress=1564;
        public static final int alivc_edit_font_compose_edit_hint=1565;
        public static final int alivc_edit_font_gray_unselected=1566;
        public static final int alivc_edit_font_tab_color=1567;
        public static final int alivc_edit_red=1568;
        public static final int alivc_edit_timeline_bar_active_overlay=1569;
        public static final int alivc_little_bg_download=1570;
        public static final int alivc_little_bg_player_icon=1571;
        public static final int alivc_media_bg_btn_radio=1572;
        public static final int alivc_media_bg_seek_bar=1573;
        public static final int alivc_media_font_total_duration_title=1574;
        public static final int alivc_media_switch_thumble_normal=1575;
        public static final int alivc_media_total_duration_value_normal=1576;
        public static final int alivc_media_total_duration_value_over=1577;
        public static final int alivc_music_bg_item_selected=1578;
        public static final int alivc_music_singer_text=1579;
        public static final int alivc_music_titile_text=1580;
        public static final int alivc_rate_text=1581;
        public static final int alivc_record_bg_rate_bar=1582;
        public static final int alivc_record_bg_rate_selected=1583;
        public static final int alivc_record_bg_timeview=1584;
        public static final int alivc_record_bg_timeview_duraton=1585;
        public static final int alivc_record_bg_timeview_selected=1586;
        public static final int alivc_record_bg_tools_bar=1587;
        public static final int alivc_record_color_filter=1588;
        public static final int alivc_svideo_bg_balloon_tip_cyan=1589;
        public static final int alivc_svideo_bg_next_enable=1590;
        public static final int alivc_svideo_bg_timeline_del_color=1591;
        public static final int alivc_svideo_font_compose_tip=1592;
        /**
         * The aliyun_ fields (1593–1595) follow every alivc_ field because 'c' sorts before 'y' at
         * the fifth character.
         */
        public static final int aliyun_record_bg_seek_bar=1593;
        public static final int aliyun_svideo_selector_font_color_tab=1594;
        public static final int aliyun_svideo_tab_text_color_selector=1595;
        public static final int androidx_core_ripple_material_light=1596;
        public static final int androidx_core_secondary_text_default_material_light=1597;
        public static final int background_floating_material_dark=1598;
        public static final int background_floating_material_light=1599;
        public static final int background_material_dark=1600;
        public static final int background_material_light=1601;
        /**
         * baseColorBlack (1602) comes before bgColor_actionsheet_cancel_nor (1603) because 'a'
         * sorts before 'g'.
         */
        public static final int baseColorBlack=1602;
        public static final int bgColor_actionsheet_cancel_nor=1603;
        public static final int bgColor_alert_button_press=1604;
        public static final int bgColor_alertview_alert=1605;
        public static final int bgColor_alertview_alert_start=1606;
        public static final int bgColor_divier=1607;
        public static final int bgColor_overlay=1608;
        /**
         * The bga_ fields follow every bgColor_ field because uppercase 'C' (67) sorts before
         * lowercase 'a' (97).
         */
        public static final int bga_adapter_divider=1609;
        public static final int bga_adapter_empty_view_msg_textColor=1610;
        public static final int bga_adapter_item_pressed=1611;
        public static final int bga_adapter_line=1612;
        public static final int bga_pp_activity_bg=1613;
        public static final int bga_pp_btn_confirm_disabled=1614;
        public static final int bga_pp_btn_confirm_enabled=1615;
        public static final int bga_pp_btn_confirm_pressed=1616;
        public static final int bga_pp_colorPrimary=1617;
        public static final int bga_pp_colorPrimaryDark=1618;
        public static final int bga_pp_common_textColor=1619;
        public static final int bga_pp_eighteen_maskColor=1620;
        public static final int bga_pp_eighteen_maskTextColor=1621;
        public static final int bga_pp_folder_count_textColor=1622;
        public static final int bga_pp_folder_name_textColor=1623;
        public static final int bga_pp_loading_progress_centerColor=1624;
        public static final int bga_pp_loading_progress_endColor=1625;
        public static final int bga_pp_loading_progress_startColor=1626;
        public static final int bga_pp_navigationBarColor=1627;
        public static final int bga_pp_photo_item_bg=1628;
        public static final int bga_pp_photo_selected_mask=1629;
        public static final int bga_pp_preview_bottom_bg=1630;
        public static final int bga_pp_take_photo_textColor=1631;
        /**
         * The black fields (1632–1635) come after the bga_ block and before the bright_ fields;
         * black_50p is last because '_' sorts after the digits.
         */
        public static final int black3=1632;
        public static final int black6=1633;
        public static final int black9=1634;
        public static final int black_50p=1635;
        public static final int bright_foreground_disabled_material_dark=1636;
        public static final int bright_foreground_disabled_material_light=1637;
        public static final int bright_foreground_inverse_material_dark=1638;
        public static final int bright_foreground_inverse_material_light=1639;
        public static final int bright_foreground_material_dark=1640;
        public static final int bright_foreground_material_light=1641;
        public static final int button_material_dark=1642;
        public static final int button_material_light=1643;
        public static final int callkit_black=1644;
        public static final int callkit_color_90mask=1645;
        public static final int callkit_color_actionbar_bg=1646;
        public static final int callkit_color_bar_bg=1647;
        public static final int callkit_color_normal_text=1648;
        public static final int callkit_color_primary=1649;
        public static final int callkit_color_text_operation_disable=1650;
        public static final int callkit_conference_call_list_divider=1651;
        public static final int callkit_conference_select_member_bottom_color=1652;
        public static final int callkit_divider=1653;
        public static final int callkit_groupchatmembers=1654;
        public static final int callkit_mutlaudiouserinfobackgroud=1655;
        public static final int callkit_normal_text=1656;
        public static final int callkit_search_edit_text_underline=1657;
        public static final int callkit_search_edit_text_underline_focused=1658;
        public static final int callkit_search_highlight=1659;
        public static final int callkit_search_more_items=1660;
        public static final int callkit_search_text_color=1661;
        public static final int callkit_search_text_color_hint=1662;
        public static final int callkit_shadowcolor=1663;
        public static final int cardview_dark_background=1664;
        public static final int cardview_light_background=1665;
        public static final int cardview_shadow_end_color=1666;
        public static final int cardview_shadow_start_color=1667;
        public static final int checkbox_themeable_attribute_color=1668;
        /**
         * colorAccent through colorWhite (1669–1674) come before every color_ field because
         * uppercase letters sort before '_'.
         */
        public static final int colorAccent=1669;
        public static final int colorBackground=1670;
        public static final int colorPrimary=1671;
        public static final int colorPrimaryDark=1672;
        public static final int colorRed=1673;
        public static final int colorWhite=1674;
        /**
         * The color_ fields are ordered by the characters of their suffix as text. Digits come
         * before letters, so color_989898 (1683) and color_9E7647 (1685) come before color_a25b15
         * (1686).
         */
        public static final int color_282828=1675;
        public static final int color_292929=1676;
        public static final int color_333333=1677;
        public static final int color_343434=1678;
        public static final int color_3ab140=1679;
        public static final int color_666666=1680;
        public static final int color_80333333=1681;
        public static final int color_88d875=1682;
        public static final int color_989898=1683;
        public static final int color_999999=1684;
        /**
         * The uppercase letters in this name take part in the ordering as they stand. 'E' sorts
         * before any lowercase letter, which places this field before color_a25b15.
         */
        public static final int color_9E7647=1685;
        public static final int color_a25b15=1686;
        public static final int color_c18036=1687;
        public static final int color_caac79=1688;
        public static final int color_cccccc=1689;
        public static final int color_dcdcdc=1690;
        public static final int color_e8d4ab=1691;
        public static final int color_eaeaea=1692;
        public static final int color_ebebeb=1693;
        public static final int color_f12d35=1694;
        public static final int color_f2e3d8=1695;
        public static final int color_f2f2f2=1696;
        public static final int color_f3f3f3=1697;
        public static final int color_f43631=1698;
        public static final int color_f4f4f4=1699;
        public static final int color_f5f5f5=1700;
        public static final int color_fafafa=1701;
        public static final int color_fcfcfc=1702;
        public static final int color_fd6704=1703;
        public static final int color_fd7903=1704;
        public static final int color_fd7a04=1705;
        public static final int color_fd9f1a=1706;
        public static final int color_fddd05=1707;
        public static final int color_fe5604=1708;
        public static final int color_fe6204=1709;
        public static final int color_fe6804=1710;
        public static final int color_fe7a04=1711;
        public static final int color_fec602=1712;
        public static final int color_ff2f0d=1713;
        /**
         * This is the top of the class range (1714). A new value appended here would still stay
         * below the dimen range, which starts at 2811.
         */
        public static final int color_ff4937=1714;
    }
}
