/*
 * Declares one final class whose nested classes (styleable, dimen, color, attr, bool, anim and
 * array) hold only public static final int fields set from literals, so nothing here runs, changes
 * at run time or needs any call order. Each field is a compile-time constant, so the Java compiler
 * copies its value into every class that reads it, and an edited value reaches those classes only
 * when they are recompiled. The nested classes use separate bands of values: anim 1 to 89, array
 * 90 to 126, attr 127 to 1442, bool 1443 to 1466, color 1467 to 2084, dimen 2410 to 2975, and
 * styleable 10114 to 11732.
 */
package com.dralero.electricox;

/**
 * R2 declares no fields or methods of its own; every constant lives in a nested class and is read
 * as R2.kind.name, for example R2.color.white. Because these are constant expressions, any of them
 * can serve as a switch case label or an annotation element value; if two of them shared a value,
 * a switch using both as labels would fail to compile.
 */
public final class R2 {
    /**
     * Fields here are named Group_attribute, and one attribute name used under two groups gets two
     * separate values: ActionBar_elevation is 10126 while AppBarLayout_elevation is 10207. They do
     * not match the attr class either: AppCompatTheme_windowNoTitle holds 10378, but
     * attr.windowNoTitle holds 1421, so the two kinds cannot stand in for each other.
     */
    public static final class styleable {
        /**
         * The fields are mostly listed by character code, and capital letters sort before the
         * underscore, so ActionBarLayout comes before ActionBar_. Its value, 10143, is one past
         * the ActionBar run that follows (10114 to 10142). Java looks up constants by name, so the
         * order of the lines has no effect on any value.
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
         * ActionMenuItemView has a single field, 10144, and ActionMode follows with six fields,
         * 10145 to 10150. The groups sit next to each other in number because the ActionBar run
         * ended at 10143.
         */
        public static final int ActionMenuItemView_android_minWidth = 10144;
        public static final int ActionMode_background = 10145;
        public static final int ActionMode_backgroundSplit = 10146;
        public static final int ActionMode_closeItemLayout = 10147;
        public static final int ActionMode_height = 10148;
        public static final int ActionMode_subtitleTextStyle = 10149;
        public static final int ActionMode_titleTextStyle = 10150;
        /**
         * ActivityChooserView takes 10151 and 10152, and AlertDialog, which follows, takes 10153
         * to 10160, so the values keep climbing by one across group boundaries here.
         */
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
         * This group's fourteen fields run from 10161 to 10174, and the group after it continues
         * from 10175 to 10191 without a gap.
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
         * In this group the android_ fields are not numbered in name order: dither is 10192,
         * visible 10193, variablePadding 10194, constantSize 10195, enterFadeDuration 10196 and
         * exitFadeDuration 10197. StateListDrawable further down numbers the same six names in
         * this same pattern, from 11516 to 11521.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 10195;
        public static final int AnimatedStateListDrawableCompat_android_dither = 10192;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 10196;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 10197;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 10194;
        public static final int AnimatedStateListDrawableCompat_android_visible = 10193;
        /**
         * The Item group numbers android_id (10198) before android_drawable (10199), which is the
         * reverse of how the two are listed.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 10199;
        public static final int AnimatedStateListDrawableItem_android_id = 10198;
        /**
         * The Transition group runs from 10200 to 10203 in the order drawable, toId, fromId,
         * reversible, so toId (10201) is lower than fromId (10202) even though fromId is listed
         * first.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 10200;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 10202;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 10203;
        public static final int AnimatedStateListDrawableTransition_android_toId = 10201;
        /**
         * The two AppBarLayout_Layout fields are listed first but hold the highest AppBarLayout
         * values, 10216 and 10217. The plain AppBarLayout fields take 10204 to 10211, and
         * AppBarLayoutStates takes 10212 to 10215 between them.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 10216;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 10217;
        public static final int AppBarLayout_android_background = 10204;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 10206;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 10205;
        public static final int AppBarLayout_elevation = 10207;
        public static final int AppBarLayout_expanded = 10208;
        public static final int AppBarLayout_liftOnScroll = 10209;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 10210;
        public static final int AppBarLayout_statusBarForeground = 10211;
        /**
         * These four state fields, 10212 to 10215, separate AppBarLayout's own attributes from its
         * Layout pair in number, although by name they sort between them.
         */
        public static final int AppBarLayoutStates_state_collapsed = 10212;
        public static final int AppBarLayoutStates_state_collapsible = 10213;
        public static final int AppBarLayoutStates_state_liftable = 10214;
        public static final int AppBarLayoutStates_state_lifted = 10215;
        /**
         * AppCompatImageView takes 10218 to 10221 and AppCompatSeekBar takes 10222 to 10225, in
         * each case with the android_ field lowest.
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
         * AppCompatTextHelper spans 10226 to 10232. android_textAppearance, listed last, holds the
         * lowest value (10226), and drawableTop (10227) comes before drawableBottom (10228), which
         * is not the listed order.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 10228;
        public static final int AppCompatTextHelper_android_drawableEnd = 10232;
        public static final int AppCompatTextHelper_android_drawableLeft = 10229;
        public static final int AppCompatTextHelper_android_drawableRight = 10230;
        public static final int AppCompatTextHelper_android_drawableStart = 10231;
        public static final int AppCompatTextHelper_android_drawableTop = 10227;
        public static final int AppCompatTextHelper_android_textAppearance = 10226;
        /**
         * AppCompatTextView spans 10233 to 10253, starting with android_textAppearance. Its
         * drawable and font fields are separate constants from the AppCompatTextHelper ones just
         * above, even where their names look alike.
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
         * AppCompatTheme's own attributes start at 10256 and end with windowNoTitle at 10378. The
         * two android_ fields, which are listed in the middle of the group, hold 10254 and 10255.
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
         * android_windowAnimationStyle (10255) is listed before android_windowIsFloating (10254),
         * yet it holds the higher value.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 10255;
        public static final int AppCompatTheme_android_windowIsFloating = 10254;
        /**
         * The list moves from the android_ pair back to plain names here, and the values pick up
         * at 10291 where alertDialogTheme left off at 10290.
         */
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
         * AsyncImageView takes 10379 to 10383, AutoLinkTextView takes 10384, and
         * AutoResizingTextView takes 10385 to 10388.
         */
        public static final int AsyncImageView_RCCornerRadius = 10379;
        public static final int AsyncImageView_RCDefDrawable = 10380;
        public static final int AsyncImageView_RCMask = 10381;
        public static final int AsyncImageView_RCMinShortSideSize = 10382;
        public static final int AsyncImageView_RCShape = 10383;
        public static final int AutoLinkTextView_RCMaxWidth = 10384;
        /**
         * The stroke fields are named like attr.strokeColor and attr.strokeWidth (1247 and 1250),
         * but here they hold 10385 and 10388, so the attr and styleable forms are different
         * numbers.
         */
        public static final int AutoResizingTextView_strokeColor = 10385;
        public static final int AutoResizingTextView_strokeJoinStyle = 10386;
        public static final int AutoResizingTextView_strokeMiter = 10387;
        public static final int AutoResizingTextView_strokeWidth = 10388;
        /**
         * BGABanner has twenty-one fields, 10389 to 10409, with android_scaleType first at 10389
         * and the banner_ fields after it in name order.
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
        /**
         * BGAImageView runs from 10410 to 10415, and BGANinePhotoLayout follows from 10416 to
         * 10426.
         */
        public static final int BGAImageView_android_src = 10410;
        public static final int BGAImageView_bga_iv_borderColor = 10411;
        public static final int BGAImageView_bga_iv_borderWidth = 10412;
        public static final int BGAImageView_bga_iv_circle = 10413;
        public static final int BGAImageView_bga_iv_cornerRadius = 10414;
        public static final int BGAImageView_bga_iv_square = 10415;
        /**
         * All eleven BGANinePhotoLayout values, 10416 to 10426, are numbered in listed order,
         * including the last field, which has its own prefix.
         */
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
        /**
         * BGASortableNinePhotoLayout spans 10427 to 10439. itemCornerRadius here (10430) differs
         * from BGANinePhotoLayout_bga_npl_itemCornerRadius (10417).
         */
        public static final int BGASortableNinePhotoLayout_bga_snpl_deleteDrawable = 10427;
        public static final int BGASortableNinePhotoLayout_bga_snpl_deleteDrawableOverlapQuarter = 10428;
        public static final int BGASortableNinePhotoLayout_bga_snpl_editable = 10429;
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemCornerRadius = 10430;
        /**
        * Holds the nested styleable resource id constants for a range of views and components.
        */
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemSpanCount = 10431;
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemWhiteSpacing = 10432;
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemWidth = 10433;
        public static final int BGASortableNinePhotoLayout_bga_snpl_maxItemCount = 10434;
        public static final int BGASortableNinePhotoLayout_bga_snpl_otherWhiteSpacing = 10435;
        public static final int BGASortableNinePhotoLayout_bga_snpl_placeholderDrawable = 10436;
        public static final int BGASortableNinePhotoLayout_bga_snpl_plusDrawable = 10437;
        public static final int BGASortableNinePhotoLayout_bga_snpl_plusEnable = 10438;
        public static final int BGASortableNinePhotoLayout_bga_snpl_sortable = 10439;
        /**
         * Badge takes 10440 to 10444 and BallPulseFooter takes 10445 to 10447.
         */
        public static final int Badge_backgroundColor = 10440;
        public static final int Badge_badgeGravity = 10441;
        public static final int Badge_badgeTextColor = 10442;
        public static final int Badge_maxCharacterCount = 10443;
        public static final int Badge_number = 10444;
        /**
         * BallPulseFooter_srlClassicsSpinnerStyle (10446) has the same attribute name as
         * ClassicsFooter_srlClassicsSpinnerStyle (10662) and
         * ClassicsHeader_srlClassicsSpinnerStyle (10680), but all three values differ.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 10445;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 10446;
        public static final int BallPulseFooter_srlNormalColor = 10447;
        /**
         * Banner spans 10448 to 10464 and BannerViewPager spans 10465 to 10480. They are two
         * separate groups whose fields have different names and values.
         */
        public static final int Banner_banner_orientation = 10448;
        public static final int Banner_delay_time = 10449;
        public static final int Banner_indicator_gravity = 10450;
        public static final int Banner_indicator_height = 10451;
        public static final int Banner_indicator_margin = 10452;
        public static final int Banner_indicator_marginBottom = 10453;
        public static final int Banner_indicator_marginLeft = 10454;
        public static final int Banner_indicator_marginRight = 10455;
        public static final int Banner_indicator_marginTop = 10456;
        public static final int Banner_indicator_normal_color = 10457;
        public static final int Banner_indicator_normal_width = 10458;
        public static final int Banner_indicator_radius = 10459;
        public static final int Banner_indicator_selected_color = 10460;
        public static final int Banner_indicator_selected_width = 10461;
        public static final int Banner_indicator_space = 10462;
        public static final int Banner_is_auto_loop = 10463;
        public static final int Banner_is_infinite_loop = 10464;
        /**
         * BannerViewPager's sixteen fields run in listed order from bvp_auto_play (10465) to
         * bvp_transformer_style (10480).
         */
        public static final int BannerViewPager_bvp_auto_play = 10465;
        public static final int BannerViewPager_bvp_can_loop = 10466;
        public static final int BannerViewPager_bvp_indicator_checked_color = 10467;
        public static final int BannerViewPager_bvp_indicator_gravity = 10468;
        public static final int BannerViewPager_bvp_indicator_normal_color = 10469;
        public static final int BannerViewPager_bvp_indicator_radius = 10470;
        public static final int BannerViewPager_bvp_indicator_slide_mode = 10471;
        public static final int BannerViewPager_bvp_indicator_style = 10472;
        public static final int BannerViewPager_bvp_indicator_visibility = 10473;
        public static final int BannerViewPager_bvp_interval = 10474;
        public static final int BannerViewPager_bvp_page_margin = 10475;
        public static final int BannerViewPager_bvp_page_style = 10476;
        public static final int BannerViewPager_bvp_reveal_width = 10477;
        public static final int BannerViewPager_bvp_round_corner = 10478;
        public static final int BannerViewPager_bvp_scroll_duration = 10479;
        public static final int BannerViewPager_bvp_transformer_style = 10480;
        /**
         * BaseScrollPickerView takes 10481 to 10486, and BezierRadarHeader follows with 10487 to
         * 10489.
         */
        public static final int BaseScrollPickerView_spv_center_item_background = 10481;
        public static final int BaseScrollPickerView_spv_center_item_position = 10482;
        public static final int BaseScrollPickerView_spv_disallow_intercept_touch = 10483;
        public static final int BaseScrollPickerView_spv_is_circulation = 10484;
        public static final int BaseScrollPickerView_spv_orientation = 10485;
        public static final int BaseScrollPickerView_spv_visible_item_count = 10486;
        /**
         * srlAccentColor and srlPrimaryColor recur under many header and footer groups; this pair
         * holds 10487 and 10489, while attr.srlAccentColor is 1162.
         */
        public static final int BezierRadarHeader_srlAccentColor = 10487;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 10488;
        public static final int BezierRadarHeader_srlPrimaryColor = 10489;
        /**
         * BottomAppBar spans 10490 to 10497, BottomNavigationBar 10498 to 10502, and
         * BottomNavigationView 10503 to 10514.
         */
        public static final int BottomAppBar_backgroundTint = 10490;
        public static final int BottomAppBar_elevation = 10491;
        public static final int BottomAppBar_fabAlignmentMode = 10492;
        public static final int BottomAppBar_fabAnimationMode = 10493;
        public static final int BottomAppBar_fabCradleMargin = 10494;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 10495;
        public static final int BottomAppBar_fabCradleVerticalOffset = 10496;
        public static final int BottomAppBar_hideOnScroll = 10497;
        /**
         * BottomNavigationBar (10498 to 10502) and BottomNavigationView (10503 to 10514) are
         * separate groups; for example, BottomNavigationView_menu is 10514.
         */
        public static final int BottomNavigationBar_bnb_anim = 10498;
        public static final int BottomNavigationBar_bnb_layoutId = 10499;
        public static final int BottomNavigationBar_bnb_scale_ratio = 10500;
        public static final int BottomNavigationBar_bnb_selectedColor = 10501;
        public static final int BottomNavigationBar_bnb_unSelectedColor = 10502;
        /**
         * BottomNavigationView_elevation (10504) is a separate value from BottomAppBar_elevation
         * (10491) and ActionBar_elevation (10126).
         */
        public static final int BottomNavigationView_backgroundTint = 10503;
        public static final int BottomNavigationView_elevation = 10504;
        public static final int BottomNavigationView_itemBackground = 10505;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 10506;
        public static final int BottomNavigationView_itemIconSize = 10507;
        public static final int BottomNavigationView_itemIconTint = 10508;
        public static final int BottomNavigationView_itemRippleColor = 10509;
        public static final int BottomNavigationView_itemTextAppearanceActive = 10510;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 10511;
        public static final int BottomNavigationView_itemTextColor = 10512;
        public static final int BottomNavigationView_labelVisibilityMode = 10513;
        public static final int BottomNavigationView_menu = 10514;
        /**
         * BottomSheetBehavior_Layout spans 10515 to 10525, and its android_elevation is 10515.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 10515;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 10516;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 10517;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 10518;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 10519;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 10520;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 10521;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 10522;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 10523;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 10524;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 10525;
        /**
         * ButtonBarLayout has a single field, 10526.
         */
        public static final int ButtonBarLayout_allowStacking = 10526;
        /**
         * CalendarLayout spans 10527 to 10530. CalendarView, which follows, is the largest group
         * in this part, with sixty fields from 10531 to 10590.
         */
        public static final int CalendarLayout_calendar_content_view_id = 10527;
        public static final int CalendarLayout_calendar_show_mode = 10528;
        public static final int CalendarLayout_default_status = 10529;
        public static final int CalendarLayout_gesture_mode = 10530;
        /**
         * CalendarView's sixty fields, 10531 to 10590, are numbered in listed order, so inserting
         * a name in the middle of this list would shift no existing value only if the new field
         * were given a fresh number.
         */
        public static final int CalendarView_calendar_height = 10531;
        public static final int CalendarView_calendar_match_parent = 10532;
        public static final int CalendarView_calendar_padding = 10533;
        public static final int CalendarView_current_day_lunar_text_color = 10534;
        public static final int CalendarView_current_day_text_color = 10535;
        public static final int CalendarView_current_month_lunar_text_color = 10536;
        public static final int CalendarView_current_month_text_color = 10537;
        public static final int CalendarView_day_text_size = 10538;
        public static final int CalendarView_lunar_text_size = 10539;
        public static final int CalendarView_max_multi_select_size = 10540;
        public static final int CalendarView_max_select_range = 10541;
        public static final int CalendarView_max_year = 10542;
        public static final int CalendarView_max_year_day = 10543;
        public static final int CalendarView_max_year_month = 10544;
        public static final int CalendarView_min_select_range = 10545;
        public static final int CalendarView_min_year = 10546;
        public static final int CalendarView_min_year_day = 10547;
        public static final int CalendarView_min_year_month = 10548;
        public static final int CalendarView_month_view = 10549;
        public static final int CalendarView_month_view_auto_select_day = 10550;
        public static final int CalendarView_month_view_scrollable = 10551;
        public static final int CalendarView_month_view_show_mode = 10552;
        public static final int CalendarView_other_month_lunar_text_color = 10553;
        public static final int CalendarView_other_month_text_color = 10554;
        public static final int CalendarView_scheme_lunar_text_color = 10555;
        public static final int CalendarView_scheme_month_text_color = 10556;
        public static final int CalendarView_scheme_text = 10557;
        public static final int CalendarView_scheme_text_color = 10558;
        public static final int CalendarView_scheme_theme_color = 10559;
        public static final int CalendarView_select_mode = 10560;
        public static final int CalendarView_selected_lunar_text_color = 10561;
        public static final int CalendarView_selected_text_color = 10562;
        public static final int CalendarView_selected_theme_color = 10563;
        public static final int CalendarView_week_background = 10564;
        public static final int CalendarView_week_bar_height = 10565;
        public static final int CalendarView_week_bar_view = 10566;
        public static final int CalendarView_week_line_background = 10567;
        public static final int CalendarView_week_line_margin = 10568;
        public static final int CalendarView_week_start_with = 10569;
        public static final int CalendarView_week_text_color = 10570;
        public static final int CalendarView_week_text_size = 10571;
        public static final int CalendarView_week_view = 10572;
        public static final int CalendarView_week_view_scrollable = 10573;
        public static final int CalendarView_year_view = 10574;
        public static final int CalendarView_year_view_background = 10575;
        public static final int CalendarView_year_view_current_day_text_color = 10576;
        public static final int CalendarView_year_view_day_text_color = 10577;
        public static final int CalendarView_year_view_day_text_size = 10578;
        public static final int CalendarView_year_view_month_height = 10579;
        public static final int CalendarView_year_view_month_margin_bottom = 10580;
        public static final int CalendarView_year_view_month_margin_top = 10581;
        public static final int CalendarView_year_view_month_text_color = 10582;
        public static final int CalendarView_year_view_month_text_size = 10583;
        public static final int CalendarView_year_view_padding = 10584;
        public static final int CalendarView_year_view_scheme_color = 10585;
        public static final int CalendarView_year_view_scrollable = 10586;
        public static final int CalendarView_year_view_select_text_color = 10587;
        public static final int CalendarView_year_view_week_height = 10588;
        public static final int CalendarView_year_view_week_text_color = 10589;
        public static final int CalendarView_year_view_week_text_size = 10590;
        /**
         * CallUserGridView takes 10591 and 10592, matching attr CallGridViewChildrenPerLine (127)
         * and CallGridViewOrientation (128) by name only.
         */
        public static final int CallUserGridView_CallGridViewChildrenPerLine = 10591;
        public static final int CallUserGridView_CallGridViewOrientation = 10592;
        /**
         * CameraView spans 10593 to 10597.
         */
        public static final int CameraView_captureMode = 10593;
        public static final int CameraView_flash = 10594;
        public static final int CameraView_lensFacing = 10595;
        public static final int CameraView_pinchToZoomEnabled = 10596;
        public static final int CameraView_scaleType = 10597;
        /**
         * CardView numbers android_minWidth (10598) before android_minHeight (10599), the reverse
         * of how they are listed. Its other fields run from 10600 to 10610.
         */
        public static final int CardView_android_minHeight = 10599;
        public static final int CardView_android_minWidth = 10598;
        public static final int CardView_cardBackgroundColor = 10600;
        public static final int CardView_cardCornerRadius = 10601;
        public static final int CardView_cardElevation = 10602;
        public static final int CardView_cardMaxElevation = 10603;
        public static final int CardView_cardPreventCornerOverlap = 10604;
        public static final int CardView_cardUseCompatPadding = 10605;
        public static final int CardView_contentPadding = 10606;
        public static final int CardView_contentPaddingBottom = 10607;
        public static final int CardView_contentPaddingLeft = 10608;
        public static final int CardView_contentPaddingRight = 10609;
        public static final int CardView_contentPaddingTop = 10610;
        /**
         * Chip's six android_ fields take 10611 to 10616 in the order textAppearance, textColor,
         * ellipsize, maxWidth, text, checkable. The remaining Chip fields run from 10617 to 10650
         * in listed order.
         */
        public static final int Chip_android_checkable = 10616;
        public static final int Chip_android_ellipsize = 10613;
        public static final int Chip_android_maxWidth = 10614;
        public static final int Chip_android_text = 10615;
        public static final int Chip_android_textAppearance = 10611;
        public static final int Chip_android_textColor = 10612;
        public static final int Chip_checkedIcon = 10617;
        public static final int Chip_checkedIconEnabled = 10618;
        public static final int Chip_checkedIconVisible = 10619;
        public static final int Chip_chipBackgroundColor = 10620;
        public static final int Chip_chipCornerRadius = 10621;
        public static final int Chip_chipEndPadding = 10622;
        public static final int Chip_chipIcon = 10623;
        public static final int Chip_chipIconEnabled = 10624;
        public static final int Chip_chipIconSize = 10625;
        public static final int Chip_chipIconTint = 10626;
        public static final int Chip_chipIconVisible = 10627;
        public static final int Chip_chipMinHeight = 10628;
        public static final int Chip_chipMinTouchTargetSize = 10629;
        public static final int Chip_chipStartPadding = 10630;
        public static final int Chip_chipStrokeColor = 10631;
        public static final int Chip_chipStrokeWidth = 10632;
        public static final int Chip_chipSurfaceColor = 10633;
        public static final int Chip_closeIcon = 10634;
        public static final int Chip_closeIconEnabled = 10635;
        public static final int Chip_closeIconEndPadding = 10636;
        public static final int Chip_closeIconSize = 10637;
        public static final int Chip_closeIconStartPadding = 10638;
        public static final int Chip_closeIconTint = 10639;
        public static final int Chip_closeIconVisible = 10640;
        public static final int Chip_ensureMinTouchTargetSize = 10641;
        public static final int Chip_hideMotionSpec = 10642;
        public static final int Chip_iconEndPadding = 10643;
        public static final int Chip_iconStartPadding = 10644;
        public static final int Chip_rippleColor = 10645;
        public static final int Chip_shapeAppearance = 10646;
        public static final int Chip_shapeAppearanceOverlay = 10647;
        public static final int Chip_showMotionSpec = 10648;
        public static final int Chip_textEndPadding = 10649;
        public static final int Chip_textStartPadding = 10650;
        /**
         * ChipGroup takes 10651 to 10656, and CircleImageView takes 10657 to 10660.
         */
        public static final int ChipGroup_checkedChip = 10651;
        public static final int ChipGroup_chipSpacing = 10652;
        public static final int ChipGroup_chipSpacingHorizontal = 10653;
        public static final int ChipGroup_chipSpacingVertical = 10654;
        public static final int ChipGroup_singleLine = 10655;
        public static final int ChipGroup_singleSelection = 10656;
        /**
         * CircleImageView's four civ_ fields run in listed order.
         */
        public static final int CircleImageView_civ_border_color = 10657;
        public static final int CircleImageView_civ_border_overlay = 10658;
        public static final int CircleImageView_civ_border_width = 10659;
        public static final int CircleImageView_civ_fill_color = 10660;
        /**
         * ClassicsFooter spans 10661 to 10678, and ClassicsHeader spans 10679 to 10700. Names the
         * two share, such as srlTextFailed (10671 and 10690), carry different values.
         */
        public static final int ClassicsFooter_srlAccentColor = 10661;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 10662;
        public static final int ClassicsFooter_srlDrawableArrow = 10663;
        public static final int ClassicsFooter_srlDrawableArrowSize = 10664;
        public static final int ClassicsFooter_srlDrawableMarginRight = 10665;
        public static final int ClassicsFooter_srlDrawableProgress = 10666;
        public static final int ClassicsFooter_srlDrawableProgressSize = 10667;
        public static final int ClassicsFooter_srlDrawableSize = 10668;
        public static final int ClassicsFooter_srlFinishDuration = 10669;
        public static final int ClassicsFooter_srlPrimaryColor = 10670;
        public static final int ClassicsFooter_srlTextFailed = 10671;
        public static final int ClassicsFooter_srlTextFinish = 10672;
        public static final int ClassicsFooter_srlTextLoading = 10673;
        public static final int ClassicsFooter_srlTextNothing = 10674;
        public static final int ClassicsFooter_srlTextPulling = 10675;
        public static final int ClassicsFooter_srlTextRefreshing = 10676;
        public static final int ClassicsFooter_srlTextRelease = 10677;
        public static final int ClassicsFooter_srlTextSizeTitle = 10678;
        /**
         * ClassicsHeader has fields that ClassicsFooter lacks, such as srlEnableLastTime (10687)
         * and srlTextUpdate (10700), which is why its run is longer.
         */
        public static final int ClassicsHeader_srlAccentColor = 10679;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 10680;
        public static final int ClassicsHeader_srlDrawableArrow = 10681;
        public static final int ClassicsHeader_srlDrawableArrowSize = 10682;
        public static final int ClassicsHeader_srlDrawableMarginRight = 10683;
        public static final int ClassicsHeader_srlDrawableProgress = 10684;
        public static final int ClassicsHeader_srlDrawableProgressSize = 10685;
        public static final int ClassicsHeader_srlDrawableSize = 10686;
        public static final int ClassicsHeader_srlEnableLastTime = 10687;
        public static final int ClassicsHeader_srlFinishDuration = 10688;
        public static final int ClassicsHeader_srlPrimaryColor = 10689;
        public static final int ClassicsHeader_srlTextFailed = 10690;
        public static final int ClassicsHeader_srlTextFinish = 10691;
        public static final int ClassicsHeader_srlTextLoading = 10692;
        public static final int ClassicsHeader_srlTextPulling = 10693;
        public static final int ClassicsHeader_srlTextRefreshing = 10694;
        public static final int ClassicsHeader_srlTextRelease = 10695;
        public static final int ClassicsHeader_srlTextSecondary = 10696;
        public static final int ClassicsHeader_srlTextSizeTime = 10697;
        public static final int ClassicsHeader_srlTextSizeTitle = 10698;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 10699;
        public static final int ClassicsHeader_srlTextUpdate = 10700;
        /**
         * The two CollapsingToolbarLayout_Layout fields are listed first but numbered last, at
         * 10717 and 10718. The group's own fields take 10701 to 10716.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10717;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10718;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 10701;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 10702;
        public static final int CollapsingToolbarLayout_contentScrim = 10703;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 10704;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 10705;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 10706;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 10707;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 10708;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 10709;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 10710;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 10711;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 10712;
        public static final int CollapsingToolbarLayout_statusBarScrim = 10713;
        public static final int CollapsingToolbarLayout_title = 10714;
        public static final int CollapsingToolbarLayout_titleEnabled = 10715;
        public static final int CollapsingToolbarLayout_toolbarId = 10716;
        /**
         * ColorStateListItem numbers android_color 10719, android_alpha 10720 and alpha 10721, so
         * ColorStateListItem_alpha and ColorStateListItem_android_alpha are two different values.
         */
        public static final int ColorStateListItem_alpha = 10721;
        public static final int ColorStateListItem_android_alpha = 10720;
        public static final int ColorStateListItem_android_color = 10719;
        /**
         * CompoundButton spans 10722 to 10725.
         */
        public static final int CompoundButton_android_button = 10722;
        public static final int CompoundButton_buttonCompat = 10723;
        public static final int CompoundButton_buttonTint = 10724;
        public static final int CompoundButton_buttonTintMode = 10725;
        /**
         * ConstraintLayout_Layout starts at 10726 with android_orientation. Its android_ fields
         * are numbered maxWidth 10727, maxHeight 10728, minWidth 10729 and minHeight 10730, which
         * is not the listed order.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 10728;
        public static final int ConstraintLayout_Layout_android_maxWidth = 10727;
        public static final int ConstraintLayout_Layout_android_minHeight = 10730;
        public static final int ConstraintLayout_Layout_android_minWidth = 10729;
        public static final int ConstraintLayout_Layout_android_orientation = 10726;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 10731;
        public static final int ConstraintLayout_Layout_barrierDirection = 10732;
        public static final int ConstraintLayout_Layout_chainUseRtl = 10733;
        public static final int ConstraintLayout_Layout_constraintSet = 10734;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 10735;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 10736;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 10737;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 10738;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 10739;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 10740;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 10741;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10742;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 10743;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 10744;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 10745;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 10746;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 10747;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 10748;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 10749;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 10750;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 10751;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 10752;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 10753;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 10754;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 10755;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 10756;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 10757;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 10758;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 10759;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 10760;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 10761;
        /**
         * This is the last ConstraintLayout_Layout field before the list jumps to
         * CoordinatorLayout. The group's values 10763 to 10785 are declared later, right after the
         * MaterialCalendarItem inset fields.
         */
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10762;
                        /**
                         * The deeper indent from here on is only spacing; no brace opens or
                         * closes, so these fields are still members of styleable.
                         * CoordinatorLayout's own fields hold 10868 and 10869, and its Layout
                         * fields, listed first, hold 10870 to 10876.
                         */
                        public static final int CoordinatorLayout_Layout_android_layout_gravity = 10870;
                        public static final int CoordinatorLayout_Layout_layout_anchor = 10871;
                        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 10872;
                        public static final int CoordinatorLayout_Layout_layout_behavior = 10873;
                        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 10874;
                        public static final int CoordinatorLayout_Layout_layout_insetEdge = 10875;
                        public static final int CoordinatorLayout_Layout_layout_keyline = 10876;
                        public static final int CoordinatorLayout_keylines = 10868;
                        public static final int CoordinatorLayout_statusBarBackground = 10869;
                        /**
                         * DrawerArrowToggle spans 10877 to 10884, and EasySwipeMenuLayout spans
                         * 10885 to 10890.
                         */
                        public static final int DrawerArrowToggle_arrowHeadLength = 10877;
                        public static final int DrawerArrowToggle_arrowShaftLength = 10878;
                        public static final int DrawerArrowToggle_barLength = 10879;
                        public static final int DrawerArrowToggle_color = 10880;
                        public static final int DrawerArrowToggle_drawableSize = 10881;
                        public static final int DrawerArrowToggle_gapBetweenBars = 10882;
                        public static final int DrawerArrowToggle_spinBars = 10883;
                        public static final int DrawerArrowToggle_thickness = 10884;
                        /**
                         * EasySwipeMenuLayout_contentView (10887) has the same attribute name as
                         * MultipleStatusView_contentView (0x2B97, which is 11159), but the values
                         * differ.
                         */
                        public static final int EasySwipeMenuLayout_canLeftSwipe = 10885;
                        public static final int EasySwipeMenuLayout_canRightSwipe = 10886;
                        public static final int EasySwipeMenuLayout_contentView = 10887;
                        public static final int EasySwipeMenuLayout_fraction = 10888;
                        public static final int EasySwipeMenuLayout_leftMenuView = 10889;
                        public static final int EasySwipeMenuLayout_rightMenuView = 10890;
                        /**
                         * EditOverlay_Layout numbers layout_gravity 10891, layout_width 10892 and
                         * layout_height 10893, so width comes before height even though height is
                         * listed first.
                         */
                        public static final int EditOverlay_Layout_android_layout_gravity = 10891;
                        public static final int EditOverlay_Layout_android_layout_height = 10893;
                        public static final int EditOverlay_Layout_android_layout_width = 10892;
                        /**
                         * EllipsizeTextView takes 10894 and 10895, and
                         * ExtendedFloatingActionButton takes 10896 to 10900.
                         */
                        public static final int EllipsizeTextView_RCEllipsizeIndex = 10894;
                        public static final int EllipsizeTextView_RCEllipsizeText = 10895;
                        /**
                         * The ExtendedFloatingActionButton_Behavior_Layout pair is listed first
                         * but holds 10901 and 10902, after the group's own fields.
                         */
                        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 10901;
                        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 10902;
                        public static final int ExtendedFloatingActionButton_elevation = 10896;
                        public static final int ExtendedFloatingActionButton_extendMotionSpec = 10897;
                        public static final int ExtendedFloatingActionButton_hideMotionSpec = 10898;
                        public static final int ExtendedFloatingActionButton_showMotionSpec = 10899;
                        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 10900;
                        /**
                         * FlexboxLayout_Layout is listed before FlexboxLayout's own fields, yet it
                         * holds the higher values, 10915 to 10924, against 10903 to 10914.
                         */
                        public static final int FlexboxLayout_Layout_layout_alignSelf = 10915;
                        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 10916;
                        public static final int FlexboxLayout_Layout_layout_flexGrow = 10917;
                        public static final int FlexboxLayout_Layout_layout_flexShrink = 10918;
                        public static final int FlexboxLayout_Layout_layout_maxHeight = 10919;
                        public static final int FlexboxLayout_Layout_layout_maxWidth = 10920;
                        public static final int FlexboxLayout_Layout_layout_minHeight = 10921;
                        public static final int FlexboxLayout_Layout_layout_minWidth = 10922;
                        public static final int FlexboxLayout_Layout_layout_order = 10923;
                        public static final int FlexboxLayout_Layout_layout_wrapBefore = 10924;
                        /**
                         * FlexboxLayout's own twelve fields run from alignContent (10903) to
                         * showDividerVertical (10914).
                         */
                        public static final int FlexboxLayout_alignContent = 10903;
                        public static final int FlexboxLayout_alignItems = 10904;
                        public static final int FlexboxLayout_dividerDrawable = 10905;
                        public static final int FlexboxLayout_dividerDrawableHorizontal = 10906;
                        public static final int FlexboxLayout_dividerDrawableVertical = 10907;
                        public static final int FlexboxLayout_flexDirection = 10908;
                        public static final int FlexboxLayout_flexWrap = 10909;
                        public static final int FlexboxLayout_justifyContent = 10910;
                        public static final int FlexboxLayout_maxLine = 10911;
                        public static final int FlexboxLayout_showDivider = 10912;
                        public static final int FlexboxLayout_showDividerHorizontal = 10913;
                        public static final int FlexboxLayout_showDividerVertical = 10914;
                        /**
                         * FloatingActionButton_Behavior_Layout_behavior_autoHide is listed first
                         * but holds 10941, after the group's own fields (10925 to 10940). It
                         * differs from the ExtendedFloatingActionButton field of the same
                         * attribute name, which is 10901.
                         */
                        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 10941;
                        public static final int FloatingActionButton_backgroundTint = 10925;
                        public static final int FloatingActionButton_backgroundTintMode = 10926;
                        public static final int FloatingActionButton_borderWidth = 10927;
                        public static final int FloatingActionButton_elevation = 10928;
                        public static final int FloatingActionButton_ensureMinTouchTargetSize = 10929;
                        public static final int FloatingActionButton_fabCustomSize = 10930;
                        public static final int FloatingActionButton_fabSize = 10931;
                        public static final int FloatingActionButton_hideMotionSpec = 10932;
                        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 10933;
                        public static final int FloatingActionButton_maxImageSize = 10934;
                        public static final int FloatingActionButton_pressedTranslationZ = 10935;
                        public static final int FloatingActionButton_rippleColor = 10936;
                        public static final int FloatingActionButton_shapeAppearance = 10937;
                        public static final int FloatingActionButton_shapeAppearanceOverlay = 10938;
                        public static final int FloatingActionButton_showMotionSpec = 10939;
                        public static final int FloatingActionButton_useCompatPadding = 10940;
                        /**
                         * FlowLayout takes 10942 and 10943, and FontFamily, listed after
                         * FontFamilyFont, holds 10944 to 10949.
                         */
                        public static final int FlowLayout_itemSpacing = 10942;
                        public static final int FlowLayout_lineSpacing = 10943;
                        /**
                         * FontFamilyFont spans 10950 to 10959: its android_ fields take 10950 to
                         * 10954 and its plain fields take 10955 to 10959. So
                         * FontFamilyFont_android_font (10950) and FontFamilyFont_font (10955) are
                         * distinct values.
                         */
                        public static final int FontFamilyFont_android_font = 10950;
                        public static final int FontFamilyFont_android_fontStyle = 10952;
                        public static final int FontFamilyFont_android_fontVariationSettings = 10954;
                        public static final int FontFamilyFont_android_fontWeight = 10951;
                        public static final int FontFamilyFont_android_ttcIndex = 10953;
                        public static final int FontFamilyFont_font = 10955;
                        public static final int FontFamilyFont_fontStyle = 10956;
                        public static final int FontFamilyFont_fontVariationSettings = 10957;
                        public static final int FontFamilyFont_fontWeight = 10958;
                        public static final int FontFamilyFont_ttcIndex = 10959;
                        /**
                         * FontFamily's six fields, 10944 to 10949, come before FontFamilyFont in
                         * value but after it in the listing.
                         */
                        public static final int FontFamily_fontProviderAuthority = 10944;
                        public static final int FontFamily_fontProviderCerts = 10945;
                        public static final int FontFamily_fontProviderFetchStrategy = 10946;
                        public static final int FontFamily_fontProviderFetchTimeout = 10947;
                        public static final int FontFamily_fontProviderPackage = 10948;
                        public static final int FontFamily_fontProviderQuery = 10949;
                        /**
                         * ForegroundLinearLayout takes 10960 to 10962, and Fragment, listed after
                         * FragmentContainerView, takes 10963 to 10965.
                         */
                        public static final int ForegroundLinearLayout_android_foreground = 10960;
                        public static final int ForegroundLinearLayout_android_foregroundGravity = 10961;
                        public static final int ForegroundLinearLayout_foregroundInsidePadding = 10962;
                        /**
                         * FragmentContainerView holds 10966 and 10967, after Fragment's 10963 to
                         * 10965, although it is listed first. Fragment numbers android_name
                         * (10963) before android_id (10964).
                         */
                        public static final int FragmentContainerView_android_name = 10966;
                        public static final int FragmentContainerView_android_tag = 10967;
                        public static final int Fragment_android_id = 10964;
                        public static final int Fragment_android_name = 10963;
                        public static final int Fragment_android_tag = 10965;
                        /**
                         * GifTextureView takes 10968 and 10969, and GifView takes 10970.
                         */
                        public static final int GifTextureView_gifSource = 10968;
                        public static final int GifTextureView_isOpaque = 10969;
                        public static final int GifView_freezesAnimation = 10970;
                        /**
                         * GradientColorItem is listed first but holds 10983 and 10984, after
                         * GradientColor's twelve fields, 10971 to 10982, which are numbered
                         * startColor, endColor, type, centerX, and so on rather than in listed
                         * order.
                         */
                        public static final int GradientColorItem_android_color = 10983;
                        public static final int GradientColorItem_android_offset = 10984;
                        public static final int GradientColor_android_centerColor = 10978;
                        public static final int GradientColor_android_centerX = 10974;
                        public static final int GradientColor_android_centerY = 10975;
                        public static final int GradientColor_android_endColor = 10972;
                        public static final int GradientColor_android_endX = 10981;
                        public static final int GradientColor_android_endY = 10982;
                        public static final int GradientColor_android_gradientRadius = 10976;
                        public static final int GradientColor_android_startColor = 10971;
                        public static final int GradientColor_android_startX = 10979;
                        public static final int GradientColor_android_startY = 10980;
                        public static final int GradientColor_android_tileMode = 10977;
                        public static final int GradientColor_android_type = 10973;
                        /**
                         * IndicatorSeekBar has thirty-eight fields, 10985 to 11022, in listed
                         * order. The matching attr names run from 650 to 674 for the isb_ fields
                         * shown there.
                         */
                        public static final int IndicatorSeekBar_isb_clear_default_padding = 10985;
                        public static final int IndicatorSeekBar_isb_forbid_user_seek = 10986;
                        public static final int IndicatorSeekBar_isb_indicator_color = 10987;
                        public static final int IndicatorSeekBar_isb_indicator_custom_layout = 10988;
                        public static final int IndicatorSeekBar_isb_indicator_custom_top_content_layout = 10989;
                        public static final int IndicatorSeekBar_isb_indicator_stay = 10990;
                        public static final int IndicatorSeekBar_isb_indicator_text_color = 10991;
                        public static final int IndicatorSeekBar_isb_indicator_text_size = 10992;
                        public static final int IndicatorSeekBar_isb_indicator_type = 10993;
                        public static final int IndicatorSeekBar_isb_max = 10994;
                        public static final int IndicatorSeekBar_isb_min = 10995;
                        public static final int IndicatorSeekBar_isb_progress = 10996;
                        public static final int IndicatorSeekBar_isb_progress_value_float = 10997;
                        public static final int IndicatorSeekBar_isb_seek_bar_type = 10998;
                        public static final int IndicatorSeekBar_isb_show_indicator = 10999;
                        public static final int IndicatorSeekBar_isb_text_array = 11000;
                        public static final int IndicatorSeekBar_isb_text_color = 11001;
                        public static final int IndicatorSeekBar_isb_text_left_end = 11002;
                        public static final int IndicatorSeekBar_isb_text_right_end = 11003;
                        public static final int IndicatorSeekBar_isb_text_size = 11004;
                        public static final int IndicatorSeekBar_isb_text_typeface = 11005;
                        public static final int IndicatorSeekBar_isb_thumb_color = 11006;
                        public static final int IndicatorSeekBar_isb_thumb_drawable = 11007;
                        public static final int IndicatorSeekBar_isb_thumb_progress_stay = 11008;
                        public static final int IndicatorSeekBar_isb_thumb_width = 11009;
                        public static final int IndicatorSeekBar_isb_tick_both_end_hide = 11010;
                        public static final int IndicatorSeekBar_isb_tick_color = 11011;
                        public static final int IndicatorSeekBar_isb_tick_drawable = 11012;
                        public static final int IndicatorSeekBar_isb_tick_num = 11013;
                        public static final int IndicatorSeekBar_isb_tick_on_thumb_left_hide = 11014;
                        public static final int IndicatorSeekBar_isb_tick_size = 11015;
                        public static final int IndicatorSeekBar_isb_tick_type = 11016;
                        public static final int IndicatorSeekBar_isb_touch_to_seek = 11017;
                        public static final int IndicatorSeekBar_isb_track_background_bar_color = 11018;
                        public static final int IndicatorSeekBar_isb_track_background_bar_size = 11019;
                        public static final int IndicatorSeekBar_isb_track_progress_bar_color = 11020;
                        public static final int IndicatorSeekBar_isb_track_progress_bar_size = 11021;
                        public static final int IndicatorSeekBar_isb_track_rounded_corners = 11022;
                        /**
                         * LinearConstraintLayout holds 11023. LinearLayoutCompat's own fields take
                         * 11024 to 11032, starting with android_gravity, and its Layout fields
                         * take 11033 to 11036.
                         */
                        public static final int LinearConstraintLayout_android_orientation = 11023;
                        /**
                         * In LinearLayoutCompat_Layout, layout_gravity is 11033, layout_width
                         * 11034, layout_height 11035 and layout_weight 11036, so width again
                         * precedes height in number.
                         */
                        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 11033;
                        public static final int LinearLayoutCompat_Layout_android_layout_height = 11035;
                        public static final int LinearLayoutCompat_Layout_android_layout_weight = 11036;
                        public static final int LinearLayoutCompat_Layout_android_layout_width = 11034;
                        public static final int LinearLayoutCompat_android_baselineAligned = 11026;
                        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 11027;
                        public static final int LinearLayoutCompat_android_gravity = 11024;
                        public static final int LinearLayoutCompat_android_orientation = 11025;
                        public static final int LinearLayoutCompat_android_weightSum = 11028;
                        public static final int LinearLayoutCompat_divider = 11029;
                        public static final int LinearLayoutCompat_dividerPadding = 11030;
                        public static final int LinearLayoutCompat_measureWithLargestChild = 11031;
                        public static final int LinearLayoutCompat_showDividers = 11032;
                        /**
                         * ListPopupWindow takes 11037 and 11038. LoadingView takes 11039 and
                         * 11040, and LoadingViewAttrs, listed first, takes 11041.
                         */
                        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 11037;
                        public static final int ListPopupWindow_android_dropDownVerticalOffset = 11038;
                        public static final int LoadingViewAttrs_startmode = 11041;
                        public static final int LoadingView_android_color = 11039;
                        public static final int LoadingView_loading_view_size = 11040;
                        /**
                         * MaterialAlertDialogTheme is listed first but holds 11046 to 11050.
                         * MaterialAlertDialog holds 11042 to 11045.
                         */
                        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 11046;
                        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 11047;
                        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 11048;
                        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 11049;
                        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 11050;
                        /**
                         * MaterialAlertDialog's four inset fields run Bottom, End, Start, Top in
                         * both listing and value.
                         */
                        public static final int MaterialAlertDialog_backgroundInsetBottom = 11042;
                        public static final int MaterialAlertDialog_backgroundInsetEnd = 11043;
                        public static final int MaterialAlertDialog_backgroundInsetStart = 11044;
                        public static final int MaterialAlertDialog_backgroundInsetTop = 11045;
                        /**
                         * MaterialButtonToggleGroup is listed first but holds 11071 and 11072.
                         * MaterialButton holds 11051 to 11070, with its android_inset fields
                         * numbered Left, Right, Top, Bottom from 11051.
                         */
                        public static final int MaterialButtonToggleGroup_checkedButton = 11071;
                        public static final int MaterialButtonToggleGroup_singleSelection = 11072;
                        /**
                         * MaterialButton_android_checkable is 11055, one past the four inset
                         * fields, though it is listed ahead of them.
                         */
                        public static final int MaterialButton_android_checkable = 11055;
                        public static final int MaterialButton_android_insetBottom = 11054;
                        public static final int MaterialButton_android_insetLeft = 11051;
                        public static final int MaterialButton_android_insetRight = 11052;
                        public static final int MaterialButton_android_insetTop = 11053;
                        public static final int MaterialButton_backgroundTint = 11056;
                        public static final int MaterialButton_backgroundTintMode = 11057;
                        public static final int MaterialButton_cornerRadius = 11058;
                        public static final int MaterialButton_elevation = 11059;
                        public static final int MaterialButton_icon = 11060;
                        public static final int MaterialButton_iconGravity = 11061;
                        public static final int MaterialButton_iconPadding = 11062;
                        public static final int MaterialButton_iconSize = 11063;
                        public static final int MaterialButton_iconTint = 11064;
                        public static final int MaterialButton_iconTintMode = 11065;
                        public static final int MaterialButton_rippleColor = 11066;
                        public static final int MaterialButton_shapeAppearance = 11067;
                        public static final int MaterialButton_shapeAppearanceOverlay = 11068;
                        public static final int MaterialButton_strokeColor = 11069;
                        public static final int MaterialButton_strokeWidth = 11070;
                        /**
                         * These four MaterialCalendarItem inset fields hold 11082 to 11085. The
                         * rest of MaterialCalendarItem is declared further down in hex, from
                         * 0x00002B4E (11086) to 0x00002B53 (11091), and MaterialCalendar sits
                         * below them at 11073 to 11081.
                         */
                        public static final int MaterialCalendarItem_android_insetBottom = 11085;
                        public static final int MaterialCalendarItem_android_insetLeft = 11082;
                        public static final int MaterialCalendarItem_android_insetRight = 11083;
                        public static final int MaterialCalendarItem_android_insetTop = 11084;
                        /**
                         * The ConstraintLayout_Layout list resumes here at 10763 and ends at
                         * 10785. These fields still belong to styleable; their position in the
                         * file has no effect on their values.
                         */
                        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 10763;
                        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 10764;
                        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 10765;
                        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 10766;
                        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 10767;
                        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 10768;
                        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 10769;
                        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 10770;
                        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 10771;
                        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 10772;
                        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 10773;
                        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 10774;
                        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 10775;
                        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 10776;
                        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10777;
                        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10778;
                        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10779;
                        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10780;
                        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10781;
                        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10782;
                        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10783;
                        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10784;
                        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10785;
                        /**
                         * ConstraintLayout_placeholder takes 10786 and 10787, just above the last
                         * ConstraintLayout_Layout value.
                         */
                        public static final int ConstraintLayout_placeholder_content = 10786;
                        public static final int ConstraintLayout_placeholder_emptyVisibility = 10787;
                        /**
                         * ConstraintSet spans 10788 to 10867. Its android_ fields take 10788 to
                         * 10814, from orientation (10788) up to elevation (10814), and its plain
                         * fields take 10815 to 10867. That last value sits right below
                         * CoordinatorLayout_keylines (10868).
                         */
                        public static final int ConstraintSet_android_alpha = 10801;
                        public static final int ConstraintSet_android_elevation = 10814;
                        public static final int ConstraintSet_android_id = 10789;
                        public static final int ConstraintSet_android_layout_height = 10792;
                        public static final int ConstraintSet_android_layout_marginBottom = 10796;
                        public static final int ConstraintSet_android_layout_marginEnd = 10812;
                        public static final int ConstraintSet_android_layout_marginLeft = 10793;
                        public static final int ConstraintSet_android_layout_marginRight = 10795;
                        public static final int ConstraintSet_android_layout_marginStart = 10811;
                        public static final int ConstraintSet_android_layout_marginTop = 10794;
                        public static final int ConstraintSet_android_layout_width = 10791;
                        public static final int ConstraintSet_android_maxHeight = 10798;
                        public static final int ConstraintSet_android_maxWidth = 10797;
                        public static final int ConstraintSet_android_minHeight = 10800;
                        public static final int ConstraintSet_android_minWidth = 10799;
                        public static final int ConstraintSet_android_orientation = 10788;
                        public static final int ConstraintSet_android_rotation = 10808;
                        public static final int ConstraintSet_android_rotationX = 10809;
                        public static final int ConstraintSet_android_rotationY = 10810;
                        public static final int ConstraintSet_android_scaleX = 10806;
                        public static final int ConstraintSet_android_scaleY = 10807;
                        public static final int ConstraintSet_android_transformPivotX = 10802;
                        public static final int ConstraintSet_android_transformPivotY = 10803;
                        public static final int ConstraintSet_android_translationX = 10804;
                        public static final int ConstraintSet_android_translationY = 10805;
                        public static final int ConstraintSet_android_translationZ = 10813;
                        public static final int ConstraintSet_android_visibility = 10790;
                        /**
                         * ConstraintSet repeats many ConstraintLayout_Layout attribute names with
                         * its own values: layout_constraintHorizontal_bias is 10839 here, 10756 in
                         * ConstraintLayout_Layout, and 732 in attr.
                         */
                        public static final int ConstraintSet_barrierAllowsGoneWidgets = 10815;
                        public static final int ConstraintSet_barrierDirection = 10816;
                        public static final int ConstraintSet_chainUseRtl = 10817;
                        public static final int ConstraintSet_constraint_referenced_ids = 10818;
                        public static final int ConstraintSet_layout_constrainedHeight = 10819;
                        public static final int ConstraintSet_layout_constrainedWidth = 10820;
                        public static final int ConstraintSet_layout_constraintBaseline_creator = 10821;
                        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 10822;
                        public static final int ConstraintSet_layout_constraintBottom_creator = 10823;
                        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 10824;
                        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 10825;
                        public static final int ConstraintSet_layout_constraintCircle = 10826;
                        public static final int ConstraintSet_layout_constraintCircleAngle = 10827;
                        public static final int ConstraintSet_layout_constraintCircleRadius = 10828;
                        public static final int ConstraintSet_layout_constraintDimensionRatio = 10829;
                        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 10830;
                        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10831;
                        public static final int ConstraintSet_layout_constraintGuide_begin = 10832;
                        public static final int ConstraintSet_layout_constraintGuide_end = 10833;
                        public static final int ConstraintSet_layout_constraintGuide_percent = 10834;
                        public static final int ConstraintSet_layout_constraintHeight_default = 10835;
                        public static final int ConstraintSet_layout_constraintHeight_max = 10836;
                        public static final int ConstraintSet_layout_constraintHeight_min = 10837;
                        public static final int ConstraintSet_layout_constraintHeight_percent = 10838;
                        public static final int ConstraintSet_layout_constraintHorizontal_bias = 10839;
                        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 10840;
                        public static final int ConstraintSet_layout_constraintHorizontal_weight = 10841;
                        public static final int ConstraintSet_layout_constraintLeft_creator = 10842;
                        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 10843;
                        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 10844;
                        public static final int ConstraintSet_layout_constraintRight_creator = 10845;
                        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 10846;
                        public static final int ConstraintSet_layout_constraintRight_toRightOf = 10847;
                        public static final int ConstraintSet_layout_constraintStart_toEndOf = 10848;
                        public static final int ConstraintSet_layout_constraintStart_toStartOf = 10849;
                        public static final int ConstraintSet_layout_constraintTop_creator = 10850;
                        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 10851;
                        public static final int ConstraintSet_layout_constraintTop_toTopOf = 10852;
                        public static final int ConstraintSet_layout_constraintVertical_bias = 10853;
                        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 10854;
                        public static final int ConstraintSet_layout_constraintVertical_weight = 10855;
                        public static final int ConstraintSet_layout_constraintWidth_default = 10856;
                        public static final int ConstraintSet_layout_constraintWidth_max = 10857;
                        public static final int ConstraintSet_layout_constraintWidth_min = 10858;
                        public static final int ConstraintSet_layout_constraintWidth_percent = 10859;
                        public static final int ConstraintSet_layout_editor_absoluteX = 10860;
                        public static final int ConstraintSet_layout_editor_absoluteY = 10861;
                        public static final int ConstraintSet_layout_goneMarginBottom = 10862;
                        public static final int ConstraintSet_layout_goneMarginEnd = 10863;
                        public static final int ConstraintSet_layout_goneMarginLeft = 10864;
                        public static final int ConstraintSet_layout_goneMarginRight = 10865;
                        public static final int ConstraintSet_layout_goneMarginStart = 10866;
                        public static final int ConstraintSet_layout_goneMarginTop = 10867;
        /**
         * From here the literals are written in hex with leading zeros, which changes nothing
         * about the int value: 0x00002B41 is 11073, one past
         * MaterialButtonToggleGroup_singleSelection (11072). MaterialCalendar runs to 0x00002B49
         * (11081).
         */
        public static final int MaterialCalendar_android_windowFullscreen = 0x00002B41;
        public static final int MaterialCalendar_dayInvalidStyle = 0x00002B42;
        public static final int MaterialCalendar_daySelectedStyle = 0x00002B43;
        public static final int MaterialCalendar_dayStyle = 0x00002B44;
        public static final int MaterialCalendar_dayTodayStyle = 0x00002B45;
        public static final int MaterialCalendar_rangeFillColor = 0x00002B46;
        public static final int MaterialCalendar_yearSelectedStyle = 0x00002B47;
        public static final int MaterialCalendar_yearStyle = 0x00002B48;
        public static final int MaterialCalendar_yearTodayStyle = 0x00002B49;
        /**
         * These six MaterialCalendarItem fields continue from the inset fields declared earlier:
         * 0x00002B4E is 11086 and 0x00002B53 is 11091.
         */
        public static final int MaterialCalendarItem_itemFillColor = 0x00002B4E;
        public static final int MaterialCalendarItem_itemShapeAppearance = 0x00002B4F;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x00002B50;
        public static final int MaterialCalendarItem_itemStrokeColor = 0x00002B51;
        public static final int MaterialCalendarItem_itemStrokeWidth = 0x00002B52;
        public static final int MaterialCalendarItem_itemTextColor = 0x00002B53;
        /**
         * MaterialCardView spans 0x00002B54 to 0x00002B5D, which is 11092 to 11101.
         */
        public static final int MaterialCardView_android_checkable = 0x00002B54;
        public static final int MaterialCardView_cardForegroundColor = 0x00002B55;
        public static final int MaterialCardView_checkedIcon = 0x00002B56;
        public static final int MaterialCardView_checkedIconTint = 0x00002B57;
        public static final int MaterialCardView_rippleColor = 0x00002B58;
        public static final int MaterialCardView_shapeAppearance = 0x00002B59;
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x00002B5A;
        public static final int MaterialCardView_state_dragged = 0x00002B5B;
        public static final int MaterialCardView_strokeColor = 0x00002B5C;
        public static final int MaterialCardView_strokeWidth = 0x00002B5D;
        /**
         * MaterialCheckBox holds 11102 and 11103, and MaterialRadioButton holds 11104. The
         * useMaterialThemeColors fields in these two groups are different values.
         */
        public static final int MaterialCheckBox_buttonTint = 0x00002B5E;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x00002B5F;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x00002B60;
        /**
         * MaterialRatingBar spans 0x00002B61 to 0x00002B69, which is 11105 to 11113.
         */
        public static final int MaterialRatingBar_mrb_fillBackgroundStars = 0x00002B61;
        public static final int MaterialRatingBar_mrb_indeterminateTint = 0x00002B62;
        public static final int MaterialRatingBar_mrb_indeterminateTintMode = 0x00002B63;
        public static final int MaterialRatingBar_mrb_progressBackgroundTint = 0x00002B64;
        public static final int MaterialRatingBar_mrb_progressBackgroundTintMode = 0x00002B65;
        public static final int MaterialRatingBar_mrb_progressTint = 0x00002B66;
        public static final int MaterialRatingBar_mrb_progressTintMode = 0x00002B67;
        public static final int MaterialRatingBar_mrb_secondaryProgressTint = 0x00002B68;
        public static final int MaterialRatingBar_mrb_secondaryProgressTintMode = 0x00002B69;
        /**
         * MaterialShape takes 11114 and 11115, and MaterialTextAppearance takes 11116 and 11117.
         */
        public static final int MaterialShape_shapeAppearance = 0x00002B6A;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x00002B6B;
        public static final int MaterialTextAppearance_android_lineHeight = 0x00002B6C;
        public static final int MaterialTextAppearance_lineHeight = 0x00002B6D;
        /**
         * MaterialTextView numbers android_textAppearance 0x00002B6E (11118), then
         * android_lineHeight 0x00002B6F (11119), then lineHeight 0x00002B70 (11120).
         */
        public static final int MaterialTextView_android_lineHeight = 0x00002B6F;
        public static final int MaterialTextView_android_textAppearance = 0x00002B6E;
        public static final int MaterialTextView_lineHeight = 0x00002B70;
        /**
         * MenuGroup spans 11121 to 11126. Its values run enabled, id, visible, menuCategory,
         * orderInCategory, checkableBehavior, so checkableBehavior, listed first, is the highest.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x00002B76;
        public static final int MenuGroup_android_enabled = 0x00002B71;
        public static final int MenuGroup_android_id = 0x00002B72;
        public static final int MenuGroup_android_menuCategory = 0x00002B74;
        public static final int MenuGroup_android_orderInCategory = 0x00002B75;
        public static final int MenuGroup_android_visible = 0x00002B73;
        /**
         * MenuItem's android_ fields take 0x00002B77 to 0x00002B83 (11127 to 11139), starting with
         * android_icon. Its plain fields take 0x00002B84 to 0x00002B8D (11140 to 11149).
         */
        public static final int MenuItem_actionLayout = 0x00002B84;
        public static final int MenuItem_actionProviderClass = 0x00002B85;
        public static final int MenuItem_actionViewClass = 0x00002B86;
        public static final int MenuItem_alphabeticModifiers = 0x00002B87;
        public static final int MenuItem_android_alphabeticShortcut = 0x00002B80;
        public static final int MenuItem_android_checkable = 0x00002B82;
        public static final int MenuItem_android_checked = 0x00002B7A;
        public static final int MenuItem_android_enabled = 0x00002B78;
        public static final int MenuItem_android_icon = 0x00002B77;
        public static final int MenuItem_android_id = 0x00002B79;
        public static final int MenuItem_android_menuCategory = 0x00002B7C;
        public static final int MenuItem_android_numericShortcut = 0x00002B81;
        public static final int MenuItem_android_onClick = 0x00002B83;
        public static final int MenuItem_android_orderInCategory = 0x00002B7D;
        public static final int MenuItem_android_title = 0x00002B7E;
        public static final int MenuItem_android_titleCondensed = 0x00002B7F;
        public static final int MenuItem_android_visible = 0x00002B7B;
        public static final int MenuItem_contentDescription = 0x00002B88;
        public static final int MenuItem_iconTint = 0x00002B89;
        public static final int MenuItem_iconTintMode = 0x00002B8A;
        public static final int MenuItem_numericModifiers = 0x00002B8B;
        public static final int MenuItem_showAsAction = 0x00002B8C;
        public static final int MenuItem_tooltipText = 0x00002B8D;
        /**
         * MenuView spans 0x00002B8E to 0x00002B96 (11150 to 11158). android_windowAnimationStyle
         * is the lowest of them, and the listed order does not follow the values.
         */
        public static final int MenuView_android_headerBackground = 0x00002B92;
        public static final int MenuView_android_horizontalDivider = 0x00002B90;
        public static final int MenuView_android_itemBackground = 0x00002B93;
        public static final int MenuView_android_itemIconDisabledAlpha = 0x00002B94;
        public static final int MenuView_android_itemTextAppearance = 0x00002B8F;
        public static final int MenuView_android_verticalDivider = 0x00002B91;
        public static final int MenuView_android_windowAnimationStyle = 0x00002B8E;
        public static final int MenuView_preserveIconSpacing = 0x00002B95;
        public static final int MenuView_subMenuArrow = 0x00002B96;
        /**
         * MultipleStatusView takes 11159 to 11163, and the next group takes 11164 to 11170.
         */
        public static final int MultipleStatusView_contentView = 0x00002B97;
        public static final int MultipleStatusView_emptyView = 0x00002B98;
        public static final int MultipleStatusView_errorView = 0x00002B99;
        public static final int MultipleStatusView_loadingView = 0x00002B9A;
        public static final int MultipleStatusView_noNetworkView = 0x00002B9B;
        public static final int MusicCircleProgressBar_musicBackgroundColor = 0x00002B9C;
        public static final int MusicCircleProgressBar_musicBackgroundHeight = 0x00002B9D;
        public static final int MusicCircleProgressBar_musicBackgroundWidth = 0x00002B9E;
        public static final int MusicCircleProgressBar_musicProgressColor = 0x00002B9F;
        public static final int MusicCircleProgressBar_musicProgressThickness = 0x00002BA0;
        public static final int MusicCircleProgressBar_musicProgressThicknessColor = 0x00002BA1;
        public static final int MusicCircleProgressBar_musicProgressWidth = 0x00002BA2;
        /**
         * NavigationView spans 0x00002BA3 to 0x00002BB7, which is 11171 to 11191, in listed order.
         */
        public static final int NavigationView_android_background = 0x00002BA3;
        public static final int NavigationView_android_fitsSystemWindows = 0x00002BA4;
        public static final int NavigationView_android_maxWidth = 0x00002BA5;
        public static final int NavigationView_elevation = 0x00002BA6;
        public static final int NavigationView_headerLayout = 0x00002BA7;
        public static final int NavigationView_itemBackground = 0x00002BA8;
        public static final int NavigationView_itemHorizontalPadding = 0x00002BA9;
        public static final int NavigationView_itemIconPadding = 0x00002BAA;
        public static final int NavigationView_itemIconSize = 0x00002BAB;
        public static final int NavigationView_itemIconTint = 0x00002BAC;
        public static final int NavigationView_itemMaxLines = 0x00002BAD;
        public static final int NavigationView_itemShapeAppearance = 0x00002BAE;
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x00002BAF;
        public static final int NavigationView_itemShapeFillColor = 0x00002BB0;
        public static final int NavigationView_itemShapeInsetBottom = 0x00002BB1;
        public static final int NavigationView_itemShapeInsetEnd = 0x00002BB2;
        public static final int NavigationView_itemShapeInsetStart = 0x00002BB3;
        public static final int NavigationView_itemShapeInsetTop = 0x00002BB4;
        public static final int NavigationView_itemTextAppearance = 0x00002BB5;
        public static final int NavigationView_itemTextColor = 0x00002BB6;
        public static final int NavigationView_menu = 0x00002BB7;
        /**
         * NumberPickerView spans 0x00002BB8 to 0x00002BD3 (11192 to 11219). It has
         * npv_ItemPaddingHorizontal (11201) but no field with the other spelling that attr also
         * carries.
         */
        public static final int NumberPickerView_npv_AlternativeHint = 0x00002BB8;
        public static final int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 0x00002BB9;
        public static final int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 0x00002BBA;
        public static final int NumberPickerView_npv_DividerColor = 0x00002BBB;
        public static final int NumberPickerView_npv_DividerHeight = 0x00002BBC;
        public static final int NumberPickerView_npv_DividerMarginLeft = 0x00002BBD;
        public static final int NumberPickerView_npv_DividerMarginRight = 0x00002BBE;
        public static final int NumberPickerView_npv_EmptyItemHint = 0x00002BBF;
        public static final int NumberPickerView_npv_HintText = 0x00002BC0;
        public static final int NumberPickerView_npv_ItemPaddingHorizontal = 0x00002BC1;
        public static final int NumberPickerView_npv_ItemPaddingVertical = 0x00002BC2;
        public static final int NumberPickerView_npv_MarginEndOfHint = 0x00002BC3;
        public static final int NumberPickerView_npv_MarginStartOfHint = 0x00002BC4;
        public static final int NumberPickerView_npv_MaxValue = 0x00002BC5;
        public static final int NumberPickerView_npv_MinValue = 0x00002BC6;
        public static final int NumberPickerView_npv_RespondChangeInMainThread = 0x00002BC7;
        public static final int NumberPickerView_npv_RespondChangeOnDetached = 0x00002BC8;
        public static final int NumberPickerView_npv_ShowCount = 0x00002BC9;
        public static final int NumberPickerView_npv_ShowDivider = 0x00002BCA;
        public static final int NumberPickerView_npv_TextArray = 0x00002BCB;
        public static final int NumberPickerView_npv_TextColorHint = 0x00002BCC;
        public static final int NumberPickerView_npv_TextColorNormal = 0x00002BCD;
        public static final int NumberPickerView_npv_TextColorSelected = 0x00002BCE;
        public static final int NumberPickerView_npv_TextEllipsize = 0x00002BCF;
        public static final int NumberPickerView_npv_TextSizeHint = 0x00002BD0;
        public static final int NumberPickerView_npv_TextSizeNormal = 0x00002BD1;
        public static final int NumberPickerView_npv_TextSizeSelected = 0x00002BD2;
        public static final int NumberPickerView_npv_WrapSelectorWheel = 0x00002BD3;
        /**
         * PDFViewPager takes 11220 to 11222, and PageIndicatorView takes 11223 to 11226.
         */
        public static final int PDFViewPager_assetFileName = 0x00002BD4;
        public static final int PDFViewPager_pdfUrl = 0x00002BD5;
        public static final int PDFViewPager_scale = 0x00002BD6;
        public static final int PageIndicatorView_pi_DotSize = 0x00002BD7;
        public static final int PageIndicatorView_pi_Margin = 0x00002BD8;
        public static final int PageIndicatorView_pi_NormalBackground = 0x00002BD9;
        public static final int PageIndicatorView_pi_SelectedBackground = 0x00002BDA;
        /**
         * PictureLongScaleImageView takes 11227 to 11232. SubsamplingScaleImageView further down
         * has the same six attribute names at 11529 to 11534.
         */
        public static final int PictureLongScaleImageView_assetName = 0x00002BDB;
        public static final int PictureLongScaleImageView_panEnabled = 0x00002BDC;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 0x00002BDD;
        public static final int PictureLongScaleImageView_src = 0x00002BDE;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 0x00002BDF;
        public static final int PictureLongScaleImageView_zoomEnabled = 0x00002BE0;
        /**
         * PopupWindow numbers android_popupBackground 0x00002BE1 (11233) before
         * android_popupAnimationStyle 0x00002BE2 (11234), the reverse of the listing.
         * overlapAnchor is 11235 and PopupWindowBackgroundState is 11236.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 0x00002BE2;
        public static final int PopupWindow_android_popupBackground = 0x00002BE1;
        public static final int PopupWindow_overlapAnchor = 0x00002BE3;
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x00002BE4;
        /**
         * PreviewView takes 11237 and 11238, and PwdTextView takes 11239 to 11242.
         * PreviewView_scaleType differs from CameraView_scaleType (10597).
         */
        public static final int PreviewView_implementationMode = 0x00002BE5;
        public static final int PreviewView_scaleType = 0x00002BE6;
        public static final int PwdTextView_border_color = 0x00002BE7;
        public static final int PwdTextView_psw_color = 0x00002BE8;
        public static final int PwdTextView_psw_count = 0x00002BE9;
        public static final int PwdTextView_psw_size = 0x00002BEA;
        /**
         * This group has thirty-five fields, from 0x00002BEB (11243) to 0x00002C0D (11277), in
         * listed order.
         */
        public static final int QuSnap_qusnap_back_icon = 0x00002BEB;
        public static final int QuSnap_qusnap_back_icon_disable = 0x00002BEC;
        public static final int QuSnap_qusnap_background_color = 0x00002BED;
        public static final int QuSnap_qusnap_beauty_icon = 0x00002BEE;
        public static final int QuSnap_qusnap_beauty_icon_visibility = 0x00002BEF;
        public static final int QuSnap_qusnap_complete_icon = 0x00002BF0;
        public static final int QuSnap_qusnap_complete_icon_visibility = 0x00002BF1;
        public static final int QuSnap_qusnap_crop_icon_transform = 0x00002BF2;
        public static final int QuSnap_qusnap_crop_icon_transform_visibility = 0x00002BF3;
        public static final int QuSnap_qusnap_crop_seek_frame = 0x00002BF4;
        public static final int QuSnap_qusnap_crop_seek_padding_color = 0x00002BF5;
        public static final int QuSnap_qusnap_crop_sweep_left = 0x00002BF6;
        public static final int QuSnap_qusnap_crop_sweep_right = 0x00002BF7;
        public static final int QuSnap_qusnap_crop_time_txt_color = 0x00002BF8;
        public static final int QuSnap_qusnap_crop_time_txt_size = 0x00002BF9;
        public static final int QuSnap_qusnap_crop_txt_visibility = 0x00002BFA;
        public static final int QuSnap_qusnap_delete_icon = 0x00002BFB;
        public static final int QuSnap_qusnap_delete_icon_visibility = 0x00002BFC;
        public static final int QuSnap_qusnap_gallery_icon = 0x00002BFD;
        public static final int QuSnap_qusnap_gallery_icon_disable = 0x00002BFE;
        public static final int QuSnap_qusnap_gallery_icon_visibility = 0x00002BFF;
        public static final int QuSnap_qusnap_record_icon = 0x00002C00;
        public static final int QuSnap_qusnap_record_icon_visibility = 0x00002C01;
        public static final int QuSnap_qusnap_switch_camera_icon = 0x00002C02;
        public static final int QuSnap_qusnap_switch_camera_icon_visibility = 0x00002C03;
        public static final int QuSnap_qusnap_switch_light_icon = 0x00002C04;
        public static final int QuSnap_qusnap_switch_light_icon_disable = 0x00002C05;
        public static final int QuSnap_qusnap_switch_light_icon_visibility = 0x00002C06;
        public static final int QuSnap_qusnap_time_line_pos_y = 0x00002C07;
        public static final int QuSnap_qusnap_time_txt_color = 0x00002C08;
        public static final int QuSnap_qusnap_time_txt_size = 0x00002C09;
        public static final int QuSnap_qusnap_time_txt_visibility = 0x00002C0A;
        public static final int QuSnap_qusnap_timeline_backgound_color = 0x00002C0B;
        public static final int QuSnap_qusnap_timeline_del_backgound_color = 0x00002C0C;
        public static final int QuSnap_qusnap_tint_color = 0x00002C0D;
        /**
         * The next four small groups continue from 11278: the alert dialog pair at 11278 and
         * 11279, the circle progress bar at 11280 to 11286, and the circular image view at 11287.
         */
        public static final int QuViewAlertDialog_horizontalProgressLayout = 0x00002C0E;
        public static final int QuViewAlertDialog_progressLayout = 0x00002C0F;
        public static final int QuViewCircleProgressBar_backgroundColor = 0x00002C10;
        public static final int QuViewCircleProgressBar_backgroundHeight = 0x00002C11;
        public static final int QuViewCircleProgressBar_backgroundWidth = 0x00002C12;
        public static final int QuViewCircleProgressBar_progressColor = 0x00002C13;
        public static final int QuViewCircleProgressBar_progressThickness = 0x00002C14;
        public static final int QuViewCircleProgressBar_progressThicknessColor = 0x00002C15;
        public static final int QuViewCircleProgressBar_progressWidth = 0x00002C16;
        public static final int QuViewCircularImageView_android_src = 0x00002C17;
        /**
         * QuViewFanProgressBar spans 0x00002C18 to 0x00002C25 (11288 to 11301).
         */
        public static final int QuViewFanProgressBar_centerX = 0x00002C18;
        public static final int QuViewFanProgressBar_centerY = 0x00002C19;
        public static final int QuViewFanProgressBar_circleMaxProgress = 0x00002C1A;
        public static final int QuViewFanProgressBar_circleProgress = 0x00002C1B;
        public static final int QuViewFanProgressBar_initStyle = 0x00002C1C;
        public static final int QuViewFanProgressBar_internalAlpha = 0x00002C1D;
        public static final int QuViewFanProgressBar_internalBackgroundColor = 0x00002C1E;
        public static final int QuViewFanProgressBar_internalDirection = 0x00002C1F;
        public static final int QuViewFanProgressBar_internalRadius = 0x00002C20;
        public static final int QuViewFanProgressBar_outAlpha = 0x00002C21;
        public static final int QuViewFanProgressBar_outBackgroundColor = 0x00002C22;
        public static final int QuViewFanProgressBar_outDirection = 0x00002C23;
        public static final int QuViewFanProgressBar_outRadius = 0x00002C24;
        public static final int QuViewFanProgressBar_startAngle = 0x00002C25;
        /**
         * QuViewPagerSlidingTabStrip spans 11302 to 11313, and QuViewRoundAngleImageView holds
         * 11314 and 11315.
         */
        public static final int QuViewPagerSlidingTabStrip_pstsDividerColor = 0x00002C26;
        public static final int QuViewPagerSlidingTabStrip_pstsDividerPadding = 0x00002C27;
        public static final int QuViewPagerSlidingTabStrip_pstsIndicatorColor = 0x00002C28;
        public static final int QuViewPagerSlidingTabStrip_pstsIndicatorHeight = 0x00002C29;
        public static final int QuViewPagerSlidingTabStrip_pstsIndicatorPadding = 0x00002C2A;
        public static final int QuViewPagerSlidingTabStrip_pstsScrollOffset = 0x00002C2B;
        public static final int QuViewPagerSlidingTabStrip_pstsShouldExpand = 0x00002C2C;
        public static final int QuViewPagerSlidingTabStrip_pstsTabBackground = 0x00002C2D;
        public static final int QuViewPagerSlidingTabStrip_pstsTabPaddingLeftRight = 0x00002C2E;
        public static final int QuViewPagerSlidingTabStrip_pstsTextAllCaps = 0x00002C2F;
        public static final int QuViewPagerSlidingTabStrip_pstsUnderlineColor = 0x00002C30;
        public static final int QuViewPagerSlidingTabStrip_pstsUnderlineHeight = 0x00002C31;
        public static final int QuViewRoundAngleImageView_roundHeight = 0x00002C32;
        public static final int QuViewRoundAngleImageView_roundWidth = 0x00002C33;
        /**
         * RatingStarView spans 0x00002C34 to 0x00002C41, which is 11316 to 11329.
         */
        public static final int RatingStarView_rsv_cornerRadius = 0x00002C34;
        public static final int RatingStarView_rsv_drawStrokeForEmptyStar = 0x00002C35;
        public static final int RatingStarView_rsv_drawStrokeForFullStar = 0x00002C36;
        public static final int RatingStarView_rsv_drawStrokeForHalfStar = 0x00002C37;
        public static final int RatingStarView_rsv_enableSelectRating = 0x00002C38;
        public static final int RatingStarView_rsv_onlyHalfStar = 0x00002C39;
        public static final int RatingStarView_rsv_rating = 0x00002C3A;
        public static final int RatingStarView_rsv_starBackgroundColor = 0x00002C3B;
        public static final int RatingStarView_rsv_starForegroundColor = 0x00002C3C;
        public static final int RatingStarView_rsv_starMargin = 0x00002C3D;
        public static final int RatingStarView_rsv_starNum = 0x00002C3E;
        public static final int RatingStarView_rsv_starThickness = 0x00002C3F;
        public static final int RatingStarView_rsv_strokeColor = 0x00002C40;
        public static final int RatingStarView_rsv_strokeWidth = 0x00002C41;
        /**
         * RecycleListView takes 11330 and 11331.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 0x00002C42;
        public static final int RecycleListView_paddingTopNoTitle = 0x00002C43;
        /**
         * RecyclerView numbers android_orientation (11332) first, then android_clipToPadding
         * (11333) and android_descendantFocusability (11334), with its plain fields at 11335 to
         * 11343.
         */
        public static final int RecyclerView_android_clipToPadding = 0x00002C45;
        public static final int RecyclerView_android_descendantFocusability = 0x00002C46;
        public static final int RecyclerView_android_orientation = 0x00002C44;
        public static final int RecyclerView_fastScrollEnabled = 0x00002C47;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00002C48;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00002C49;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00002C4A;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00002C4B;
        public static final int RecyclerView_layoutManager = 0x00002C4C;
        public static final int RecyclerView_reverseLayout = 0x00002C4D;
        public static final int RecyclerView_spanCount = 0x00002C4E;
        public static final int RecyclerView_stackFromEnd = 0x00002C4F;
        /**
         * RecyclerViewBannerBase (11344 to 11354) and RecyclerviewBannerLayout (11355 to 11361)
         * share several attribute names but not values: interval is 0x00002C58 (11352) in the
         * first and 0x00002C5D (11357) in the second.
         */
        public static final int RecyclerViewBannerBase_autoPlaying = 0x00002C50;
        public static final int RecyclerViewBannerBase_indicatorGravity = 0x00002C51;
        public static final int RecyclerViewBannerBase_indicatorMarginBottom = 0x00002C52;
        public static final int RecyclerViewBannerBase_indicatorMarginLeft = 0x00002C53;
        public static final int RecyclerViewBannerBase_indicatorMarginRight = 0x00002C54;
        public static final int RecyclerViewBannerBase_indicatorSelectedSrc = 0x00002C55;
        public static final int RecyclerViewBannerBase_indicatorSpace = 0x00002C56;
        public static final int RecyclerViewBannerBase_indicatorUnselectedSrc = 0x00002C57;
        public static final int RecyclerViewBannerBase_interval = 0x00002C58;
        public static final int RecyclerViewBannerBase_orientation = 0x00002C59;
        public static final int RecyclerViewBannerBase_showIndicator = 0x00002C5A;
        /**
         * RecyclerviewBannerLayout's seven fields run in listed order.
         */
        public static final int RecyclerviewBannerLayout_autoPlaying = 0x00002C5B;
        public static final int RecyclerviewBannerLayout_centerScale = 0x00002C5C;
        public static final int RecyclerviewBannerLayout_interval = 0x00002C5D;
        public static final int RecyclerviewBannerLayout_itemSpace = 0x00002C5E;
        public static final int RecyclerviewBannerLayout_moveSpeed = 0x00002C5F;
        public static final int RecyclerviewBannerLayout_orientation = 0x00002C60;
        public static final int RecyclerviewBannerLayout_showIndicator = 0x00002C61;
        /**
         * Each of these two single-field groups holds one value, 11362 and 11363.
         */
        public static final int ReferenceView_RCMaxHeight = 0x00002C62;
        public static final int RongExtension_RCStyle = 0x00002C63;
        /**
         * RoundFrameLayout spans 11364 to 11376. Each Round* group repeats the same rv_ names with
         * its own values, so rv_cornerRadius is 11366 here, 11384 in RoundLinearLayout, 11397 in
         * RoundRelativeLayout, 11410 in RoundTextView, and 1088 in attr.
         */
        public static final int RoundFrameLayout_rv_backgroundColor = 0x00002C64;
        public static final int RoundFrameLayout_rv_backgroundPressColor = 0x00002C65;
        public static final int RoundFrameLayout_rv_cornerRadius = 0x00002C66;
        public static final int RoundFrameLayout_rv_cornerRadius_BL = 0x00002C67;
        public static final int RoundFrameLayout_rv_cornerRadius_BR = 0x00002C68;
        public static final int RoundFrameLayout_rv_cornerRadius_TL = 0x00002C69;
        public static final int RoundFrameLayout_rv_cornerRadius_TR = 0x00002C6A;
        public static final int RoundFrameLayout_rv_isRadiusHalfHeight = 0x00002C6B;
        public static final int RoundFrameLayout_rv_isRippleEnable = 0x00002C6C;
        public static final int RoundFrameLayout_rv_isWidthHeightEqual = 0x00002C6D;
        public static final int RoundFrameLayout_rv_strokeColor = 0x00002C6E;
        public static final int RoundFrameLayout_rv_strokePressColor = 0x00002C6F;
        public static final int RoundFrameLayout_rv_strokeWidth = 0x00002C70;
        /**
         * RoundImageView spans 11377 to 11381, sitting between RoundFrameLayout and
         * RoundLinearLayout in value.
         */
        public static final int RoundImageView_leftBottomRadius = 0x00002C71;
        public static final int RoundImageView_leftRadius = 0x00002C72;
        public static final int RoundImageView_radius = 0x00002C73;
        public static final int RoundImageView_rightBottomRadius = 0x00002C74;
        public static final int RoundImageView_rightRadius = 0x00002C75;
        /**
         * RoundLinearLayout spans 0x00002C76 to 0x00002C82, which is 11382 to 11394.
         */
        public static final int RoundLinearLayout_rv_backgroundColor = 0x00002C76;
        public static final int RoundLinearLayout_rv_backgroundPressColor = 0x00002C77;
        public static final int RoundLinearLayout_rv_cornerRadius = 0x00002C78;
        public static final int RoundLinearLayout_rv_cornerRadius_BL = 0x00002C79;
        public static final int RoundLinearLayout_rv_cornerRadius_BR = 0x00002C7A;
        public static final int RoundLinearLayout_rv_cornerRadius_TL = 0x00002C7B;
        public static final int RoundLinearLayout_rv_cornerRadius_TR = 0x00002C7C;
        public static final int RoundLinearLayout_rv_isRadiusHalfHeight = 0x00002C7D;
        public static final int RoundLinearLayout_rv_isRippleEnable = 0x00002C7E;
        public static final int RoundLinearLayout_rv_isWidthHeightEqual = 0x00002C7F;
        public static final int RoundLinearLayout_rv_strokeColor = 0x00002C80;
        public static final int RoundLinearLayout_rv_strokePressColor = 0x00002C81;
        public static final int RoundLinearLayout_rv_strokeWidth = 0x00002C82;
        /**
         * RoundRelativeLayout begins at 0x00002C83 (11395). Its cornerRadius field is 0x00002C85
         * (11397).
         */
        public static final int RoundRelativeLayout_rv_backgroundColor = 0x00002C83;
        public static final int RoundRelativeLayout_rv_backgroundPressColor = 0x00002C84;
        public static final int RoundRelativeLayout_rv_cornerRadius = 0x00002C85;
        // Holds a nested class with constant indexes for styled view attributes,
        // one constant per attribute.
    public static final int RoundRelativeLayout_rv_cornerRadius_BL = 0x2c86;
    /**
     * From here the fields sit at a shallower indent, yet no brace closes styleable before them,
     * so they are still reached as R2.styleable.X. Lower-case hex such as 0x2c87 is the same int
     * as 0x00002C87, which is 11399. RoundRelativeLayout ends at 0x2c8f (11407).
     */
    public static final int RoundRelativeLayout_rv_cornerRadius_BR = 0x2c87;
    public static final int RoundRelativeLayout_rv_cornerRadius_TL = 0x2c88;
    public static final int RoundRelativeLayout_rv_cornerRadius_TR = 0x2c89;
    public static final int RoundRelativeLayout_rv_isRadiusHalfHeight = 0x2c8a;
    public static final int RoundRelativeLayout_rv_isRippleEnable = 0x2c8b;
    public static final int RoundRelativeLayout_rv_isWidthHeightEqual = 0x2c8c;
    public static final int RoundRelativeLayout_rv_strokeColor = 0x2c8d;
    public static final int RoundRelativeLayout_rv_strokePressColor = 0x2c8e;
    public static final int RoundRelativeLayout_rv_strokeWidth = 0x2c8f;
    /**
     * RoundTextView spans 0x2c90 to 0x2c9d (11408 to 11421). It has fourteen fields, one more than
     * each Round* layout group, with rv_textPressColor as the last.
     */
    public static final int RoundTextView_rv_backgroundColor = 0x2c90;
    public static final int RoundTextView_rv_backgroundPressColor = 0x2c91;
    public static final int RoundTextView_rv_cornerRadius = 0x2c92;
    public static final int RoundTextView_rv_cornerRadius_BL = 0x2c93;
    public static final int RoundTextView_rv_cornerRadius_BR = 0x2c94;
    public static final int RoundTextView_rv_cornerRadius_TL = 0x2c95;
    public static final int RoundTextView_rv_cornerRadius_TR = 0x2c96;
    public static final int RoundTextView_rv_isRadiusHalfHeight = 0x2c97;
    public static final int RoundTextView_rv_isRippleEnable = 0x2c98;
    public static final int RoundTextView_rv_isWidthHeightEqual = 0x2c99;
    public static final int RoundTextView_rv_strokeColor = 0x2c9a;
    public static final int RoundTextView_rv_strokePressColor = 0x2c9b;
    public static final int RoundTextView_rv_strokeWidth = 0x2c9c;
    public static final int RoundTextView_rv_textPressColor = 0x2c9d;
    /**
     * RoundedImageView spans 0x2c9e to 0x2caa, which is 11422 to 11434.
     */
    public static final int RoundedImageView_android_scaleType = 0x2c9e;
    public static final int RoundedImageView_riv_border_color = 0x2c9f;
    public static final int RoundedImageView_riv_border_width = 0x2ca0;
    public static final int RoundedImageView_riv_corner_radius = 0x2ca1;
    public static final int RoundedImageView_riv_corner_radius_bottom_left = 0x2ca2;
    public static final int RoundedImageView_riv_corner_radius_bottom_right = 0x2ca3;
    public static final int RoundedImageView_riv_corner_radius_top_left = 0x2ca4;
    public static final int RoundedImageView_riv_corner_radius_top_right = 0x2ca5;
    public static final int RoundedImageView_riv_mutate_background = 0x2ca6;
    public static final int RoundedImageView_riv_oval = 0x2ca7;
    public static final int RoundedImageView_riv_tile_mode = 0x2ca8;
    public static final int RoundedImageView_riv_tile_mode_x = 0x2ca9;
    public static final int RoundedImageView_riv_tile_mode_y = 0x2caa;
    /**
     * ScrimInsetsFrameLayout holds 11435 and ScrollingViewBehavior_Layout holds 11436.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 0x2cab;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x2cac;
    /**
     * SearchView spans 0x2cad to 0x2cbd (11437 to 11453). Its android_ fields are numbered
     * focusable, maxWidth, inputType, imeOptions, which is not their listed order.
     */
    public static final int SearchView_android_focusable = 0x2cad;
    public static final int SearchView_android_imeOptions = 0x2cb0;
    public static final int SearchView_android_inputType = 0x2caf;
    public static final int SearchView_android_maxWidth = 0x2cae;
    public static final int SearchView_closeIcon = 0x2cb1;
    public static final int SearchView_commitIcon = 0x2cb2;
    public static final int SearchView_defaultQueryHint = 0x2cb3;
    public static final int SearchView_goIcon = 0x2cb4;
    public static final int SearchView_iconifiedByDefault = 0x2cb5;
    public static final int SearchView_layout = 0x2cb6;
    public static final int SearchView_queryBackground = 0x2cb7;
    public static final int SearchView_queryHint = 0x2cb8;
    public static final int SearchView_searchHintIcon = 0x2cb9;
    public static final int SearchView_searchIcon = 0x2cba;
    public static final int SearchView_submitBackground = 0x2cbb;
    public static final int SearchView_suggestionRowLayout = 0x2cbc;
    public static final int SearchView_voiceIcon = 0x2cbd;
    /**
     * ShapeAppearance spans 11454 to 11463. Its corner fields are separate values from
     * attr.shapeAppearance (1122).
     */
    public static final int ShapeAppearance_cornerFamily = 0x2cbe;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x2cbf;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 0x2cc0;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 0x2cc1;
    public static final int ShapeAppearance_cornerFamilyTopRight = 0x2cc2;
    public static final int ShapeAppearance_cornerSize = 0x2cc3;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 0x2cc4;
    public static final int ShapeAppearance_cornerSizeBottomRight = 0x2cc5;
    public static final int ShapeAppearance_cornerSizeTopLeft = 0x2cc6;
    public static final int ShapeAppearance_cornerSizeTopRight = 0x2cc7;
    /**
     * The SmartRefreshLayout_Layout pair is listed first but holds 0x2ced and 0x2cee (11501 and
     * 11502), after SmartRefreshLayout's own fields.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x2ced;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x2cee;
    /**
     * SmartRefreshLayout's own fields span 0x2cc8 to 0x2cec (11464 to 11500), starting with
     * android_clipChildren.
     */
    public static final int SmartRefreshLayout_android_clipChildren = 0x2cc8;
    public static final int SmartRefreshLayout_android_clipToPadding = 0x2cc9;
    public static final int SmartRefreshLayout_srlAccentColor = 0x2cca;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 0x2ccb;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 0x2ccc;
    public static final int SmartRefreshLayout_srlDragRate = 0x2ccd;
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 0x2cce;
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 0x2ccf;
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 0x2cd0;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 0x2cd1;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 0x2cd2;
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 0x2cd3;
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 0x2cd4;
    public static final int SmartRefreshLayout_srlEnableLoadMore = 0x2cd5;
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 0x2cd6;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 0x2cd7;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 0x2cd8;
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 0x2cd9;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 0x2cda;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 0x2cdb;
    public static final int SmartRefreshLayout_srlEnableRefresh = 0x2cdc;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 0x2cdd;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 0x2cde;
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 0x2cdf;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 0x2ce0;
    public static final int SmartRefreshLayout_srlFooterHeight = 0x2ce1;
    public static final int SmartRefreshLayout_srlFooterInsetStart = 0x2ce2;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 0x2ce3;
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 0x2ce4;
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 0x2ce5;
    public static final int SmartRefreshLayout_srlHeaderHeight = 0x2ce6;
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 0x2ce7;
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 0x2ce8;
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 0x2ce9;
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 0x2cea;
    public static final int SmartRefreshLayout_srlPrimaryColor = 0x2ceb;
    public static final int SmartRefreshLayout_srlReboundDuration = 0x2cec;
    /**
     * Snackbar takes 11503 and 11504.
     */
    public static final int Snackbar_snackbarButtonStyle = 0x2cef;
    public static final int Snackbar_snackbarStyle = 0x2cf0;
    /**
     * SnackbarLayout numbers android_maxWidth 0x2cf1 (11505) first, although actionTextColorAlpha
     * is listed first; the group ends at 11510.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 0x2cf2;
    public static final int SnackbarLayout_android_maxWidth = 0x2cf1;
    public static final int SnackbarLayout_animationMode = 0x2cf3;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x2cf4;
    public static final int SnackbarLayout_elevation = 0x2cf5;
    public static final int SnackbarLayout_maxActionInlineWidth = 0x2cf6;
    /**
     * Spinner spans 0x2cf7 to 0x2cfb (11511 to 11515). android_dropDownWidth, listed first, is the
     * fourth value (0x2cfa).
     */
    public static final int Spinner_android_dropDownWidth = 0x2cfa;
    public static final int Spinner_android_entries = 0x2cf7;
    public static final int Spinner_android_popupBackground = 0x2cf8;
    public static final int Spinner_android_prompt = 0x2cf9;
    public static final int Spinner_popupTheme = 0x2cfb;
    /**
     * StateListDrawable spans 11516 to 11521, numbered dither, visible, variablePadding,
     * constantSize, enterFadeDuration, exitFadeDuration, which is the same pattern as
     * AnimatedStateListDrawableCompat.
     */
    public static final int StateListDrawable_android_constantSize = 0x2cff;
    public static final int StateListDrawable_android_dither = 0x2cfc;
    public static final int StateListDrawable_android_enterFadeDuration = 0x2d00;
    public static final int StateListDrawable_android_exitFadeDuration = 0x2d01;
    public static final int StateListDrawable_android_variablePadding = 0x2cfe;
    public static final int StateListDrawable_android_visible = 0x2cfd;
    /**
     * StateListDrawableItem has one field, 0x2d02 (11522), distinct from
     * AnimatedStateListDrawableItem_android_drawable (10199).
     */
    public static final int StateListDrawableItem_android_drawable = 0x2d02;
    /**
     * StringScrollPicker takes 11523 to 11528. Its spv_ names are separate from
     * BaseScrollPickerView's spv_ fields (10481 to 10486).
     */
    public static final int StringScrollPicker_spv_alignment = 0x2d03;
    public static final int StringScrollPicker_spv_end_color = 0x2d04;
    public static final int StringScrollPicker_spv_max_line_width = 0x2d05;
    public static final int StringScrollPicker_spv_max_text_size = 0x2d06;
    public static final int StringScrollPicker_spv_min_text_size = 0x2d07;
    public static final int StringScrollPicker_spv_start_color = 0x2d08;
    /**
     * SubsamplingScaleImageView spans 0x2d09 to 0x2d0e (11529 to 11534).
     */
    public static final int SubsamplingScaleImageView_assetName = 0x2d09;
    public static final int SubsamplingScaleImageView_panEnabled = 0x2d0a;
    public static final int SubsamplingScaleImageView_quickScaleEnabled = 0x2d0b;
    public static final int SubsamplingScaleImageView_src = 0x2d0c;
    public static final int SubsamplingScaleImageView_tileBackgroundColor = 0x2d0d;
    public static final int SubsamplingScaleImageView_zoomEnabled = 0x2d0e;
    /**
     * SwipeMenuLayout takes 11535 to 11537, and SwitchButton takes 11538 to 11545.
     */
    public static final int SwipeMenuLayout_contentViewId = 0x2d0f;
    public static final int SwipeMenuLayout_leftViewId = 0x2d10;
    public static final int SwipeMenuLayout_rightViewId = 0x2d11;
    public static final int SwitchButton_hasShadow = 0x2d12;
    public static final int SwitchButton_isOpened = 0x2d13;
    public static final int SwitchButton_offColor = 0x2d14;
    public static final int SwitchButton_offColorDark = 0x2d15;
    public static final int SwitchButton_primaryColor = 0x2d16;
    public static final int SwitchButton_primaryColorDark = 0x2d17;
    public static final int SwitchButton_ratioAspect = 0x2d18;
    public static final int SwitchButton_shadowColor = 0x2d19;
    /**
     * SwitchCompat numbers android_textOn 0x2d1a (11546) before android_textOff 0x2d1b (11547),
     * though textOff is listed first; the group ends at 0x2d27 (11559).
     */
    public static final int SwitchCompat_android_textOff = 0x2d1b;
    public static final int SwitchCompat_android_textOn = 0x2d1a;
    public static final int SwitchCompat_android_thumb = 0x2d1c;
    public static final int SwitchCompat_showText = 0x2d1d;
    public static final int SwitchCompat_splitTrack = 0x2d1e;
    public static final int SwitchCompat_switchMinWidth = 0x2d1f;
    public static final int SwitchCompat_switchPadding = 0x2d20;
    public static final int SwitchCompat_switchTextAppearance = 0x2d21;
    public static final int SwitchCompat_thumbTextPadding = 0x2d22;
    public static final int SwitchCompat_thumbTint = 0x2d23;
    public static final int SwitchCompat_thumbTintMode = 0x2d24;
    public static final int SwitchCompat_track = 0x2d25;
    public static final int SwitchCompat_trackTint = 0x2d26;
    public static final int SwitchCompat_trackTintMode = 0x2d27;
    public static final int SwitchMaterial_useMaterialThemeColors = 0x2d28;
    /**
     * TabItem takes 0x2d29 to 0x2d2b (11561 to 11563), right after SwitchMaterial's single field
     * at 11560.
     */
    public static final int TabItem_android_icon = 0x2d29;
    public static final int TabItem_android_layout = 0x2d2a;
    public static final int TabItem_android_text = 0x2d2b;
    /**
     * TabLayout spans 0x2d2c to 0x2d44, which is 11564 to 11588, in listed order.
     */
    public static final int TabLayout_tabBackground = 0x2d2c;
    public static final int TabLayout_tabContentStart = 0x2d2d;
    public static final int TabLayout_tabGravity = 0x2d2e;
    public static final int TabLayout_tabIconTint = 0x2d2f;
    public static final int TabLayout_tabIconTintMode = 0x2d30;
    public static final int TabLayout_tabIndicator = 0x2d31;
    public static final int TabLayout_tabIndicatorAnimationDuration = 0x2d32;
    public static final int TabLayout_tabIndicatorColor = 0x2d33;
    public static final int TabLayout_tabIndicatorFullWidth = 0x2d34;
    public static final int TabLayout_tabIndicatorGravity = 0x2d35;
    public static final int TabLayout_tabIndicatorHeight = 0x2d36;
    public static final int TabLayout_tabInlineLabel = 0x2d37;
    public static final int TabLayout_tabMaxWidth = 0x2d38;
    public static final int TabLayout_tabMinWidth = 0x2d39;
    public static final int TabLayout_tabMode = 0x2d3a;
    public static final int TabLayout_tabPadding = 0x2d3b;
    public static final int TabLayout_tabPaddingBottom = 0x2d3c;
    public static final int TabLayout_tabPaddingEnd = 0x2d3d;
    public static final int TabLayout_tabPaddingStart = 0x2d3e;
    public static final int TabLayout_tabPaddingTop = 0x2d3f;
    public static final int TabLayout_tabRippleColor = 0x2d40;
    public static final int TabLayout_tabSelectedTextColor = 0x2d41;
    public static final int TabLayout_tabTextAppearance = 0x2d42;
    public static final int TabLayout_tabTextColor = 0x2d43;
    public static final int TabLayout_tabUnboundedRipple = 0x2d44;
    /**
     * TagFlowLayout takes 11589 and 11590.
     */
    public static final int TagFlowLayout_max_select = 0x2d45;
    public static final int TagFlowLayout_tag_gravity = 0x2d46;
    /**
     * TextAppearance spans 0x2d47 to 0x2d56 (11591 to 11606). android_textSize is the lowest
     * (0x2d47) and android_fontFamily, listed first, is 0x2d51; the plain fields fill 0x2d53 to
     * 0x2d56.
     */
    public static final int TextAppearance_android_fontFamily = 0x2d51;
    public static final int TextAppearance_android_shadowColor = 0x2d4d;
    public static final int TextAppearance_android_shadowDx = 0x2d4e;
    public static final int TextAppearance_android_shadowDy = 0x2d4f;
    public static final int TextAppearance_android_shadowRadius = 0x2d50;
    public static final int TextAppearance_android_textColor = 0x2d4a;
    public static final int TextAppearance_android_textColorHint = 0x2d4b;
    public static final int TextAppearance_android_textColorLink = 0x2d4c;
    public static final int TextAppearance_android_textFontWeight = 0x2d52;
    public static final int TextAppearance_android_textSize = 0x2d47;
    public static final int TextAppearance_android_textStyle = 0x2d49;
    public static final int TextAppearance_android_typeface = 0x2d48;
    public static final int TextAppearance_fontFamily = 0x2d53;
    public static final int TextAppearance_fontVariationSettings = 0x2d54;
    public static final int TextAppearance_textAllCaps = 0x2d55;
    public static final int TextAppearance_textLocale = 0x2d56;
    /**
     * TextInputLayout numbers android_textColorHint 0x2d57 (11607) before android_hint 0x2d58, and
     * it runs to 0x2d88 (11656).
     */
    public static final int TextInputLayout_android_hint = 0x2d58;
    public static final int TextInputLayout_android_textColorHint = 0x2d57;
    public static final int TextInputLayout_boxBackgroundColor = 0x2d59;
    public static final int TextInputLayout_boxBackgroundMode = 0x2d5a;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 0x2d5b;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x2d5c;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x2d5d;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x2d5e;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 0x2d5f;
    public static final int TextInputLayout_boxStrokeColor = 0x2d60;
    public static final int TextInputLayout_boxStrokeWidth = 0x2d61;
    public static final int TextInputLayout_boxStrokeWidthFocused = 0x2d62;
    public static final int TextInputLayout_counterEnabled = 0x2d63;
    public static final int TextInputLayout_counterMaxLength = 0x2d64;
    public static final int TextInputLayout_counterOverflowTextAppearance = 0x2d65;
    public static final int TextInputLayout_counterOverflowTextColor = 0x2d66;
    public static final int TextInputLayout_counterTextAppearance = 0x2d67;
    public static final int TextInputLayout_counterTextColor = 0x2d68;
    public static final int TextInputLayout_endIconCheckable = 0x2d69;
    public static final int TextInputLayout_endIconContentDescription = 0x2d6a;
    public static final int TextInputLayout_endIconDrawable = 0x2d6b;
    public static final int TextInputLayout_endIconMode = 0x2d6c;
    public static final int TextInputLayout_endIconTint = 0x2d6d;
    public static final int TextInputLayout_endIconTintMode = 0x2d6e;
    public static final int TextInputLayout_errorEnabled = 0x2d6f;
    public static final int TextInputLayout_errorIconDrawable = 0x2d70;
    public static final int TextInputLayout_errorIconTint = 0x2d71;
    public static final int TextInputLayout_errorIconTintMode = 0x2d72;
    public static final int TextInputLayout_errorTextAppearance = 0x2d73;
    public static final int TextInputLayout_errorTextColor = 0x2d74;
    public static final int TextInputLayout_helperText = 0x2d75;
    public static final int TextInputLayout_helperTextEnabled = 0x2d76;
    public static final int TextInputLayout_helperTextTextAppearance = 0x2d77;
    public static final int TextInputLayout_helperTextTextColor = 0x2d78;
    public static final int TextInputLayout_hintAnimationEnabled = 0x2d79;
    public static final int TextInputLayout_hintEnabled = 0x2d7a;
    public static final int TextInputLayout_hintTextAppearance = 0x2d7b;
    public static final int TextInputLayout_hintTextColor = 0x2d7c;
    public static final int TextInputLayout_passwordToggleContentDescription = 0x2d7d;
    public static final int TextInputLayout_passwordToggleDrawable = 0x2d7e;
    public static final int TextInputLayout_passwordToggleEnabled = 0x2d7f;
    public static final int TextInputLayout_passwordToggleTint = 0x2d80;
    public static final int TextInputLayout_passwordToggleTintMode = 0x2d81;
    public static final int TextInputLayout_shapeAppearance = 0x2d82;
    public static final int TextInputLayout_shapeAppearanceOverlay = 0x2d83;
    public static final int TextInputLayout_startIconCheckable = 0x2d84;
    public static final int TextInputLayout_startIconContentDescription = 0x2d85;
    public static final int TextInputLayout_startIconDrawable = 0x2d86;
    public static final int TextInputLayout_startIconTint = 0x2d87;
    public static final int TextInputLayout_startIconTintMode = 0x2d88;
    /**
     * ThemeEnforcement takes 11657 to 11659.
     */
    public static final int ThemeEnforcement_android_textAppearance = 0x2d89;
    public static final int ThemeEnforcement_enforceMaterialTheme = 0x2d8a;
    public static final int ThemeEnforcement_enforceTextAppearance = 0x2d8b;
    /**
     * Toolbar spans 0x2d8c to 0x2da9 (11660 to 11689). Toolbar_popupTheme (0x2d9d) and
     * ActionBar_popupTheme (10136) are different values.
     */
    public static final int Toolbar_android_gravity = 0x2d8c;
    public static final int Toolbar_android_minHeight = 0x2d8d;
    public static final int Toolbar_buttonGravity = 0x2d8e;
    public static final int Toolbar_collapseContentDescription = 0x2d8f;
    public static final int Toolbar_collapseIcon = 0x2d90;
    public static final int Toolbar_contentInsetEnd = 0x2d91;
    public static final int Toolbar_contentInsetEndWithActions = 0x2d92;
    public static final int Toolbar_contentInsetLeft = 0x2d93;
    public static final int Toolbar_contentInsetRight = 0x2d94;
    public static final int Toolbar_contentInsetStart = 0x2d95;
    public static final int Toolbar_contentInsetStartWithNavigation = 0x2d96;
    public static final int Toolbar_logo = 0x2d97;
    public static final int Toolbar_logoDescription = 0x2d98;
    public static final int Toolbar_maxButtonHeight = 0x2d99;
    public static final int Toolbar_menu = 0x2d9a;
    public static final int Toolbar_navigationContentDescription = 0x2d9b;
    public static final int Toolbar_navigationIcon = 0x2d9c;
    public static final int Toolbar_popupTheme = 0x2d9d;
    public static final int Toolbar_subtitle = 0x2d9e;
    public static final int Toolbar_subtitleTextAppearance = 0x2d9f;
    public static final int Toolbar_subtitleTextColor = 0x2da0;
    public static final int Toolbar_title = 0x2da1;
    public static final int Toolbar_titleMargin = 0x2da2;
    public static final int Toolbar_titleMarginBottom = 0x2da3;
    public static final int Toolbar_titleMarginEnd = 0x2da4;
    public static final int Toolbar_titleMarginStart = 0x2da5;
    public static final int Toolbar_titleMarginTop = 0x2da6;
    public static final int Toolbar_titleMargins = 0x2da7;
    public static final int Toolbar_titleTextAppearance = 0x2da8;
    public static final int Toolbar_titleTextColor = 0x2da9;
    /**
     * TwoLevelHeader spans 11690 to 11699. Each pair of nearly matching names here, such as
     * srlFloorRage (0x2dae) and srlFloorRate (0x2daf), holds two distinct values, so choosing one
     * name over the other changes the value.
     */
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x2daa;
    public static final int TwoLevelHeader_srlEnableRefresh = 0x2dab;
    public static final int TwoLevelHeader_srlEnableTwoLevel = 0x2dac;
    public static final int TwoLevelHeader_srlFloorDuration = 0x2dad;
    public static final int TwoLevelHeader_srlFloorRage = 0x2dae;
    public static final int TwoLevelHeader_srlFloorRate = 0x2daf;
    public static final int TwoLevelHeader_srlMaxRage = 0x2db0;
    public static final int TwoLevelHeader_srlMaxRate = 0x2db1;
    public static final int TwoLevelHeader_srlRefreshRage = 0x2db2;
    public static final int TwoLevelHeader_srlRefreshRate = 0x2db3;
    /**
     * VerificationCodeInputView has sixteen fields, 0x2db4 to 0x2dc3 (11700 to 11715).
     */
    public static final int VerificationCodeInputView_vciv_et_background = 0x2db4;
    public static final int VerificationCodeInputView_vciv_et_cursor_color = 0x2db5;
    public static final int VerificationCodeInputView_vciv_et_cursor_height = 0x2db6;
    public static final int VerificationCodeInputView_vciv_et_cursor_width = 0x2db7;
    public static final int VerificationCodeInputView_vciv_et_foucs_background = 0x2db8;
    public static final int VerificationCodeInputView_vciv_et_height = 0x2db9;
    public static final int VerificationCodeInputView_vciv_et_inputType = 0x2dba;
    public static final int VerificationCodeInputView_vciv_et_number = 0x2dbb;
    public static final int VerificationCodeInputView_vciv_et_spacing = 0x2dbc;
    public static final int VerificationCodeInputView_vciv_et_text_color = 0x2dbd;
    public static final int VerificationCodeInputView_vciv_et_text_size = 0x2dbe;
    public static final int VerificationCodeInputView_vciv_et_underline_default_color = 0x2dbf;
    public static final int VerificationCodeInputView_vciv_et_underline_focus_color = 0x2dc0;
    public static final int VerificationCodeInputView_vciv_et_underline_height = 0x2dc1;
    public static final int VerificationCodeInputView_vciv_et_underline_show = 0x2dc2;
    public static final int VerificationCodeInputView_vciv_et_width = 0x2dc3;
    /**
     * VideoView takes 11716 to 11719.
     */
    public static final int VideoView_enableAudioFocus = 0x2dc4;
    public static final int VideoView_looping = 0x2dc5;
    public static final int VideoView_playerBackgroundColor = 0x2dc6;
    public static final int VideoView_screenScaleType = 0x2dc7;
    /**
     * View numbers android_theme 0x2dc8 before android_focusable 0x2dc9, and View_theme is a
     * separate value, 0x2dcc (11724).
     */
    public static final int View_android_focusable = 0x2dc9;
    public static final int View_android_theme = 0x2dc8;
    public static final int View_paddingEnd = 0x2dca;
    public static final int View_paddingStart = 0x2dcb;
    public static final int View_theme = 0x2dcc;
    /**
     * ViewBackgroundHelper takes 11725 to 11727, and ViewPager2 takes 11728.
     */
    public static final int ViewBackgroundHelper_android_background = 0x2dcd;
    public static final int ViewBackgroundHelper_backgroundTint = 0x2dce;
    public static final int ViewBackgroundHelper_backgroundTintMode = 0x2dcf;
    public static final int ViewPager2_android_orientation = 0x2dd0;
    public static final int ViewStubCompat_android_id = 0x2dd1;
    /**
     * ViewStubCompat numbers android_id 0x2dd1, android_layout 0x2dd2 and android_inflatedId
     * 0x2dd3, so inflatedId is last even though it is listed second.
     */
    public static final int ViewStubCompat_android_inflatedId = 0x2dd3;
    public static final int ViewStubCompat_android_layout = 0x2dd2;
    /**
     * At 0x2dd4 (11732) this is the highest styleable value. It shares its attribute name with
     * NumberPickerView_npv_AlternativeHint, which is 0x00002BB8 (11192).
     */
    public static final int WheelView_npv_AlternativeHint = 0x2dd4;
    }
    /**
     * dimen spans 2410 to 2975. Its first part is written in hex and listed in value order, from
     * 0x0000096a (2410) to 0x00000afa (2810). The rest is written in decimal, from 2811, and not
     * every field there is listed in value order.
     */
    public static final class dimen {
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
         * The dp_ fields run from 0x000009d9 (2521) to 0x00000a4a (2634), numbered in name order
         * treated as text. The digits in a name do not set the value: dp_100 is 0x000009dc (2524),
         * and dp_2 is 0x000009fc (2556), one past dp_19_5 (2555).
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
         * Because the numbering follows text order, dp_2 (2556) sits between dp_19_5 (2555) and
         * dp_20 (2557).
         */
        public static final int dp_2 = 0x000009fc;
        public static final int dp_20 = 0x000009fd;
        public static final int dp_200 = 0x000009fe;
        public static final int dp_20_5 = 0x000009ff;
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
        /**
         * The fields from fab_margin, 0x00000a4b (2635), continue the same hex run.
         */
        public static final int fab_margin = 0x00000a4b;
        public static final int fastscroll_default_thickness = 0x00000a4c;
        public static final int fastscroll_margin = 0x00000a4d;
        public static final int fastscroll_minimum_range = 0x00000a4e;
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
        public static final int marginBottom_actionsheet_msg = 0x00000a5f;
        public static final int marginBottom_alert_msg = 0x00000a60;
        public static final int margin_actionsheet_left_right = 0x00000a61;
        public static final int margin_alert_left_right = 0x00000a62;
        public static final int material_emphasis_disabled = 0x00000a63;
        public static final int material_emphasis_high_type = 0x00000a64;
        public static final int material_emphasis_medium = 0x00000a65;
        public static final int material_text_view_test_line_height = 0x00000a66;
        public static final int material_text_view_test_line_height_override = 0x00000a67;
        /**
         * The mtrl_ fields span 0x00000a68 to 0x00000af8 (2664 to 2808).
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
        public static final int mtrl_toolbar_default_height = 0x00000af8;
        /**
         * The hex part of dimen ends with the next two fields at 0x00000af9 (2809) and 0x00000afa
         * (2810). The decimal part continues from 2811.
         */
        public static final int notification_action_icon_size = 0x00000af9;
        public static final int notification_action_text_size = 0x00000afa;
        /**
        * Holds the dimension constants (dimen) and the color constants (color).
        */
        public static final int test_mtrl_calendar_day_cornerSize=2929;
        public static final int userNameMarginTop17dp=2974;
        public static final int userhead90dp=2975;
        /**
         * system_bar_height is 2928, filling the space between subtitle_shadow_radius (2927) and
         * this group's first field (2929).
         */
        public static final int system_bar_height=2928;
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
        /**
         * pickerview_ fields take 2824 to 2828, and radius_alertview takes 2829.
         */
        public static final int pickerview_textsize=2824;
        public static final int pickerview_topbar_btn_textsize=2825;
        public static final int pickerview_topbar_height=2826;
        public static final int pickerview_topbar_padding=2827;
        public static final int pickerview_topbar_title_textsize=2828;
        public static final int radius_alertview=2829;
        /**
         * The rc_ fields span 2830 to 2880. As with the dp_ fields, the number in a name such as
         * rc_dimen_size_12 is not its value (2833).
         */
        public static final int rc_conversation_item_data_size=2830;
        public static final int rc_conversation_item_name_size=2831;
        public static final int rc_conversation_item_time_size=2832;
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
        public static final int rc_reference_text_size_12=2878;
        public static final int rc_reference_text_size_14=2879;
        public static final int rc_reference_text_size_16=2880;
        /**
         * size_divier and size_divier_small take 2881 and 2882, and size_level1 through
         * size_level9 take 2883 to 2907 in text order, so size_level10 is 2884.
         */
        public static final int size_divier=2881;
        public static final int size_divier_small=2882;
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
        /**
         * size_level2 is 2894, after size_level19 (2893), because of text-order numbering.
         */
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
         * The sp_ fields span 2908 to 2923 in text order; for example, sp_6 is 2921, after
         * sp_26_62 (2920).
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
        public static final int sp_7_5=2922;
        public static final int sp_8=2923;
        public static final int subtitle_corner_radius=2924;
        public static final int subtitle_outline_width=2925;
        public static final int subtitle_shadow_offset=2926;
        public static final int subtitle_shadow_radius=2927;
        /**
         * textSize_10 is 2930. The two values between subtitle_shadow_radius (2927) and here are
         * held by system_bar_height and the first decimal field, which are listed near the start
         * of this decimal part.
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
        public static final int text_margin=2943;
        /**
         * tooltip_ fields take 2944 to 2951.
         */
        public static final int tooltip_corner_radius=2944;
        public static final int tooltip_horizontal_padding=2945;
        public static final int tooltip_margin=2946;
        public static final int tooltip_precise_anchor_extra_offset=2947;
        public static final int tooltip_precise_anchor_threshold=2948;
        public static final int tooltip_vertical_padding=2949;
        public static final int tooltip_y_offset_non_touch=2950;
        public static final int tooltip_y_offset_touch=2951;
        /**
         * The remaining fields take 2952 to 2973. The last two dimen values, 2974 and 2975, belong
         * to the fields listed near the start of the decimal part.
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
        public static final int ucrop_width_middle_wheel_progress_line=2973;
    }
    /**
     * color spans 1467 to 2084 with one value per field, listed in rising order. The spaced and
     * unspaced forms of the equals sign make no difference.
     */
    public static final class color {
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
        public static final int accent_material_dark=1492;
        public static final int accent_material_light=1493;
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
        public static final int aliyun_record_bg_seek_bar=1593;
        public static final int aliyun_svideo_selector_font_color_tab=1594;
        public static final int aliyun_svideo_tab_text_color_selector=1595;
        public static final int androidx_core_ripple_material_light=1596;
        public static final int androidx_core_secondary_text_default_material_light=1597;
        public static final int background_floating_material_dark=1598;
        public static final int background_floating_material_light=1599;
        public static final int background_material_dark=1600;
        public static final int background_material_light=1601;
        public static final int baseColorBlack=1602;
        public static final int bgColor_actionsheet_cancel_nor=1603;
        public static final int bgColor_alert_button_press=1604;
        public static final int bgColor_alertview_alert=1605;
        public static final int bgColor_alertview_alert_start=1606;
        public static final int bgColor_divier=1607;
        public static final int bgColor_overlay=1608;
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
         * black3, black6 and black9 take 1632 to 1634. The digits in their names are not their
         * values.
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
        public static final int colorAccent=1669;
        public static final int colorBackground=1670;
        public static final int colorPrimary=1671;
        public static final int colorPrimaryDark=1672;
        public static final int colorRed=1673;
        public static final int colorWhite=1674;
        /**
         * Each field holds its own number, not the hex in its name: color_333333 is 1677 and
         * color_ff4937 is 1714.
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
        public static final int color_ff4937=1714;

        /**
         * The values continue from 1715 after the blank line, and the literal style changes to
         * spaces around the equals sign, which has no effect.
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
        /**
         * gray and its variants take 1773 to 1783.
         */
        public static final int gray = 1773;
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
        /**
         * The picture_color_ fields span 1884 to 1919. Their name suffixes do not set their
         * values.
         */
        public static final int picture_color_20 = 1884;
        public static final int picture_color_20c064 = 1885;
        public static final int picture_color_394a3e = 1886;
        public static final int picture_color_4d = 1887;
        public static final int picture_color_4e4d4e = 1888;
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
         * The rc_ color fields span 1933 to 2021.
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
        public static final int text_b3_main = 2045;
        public static final int text_color_white_989898_selected = 2046;
        public static final int tooltip_background_dark = 2047;
        public static final int tooltip_background_light = 2048;
        public static final int transparent = 2049;
        public static final int transparent_half = 2050;
        /**
         * The ucrop_ color fields span 2051 to 2077; viewfinder_mask (2078) and a few others
         * follow, up to yellow_color at 2084.
         */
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
        public static final int white = 2079;
        public static final int x_recycler_color_loading_color1 = 2080;
        public static final int x_recycler_color_loading_color2 = 2081;
        public static final int x_recycler_color_loading_color3 = 2082;
        public static final int x_recycler_color_text_gray = 2083;
        public static final int yellow_color = 2084;
    }
    public static final class attr {
        /**
        * Generated resource identifier constants.
        */

        public static final int CallGridViewChildrenPerLine = 127;
        /**
         * attr starts at 127 with the capitalised names, CallGridViewChildrenPerLine through
         * RCStyle (127 to 139), because capital letters sort before lower-case ones. The
         * lower-case names start at actionBarDivider (140).
         */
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

        /**
         * The numbering resumes at 650 here. From this field to zoomEnabled (1442) each value is
         * one more than the last, in listed order, with the exceptions noted below.
         */
        public static final int isb_seek_bar_type = 650;
        public static final int isb_show_indicator = 651;
        public static final int isb_text_array = 652;
        public static final int isb_text_color = 653;
        public static final int isb_text_left_end = 654;
        public static final int isb_text_right_end = 655;
        public static final int isb_text_size = 656;
        public static final int isb_text_typeface = 657;
        public static final int isb_thumb_color = 658;
        public static final int isb_thumb_drawable = 659;
        public static final int isb_thumb_progress_stay = 660;
        public static final int isb_thumb_width = 661;
        public static final int isb_tick_both_end_hide = 662;
        public static final int isb_tick_color = 663;
        public static final int isb_tick_drawable = 664;
        public static final int isb_tick_num = 665;
        public static final int isb_tick_on_thumb_left_hide = 666;
        public static final int isb_tick_size = 667;
        public static final int isb_tick_type = 668;
        public static final int isb_touch_to_seek = 669;
        public static final int isb_track_background_bar_color = 670;
        public static final int isb_track_background_bar_size = 671;
        public static final int isb_track_progress_bar_color = 672;
        public static final int isb_track_progress_bar_size = 673;
        public static final int isb_track_rounded_corners = 674;
        /**
         * The item fields run from 675 to 699. Their values differ from the styleable fields with
         * matching suffixes, such as NavigationView_itemBackground (0x00002BA8).
         */
        public static final int itemBackground = 675;
        public static final int itemFillColor = 676;
        public static final int itemHorizontalPadding = 677;
        public static final int itemHorizontalTranslationEnabled = 678;
        public static final int itemIconPadding = 679;
        public static final int itemIconSize = 680;
        public static final int itemIconTint = 681;
        public static final int itemMaxLines = 682;
        public static final int itemPadding = 683;
        public static final int itemRippleColor = 684;
        public static final int itemShapeAppearance = 685;
        public static final int itemShapeAppearanceOverlay = 686;
        public static final int itemShapeFillColor = 687;
        public static final int itemShapeInsetBottom = 688;
        public static final int itemShapeInsetEnd = 689;
        public static final int itemShapeInsetStart = 690;
        public static final int itemShapeInsetTop = 691;
        public static final int itemSpace = 692;
        public static final int itemSpacing = 693;
        public static final int itemStrokeColor = 694;
        public static final int itemStrokeWidth = 695;
        public static final int itemTextAppearance = 696;
        public static final int itemTextAppearanceActive = 697;
        public static final int itemTextAppearanceInactive = 698;
        public static final int itemTextColor = 699;
        public static final int justifyContent = 700;
        public static final int keylines = 701;
        public static final int labelVisibilityMode = 702;
        public static final int lastBaselineToBottomHeight = 703;
        /**
         * layout is 704 and layoutManager is 705. The layout_constraint* names from 714 to 752
         * hold values unrelated to the ConstraintLayout_Layout and ConstraintSet fields of the
         * same suffix.
         */
        public static final int layout = 704;
        public static final int layoutManager = 705;
        public static final int layout_alignSelf = 706;
        public static final int layout_anchor = 707;
        public static final int layout_anchorGravity = 708;
        public static final int layout_behavior = 709;
        public static final int layout_collapseMode = 710;
        public static final int layout_collapseParallaxMultiplier = 711;
        public static final int layout_constrainedHeight = 712;
        public static final int layout_constrainedWidth = 713;
        public static final int layout_constraintBaseline_creator = 714;
        public static final int layout_constraintBaseline_toBaselineOf = 715;
        public static final int layout_constraintBottom_creator = 716;
        public static final int layout_constraintBottom_toBottomOf = 717;
        public static final int layout_constraintBottom_toTopOf = 718;
        public static final int layout_constraintCircle = 719;
        public static final int layout_constraintCircleAngle = 720;
        public static final int layout_constraintCircleRadius = 721;
        public static final int layout_constraintDimensionRatio = 722;
        public static final int layout_constraintEnd_toEndOf = 723;
        public static final int layout_constraintEnd_toStartOf = 724;
        public static final int layout_constraintGuide_begin = 725;
        public static final int layout_constraintGuide_end = 726;
        public static final int layout_constraintGuide_percent = 727;
        public static final int layout_constraintHeight_default = 728;
        public static final int layout_constraintHeight_max = 729;
        public static final int layout_constraintHeight_min = 730;
        public static final int layout_constraintHeight_percent = 731;
        public static final int layout_constraintHorizontal_bias = 732;
        public static final int layout_constraintHorizontal_chainStyle = 733;
        public static final int layout_constraintHorizontal_weight = 734;
        public static final int layout_constraintLeft_creator = 735;
        public static final int layout_constraintLeft_toLeftOf = 736;
        public static final int layout_constraintLeft_toRightOf = 737;
        public static final int layout_constraintRight_creator = 738;
        public static final int layout_constraintRight_toLeftOf = 739;
        public static final int layout_constraintRight_toRightOf = 740;
        public static final int layout_constraintStart_toEndOf = 741;
        public static final int layout_constraintStart_toStartOf = 742;
        public static final int layout_constraintTop_creator = 743;
        public static final int layout_constraintTop_toBottomOf = 744;
        public static final int layout_constraintTop_toTopOf = 745;
        public static final int layout_constraintVertical_bias = 746;
        public static final int layout_constraintVertical_chainStyle = 747;
        public static final int layout_constraintVertical_weight = 748;
        public static final int layout_constraintWidth_default = 749;
        public static final int layout_constraintWidth_max = 750;
        public static final int layout_constraintWidth_min = 751;
        public static final int layout_constraintWidth_percent = 752;
        public static final int layout_dodgeInsetEdges = 753;
        public static final int layout_editor_absoluteX = 754;
        public static final int layout_editor_absoluteY = 755;
        public static final int layout_flexBasisPercent = 756;
        public static final int layout_flexGrow = 757;
        public static final int layout_flexShrink = 758;
        public static final int layout_goneMarginBottom = 759;
        public static final int layout_goneMarginEnd = 760;
        public static final int layout_goneMarginLeft = 761;
        public static final int layout_goneMarginRight = 762;
        public static final int layout_goneMarginStart = 763;
        public static final int layout_goneMarginTop = 764;
        public static final int layout_insetEdge = 765;
        public static final int layout_keyline = 766;
        public static final int layout_maxHeight = 767;
        public static final int layout_maxWidth = 768;
        public static final int layout_minHeight = 769;
        public static final int layout_minWidth = 770;
        public static final int layout_optimizationLevel = 771;
        public static final int layout_order = 772;
        public static final int layout_scrollFlags = 773;
        public static final int layout_scrollInterpolator = 774;
        public static final int layout_srlBackgroundColor = 775;
        public static final int layout_srlSpinnerStyle = 776;
        public static final int layout_wrapBefore = 777;
        public static final int leftBottomRadius = 778;
        public static final int leftMenuView = 779;
        public static final int leftRadius = 780;
        public static final int leftViewId = 781;
        public static final int lensFacing = 782;
        public static final int liftOnScroll = 783;
        public static final int liftOnScrollTargetViewId = 784;
        public static final int lightImageAuto = 785;
        public static final int lightImageClose = 786;
        public static final int lightImageOpen = 787;
        public static final int lightImageUnable = 788;
        public static final int lineHeight = 789;
        public static final int lineSpacing = 790;
        public static final int listChoiceBackgroundIndicator = 791;
        public static final int listChoiceIndicatorMultipleAnimated = 792;
        public static final int listChoiceIndicatorSingleAnimated = 793;
        public static final int listDividerAlertDialog = 794;
        public static final int listItemLayout = 795;
        public static final int listLayout = 796;
        public static final int listMenuViewStyle = 797;
        public static final int listPopupWindowStyle = 798;
        public static final int listPreferredItemHeight = 799;
        public static final int listPreferredItemHeightLarge = 800;
        public static final int listPreferredItemHeightSmall = 801;
        public static final int listPreferredItemPaddingEnd = 802;
        public static final int listPreferredItemPaddingLeft = 803;
        public static final int listPreferredItemPaddingRight = 804;
        public static final int listPreferredItemPaddingStart = 805;
        public static final int loadingView = 806;
        public static final int loading_view_size = 807;
        public static final int logo = 808;
        public static final int logoDescription = 809;
        public static final int looping = 810;
        public static final int lunar_text_size = 811;
        public static final int magicImage = 812;
        public static final int materialAlertDialogBodyTextStyle = 813;
        public static final int materialAlertDialogTheme = 814;
        public static final int materialAlertDialogTitleIconStyle = 815;
        public static final int materialAlertDialogTitlePanelStyle = 816;
        public static final int materialAlertDialogTitleTextStyle = 817;
        public static final int materialButtonOutlinedStyle = 818;
        public static final int materialButtonStyle = 819;
        public static final int materialButtonToggleGroupStyle = 820;
        public static final int materialCalendarDay = 821;
        public static final int materialCalendarFullscreenTheme = 822;
        public static final int materialCalendarHeaderConfirmButton = 823;
        public static final int materialCalendarHeaderDivider = 824;
        public static final int materialCalendarHeaderLayout = 825;
        public static final int materialCalendarHeaderSelection = 826;
        public static final int materialCalendarHeaderTitle = 827;
        public static final int materialCalendarHeaderToggleButton = 828;
        public static final int materialCalendarStyle = 829;
        public static final int materialCalendarTheme = 830;
        public static final int materialCardViewStyle = 831;
        public static final int materialThemeOverlay = 832;
        public static final int maxActionInlineWidth = 833;
        public static final int maxButtonHeight = 834;
        public static final int maxCharacterCount = 835;
        public static final int maxImageSize = 836;
        public static final int maxLine = 837;
        public static final int max_multi_select_size = 838;
        public static final int max_select = 839;
        public static final int max_select_range = 840;
        public static final int max_year = 841;
        public static final int max_year_day = 842;
        public static final int max_year_month = 843;
        public static final int measureWithLargestChild = 844;
        public static final int menu = 845;
        public static final int minTouchTargetSize = 846;
        public static final int min_select_range = 847;
        public static final int min_year = 848;
        public static final int min_year_day = 849;
        public static final int min_year_month = 850;
        public static final int month_view = 851;
        public static final int month_view_auto_select_day = 852;
        public static final int month_view_scrollable = 853;
        public static final int month_view_show_mode = 854;
        public static final int moveSpeed = 855;
        public static final int mrb_fillBackgroundStars = 856;
        public static final int mrb_indeterminateTint = 857;
        public static final int mrb_indeterminateTintMode = 858;
        public static final int mrb_progressBackgroundTint = 859;
        public static final int mrb_progressBackgroundTintMode = 860;
        public static final int mrb_progressTint = 861;
        public static final int mrb_progressTintMode = 862;
        public static final int mrb_secondaryProgressTint = 863;
        public static final int mrb_secondaryProgressTintMode = 864;
        public static final int multiChoiceItemLayout = 865;
        public static final int musicBackgroundColor = 866;
        public static final int musicBackgroundHeight = 867;
        public static final int musicBackgroundWidth = 868;
        public static final int musicImage = 869;
        public static final int musicProgressColor = 870;
        public static final int musicProgressThickness = 871;
        public static final int musicProgressThicknessColor = 872;
        public static final int musicProgressWidth = 873;
        public static final int mvImage = 874;
        public static final int navigationContentDescription = 875;
        public static final int navigationIcon = 876;
        public static final int navigationMode = 877;
        public static final int navigationViewStyle = 878;
        public static final int noNetworkView = 879;
        public static final int npv_AlternativeHint = 880;
        public static final int npv_AlternativeTextArrayWithMeasureHint = 881;
        public static final int npv_AlternativeTextArrayWithoutMeasureHint = 882;
        public static final int npv_DividerColor = 883;
        public static final int npv_DividerHeight = 884;
        public static final int npv_DividerMarginLeft = 885;
        public static final int npv_DividerMarginRight = 886;
        public static final int npv_EmptyItemHint = 887;
        public static final int npv_HintText = 888;
        /**
         * Two near-identical names sit here with distinct values, 889 and 890. Swapping one for
         * the other changes the number the code receives.
         */
        public static final int npv_ItemPaddingHorizental = 889;
        public static final int npv_ItemPaddingHorizontal = 890;
        public static final int npv_ItemPaddingVertical = 891;
        public static final int npv_MarginEndOfHint = 892;
        public static final int npv_MarginStartOfHint = 893;
        public static final int npv_MaxValue = 894;
        public static final int npv_MinValue = 895;
        public static final int npv_RespondChangeInMainThread = 896;
        public static final int npv_RespondChangeOnDetached = 897;
        public static final int npv_ShowCount = 898;
        public static final int npv_ShowDivider = 899;
        public static final int npv_TextArray = 900;
        public static final int npv_TextColorHint = 901;
        public static final int npv_TextColorNormal = 902;
        public static final int npv_TextColorSelected = 903;
        public static final int npv_TextEllipsize = 904;
        public static final int npv_TextSizeHint = 905;
        public static final int npv_TextSizeNormal = 906;
        public static final int npv_TextSizeSelected = 907;
        public static final int npv_WrapSelectorWheel = 908;
        public static final int number = 909;
        public static final int numericModifiers = 910;
        public static final int offColor = 911;
        public static final int offColorDark = 912;
        public static final int orientation = 913;
        public static final int other_month_lunar_text_color = 914;
        public static final int other_month_text_color = 915;
        public static final int outAlpha = 916;
        public static final int outBackgroundColor = 917;
        public static final int outDirection = 918;
        public static final int outRadius = 919;
        public static final int overlapAnchor = 920;
        public static final int paddingBottomNoButtons = 921;
        public static final int paddingEnd = 922;
        public static final int paddingStart = 923;
        public static final int paddingTopNoTitle = 924;
        public static final int paintImage = 925;
        public static final int panEnabled = 926;
        public static final int panelBackground = 927;
        public static final int panelMenuListTheme = 928;
        public static final int panelMenuListWidth = 929;
        public static final int passwordToggleContentDescription = 930;
        public static final int passwordToggleDrawable = 931;
        public static final int passwordToggleEnabled = 932;
        public static final int passwordToggleTint = 933;
        public static final int passwordToggleTintMode = 934;
        public static final int pasterImage = 935;
        public static final int pauseImage = 936;
        public static final int pdfUrl = 937;
        public static final int pi_DotSize = 938;
        public static final int pi_Margin = 939;
        public static final int pi_NormalBackground = 940;
        public static final int pi_SelectedBackground = 941;
        public static final int picture_ac_preview_bottom_bg = 942;
        public static final int picture_ac_preview_complete_textColor = 943;
        public static final int picture_ac_preview_title_bg = 944;
        public static final int picture_ac_preview_title_textColor = 945;
        public static final int picture_arrow_down_icon = 946;
        public static final int picture_arrow_up_icon = 947;
        public static final int picture_bottom_bg = 948;
        public static final int picture_checked_style = 949;
        public static final int picture_complete_textColor = 950;
        public static final int picture_container_backgroundColor = 951;
        public static final int picture_crop_status_color = 952;
        public static final int picture_crop_title_color = 953;
        public static final int picture_crop_toolbar_bg = 954;
        /**
         * These three fields break the rising order: picture_folder_checked_dot is 957 but is
         * listed before picture_folder_textColor (955) and picture_folder_textSize (956).
         */
        public static final int picture_folder_checked_dot = 957;
        public static final int picture_folder_textColor = 955;
        public static final int picture_folder_textSize = 956;
        public static final int picture_leftBack_icon = 958;
        public static final int picture_num_style = 959;
        public static final int picture_original_check_style = 960;
        public static final int picture_original_text_color = 961;
        public static final int picture_preview_leftBack_icon = 962;
        public static final int picture_preview_textColor = 963;
        public static final int picture_right_textColor = 964;
        /**
         * picture_status_color (965) is listed before picture_statusFontColor (966), and the
         * values follow that listing.
         */
        public static final int picture_status_color = 965;
        public static final int picture_statusFontColor = 966;
        public static final int picture_style_checkNumMode = 967;
        public static final int picture_style_numComplete = 968;
        public static final int picture_title_textColor = 969;
        public static final int picture_titleBar_height = 970;
        public static final int picture_titleRightArrow_LeftPadding = 971;
        public static final int pinchToZoomEnabled = 972;
        public static final int playImage = 973;
        public static final int playerBackgroundColor = 974;
        public static final int popupMenuBackground = 975;
        public static final int popupMenuStyle = 976;
        public static final int popupTheme = 977;
        public static final int popupWindowStyle = 978;
        public static final int preserveIconSpacing = 979;
        public static final int pressedTranslationZ = 980;
        public static final int primaryColor = 981;
        public static final int primaryColorDark = 982;
        public static final int progressBarPadding = 983;
        public static final int progressBarStyle = 984;
        public static final int progressColor = 985;
        public static final int progressLayout = 986;
        public static final int progressThickness = 987;
        public static final int progressThicknessColor = 988;
        public static final int progressWidth = 989;
        public static final int pstsDividerColor = 990;
        public static final int pstsDividerPadding = 991;
        public static final int pstsIndicatorColor = 992;
        public static final int pstsIndicatorHeight = 993;
        public static final int pstsIndicatorPadding = 994;
        public static final int pstsScrollOffset = 995;
        public static final int pstsShouldExpand = 996;
        public static final int pstsTabBackground = 997;
        public static final int pstsTabPaddingLeftRight = 998;
        public static final int pstsTextAllCaps = 999;
        public static final int pstsUnderlineColor = 1000;
        public static final int pstsUnderlineHeight = 1001;
        public static final int psw_color = 1002;
        public static final int psw_count = 1003;
        public static final int psw_size = 1004;
        public static final int queryBackground = 1005;
        public static final int queryHint = 1006;
        public static final int quickScaleEnabled = 1007;
        public static final int qusnap_back_icon = 1008;
        public static final int qusnap_back_icon_disable = 1009;
        public static final int qusnap_background_color = 1010;
        public static final int qusnap_beauty_icon = 1011;
        public static final int qusnap_beauty_icon_visibility = 1012;
        public static final int qusnap_complete_icon = 1013;
        public static final int qusnap_complete_icon_visibility = 1014;
        public static final int qusnap_crop_icon_transform = 1015;
        public static final int qusnap_crop_icon_transform_visibility = 1016;
        public static final int qusnap_crop_seek_frame = 1017;
        public static final int qusnap_crop_seek_padding_color = 1018;
        public static final int qusnap_crop_sweep_left = 1019;
        public static final int qusnap_crop_sweep_right = 1020;
        public static final int qusnap_crop_time_txt_color = 1021;
        public static final int qusnap_crop_time_txt_size = 1022;
        public static final int qusnap_crop_txt_visibility = 1023;
        public static final int qusnap_delete_icon = 1024;
        public static final int qusnap_delete_icon_visibility = 1025;
        public static final int qusnap_gallery_icon = 1026;
        public static final int qusnap_gallery_icon_disable = 1027;
        public static final int qusnap_gallery_icon_visibility = 1028;
        public static final int qusnap_record_icon = 1029;
        public static final int qusnap_record_icon_visibility = 1030;
        public static final int qusnap_switch_camera_icon = 1031;
        public static final int qusnap_switch_camera_icon_visibility = 1032;
        public static final int qusnap_switch_light_icon = 1033;
        public static final int qusnap_switch_light_icon_disable = 1034;
        public static final int qusnap_switch_light_icon_visibility = 1035;
        public static final int qusnap_time_line_pos_y = 1036;
        public static final int qusnap_time_txt_color = 1037;
        public static final int qusnap_time_txt_size = 1038;
        public static final int qusnap_time_txt_visibility = 1039;
        public static final int qusnap_timeline_backgound_color = 1040;
        public static final int qusnap_timeline_del_backgound_color = 1041;
        public static final int qusnap_tint_color = 1042;
        public static final int radioButtonStyle = 1043;
        public static final int radius = 1044;
        public static final int rangeFillColor = 1045;
        public static final int ratingBarStyle = 1046;
        public static final int ratingBarStyleIndicator = 1047;
        public static final int ratingBarStyleSmall = 1048;
        public static final int ratioAspect = 1049;
        public static final int recordMusicImage = 1050;
        public static final int recyclerViewStyle = 1051;
        public static final int reverseLayout = 1052;
        public static final int rightBottomRadius = 1053;
        public static final int rightMenuView = 1054;
        public static final int rightRadius = 1055;
        public static final int rightViewId = 1056;
        public static final int rippleColor = 1057;
        public static final int riv_border_color = 1058;
        public static final int riv_border_width = 1059;
        public static final int riv_corner_radius = 1060;
        public static final int riv_corner_radius_bottom_left = 1061;
        public static final int riv_corner_radius_bottom_right = 1062;
        public static final int riv_corner_radius_top_left = 1063;
        public static final int riv_corner_radius_top_right = 1064;
        public static final int riv_mutate_background = 1065;
        public static final int riv_oval = 1066;
        public static final int riv_tile_mode = 1067;
        public static final int riv_tile_mode_x = 1068;
        public static final int riv_tile_mode_y = 1069;
        public static final int roundHeight = 1070;
        public static final int roundWidth = 1071;
        public static final int rsv_cornerRadius = 1072;
        public static final int rsv_drawStrokeForEmptyStar = 1073;
        public static final int rsv_drawStrokeForFullStar = 1074;
        public static final int rsv_drawStrokeForHalfStar = 1075;
        public static final int rsv_enableSelectRating = 1076;
        public static final int rsv_onlyHalfStar = 1077;
        public static final int rsv_rating = 1078;
        public static final int rsv_starBackgroundColor = 1079;
        public static final int rsv_starForegroundColor = 1080;
        public static final int rsv_starMargin = 1081;
        public static final int rsv_starNum = 1082;
        public static final int rsv_starThickness = 1083;
        public static final int rsv_strokeColor = 1084;
        public static final int rsv_strokeWidth = 1085;
        public static final int rv_backgroundColor = 1086;
        public static final int rv_backgroundPressColor = 1087;
        public static final int rv_cornerRadius = 1088;
        public static final int rv_cornerRadius_BL = 1089;
        public static final int rv_cornerRadius_BR = 1090;
        public static final int rv_cornerRadius_TL = 1091;
        public static final int rv_cornerRadius_TR = 1092;
        public static final int rv_isRadiusHalfHeight = 1093;
        public static final int rv_isRippleEnable = 1094;
        public static final int rv_isWidthHeightEqual = 1095;
        public static final int rv_strokeColor = 1096;
        public static final int rv_strokePressColor = 1097;
        public static final int rv_strokeWidth = 1098;
        public static final int rv_textPressColor = 1099;
        /**
         * scale is 1100 and scaleType is 1101. The styleable scaleType fields, such as
         * CameraView_scaleType (10597), are separate values.
         */
        public static final int scale = 1100;
        public static final int scaleType = 1101;
        public static final int scheme_lunar_text_color = 1102;
        public static final int scheme_month_text_color = 1103;
        public static final int scheme_text = 1104;
        public static final int scheme_text_color = 1105;
        public static final int scheme_theme_color = 1106;
        public static final int screenScaleType = 1107;
        public static final int scrimAnimationDuration = 1108;
        public static final int scrimBackground = 1109;
        public static final int scrimVisibleHeightTrigger = 1110;
        public static final int searchHintIcon = 1111;
        public static final int searchIcon = 1112;
        public static final int searchViewStyle = 1113;
        /**
         * The style changes to no spaces around the equals sign, which has no effect; the values
         * keep rising from seekBarStyle at 1114.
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
        /**
         * The srl fields span 1162 to 1229, mixing text, color and size names in listed order.
         */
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
        /**
         * srlFloorRage (1199) and srlFloorRate (1200) are two constants, as are
         * srlMaxRage/srlMaxRate (1211/1212) and srlRefreshRage/srlRefreshRate (1216/1217).
         */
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
        /**
         * The ucrop_ attr fields take 1355 to 1370.
         */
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
        /**
         * The vciv_ fields take 1373 to 1388 and match VerificationCodeInputView's fields by
         * suffix only.
         */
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
        /**
         * weight_ratio_et is 1404, and the wheelview_ fields take 1405 to 1411.
         */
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
         * zoomEnabled is 1442, the highest attr value; bool starts at 1443.
         */
        public static final int zoomEnabled=1442;
    }
    /**
     * bool holds int constants, not boolean values. Its twenty-four fields span 1443 to 1466,
     * ending just below color's first value, 1467.
     */
    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 1443;
        public static final int abc_allow_stacked_button_bar = 1444;
        public static final int abc_config_actionMenuItemAllCaps = 1445;
        public static final int mtrl_btn_textappearance_all_caps = 1446;
        /**
         * The rc_ fields span 1447 to 1466, in listed order.
         */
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
     * anim holds the lowest values in R2, 1 to 89; no field here is 0. array continues from 90.
     */
    public static final class anim {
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
        /**
         * The btn_checkbox and btn_radio fields take 24 to 35.
         */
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
        /**
         * The fragment_ fields take 44 to 50.
         */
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
        /**
         * The picture_anim fields take 58 to 69.
         */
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
        /**
         * The ucrop_ anim fields take 84 to 89, ending anim.
         */
        public static final int ucrop_anim_fade_in=84;
        public static final int ucrop_close=85;
        public static final int ucrop_item_animation_fall_down=86;
        public static final int ucrop_layout_animation_fall_down=87;
        public static final int ucrop_loader_circle_path=88;
        public static final int ucrop_loader_circle_scale=89;
    }
    /**
     * array holds int constants from 90 to 126, continuing directly from anim's 89; attr begins at
     * 127.
     */
    public static final class array {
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
        /**
         * The rc_ array fields take 102 to 118. rc_reconnect_interval (116) sits among the
         * file-suffix fields because of name order.
         */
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
        /**
         * The last fields, solar_festival through year_view_week_string_array, take 119 to 126.
         */
        public static final int solar_festival=119;
        public static final int solar_term=120;
        public static final int special_festivals=121;
        public static final int tradition_festival=122;
        public static final int trunk_integer_array=123;
        public static final int trunk_string_array=124;
        public static final int week_string_array=125;
        public static final int year_view_week_string_array=126;
    }
}
