package com.dralero.electricox;

/**
 * Generated resource identifier constants.
 */
public final class R2 {

    /**
     * Every field here is a compile-time constant, so javac copies the number into each class that
     * reads it. A class compiled against an older copy of these numbers keeps the old ones until
     * it is recompiled as well. Because they are constant expressions, these fields can also
     * appear where Java requires one, such as annotation element values and switch case labels. In
     * this class the numbers run without a gap from 127 to 153, one per name in sorted order: 153
     * - 127 + 1 = 27 entries.
     */
    public static final class attr {

        /**
         * Numbers are handed out one step apart in name order. Inserting or removing a name
         * anywhere in a class shifts the number of every later name in that class by one. Changing
         * a single value by hand breaks the one-step sequence the rest of the class follows and
         * can make two names share a number.
         */
        public static final int CallGridViewChildrenPerLine = 127;
        public static final int CallGridViewOrientation = 128;
        public static final int LoadingStyle = 129;
        public static final int RCCornerRadius = 130;
        public static final int RCDefDrawable = 131;
        public static final int RCEllipsizeIndex = 132;
        public static final int RCEllipsizeText = 133;
        public static final int RCMask = 134;
        public static final int RCMaxHeight = 135;
        public static final int RCMaxWidth = 136;
        public static final int RCMinShortSideSize = 137;
        public static final int RCShape = 138;
        public static final int RCStyle = 139;
        /**
         * Ordering is by character code, not by case-insensitive alphabet. Uppercase 'C' is 67 and
         * lowercase 'a' is 97, so the thirteen capitalised names above take 127 to 139, and this
         * first lowercase name takes 140.
         */
        public static final int actionBarDivider = 140;
        public static final int actionBarItemBackground = 141;
        public static final int actionBarPopupTheme = 142;
        public static final int actionBarSize = 143;
        public static final int actionBarSplitStyle = 144;
        public static final int actionBarStyle = 145;
        public static final int actionBarTabBarStyle = 146;
        public static final int actionBarTabStyle = 147;
        public static final int actionBarTabTextStyle = 148;
        public static final int actionBarTheme = 149;
        public static final int actionBarWidgetTheme = 150;
        public static final int actionButtonStyle = 151;
        public static final int actionDropDownStyle = 152;
        public static final int actionLayout = 153;
    }

    /**
     * This class covers 1443 through 1466, which is 24 names with no gaps. The range overlaps
     * neither attr (127 to 153) nor color (1715 to 2084), so in this file no number stands for two
     * names in different classes.
     */
    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 1443;
        public static final int abc_allow_stacked_button_bar = 1444;
        public static final int abc_config_actionMenuItemAllCaps = 1445;
        public static final int mtrl_btn_textappearance_all_caps = 1446;
        public static final int rc_enable_automatic_download_voice_msg = 1447;
        public static final int rc_enable_mentioned_message = 1448;
        public static final int rc_enable_message_recall = 1449;
        public static final int rc_enable_reference_message = 1450;
        public static final int rc_enable_send_combine_message = 1451;
        public static final int rc_enable_sync_read_status = 1452;
        public static final int rc_extension_history = 1453;
        public static final int rc_is_show_warning_notification = 1454;
        public static final int rc_location_2D = 1455;
        public static final int rc_media_selector_contain_video = 1456;
        public static final int rc_open_destruct_plugin = 1457;
        public static final int rc_open_https_certificate = 1458;
        public static final int rc_play_audio_continuous = 1459;
        public static final int rc_q_storage_mode_enable = 1460;
        public static final int rc_read_receipt = 1461;
        public static final int rc_set_java_script_enabled = 1462;
        public static final int rc_sound_in_foreground = 1463;
        public static final int rc_stop_custom_service_when_quit = 1464;
        public static final int rc_typing_status = 1465;
        public static final int rc_wipe_out_notification_message = 1466;
    }

    /**
     * This class covers 1715 to 2084, which is 2084 - 1715 + 1 = 370 entries, again one step apart
     * in sorted order. The numbers 1467 to 1714, 248 values, belong to no name in this file, so
     * the gap after bool is not filled by anything shown here.
     */
    public static final class color {

        /**
         * The hex-like suffix is part of the identifier only. The constant's value is the sequence
         * number on the right, which follows sort position and not anything spelled in the name.
         */
        public static final int color_ff6f09 = 1715;
        public static final int color_ff8236 = 1716;
        public static final int color_ff8400 = 1717;
        public static final int color_ff8413 = 1718;
        public static final int color_ffa801 = 1719;
        public static final int color_ffb02b = 1720;
        public static final int color_ffcb2d = 1721;
        public static final int color_fff3f3 = 1722;
        public static final int color_list_item_hover = 1723;
        public static final int design_bottom_navigation_shadow_color = 1724;
        public static final int design_box_stroke_color = 1725;
        public static final int design_dark_default_color_background = 1726;
        public static final int design_dark_default_color_error = 1727;
        public static final int design_dark_default_color_on_background = 1728;
        public static final int design_dark_default_color_on_error = 1729;
        public static final int design_dark_default_color_on_primary = 1730;
        public static final int design_dark_default_color_on_secondary = 1731;
        public static final int design_dark_default_color_on_surface = 1732;
        public static final int design_dark_default_color_primary = 1733;
        public static final int design_dark_default_color_primary_dark = 1734;
        public static final int design_dark_default_color_primary_variant = 1735;
        public static final int design_dark_default_color_secondary = 1736;
        public static final int design_dark_default_color_secondary_variant = 1737;
        public static final int design_dark_default_color_surface = 1738;
        public static final int design_default_color_background = 1739;
        public static final int design_default_color_error = 1740;
        public static final int design_default_color_on_background = 1741;
        public static final int design_default_color_on_error = 1742;
        public static final int design_default_color_on_primary = 1743;
        public static final int design_default_color_on_secondary = 1744;
        public static final int design_default_color_on_surface = 1745;
        public static final int design_default_color_primary = 1746;
        public static final int design_default_color_primary_dark = 1747;
        public static final int design_default_color_primary_variant = 1748;
        public static final int design_default_color_secondary = 1749;
        public static final int design_default_color_secondary_variant = 1750;
        public static final int design_default_color_surface = 1751;
        public static final int design_error = 1752;
        public static final int design_fab_shadow_end_color = 1753;
        public static final int design_fab_shadow_mid_color = 1754;
        public static final int design_fab_shadow_start_color = 1755;
        public static final int design_fab_stroke_end_inner_color = 1756;
        public static final int design_fab_stroke_end_outer_color = 1757;
        public static final int design_fab_stroke_top_inner_color = 1758;
        public static final int design_fab_stroke_top_outer_color = 1759;
        public static final int design_icon_tint = 1760;
        public static final int design_snackbar_background_color = 1761;
        public static final int dim_foreground_disabled_material_dark = 1762;
        public static final int dim_foreground_disabled_material_light = 1763;
        public static final int dim_foreground_material_dark = 1764;
        public static final int dim_foreground_material_light = 1765;
        public static final int dkplayer_background_color = 1766;
        public static final int dkplayer_theme_color = 1767;
        public static final int dkplayer_theme_color_translucent = 1768;
        public static final int error_color_material_dark = 1769;
        public static final int error_color_material_light = 1770;
        public static final int foreground_material_dark = 1771;
        public static final int foreground_material_light = 1772;
        public static final int gray = 1773;
        /**
         * A name that is a prefix of another sorts first, and digits compare one character at a
         * time rather than as numbers. So gray_5 (1774) precedes gray_56 (1775), which precedes
         * gray_6 (1776).
         */
        public static final int gray_5 = 1774;
        public static final int gray_56 = 1775;
        public static final int gray_6 = 1776;
        public static final int gray_65 = 1777;
        public static final int gray_8 = 1778;
        public static final int gray_9 = 1779;
        public static final int gray_e = 1780;
        public static final int gray_ec = 1781;
        public static final int gray_f4 = 1782;
        public static final int gray_f8 = 1783;
        public static final int highlighted_text_material_dark = 1784;
        public static final int highlighted_text_material_light = 1785;
        public static final int hint_color = 1786;
        public static final int light_main = 1787;
        public static final int line = 1788;
        public static final int line_color = 1789;
        /**
         * The same rule applies inside a word. 'C' (67) sorts before 'G' (71), and both sort
         * before '_' (95). So mainColor (1790), mainGray (1791) and main_40 (1792) come in that
         * order, and main_color (1794) lands after main_a8 (1793).
         */
        public static final int mainColor = 1790;
        public static final int mainGray = 1791;
        public static final int main_40 = 1792;
        public static final int main_a8 = 1793;
        public static final int main_color = 1794;
        public static final int material_blue_grey_800 = 1795;
        public static final int material_blue_grey_900 = 1796;
        public static final int material_blue_grey_950 = 1797;
        public static final int material_deep_teal_200 = 1798;
        public static final int material_deep_teal_500 = 1799;
        public static final int material_grey_100 = 1800;
        public static final int material_grey_300 = 1801;
        public static final int material_grey_50 = 1802;
        public static final int material_grey_600 = 1803;
        public static final int material_grey_800 = 1804;
        public static final int material_grey_850 = 1805;
        public static final int material_grey_900 = 1806;
        public static final int material_on_background_disabled = 1807;
        public static final int material_on_background_emphasis_high_type = 1808;
        public static final int material_on_background_emphasis_medium = 1809;
        public static final int material_on_primary_disabled = 1810;
        public static final int material_on_primary_emphasis_high_type = 1811;
        public static final int material_on_primary_emphasis_medium = 1812;
        public static final int material_on_surface_disabled = 1813;
        public static final int material_on_surface_emphasis_high_type = 1814;
        public static final int material_on_surface_emphasis_medium = 1815;
        public static final int mtrl_bottom_nav_colored_item_tint = 1816;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1817;
        public static final int mtrl_bottom_nav_item_tint = 1818;
        public static final int mtrl_bottom_nav_ripple_color = 1819;
        public static final int mtrl_btn_bg_color_selector = 1820;
        public static final int mtrl_btn_ripple_color = 1821;
        public static final int mtrl_btn_stroke_color_selector = 1822;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1823;
        public static final int mtrl_btn_text_btn_ripple_color = 1824;
        public static final int mtrl_btn_text_color_disabled = 1825;
        public static final int mtrl_btn_text_color_selector = 1826;
        public static final int mtrl_btn_transparent_bg_color = 1827;
        public static final int mtrl_calendar_item_stroke_color = 1828;
        public static final int mtrl_calendar_selected_range = 1829;
        public static final int mtrl_card_view_foreground = 1830;
        public static final int mtrl_card_view_ripple = 1831;
        public static final int mtrl_chip_background_color = 1832;
        public static final int mtrl_chip_close_icon_tint = 1833;
        public static final int mtrl_chip_ripple_color = 1834;
        public static final int mtrl_chip_surface_color = 1835;
        public static final int mtrl_chip_text_color = 1836;
        public static final int mtrl_choice_chip_background_color = 1837;
        public static final int mtrl_choice_chip_ripple_color = 1838;
        public static final int mtrl_choice_chip_text_color = 1839;
        public static final int mtrl_error = 1840;
        public static final int mtrl_extended_fab_bg_color_selector = 1841;
        public static final int mtrl_extended_fab_ripple_color = 1842;
        public static final int mtrl_extended_fab_text_color_selector = 1843;
        public static final int mtrl_fab_ripple_color = 1844;
        public static final int mtrl_filled_background_color = 1845;
        public static final int mtrl_filled_icon_tint = 1846;
        public static final int mtrl_filled_stroke_color = 1847;
        public static final int mtrl_indicator_text_color = 1848;
        public static final int mtrl_navigation_item_background_color = 1849;
        public static final int mtrl_navigation_item_icon_tint = 1850;
        public static final int mtrl_navigation_item_text_color = 1851;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1852;
        public static final int mtrl_outlined_icon_tint = 1853;
        public static final int mtrl_outlined_stroke_color = 1854;
        public static final int mtrl_popupmenu_overlay_color = 1855;
        public static final int mtrl_scrim_color = 1856;
        public static final int mtrl_tabs_colored_ripple_color = 1857;
        public static final int mtrl_tabs_icon_color_selector = 1858;
        public static final int mtrl_tabs_icon_color_selector_colored = 1859;
        public static final int mtrl_tabs_legacy_text_color_selector = 1860;
        public static final int mtrl_tabs_ripple_color = 1861;
        public static final int mtrl_text_btn_text_color_selector = 1862;
        public static final int mtrl_textinput_default_box_stroke_color = 1863;
        public static final int mtrl_textinput_disabled_color = 1864;
        public static final int mtrl_textinput_filled_box_default_background_color = 1865;
        public static final int mtrl_textinput_focused_box_stroke_color = 1866;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1867;
        public static final int notification_action_color_filter = 1868;
        public static final int notification_icon_bg_color = 1869;
        public static final int notification_material_background_media_default_color = 1870;
        public static final int pdfViewPager_ab_color = 1871;
        public static final int pdfViewPager_ab_color_darker = 1872;
        public static final int pdfViewPager_ab_color_lighter = 1873;
        public static final int pdfViewPager_background_color = 1874;
        public static final int pickerview_bgColor_default = 1875;
        public static final int pickerview_bgColor_overlay = 1876;
        public static final int pickerview_bg_topbar = 1877;
        public static final int pickerview_timebtn_nor = 1878;
        public static final int pickerview_timebtn_pre = 1879;
        public static final int pickerview_topbar_title = 1880;
        public static final int pickerview_wheelview_textcolor_center = 1881;
        public static final int pickerview_wheelview_textcolor_divider = 1882;
        public static final int pickerview_wheelview_textcolor_out = 1883;
        public static final int picture_color_20 = 1884;
        public static final int picture_color_20c064 = 1885;
        public static final int picture_color_394a3e = 1886;
        public static final int picture_color_4d = 1887;
        public static final int picture_color_4e4d4e = 1888;
        /**
         * Mixed digits and letters in a suffix also sort character by character. '4' before '5'
         * puts picture_color_4e4d4e (1888) ahead of this entry, and '2' before '3' puts this entry
         * (1889) ahead of picture_color_53575e (1890).
         */
        public static final int picture_color_529BeA = 1889;
        public static final int picture_color_53575e = 1890;
        public static final int picture_color_70 = 1891;
        public static final int picture_color_80 = 1892;
        public static final int picture_color_9b = 1893;
        public static final int picture_color_a83 = 1894;
        public static final int picture_color_aab2bd = 1895;
        public static final int picture_color_ba3 = 1896;
        public static final int picture_color_bfe85d = 1897;
        public static final int picture_color_black = 1898;
        public static final int picture_color_blue = 1899;
        public static final int picture_color_e = 1900;
        public static final int picture_color_e0ff6100 = 1901;
        public static final int picture_color_eb = 1902;
        public static final int picture_color_ec = 1903;
        public static final int picture_color_f0 = 1904;
        public static final int picture_color_f2 = 1905;
        public static final int picture_color_fa = 1906;
        public static final int picture_color_fa632d = 1907;
        public static final int picture_color_ff572e = 1908;
        public static final int picture_color_ffd042 = 1909;
        public static final int picture_color_ffe85d = 1910;
        public static final int picture_color_grey = 1911;
        public static final int picture_color_grey_3e = 1912;
        public static final int picture_color_half_grey = 1913;
        public static final int picture_color_half_white = 1914;
        public static final int picture_color_light_grey = 1915;
        public static final int picture_color_transparent = 1916;
        public static final int picture_color_transparent_e0db = 1917;
        public static final int picture_color_transparent_white = 1918;
        public static final int picture_color_white = 1919;
        public static final int picture_list_text_color = 1920;
        public static final int picture_preview_text_color = 1921;
        public static final int possible_result_points = 1922;
        public static final int press_false = 1923;
        public static final int press_true = 1924;
        public static final int primary_dark_material_dark = 1925;
        public static final int primary_dark_material_light = 1926;
        public static final int primary_material_dark = 1927;
        public static final int primary_material_light = 1928;
        public static final int primary_text_default_material_dark = 1929;
        public static final int primary_text_default_material_light = 1930;
        public static final int primary_text_disabled_material_dark = 1931;
        public static final int primary_text_disabled_material_light = 1932;
        /**
         * Capital 'E' sorts before every lowercase letter. So this name opens the rc_ run at 1933,
         * ahead of rc_ad_file_list_no_select_file_text_state (1934) and every other lowercase rc_
         * name.
         */
        public static final int rc_EmoticonTab_bg_select_color = 1933;
        public static final int rc_ad_file_list_no_select_file_text_state = 1934;
        public static final int rc_ad_file_list_select_file_text_state = 1935;
        public static final int rc_btn_file_list_send = 1936;
        public static final int rc_common_phrases_bg_color = 1937;
        public static final int rc_common_phrases_divider_color = 1938;
        public static final int rc_common_phrases_list_item_color = 1939;
        public static final int rc_common_phrases_stroke_color = 1940;
        public static final int rc_common_phrases_title_color = 1941;
        public static final int rc_conversation_list_divider_color = 1942;
        public static final int rc_conversation_top_bg = 1943;
        public static final int rc_destruct_voice_color = 1944;
        public static final int rc_divider_color = 1945;
        public static final int rc_divider_line = 1946;
        public static final int rc_draft_color = 1947;
        public static final int rc_emoji_grid_item_bg = 1948;
        public static final int rc_ext_root_menu_item_text_color = 1949;
        public static final int rc_ext_sub_menu_item_text_color = 1950;
        public static final int rc_extension_normal = 1951;
        public static final int rc_input_bg = 1952;
        public static final int rc_input_gap_color = 1953;
        public static final int rc_location_text = 1954;
        public static final int rc_main_theme = 1955;
        public static final int rc_map_list_divider_color = 1956;
        public static final int rc_map_list_text_color = 1957;
        public static final int rc_map_list_text_grey_color = 1958;
        public static final int rc_map_search_highlight_color = 1959;
        public static final int rc_map_send_enabled = 1960;
        public static final int rc_map_send_not_enabled = 1961;
        public static final int rc_mentioned_color = 1962;
        public static final int rc_message_user_name = 1963;
        public static final int rc_new_message_divider_text_color = 1964;
        public static final int rc_normal_bg = 1965;
        public static final int rc_notice_normal = 1966;
        public static final int rc_notice_text = 1967;
        public static final int rc_notice_warning = 1968;
        public static final int rc_notification_bg = 1969;
        public static final int rc_picprev_toolbar_transparent = 1970;
        public static final int rc_picsel_catalog_shadow = 1971;
        public static final int rc_picsel_grid_mask = 1972;
        public static final int rc_picsel_grid_mask_pressed = 1973;
        public static final int rc_picsel_toolbar = 1974;
        public static final int rc_picsel_toolbar_send_disable = 1975;
        public static final int rc_picsel_toolbar_send_normal = 1976;
        public static final int rc_picsel_toolbar_send_pressed = 1977;
        public static final int rc_picsel_toolbar_send_text_disable = 1978;
        public static final int rc_picsel_toolbar_send_text_normal = 1979;
        public static final int rc_picsel_toolbar_transparent = 1980;
        public static final int rc_plugins_bg = 1981;
        public static final int rc_popup_dialog_list_divider_color = 1982;
        public static final int rc_popup_dialog_prompt_cancel_color = 1983;
        public static final int rc_popup_dialog_prompt_clear_color = 1984;
        public static final int rc_popup_dialog_prompt_ok_color = 1985;
        public static final int rc_popup_dialog_text_color = 1986;
        public static final int rc_read_receipt_status = 1987;
        public static final int rc_reference_bar_bg_color = 1988;
        public static final int rc_reference_color_gray_text = 1989;
        public static final int rc_reference_color_white = 1990;
        public static final int rc_reference_content_color = 1991;
        public static final int rc_reference_normal_text_color = 1992;
        public static final int rc_reference_received_mark_bg = 1993;
        public static final int rc_reference_received_title = 1994;
        public static final int rc_reference_sent_mark_bg = 1995;
        public static final int rc_reference_sent_title = 1996;
        public static final int rc_reference_text_link_color = 1997;
        public static final int rc_rich_content = 1998;
        public static final int rc_rich_title = 1999;
        public static final int rc_text_color_primary = 2000;
        public static final int rc_text_color_primary_inverse = 2001;
        public static final int rc_text_color_secondary = 2002;
        public static final int rc_text_color_tertiary = 2003;
        public static final int rc_text_voice = 2004;
        public static final int rc_voice_cancel = 2005;
        public static final int rc_voice_color = 2006;
        public static final int rc_voice_color_left = 2007;
        public static final int rc_voice_color_right = 2008;
        public static final int rc_voip_background_color = 2009;
        public static final int rc_voip_check_disable = 2010;
        public static final int rc_voip_check_enable = 2011;
        public static final int rc_voip_color_backgroud_text = 2012;
        public static final int rc_voip_color_divider_line = 2013;
        public static final int rc_voip_color_left = 2014;
        public static final int rc_voip_color_normal_text = 2015;
        public static final int rc_voip_color_primary = 2016;
        public static final int rc_voip_color_right = 2017;
        public static final int rc_voip_reminder_shadow = 2018;
        public static final int rc_voip_transparent = 2019;
        public static final int rc_voip_white = 2020;
        public static final int rc_web_progress_bar = 2021;
        public static final int red_color = 2022;
        public static final int result_view = 2023;
        public static final int ripple_material_dark = 2024;
        public static final int ripple_material_light = 2025;
        public static final int secondary_text_default_material_dark = 2026;
        public static final int secondary_text_default_material_light = 2027;
        public static final int secondary_text_disabled_material_dark = 2028;
        public static final int secondary_text_disabled_material_light = 2029;
        public static final int selector_video_duration = 2030;
        public static final int switch_thumb_disabled_material_dark = 2031;
        public static final int switch_thumb_disabled_material_light = 2032;
        public static final int switch_thumb_material_dark = 2033;
        public static final int switch_thumb_material_light = 2034;
        public static final int switch_thumb_normal_material_dark = 2035;
        public static final int switch_thumb_normal_material_light = 2036;
        public static final int test_mtrl_calendar_day = 2037;
        public static final int test_mtrl_calendar_day_selected = 2038;
        public static final int textColor_alert_button_cancel = 2039;
        public static final int textColor_alert_button_sure = 2040;
        public static final int textColor_alert_listview_cancel = 2041;
        public static final int textColor_alert_listview_item = 2042;
        public static final int textColor_alert_msg = 2043;
        public static final int textColor_alert_title = 2044;
        /**
         * The textColor_ names (2039 to 2044) come before text_b3_main (2045) because 'C' sorts
         * before '_'.
         */
        public static final int text_b3_main = 2045;
        public static final int text_color_white_989898_selected = 2046;
        public static final int tooltip_background_dark = 2047;
        public static final int tooltip_background_light = 2048;
        public static final int transparent = 2049;
        public static final int transparent_half = 2050;
        public static final int ucrop_color_active_aspect_ratio = 2051;
        public static final int ucrop_color_active_controls_color = 2052;
        public static final int ucrop_color_ba3 = 2053;
        public static final int ucrop_color_black = 2054;
        public static final int ucrop_color_blaze_orange = 2055;
        public static final int ucrop_color_crop_background = 2056;
        public static final int ucrop_color_default_crop_frame = 2057;
        public static final int ucrop_color_default_crop_grid = 2058;
        public static final int ucrop_color_default_dimmed = 2059;
        public static final int ucrop_color_default_logo = 2060;
        public static final int ucrop_color_ebony_clay = 2061;
        public static final int ucrop_color_ec = 2062;
        public static final int ucrop_color_heather = 2063;
        public static final int ucrop_color_inactive_aspect_ratio = 2064;
        public static final int ucrop_color_inactive_controls_color = 2065;
        public static final int ucrop_color_progress_wheel_line = 2066;
        public static final int ucrop_color_statusbar = 2067;
        public static final int ucrop_color_toolbar = 2068;
        public static final int ucrop_color_toolbar_widget = 2069;
        public static final int ucrop_color_white = 2070;
        public static final int ucrop_color_widget = 2071;
        public static final int ucrop_color_widget_active = 2072;
        public static final int ucrop_color_widget_background = 2073;
        public static final int ucrop_color_widget_rotate_angle = 2074;
        public static final int ucrop_color_widget_rotate_mid_line = 2075;
        public static final int ucrop_color_widget_text = 2076;
        public static final int ucrop_scale_text_view_selector = 2077;
        public static final int viewfinder_mask = 2078;
        /**
         * Short generic names such as white, gray and transparent share one namespace with
         * prefixed ones like ucrop_, rc_ and mtrl_. Java allows only one field of a given name per
         * class, so any two sources of a color called white must resolve to this single constant.
         */
        public static final int white = 2079;
        public static final int x_recycler_color_loading_color1 = 2080;
        public static final int x_recycler_color_loading_color2 = 2081;
        public static final int x_recycler_color_loading_color3 = 2082;
        public static final int x_recycler_color_text_gray = 2083;
        /**
         * This is the last and highest color number. A new name that sorts after this one would
         * take 2085, while one that sorts earlier would push this entry and every entry after its
         * slot up by one.
         */
        public static final int yellow_color = 2084;
    }
}
