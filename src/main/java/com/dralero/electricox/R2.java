package com.dralero.electricox;

/**
 * Every field is a static final int set from a literal, so each one is a compile-time constant.
 * Such constants can be used as annotation values and as switch case labels. The compiler copies
 * the value into every class that reads it. A changed value therefore only reaches callers that
 * are recompiled.
 */
public final class R2 {
    /**
     * The 317 constants use each value from 10114 to 10430 exactly once, with no gaps. A new entry
     * must take an unused value. Two equal constants used as labels in the same switch would not
     * compile. In a chain of comparisons, the second constant would silently never match.
     */
    public static final class styleable {
        /**
         * This line is declared first, but its value 10143 lies between ActionBar_titleTextStyle
         * (10142) and ActionMenuItemView_android_minWidth (10144). Sorting these lines by name or
         * by value gives two different orders. Neither order can be inferred from the other.
         */
        public static final int ActionBarLayout_android_layout_gravity = 10143;
        public static final int ActionBar_background = 10114;
        public static final int ActionBar_backgroundSplit = 10115;
        public static final int ActionBar_backgroundStacked = 10116;
        public static final int ActionBar_contentInsetEnd = 10117;
        public static final int ActionBar_contentInsetEndWithActions = 10118;
        public static final int ActionBar_contentInsetLeft = 10119;
        public static final int ActionBar_contentInsetRight = 10120;
        public static final int ActionBar_contentInsetStart = 10121;
        public static final int ActionBar_contentInsetStartWithNavigation = 10122;
        public static final int ActionBar_customNavigationLayout = 10123;
        public static final int ActionBar_displayOptions = 10124;
        public static final int ActionBar_divider = 10125;
        public static final int ActionBar_elevation = 10126;
        public static final int ActionBar_height = 10127;
        public static final int ActionBar_hideOnContentScroll = 10128;
        public static final int ActionBar_homeAsUpIndicator = 10129;
        public static final int ActionBar_homeLayout = 10130;
        public static final int ActionBar_icon = 10131;
        public static final int ActionBar_indeterminateProgressStyle = 10132;
        public static final int ActionBar_itemPadding = 10133;
        public static final int ActionBar_logo = 10134;
        public static final int ActionBar_navigationMode = 10135;
        public static final int ActionBar_popupTheme = 10136;
        public static final int ActionBar_progressBarPadding = 10137;
        public static final int ActionBar_progressBarStyle = 10138;
        public static final int ActionBar_subtitle = 10139;
        public static final int ActionBar_subtitleTextStyle = 10140;
        public static final int ActionBar_title = 10141;
        public static final int ActionBar_titleTextStyle = 10142;
        /**
         * From this line to AlertDialog_singleChoiceItemLayout, values rise by one per line, from
         * 10144 to 10160. In AlertDialog, the android_layout entry again takes the group's lowest
         * value, 10153.
         */
        public static final int ActionMenuItemView_android_minWidth = 10144;
        public static final int ActionMode_background = 10145;
        public static final int ActionMode_backgroundSplit = 10146;
        public static final int ActionMode_closeItemLayout = 10147;
        public static final int ActionMode_height = 10148;
        public static final int ActionMode_subtitleTextStyle = 10149;
        public static final int ActionMode_titleTextStyle = 10150;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 10151;
        public static final int ActivityChooserView_initialActivityCount = 10152;
        public static final int AlertDialog_android_layout = 10153;
        public static final int AlertDialog_buttonIconDimen = 10154;
        public static final int AlertDialog_buttonPanelSideLayout = 10155;
        public static final int AlertDialog_listItemLayout = 10156;
        public static final int AlertDialog_listLayout = 10157;
        public static final int AlertDialog_multiChoiceItemLayout = 10158;
        public static final int AlertDialog_showTitle = 10159;
        public static final int AlertDialog_singleChoiceItemLayout = 10160;
        /**
         * The two Alivc groups are contiguous. AlivcEditUIStyle uses 10161 to 10174, 14 values.
         * AlivcRecordUIStyle continues with 10175 to 10191, 17 values.
         */
        public static final int AlivcEditUIStyle_captionImage = 10161;
        public static final int AlivcEditUIStyle_coverImage = 10162;
        public static final int AlivcEditUIStyle_effectImage = 10163;
        public static final int AlivcEditUIStyle_filterImage = 10164;
        public static final int AlivcEditUIStyle_finishImage = 10165;
        public static final int AlivcEditUIStyle_musicImage = 10166;
        public static final int AlivcEditUIStyle_mvImage = 10167;
        public static final int AlivcEditUIStyle_paintImage = 10168;
        public static final int AlivcEditUIStyle_pasterImage = 10169;
        public static final int AlivcEditUIStyle_pauseImage = 10170;
        public static final int AlivcEditUIStyle_playImage = 10171;
        public static final int AlivcEditUIStyle_sound = 10172;
        public static final int AlivcEditUIStyle_timeImage = 10173;
        public static final int AlivcEditUIStyle_translationImage = 10174;
        public static final int AlivcRecordUIStyle_countdownImage = 10175;
        public static final int AlivcRecordUIStyle_deleteImage = 10176;
        public static final int AlivcRecordUIStyle_dotImage = 10177;
        public static final int AlivcRecordUIStyle_faceImage = 10178;
        public static final int AlivcRecordUIStyle_finishImageAble = 10179;
        public static final int AlivcRecordUIStyle_finishImageUnable = 10180;
        public static final int AlivcRecordUIStyle_lightImageAuto = 10181;
        public static final int AlivcRecordUIStyle_lightImageClose = 10182;
        public static final int AlivcRecordUIStyle_lightImageOpen = 10183;
        public static final int AlivcRecordUIStyle_lightImageUnable = 10184;
        public static final int AlivcRecordUIStyle_magicImage = 10185;
        public static final int AlivcRecordUIStyle_recordMusicImage = 10186;
        public static final int AlivcRecordUIStyle_switchCameraImage = 10187;
        public static final int AlivcRecordUIStyle_triangleImage = 10188;
        public static final int AlivcRecordUIStyle_videoShootImageLongPressing = 10189;
        public static final int AlivcRecordUIStyle_videoShootImageNormal = 10190;
        public static final int AlivcRecordUIStyle_videoShootImageShooting = 10191;
        /**
         * The values here do not follow the declared order. dither is 10192, visible 10193,
         * variablePadding 10194, constantSize 10195, enterFadeDuration 10196 and exitFadeDuration
         * 10197. Code that relies on these numbers must use the names, not the position of a line
         * in this file.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 10195;
        public static final int AnimatedStateListDrawableCompat_android_dither = 10192;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 10196;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 10197;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 10194;
        public static final int AnimatedStateListDrawableCompat_android_visible = 10193;
        public static final int AnimatedStateListDrawableItem_android_drawable = 10199;
        public static final int AnimatedStateListDrawableItem_android_id = 10198;
        /**
         * The value order here is drawable 10200, toId 10201, fromId 10202, reversible 10203. toId
         * comes before fromId even though fromId is declared first.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 10200;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 10202;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 10203;
        public static final int AnimatedStateListDrawableTransition_android_toId = 10201;
        /**
         * The two AppBarLayout_Layout values, 10216 and 10217, come after all four
         * AppBarLayoutStates values (10212 to 10215), even though they are declared before them.
         * The AppBarLayout group as a whole spans 10204 to 10217 with no gaps.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 10216;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 10217;
        /**
         * The android_ entries are numbered background 10204, touchscreenBlocksFocus 10205,
         * keyboardNavigationCluster 10206. The declared order puts keyboardNavigationCluster
         * second.
         */
        public static final int AppBarLayout_android_background = 10204;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 10206;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 10205;
        public static final int AppBarLayout_elevation = 10207;
        public static final int AppBarLayout_expanded = 10208;
        public static final int AppBarLayout_liftOnScroll = 10209;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 10210;
        public static final int AppBarLayout_statusBarForeground = 10211;
        public static final int AppBarLayoutStates_state_collapsed = 10212;
        public static final int AppBarLayoutStates_state_collapsible = 10213;
        public static final int AppBarLayoutStates_state_liftable = 10214;
        public static final int AppBarLayoutStates_state_lifted = 10215;
        /**
         * AppCompatImageView (10218 to 10221) and AppCompatSeekBar (10222 to 10225) each put their
         * single android_ entry first and their tint entries last.
         */
        public static final int AppCompatImageView_android_src = 10218;
        public static final int AppCompatImageView_srcCompat = 10219;
        public static final int AppCompatImageView_tint = 10220;
        public static final int AppCompatImageView_tintMode = 10221;
        public static final int AppCompatSeekBar_android_thumb = 10222;
        public static final int AppCompatSeekBar_tickMark = 10223;
        public static final int AppCompatSeekBar_tickMarkTint = 10224;
        public static final int AppCompatSeekBar_tickMarkTintMode = 10225;
        /**
         * textAppearance takes the lowest value, 10226. The drawable entries follow as Top 10227,
         * Bottom 10228, Left 10229, Right 10230, Start 10231, End 10232. This matches neither
         * alphabetical nor declared order.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 10228;
        public static final int AppCompatTextHelper_android_drawableEnd = 10232;
        public static final int AppCompatTextHelper_android_drawableLeft = 10229;
        public static final int AppCompatTextHelper_android_drawableRight = 10230;
        public static final int AppCompatTextHelper_android_drawableStart = 10231;
        public static final int AppCompatTextHelper_android_drawableTop = 10227;
        public static final int AppCompatTextHelper_android_textAppearance = 10226;
        /**
         * AppCompatTextView runs from 10233 to 10253, 21 values, in declared order. Its only
         * android_ entry takes the first value.
         */
        public static final int AppCompatTextView_android_textAppearance = 10233;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 10234;
        public static final int AppCompatTextView_autoSizeMinTextSize = 10235;
        public static final int AppCompatTextView_autoSizePresetSizes = 10236;
        public static final int AppCompatTextView_autoSizeStepGranularity = 10237;
        public static final int AppCompatTextView_autoSizeTextType = 10238;
        public static final int AppCompatTextView_drawableBottomCompat = 10239;
        public static final int AppCompatTextView_drawableEndCompat = 10240;
        public static final int AppCompatTextView_drawableLeftCompat = 10241;
        public static final int AppCompatTextView_drawableRightCompat = 10242;
        public static final int AppCompatTextView_drawableStartCompat = 10243;
        public static final int AppCompatTextView_drawableTint = 10244;
        public static final int AppCompatTextView_drawableTintMode = 10245;
        public static final int AppCompatTextView_drawableTopCompat = 10246;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 10247;
        public static final int AppCompatTextView_fontFamily = 10248;
        public static final int AppCompatTextView_fontVariationSettings = 10249;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 10250;
        public static final int AppCompatTextView_lineHeight = 10251;
        public static final int AppCompatTextView_textAllCaps = 10252;
        public static final int AppCompatTextView_textLocale = 10253;
        /**
         * AppCompatTheme is the largest group, with 125 values from 10254 to 10378. From here to
         * windowNoTitle the values rise by one per line. The two android_ entries declared further
         * down are the only exceptions.
         */
        public static final int AppCompatTheme_actionBarDivider = 10256;
        public static final int AppCompatTheme_actionBarItemBackground = 10257;
        public static final int AppCompatTheme_actionBarPopupTheme = 10258;
        public static final int AppCompatTheme_actionBarSize = 10259;
        public static final int AppCompatTheme_actionBarSplitStyle = 10260;
        public static final int AppCompatTheme_actionBarStyle = 10261;
        public static final int AppCompatTheme_actionBarTabBarStyle = 10262;
        public static final int AppCompatTheme_actionBarTabStyle = 10263;
        public static final int AppCompatTheme_actionBarTabTextStyle = 10264;
        public static final int AppCompatTheme_actionBarTheme = 10265;
        public static final int AppCompatTheme_actionBarWidgetTheme = 10266;
        public static final int AppCompatTheme_actionButtonStyle = 10267;
        public static final int AppCompatTheme_actionDropDownStyle = 10268;
        public static final int AppCompatTheme_actionMenuTextAppearance = 10269;
        public static final int AppCompatTheme_actionMenuTextColor = 10270;
        public static final int AppCompatTheme_actionModeBackground = 10271;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 10272;
        public static final int AppCompatTheme_actionModeCloseDrawable = 10273;
        public static final int AppCompatTheme_actionModeCopyDrawable = 10274;
        public static final int AppCompatTheme_actionModeCutDrawable = 10275;
        public static final int AppCompatTheme_actionModeFindDrawable = 10276;
        public static final int AppCompatTheme_actionModePasteDrawable = 10277;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 10278;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 10279;
        public static final int AppCompatTheme_actionModeShareDrawable = 10280;
        public static final int AppCompatTheme_actionModeSplitBackground = 10281;
        public static final int AppCompatTheme_actionModeStyle = 10282;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 10283;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 10284;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 10285;
        public static final int AppCompatTheme_activityChooserViewStyle = 10286;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 10287;
        public static final int AppCompatTheme_alertDialogCenterButtons = 10288;
        public static final int AppCompatTheme_alertDialogStyle = 10289;
        public static final int AppCompatTheme_alertDialogTheme = 10290;
        /**
         * The two android_ entries of AppCompatTheme hold the lowest values of the group, 10254
         * and 10255. The rest of the group starts at 10256 on the first AppCompatTheme line. Every
         * group shown follows this pattern: android_ entries take the lowest numbers and the other
         * entries follow.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 10255;
        public static final int AppCompatTheme_android_windowIsFloating = 10254;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 10291;
        public static final int AppCompatTheme_borderlessButtonStyle = 10292;
        public static final int AppCompatTheme_buttonBarButtonStyle = 10293;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 10294;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 10295;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 10296;
        public static final int AppCompatTheme_buttonBarStyle = 10297;
        public static final int AppCompatTheme_buttonStyle = 10298;
        public static final int AppCompatTheme_buttonStyleSmall = 10299;
        public static final int AppCompatTheme_checkboxStyle = 10300;
        public static final int AppCompatTheme_checkedTextViewStyle = 10301;
        public static final int AppCompatTheme_colorAccent = 10302;
        public static final int AppCompatTheme_colorBackgroundFloating = 10303;
        public static final int AppCompatTheme_colorButtonNormal = 10304;
        public static final int AppCompatTheme_colorControlActivated = 10305;
        public static final int AppCompatTheme_colorControlHighlight = 10306;
        public static final int AppCompatTheme_colorControlNormal = 10307;
        public static final int AppCompatTheme_colorError = 10308;
        public static final int AppCompatTheme_colorPrimary = 10309;
        public static final int AppCompatTheme_colorPrimaryDark = 10310;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 10311;
        public static final int AppCompatTheme_controlBackground = 10312;
        public static final int AppCompatTheme_dialogCornerRadius = 10313;
        public static final int AppCompatTheme_dialogPreferredPadding = 10314;
        public static final int AppCompatTheme_dialogTheme = 10315;
        public static final int AppCompatTheme_dividerHorizontal = 10316;
        public static final int AppCompatTheme_dividerVertical = 10317;
        public static final int AppCompatTheme_dropDownListViewStyle = 10318;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 10319;
        public static final int AppCompatTheme_editTextBackground = 10320;
        public static final int AppCompatTheme_editTextColor = 10321;
        public static final int AppCompatTheme_editTextStyle = 10322;
        public static final int AppCompatTheme_homeAsUpIndicator = 10323;
        public static final int AppCompatTheme_imageButtonStyle = 10324;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 10325;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 10326;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 10327;
        public static final int AppCompatTheme_listDividerAlertDialog = 10328;
        public static final int AppCompatTheme_listMenuViewStyle = 10329;
        public static final int AppCompatTheme_listPopupWindowStyle = 10330;
        public static final int AppCompatTheme_listPreferredItemHeight = 10331;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 10332;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 10333;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 10334;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 10335;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 10336;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 10337;
        public static final int AppCompatTheme_panelBackground = 10338;
        public static final int AppCompatTheme_panelMenuListTheme = 10339;
        public static final int AppCompatTheme_panelMenuListWidth = 10340;
        public static final int AppCompatTheme_popupMenuStyle = 10341;
        public static final int AppCompatTheme_popupWindowStyle = 10342;
        public static final int AppCompatTheme_radioButtonStyle = 10343;
        public static final int AppCompatTheme_ratingBarStyle = 10344;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 10345;
        public static final int AppCompatTheme_ratingBarStyleSmall = 10346;
        public static final int AppCompatTheme_searchViewStyle = 10347;
        public static final int AppCompatTheme_seekBarStyle = 10348;
        public static final int AppCompatTheme_selectableItemBackground = 10349;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 10350;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 10351;
        public static final int AppCompatTheme_spinnerStyle = 10352;
        public static final int AppCompatTheme_switchStyle = 10353;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 10354;
        public static final int AppCompatTheme_textAppearanceListItem = 10355;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 10356;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 10357;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 10358;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 10359;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 10360;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 10361;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 10362;
        public static final int AppCompatTheme_textColorSearchUrl = 10363;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 10364;
        public static final int AppCompatTheme_toolbarStyle = 10365;
        public static final int AppCompatTheme_tooltipForegroundColor = 10366;
        public static final int AppCompatTheme_tooltipFrameBackground = 10367;
        public static final int AppCompatTheme_viewInflaterClass = 10368;
        public static final int AppCompatTheme_windowActionBar = 10369;
        public static final int AppCompatTheme_windowActionBarOverlay = 10370;
        public static final int AppCompatTheme_windowActionModeOverlay = 10371;
        public static final int AppCompatTheme_windowFixedHeightMajor = 10372;
        public static final int AppCompatTheme_windowFixedHeightMinor = 10373;
        public static final int AppCompatTheme_windowFixedWidthMajor = 10374;
        public static final int AppCompatTheme_windowFixedWidthMinor = 10375;
        public static final int AppCompatTheme_windowMinWidthMajor = 10376;
        public static final int AppCompatTheme_windowMinWidthMinor = 10377;
        public static final int AppCompatTheme_windowNoTitle = 10378;
        /**
         * From here to the end, values rise by one per declared line, ending at 10430. That makes
         * 10431 the first value not yet used in this class.
         */
        public static final int AsyncImageView_RCCornerRadius = 10379;
        public static final int AsyncImageView_RCDefDrawable = 10380;
        public static final int AsyncImageView_RCMask = 10381;
        public static final int AsyncImageView_RCMinShortSideSize = 10382;
        public static final int AsyncImageView_RCShape = 10383;
        public static final int AutoLinkTextView_RCMaxWidth = 10384;
        public static final int AutoResizingTextView_strokeColor = 10385;
        public static final int AutoResizingTextView_strokeJoinStyle = 10386;
        public static final int AutoResizingTextView_strokeMiter = 10387;
        public static final int AutoResizingTextView_strokeWidth = 10388;
        /**
         * BGABanner spans 10389 to 10409. android_scaleType takes the first value, and the banner_
         * entries follow in declared order.
         */
        public static final int BGABanner_android_scaleType = 10389;
        public static final int BGABanner_banner_aspectRatio = 10390;
        public static final int BGABanner_banner_contentBottomMargin = 10391;
        public static final int BGABanner_banner_indicatorGravity = 10392;
        public static final int BGABanner_banner_isNeedShowIndicatorOnOnlyOnePage = 10393;
        public static final int BGABanner_banner_isNumberIndicator = 10394;
        public static final int BGABanner_banner_numberIndicatorBackground = 10395;
        public static final int BGABanner_banner_numberIndicatorTextColor = 10396;
        public static final int BGABanner_banner_numberIndicatorTextSize = 10397;
        public static final int BGABanner_banner_pageChangeDuration = 10398;
        public static final int BGABanner_banner_placeholderDrawable = 10399;
        public static final int BGABanner_banner_pointAutoPlayAble = 10400;
        public static final int BGABanner_banner_pointAutoPlayInterval = 10401;
        public static final int BGABanner_banner_pointContainerBackground = 10402;
        public static final int BGABanner_banner_pointContainerLeftRightPadding = 10403;
        public static final int BGABanner_banner_pointDrawable = 10404;
        public static final int BGABanner_banner_pointLeftRightMargin = 10405;
        public static final int BGABanner_banner_pointTopBottomMargin = 10406;
        public static final int BGABanner_banner_tipTextColor = 10407;
        public static final int BGABanner_banner_tipTextSize = 10408;
        public static final int BGABanner_banner_transitionEffect = 10409;
        public static final int BGAImageView_android_src = 10410;
        public static final int BGAImageView_bga_iv_borderColor = 10411;
        public static final int BGAImageView_bga_iv_borderWidth = 10412;
        public static final int BGAImageView_bga_iv_circle = 10413;
        public static final int BGAImageView_bga_iv_cornerRadius = 10414;
        public static final int BGAImageView_bga_iv_square = 10415;
        public static final int BGANinePhotoLayout_bga_npl_isExpand = 10416;
        public static final int BGANinePhotoLayout_bga_npl_itemCornerRadius = 10417;
        public static final int BGANinePhotoLayout_bga_npl_itemSpanCount = 10418;
        public static final int BGANinePhotoLayout_bga_npl_itemWhiteSpacing = 10419;
        public static final int BGANinePhotoLayout_bga_npl_itemWidth = 10420;
        public static final int BGANinePhotoLayout_bga_npl_maskBackground = 10421;
        public static final int BGANinePhotoLayout_bga_npl_maxItemDisplayBeforeExpand = 10422;
        public static final int BGANinePhotoLayout_bga_npl_otherWhiteSpacing = 10423;
        public static final int BGANinePhotoLayout_bga_npl_placeholderDrawable = 10424;
        public static final int BGANinePhotoLayout_bga_npl_showAsLargeWhenOnlyOne = 10425;
        public static final int BGANinePhotoLayout_bga_npm_maskTextColor = 10426;
        public static final int BGASortableNinePhotoLayout_bga_snpl_deleteDrawable = 10427;
        public static final int BGASortableNinePhotoLayout_bga_snpl_deleteDrawableOverlapQuarter = 10428;
        public static final int BGASortableNinePhotoLayout_bga_snpl_editable = 10429;
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemCornerRadius = 10430;
    }
}
