package com.dralero.electricox;

/**
 * Every field in these nested classes is a static final int with a literal value, so each one is a
 * compile-time constant. That lets it serve as a case label in a switch or as an annotation
 * argument. The value is also copied into each class that reads the field when that class is
 * compiled, so changing a number here has no effect on an already-compiled caller until it is
 * rebuilt.
 */
public final class R2 {
    /**
     * Animation entries. Each name is kept exactly as listed, including prefixes such as abc_,
     * mtrl_, picture_ and ucrop_. Code refers to these fields by name, so renaming one breaks
     * every reference to it.
     */
    public static final class anim {
        /**
         * Values start at 1 and rise by exactly one per line. Anim holds 89 entries, 1 to 89.
         * Entries are sorted by name in ASCII order, so underscore and uppercase sort before
         * lowercase: "select_mode" comes before "selectableItemBackground", and
         * "startIconTintMode" comes before "startmode". Inserting a name in the middle means
         * renumbering every later entry to keep both the order and the one-step spacing.
         */
        public static final int abc_fade_in=1;
        public static final int abc_fade_out=2;
        public static final int abc_grow_fade_in_from_bottom=3;
        public static final int abc_popup_enter=4;
        public static final int abc_popup_exit=5;
        public static final int abc_shrink_fade_out_from_bottom=6;
        public static final int abc_slide_in_bottom=7;
        public static final int abc_slide_in_top=8;
        public static final int abc_slide_out_bottom=9;
        public static final int abc_slide_out_top=10;
        public static final int abc_tooltip_enter=11;
        public static final int abc_tooltip_exit=12;
        public static final int alivc_slide_in_from_bottom=13;
        public static final int alivc_slide_out_to_bottom=14;
        public static final int aliyun_svideo_anim_layout_bottom_out=15;
        public static final int aliyun_svideo_anim_trans_from_bottom=16;
        public static final int aliyun_svideo_anim_up_form_bottom=17;
        public static final int aliyun_video_anim_layout_bottom_out=18;
        public static final int aliyun_video_anim_trans_from_bottom=19;
        public static final int anim_activity_left_in=20;
        public static final int anim_activity_left_out=21;
        public static final int anim_activity_right_in=22;
        public static final int anim_activity_right_out=23;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=24;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=25;
        public static final int btn_checkbox_to_checked_icon_null_animation=26;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=27;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=28;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=29;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=30;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=31;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=32;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=33;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=34;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=35;
        public static final int design_bottom_sheet_slide_in=36;
        public static final int design_bottom_sheet_slide_out=37;
        public static final int design_snackbar_in=38;
        public static final int design_snackbar_out=39;
        public static final int dialog_enter=40;
        public static final int dialog_exit=41;
        public static final int fade_in_center=42;
        public static final int fade_out_center=43;
        public static final int fragment_close_enter=44;
        public static final int fragment_close_exit=45;
        public static final int fragment_fade_enter=46;
        public static final int fragment_fade_exit=47;
        public static final int fragment_fast_out_extra_slow_in=48;
        public static final int fragment_open_enter=49;
        public static final int fragment_open_exit=50;
        public static final int mtrl_bottom_sheet_slide_in=51;
        public static final int mtrl_bottom_sheet_slide_out=52;
        public static final int mtrl_card_lowers_interpolator=53;
        public static final int pickerview_dialog_scale_in=54;
        public static final int pickerview_dialog_scale_out=55;
        public static final int pickerview_slide_in_bottom=56;
        public static final int pickerview_slide_out_bottom=57;
        public static final int picture_anim_album_dismiss=58;
        public static final int picture_anim_album_show=59;
        public static final int picture_anim_anticipate_interpolator=60;
        public static final int picture_anim_down_out=61;
        public static final int picture_anim_enter=62;
        public static final int picture_anim_exit=63;
        public static final int picture_anim_fade_in=64;
        public static final int picture_anim_fade_out=65;
        public static final int picture_anim_modal_in=66;
        public static final int picture_anim_modal_out=67;
        public static final int picture_anim_overshoot_interpolator=68;
        public static final int picture_anim_up_in=69;
        public static final int pop_bottom_in=70;
        public static final int pop_bottom_in2=71;
        public static final int pop_bottom_out=72;
        public static final int pop_bottom_out2=73;
        public static final int pop_center_alpha_in=74;
        public static final int pop_center_alpha_out=75;
        public static final int pop_top_in=76;
        public static final int pop_top_out=77;
        public static final int slide_in_bottom=78;
        public static final int slide_left_in=79;
        public static final int slide_left_out=80;
        public static final int slide_out_bottom=81;
        public static final int slide_right_in=82;
        public static final int slide_right_out=83;
        public static final int ucrop_anim_fade_in=84;
        public static final int ucrop_close=85;
        public static final int ucrop_item_animation_fall_down=86;
        public static final int ucrop_layout_animation_fall_down=87;
        public static final int ucrop_loader_circle_path=88;
        public static final int ucrop_loader_circle_scale=89;
    }
    /**
     * Array entries. Each one holds only an int here, and the contents of the arrays are not part
     * of this class.
     */
    public static final class array {
        /**
         * The numbering continues from the last anim entry instead of restarting at 1. Anim ends
         * at 89, so the first array entry is 90, and the 37 array entries run from 90 to 126.
         * Within these classes no two fields share a value, so a number alone picks out one entry
         * here.
         */
        public static final int bottomItemMenuVisibleTags=90;
        public static final int branch_integer_array=91;
        public static final int branch_string_array=92;
        public static final int filter_order=93;
        public static final int gender=94;
        public static final int gender_limit=95;
        public static final int lunar_first_of_month=96;
        public static final int lunar_str=97;
        public static final int month_string_array=98;
        public static final int paint_colors=99;
        public static final int photo_type=100;
        public static final int qupai_text_edit_colors=101;
        public static final int rc_apk_file_suffix=102;
        public static final int rc_audio_file_suffix=103;
        public static final int rc_emoji_code=104;
        public static final int rc_emoji_description=105;
        public static final int rc_emoji_res=106;
        public static final int rc_excel_file_suffix=107;
        public static final int rc_file_file_suffix=108;
        public static final int rc_image_file_suffix=109;
        public static final int rc_key_file_suffix=110;
        public static final int rc_numbers_file_suffix=111;
        public static final int rc_other_file_suffix=112;
        public static final int rc_pages_file_suffix=113;
        public static final int rc_pdf_file_suffix=114;
        public static final int rc_ppt_file_suffix=115;
        public static final int rc_reconnect_interval=116;
        public static final int rc_video_file_suffix=117;
        public static final int rc_word_file_suffix=118;
        public static final int solar_festival=119;
        public static final int solar_term=120;
        public static final int special_festivals=121;
        public static final int tradition_festival=122;
        public static final int trunk_integer_array=123;
        public static final int trunk_string_array=124;
        public static final int week_string_array=125;
        public static final int year_view_week_string_array=126;
    }
    /**
     * Attribute entries, kept in the same name order as the other classes. Near-identical pairs
     * such as srlFloorRage and srlFloorRate, or srlRefreshRage and srlRefreshRate, are separate
     * fields with different values. Merging or renaming either one changes which constant callers
     * get.
     */
    public static final class attr {
        /**
         * Attr values run from 1114 to 1442, which is 329 entries, and they do not overlap the
         * anim range (1 to 89) or the array range (90 to 126). A switch that mixes constants from
         * different nested classes is only legal because the values are distinct. Two equal case
         * labels in one switch fail to compile.
         */
        public static final int seekBarStyle=1114;
        public static final int select_mode=1115;
        public static final int selectableItemBackground=1116;
        public static final int selectableItemBackgroundBorderless=1117;
        public static final int selected_lunar_text_color=1118;
        public static final int selected_text_color=1119;
        public static final int selected_theme_color=1120;
        public static final int shadowColor=1121;
        public static final int shapeAppearance=1122;
        public static final int shapeAppearanceLargeComponent=1123;
        public static final int shapeAppearanceMediumComponent=1124;
        public static final int shapeAppearanceOverlay=1125;
        public static final int shapeAppearanceSmallComponent=1126;
        public static final int showAsAction=1127;
        public static final int showDivider=1128;
        public static final int showDividerHorizontal=1129;
        public static final int showDividerVertical=1130;
        public static final int showDividers=1131;
        public static final int showIndicator=1132;
        public static final int showMotionSpec=1133;
        public static final int showText=1134;
        public static final int showTitle=1135;
        public static final int shrinkMotionSpec=1136;
        public static final int singleChoiceItemLayout=1137;
        public static final int singleLine=1138;
        public static final int singleSelection=1139;
        public static final int snackbarButtonStyle=1140;
        public static final int snackbarStyle=1141;
        public static final int sound=1142;
        public static final int spanCount=1143;
        public static final int spinBars=1144;
        public static final int spinnerDropDownItemStyle=1145;
        public static final int spinnerStyle=1146;
        public static final int splitTrack=1147;
        public static final int spv_alignment=1148;
        public static final int spv_center_item_background=1149;
        public static final int spv_center_item_position=1150;
        public static final int spv_disallow_intercept_touch=1151;
        public static final int spv_end_color=1152;
        public static final int spv_is_circulation=1153;
        public static final int spv_max_line_width=1154;
        public static final int spv_max_text_size=1155;
        public static final int spv_min_text_size=1156;
        public static final int spv_orientation=1157;
        public static final int spv_start_color=1158;
        public static final int spv_visible_item_count=1159;
        public static final int src=1160;
        public static final int srcCompat=1161;
        public static final int srlAccentColor=1162;
        public static final int srlAnimatingColor=1163;
        public static final int srlClassicsSpinnerStyle=1164;
        public static final int srlDisableContentWhenLoading=1165;
        public static final int srlDisableContentWhenRefresh=1166;
        public static final int srlDragRate=1167;
        public static final int srlDrawableArrow=1168;
        public static final int srlDrawableArrowSize=1169;
        public static final int srlDrawableMarginRight=1170;
        public static final int srlDrawableProgress=1171;
        public static final int srlDrawableProgressSize=1172;
        public static final int srlDrawableSize=1173;
        public static final int srlEnableAutoLoadMore=1174;
        public static final int srlEnableClipFooterWhenFixedBehind=1175;
        public static final int srlEnableClipHeaderWhenFixedBehind=1176;
        public static final int srlEnableFooterFollowWhenLoadFinished=1177;
        public static final int srlEnableFooterFollowWhenNoMoreData=1178;
        public static final int srlEnableFooterTranslationContent=1179;
        public static final int srlEnableHeaderTranslationContent=1180;
        public static final int srlEnableHorizontalDrag=1181;
        public static final int srlEnableLastTime=1182;
        public static final int srlEnableLoadMore=1183;
        public static final int srlEnableLoadMoreWhenContentNotFull=1184;
        public static final int srlEnableNestedScrolling=1185;
        public static final int srlEnableOverScrollBounce=1186;
        public static final int srlEnableOverScrollDrag=1187;
        public static final int srlEnablePreviewInEditMode=1188;
        public static final int srlEnablePullToCloseTwoLevel=1189;
        public static final int srlEnablePureScrollMode=1190;
        public static final int srlEnableRefresh=1191;
        public static final int srlEnableScrollContentWhenLoaded=1192;
        public static final int srlEnableScrollContentWhenRefreshed=1193;
        public static final int srlEnableTwoLevel=1194;
        public static final int srlFinishDuration=1195;
        public static final int srlFixedFooterViewId=1196;
        public static final int srlFixedHeaderViewId=1197;
        public static final int srlFloorDuration=1198;
        public static final int srlFloorRage=1199;
        public static final int srlFloorRate=1200;
        public static final int srlFooterHeight=1201;
        public static final int srlFooterInsetStart=1202;
        public static final int srlFooterMaxDragRate=1203;
        public static final int srlFooterTranslationViewId=1204;
        public static final int srlFooterTriggerRate=1205;
        public static final int srlHeaderHeight=1206;
        public static final int srlHeaderInsetStart=1207;
        public static final int srlHeaderMaxDragRate=1208;
        public static final int srlHeaderTranslationViewId=1209;
        public static final int srlHeaderTriggerRate=1210;
        public static final int srlMaxRage=1211;
        public static final int srlMaxRate=1212;
        public static final int srlNormalColor=1213;
        public static final int srlPrimaryColor=1214;
        public static final int srlReboundDuration=1215;
        public static final int srlRefreshRage=1216;
        public static final int srlRefreshRate=1217;
        public static final int srlTextFailed=1218;
        public static final int srlTextFinish=1219;
        public static final int srlTextLoading=1220;
        public static final int srlTextNothing=1221;
        public static final int srlTextPulling=1222;
        public static final int srlTextRefreshing=1223;
        public static final int srlTextRelease=1224;
        public static final int srlTextSecondary=1225;
        public static final int srlTextSizeTime=1226;
        public static final int srlTextSizeTitle=1227;
        public static final int srlTextTimeMarginTop=1228;
        public static final int srlTextUpdate=1229;
        public static final int stackFromEnd=1230;
        public static final int startAngle=1231;
        public static final int startIconCheckable=1232;
        public static final int startIconContentDescription=1233;
        public static final int startIconDrawable=1234;
        public static final int startIconTint=1235;
        public static final int startIconTintMode=1236;
        public static final int startmode=1237;
        public static final int state_above_anchor=1238;
        public static final int state_collapsed=1239;
        public static final int state_collapsible=1240;
        public static final int state_dragged=1241;
        public static final int state_liftable=1242;
        public static final int state_lifted=1243;
        public static final int statusBarBackground=1244;
        public static final int statusBarForeground=1245;
        public static final int statusBarScrim=1246;
        public static final int strokeColor=1247;
        public static final int strokeJoinStyle=1248;
        public static final int strokeMiter=1249;
        public static final int strokeWidth=1250;
        public static final int subMenuArrow=1251;
        public static final int submitBackground=1252;
        public static final int subtitle=1253;
        public static final int subtitleTextAppearance=1254;
        public static final int subtitleTextColor=1255;
        public static final int subtitleTextStyle=1256;
        public static final int suggestionRowLayout=1257;
        public static final int switchCameraImage=1258;
        public static final int switchMinWidth=1259;
        public static final int switchPadding=1260;
        public static final int switchStyle=1261;
        public static final int switchTextAppearance=1262;
        public static final int tabBackground=1263;
        public static final int tabContentStart=1264;
        public static final int tabGravity=1265;
        public static final int tabIconTint=1266;
        public static final int tabIconTintMode=1267;
        public static final int tabIndicator=1268;
        public static final int tabIndicatorAnimationDuration=1269;
        public static final int tabIndicatorColor=1270;
        public static final int tabIndicatorFullWidth=1271;
        public static final int tabIndicatorGravity=1272;
        public static final int tabIndicatorHeight=1273;
        public static final int tabInlineLabel=1274;
        public static final int tabMaxWidth=1275;
        public static final int tabMinWidth=1276;
        public static final int tabMode=1277;
        public static final int tabPadding=1278;
        public static final int tabPaddingBottom=1279;
        public static final int tabPaddingEnd=1280;
        public static final int tabPaddingStart=1281;
        public static final int tabPaddingTop=1282;
        public static final int tabRippleColor=1283;
        public static final int tabSelectedTextColor=1284;
        public static final int tabStyle=1285;
        public static final int tabTextAppearance=1286;
        public static final int tabTextColor=1287;
        public static final int tabUnboundedRipple=1288;
        public static final int tag_gravity=1289;
        public static final int textAllCaps=1290;
        public static final int textAppearanceBody1=1291;
        public static final int textAppearanceBody2=1292;
        public static final int textAppearanceButton=1293;
        public static final int textAppearanceCaption=1294;
        public static final int textAppearanceHeadline1=1295;
        public static final int textAppearanceHeadline2=1296;
        public static final int textAppearanceHeadline3=1297;
        public static final int textAppearanceHeadline4=1298;
        public static final int textAppearanceHeadline5=1299;
        public static final int textAppearanceHeadline6=1300;
        public static final int textAppearanceLargePopupMenu=1301;
        public static final int textAppearanceLineHeightEnabled=1302;
        public static final int textAppearanceListItem=1303;
        public static final int textAppearanceListItemSecondary=1304;
        public static final int textAppearanceListItemSmall=1305;
        public static final int textAppearanceOverline=1306;
        public static final int textAppearancePopupMenuHeader=1307;
        public static final int textAppearanceSearchResultSubtitle=1308;
        public static final int textAppearanceSearchResultTitle=1309;
        public static final int textAppearanceSmallPopupMenu=1310;
        public static final int textAppearanceSubtitle1=1311;
        public static final int textAppearanceSubtitle2=1312;
        public static final int textColorAlertDialogListItem=1313;
        public static final int textColorSearchUrl=1314;
        public static final int textEndPadding=1315;
        public static final int textInputStyle=1316;
        public static final int textLocale=1317;
        public static final int textStartPadding=1318;
        public static final int theme=1319;
        public static final int themeLineHeight=1320;
        public static final int thickness=1321;
        public static final int thumbTextPadding=1322;
        public static final int thumbTint=1323;
        public static final int thumbTintMode=1324;
        public static final int tickMark=1325;
        public static final int tickMarkTint=1326;
        public static final int tickMarkTintMode=1327;
        public static final int tileBackgroundColor=1328;
        public static final int timeImage=1329;
        public static final int tint=1330;
        public static final int tintMode=1331;
        public static final int title=1332;
        public static final int titleEnabled=1333;
        public static final int titleMargin=1334;
        public static final int titleMarginBottom=1335;
        public static final int titleMarginEnd=1336;
        public static final int titleMarginStart=1337;
        public static final int titleMarginTop=1338;
        public static final int titleMargins=1339;
        public static final int titleTextAppearance=1340;
        public static final int titleTextColor=1341;
        public static final int titleTextStyle=1342;
        public static final int toolbarId=1343;
        public static final int toolbarNavigationButtonStyle=1344;
        public static final int toolbarStyle=1345;
        public static final int tooltipForegroundColor=1346;
        public static final int tooltipFrameBackground=1347;
        public static final int tooltipText=1348;
        public static final int track=1349;
        public static final int trackTint=1350;
        public static final int trackTintMode=1351;
        public static final int translationImage=1352;
        public static final int triangleImage=1353;
        public static final int ttcIndex=1354;
        public static final int ucrop_artv_ratio_title=1355;
        public static final int ucrop_artv_ratio_x=1356;
        public static final int ucrop_artv_ratio_y=1357;
        public static final int ucrop_aspect_ratio_x=1358;
        public static final int ucrop_aspect_ratio_y=1359;
        public static final int ucrop_circle_dimmed_layer=1360;
        public static final int ucrop_dimmed_color=1361;
        public static final int ucrop_frame_color=1362;
        public static final int ucrop_frame_stroke_size=1363;
        public static final int ucrop_grid_color=1364;
        public static final int ucrop_grid_column_count=1365;
        public static final int ucrop_grid_row_count=1366;
        public static final int ucrop_grid_stroke_size=1367;
        public static final int ucrop_show_frame=1368;
        public static final int ucrop_show_grid=1369;
        public static final int ucrop_show_oval_crop_frame=1370;
        public static final int useCompatPadding=1371;
        public static final int useMaterialThemeColors=1372;
        public static final int vciv_et_background=1373;
        public static final int vciv_et_cursor_color=1374;
        public static final int vciv_et_cursor_height=1375;
        public static final int vciv_et_cursor_width=1376;
        public static final int vciv_et_foucs_background=1377;
        public static final int vciv_et_height=1378;
        public static final int vciv_et_inputType=1379;
        public static final int vciv_et_number=1380;
        public static final int vciv_et_spacing=1381;
        public static final int vciv_et_text_color=1382;
        public static final int vciv_et_text_size=1383;
        public static final int vciv_et_underline_default_color=1384;
        public static final int vciv_et_underline_focus_color=1385;
        public static final int vciv_et_underline_height=1386;
        public static final int vciv_et_underline_show=1387;
        public static final int vciv_et_width=1388;
        public static final int videoShootImageLongPressing=1389;
        public static final int videoShootImageNormal=1390;
        public static final int videoShootImageShooting=1391;
        public static final int viewInflaterClass=1392;
        public static final int voiceIcon=1393;
        public static final int week_background=1394;
        public static final int week_bar_height=1395;
        public static final int week_bar_view=1396;
        public static final int week_line_background=1397;
        public static final int week_line_margin=1398;
        public static final int week_start_with=1399;
        public static final int week_text_color=1400;
        public static final int week_text_size=1401;
        public static final int week_view=1402;
        public static final int week_view_scrollable=1403;
        public static final int weight_ratio_et=1404;
        public static final int wheelview_dividerColor=1405;
        public static final int wheelview_dividerWidth=1406;
        public static final int wheelview_gravity=1407;
        public static final int wheelview_lineSpacingMultiplier=1408;
        public static final int wheelview_textColorCenter=1409;
        public static final int wheelview_textColorOut=1410;
        public static final int wheelview_textSize=1411;
        public static final int windowActionBar=1412;
        public static final int windowActionBarOverlay=1413;
        public static final int windowActionModeOverlay=1414;
        public static final int windowFixedHeightMajor=1415;
        public static final int windowFixedHeightMinor=1416;
        public static final int windowFixedWidthMajor=1417;
        public static final int windowFixedWidthMinor=1418;
        public static final int windowMinWidthMajor=1419;
        public static final int windowMinWidthMinor=1420;
        public static final int windowNoTitle=1421;
        public static final int yearSelectedStyle=1422;
        public static final int yearStyle=1423;
        public static final int yearTodayStyle=1424;
        public static final int year_view=1425;
        public static final int year_view_background=1426;
        public static final int year_view_current_day_text_color=1427;
        public static final int year_view_day_text_color=1428;
        public static final int year_view_day_text_size=1429;
        public static final int year_view_month_height=1430;
        public static final int year_view_month_margin_bottom=1431;
        public static final int year_view_month_margin_top=1432;
        public static final int year_view_month_text_color=1433;
        public static final int year_view_month_text_size=1434;
        public static final int year_view_padding=1435;
        public static final int year_view_scheme_color=1436;
        public static final int year_view_scrollable=1437;
        public static final int year_view_select_text_color=1438;
        public static final int year_view_week_height=1439;
        public static final int year_view_week_text_color=1440;
        public static final int year_view_week_text_size=1441;
        /**
         * This is the highest value in the class, 1442. An entry added after it keeps the sequence
         * by taking 1443.
         */
        public static final int zoomEnabled=1442;
    }
}
