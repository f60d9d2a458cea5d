package com.dralero.electricox;

/**
 * Every field in this class is a static final int with a constant initializer, so Java inlines the
 * number into each class that reads it. If a value changes here, every user must be recompiled, or
 * it keeps the old number.
 */
public final class R2 {
    /**
     * Callers reach these fields as R2.styleable.Name. Renaming this lowercase nested class or
     * moving a field out of it breaks every such reference. Values only need to be distinct, not
     * gap-free: no constant holds anything from 11073 to 11081.
     */
    public static final class styleable {
                        /**
                         * The Layout entries of a group take the numbers just after the group's
                         * own entries. Here keylines is 10868 and statusBarBackground is 10869, so
                         * this run starts at 10870 and ends at 10876, even though these lines come
                         * first alphabetically.
                         */
                        public static final int CoordinatorLayout_Layout_android_layout_gravity = 10870;
                        public static final int CoordinatorLayout_Layout_layout_anchor = 10871;
                        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 10872;
                        public static final int CoordinatorLayout_Layout_layout_behavior = 10873;
                        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 10874;
                        public static final int CoordinatorLayout_Layout_layout_insetEdge = 10875;
                        public static final int CoordinatorLayout_Layout_layout_keyline = 10876;
                        /**
                         * These two constants sit below the Layout run in the file but hold the
                         * lower values, 10868 and 10869. Lines are sorted by name, not by value,
                         * so the file order tells you nothing about the numbers.
                         */
                        public static final int CoordinatorLayout_keylines = 10868;
                        public static final int CoordinatorLayout_statusBarBackground = 10869;
                        /**
                         * Each prefix takes one block of consecutive values that starts right
                         * after the block before it. DrawerArrowToggle starts at 10877, one past
                         * the CoordinatorLayout maximum of 10876, and runs through 10884.
                         */
                        public static final int DrawerArrowToggle_arrowHeadLength = 10877;
                        public static final int DrawerArrowToggle_arrowShaftLength = 10878;
                        public static final int DrawerArrowToggle_barLength = 10879;
                        public static final int DrawerArrowToggle_color = 10880;
                        public static final int DrawerArrowToggle_drawableSize = 10881;
                        public static final int DrawerArrowToggle_gapBetweenBars = 10882;
                        public static final int DrawerArrowToggle_spinBars = 10883;
                        public static final int DrawerArrowToggle_thickness = 10884;
                        public static final int EasySwipeMenuLayout_canLeftSwipe = 10885;
                        public static final int EasySwipeMenuLayout_canRightSwipe = 10886;
                        public static final int EasySwipeMenuLayout_contentView = 10887;
                        public static final int EasySwipeMenuLayout_fraction = 10888;
                        public static final int EasySwipeMenuLayout_leftMenuView = 10889;
                        public static final int EasySwipeMenuLayout_rightMenuView = 10890;
                        /**
                         * Within a group the numbers follow attribute order, not name order. Here
                         * width is 10892 and height is 10893, although height is listed first.
                         * Code that compares or sorts these values must not assume alphabetical
                         * order.
                         */
                        public static final int EditOverlay_Layout_android_layout_gravity = 10891;
                        public static final int EditOverlay_Layout_android_layout_height = 10893;
                        public static final int EditOverlay_Layout_android_layout_width = 10892;
                        /**
                         * RCEllipsizeIndex and RCEllipsizeText keep the mixed-case names as
                         * written. Anything that looks them up by name must match them exactly.
                         */
                        public static final int EllipsizeTextView_RCEllipsizeIndex = 10894;
                        public static final int EllipsizeTextView_RCEllipsizeText = 10895;
                        /**
                         * The Behavior_Layout entries of this group come after its five main
                         * attributes. Those run from 10896 to 10900, so autoHide is 10901 and
                         * autoShrink is 10902.
                         */
                        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 10901;
                        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 10902;
                        public static final int ExtendedFloatingActionButton_elevation = 10896;
                        public static final int ExtendedFloatingActionButton_extendMotionSpec = 10897;
                        public static final int ExtendedFloatingActionButton_hideMotionSpec = 10898;
                        public static final int ExtendedFloatingActionButton_showMotionSpec = 10899;
                        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 10900;
                        /**
                         * FlexboxLayout's own attributes hold 10903 through 10914. Its Layout
                         * entries continue from 10915 to 10924, which makes the whole group one
                         * unbroken run of 22 values.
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
                         * This group spans 10925 to 10941. autoHide sits at the top of the run,
                         * 10941, and the sixteen plain attributes below it take 10925 to 10940.
                         */
                        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 10941;
                        /**
                         * Several names here also appear under other prefixes, such as
                         * backgroundTint, elevation and rippleColor under MaterialButton. They are
                         * separate constants with different values, 10925 here against 11056
                         * there, so they must never be used interchangeably.
                         */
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
                        public static final int FlowLayout_itemSpacing = 10942;
                        public static final int FlowLayout_lineSpacing = 10943;
                        /**
                         * The android_-prefixed names and the unprefixed names are distinct
                         * constants. For example, android_font is 10950 and font is 10955, so
                         * swapping one for the other reads a different slot.
                         */
                        public static final int FontFamilyFont_android_font = 10950;
                        /**
                         * The prefixed run is ordered font 10950, fontWeight 10951, fontStyle
                         * 10952, ttcIndex 10953, fontVariationSettings 10954. That differs from
                         * the alphabetical line order, so the value of a neighbouring line cannot
                         * be inferred from its position.
                         */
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
                         * FontFamily holds 10944 to 10949 and FontFamilyFont follows at 10950 to
                         * 10959. The two prefixes are separate groups even though one name starts
                         * with the other.
                         */
                        public static final int FontFamily_fontProviderAuthority = 10944;
                        public static final int FontFamily_fontProviderCerts = 10945;
                        public static final int FontFamily_fontProviderFetchStrategy = 10946;
                        public static final int FontFamily_fontProviderFetchTimeout = 10947;
                        public static final int FontFamily_fontProviderPackage = 10948;
                        public static final int FontFamily_fontProviderQuery = 10949;
                        public static final int ForegroundLinearLayout_android_foreground = 10960;
                        public static final int ForegroundLinearLayout_android_foregroundGravity = 10961;
                        public static final int ForegroundLinearLayout_foregroundInsidePadding = 10962;
                        /**
                         * FragmentContainerView takes 10966 and 10967, right after Fragment's
                         * three values. It is listed first only because of sorting.
                         */
                        public static final int FragmentContainerView_android_name = 10966;
                        public static final int FragmentContainerView_android_tag = 10967;
                        /**
                         * Fragment's values run name 10963, id 10964, tag 10965, so android_id is
                         * not the lowest of the three.
                         */
                        public static final int Fragment_android_id = 10964;
                        public static final int Fragment_android_name = 10963;
                        public static final int Fragment_android_tag = 10965;
                        public static final int GifTextureView_gifSource = 10968;
                        public static final int GifTextureView_isOpaque = 10969;
                        public static final int GifView_freezesAnimation = 10970;
                        /**
                         * GradientColorItem is listed before GradientColor but holds the later
                         * values, 10983 and 10984. GradientColor ends at 10982.
                         */
                        public static final int GradientColorItem_android_color = 10983;
                        public static final int GradientColorItem_android_offset = 10984;
                        /**
                         * GradientColor's twelve values go startColor 10971, endColor 10972, type
                         * 10973, then centerX and onward up to endY 10982. Here too, numeric order
                         * differs from line order.
                         */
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
                         * IndicatorSeekBar is the largest unbroken run in this part of the class,
                         * 38 values from 10985 to 11022. Every entry keeps the isb_ segment of its
                         * name.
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
                         * This group holds a single value, 11023. The next group starts at 11024.
                         */
                        public static final int LinearConstraintLayout_android_orientation = 11023;
                        /**
                         * LinearLayoutCompat's own attributes take 11024 to 11032 and its Layout
                         * entries follow at 11033 to 11036. Within the Layout entries, width is
                         * 11034 and height is 11035.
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
                        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 11037;
                        public static final int ListPopupWindow_android_dropDownVerticalOffset = 11038;
                        /**
                         * LoadingViewAttrs is its own prefix with the single value 11041. It
                         * follows LoadingView's 11039 and 11040 and is not part of that group.
                         */
                        public static final int LoadingViewAttrs_startmode = 11041;
                        public static final int LoadingView_android_color = 11039;
                        public static final int LoadingView_loading_view_size = 11040;
                        /**
                         * The Theme entries, 11046 to 11050, come after MaterialAlertDialog's four
                         * inset values, 11042 to 11045, although they are listed first.
                         */
                        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 11046;
                        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 11047;
                        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 11048;
                        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 11049;
                        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 11050;
                        public static final int MaterialAlertDialog_backgroundInsetBottom = 11042;
                        public static final int MaterialAlertDialog_backgroundInsetEnd = 11043;
                        public static final int MaterialAlertDialog_backgroundInsetStart = 11044;
                        public static final int MaterialAlertDialog_backgroundInsetTop = 11045;
                        /**
                         * The toggle group's two values, 11071 and 11072, sit just above
                         * MaterialButton's range, which ends at 11070.
                         */
                        public static final int MaterialButtonToggleGroup_checkedButton = 11071;
                        public static final int MaterialButtonToggleGroup_singleSelection = 11072;
                        /**
                         * MaterialButton spans 20 values, 11051 to 11070. The four inset
                         * attributes come first in the order left, right, top, bottom, and
                         * android_checkable is 11055.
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
                         * MaterialCalendarItem starts at 11082, leaving 11073 to 11081 unused. Its
                         * insets keep the same left, right, top, bottom order as MaterialButton's.
                         */
                        public static final int MaterialCalendarItem_android_insetBottom = 11085;
                        public static final int MaterialCalendarItem_android_insetLeft = 11082;
                        public static final int MaterialCalendarItem_android_insetRight = 11083;
                        public static final int MaterialCalendarItem_android_insetTop = 11084;
                        /**
                         * These ConstraintLayout entries are the lowest values in the class, 10763
                         * to 10787, although they are placed last. Declaration order has no effect
                         * on Java constants, so moving these lines changes nothing, but a new
                         * value must not reuse any number already in this class.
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
                         * The placeholder entries close the ConstraintLayout run at 10786 and
                         * 10787. ConstraintSet starts right after, at 10788.
                         */
                        public static final int ConstraintLayout_placeholder_content = 10786;
                        public static final int ConstraintLayout_placeholder_emptyVisibility = 10787;
                        /**
                         * ConstraintSet holds 80 consecutive values, 10788 to 10867. Its first
                         * value, 10788, belongs to android_orientation, not to the first line.
                         */
                        public static final int ConstraintSet_android_alpha = 10801;
                        /**
                         * android_elevation is 10814, after marginStart 10811, marginEnd 10812 and
                         * translationZ 10813. The android_ entries do not follow alphabetical
                         * order.
                         */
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
                         * From here the unprefixed attributes take the values from 10815 onward in
                         * name order, continuing the run straight after the android_ entries.
                         */
                        public static final int ConstraintSet_barrierAllowsGoneWidgets = 10815;
                        public static final int ConstraintSet_barrierDirection = 10816;
                        public static final int ConstraintSet_chainUseRtl = 10817;
                        /**
                         * Names such as layout_constraintTop_toTopOf appear under both
                         * ConstraintLayout_Layout and ConstraintSet with different values. For
                         * example, the ConstraintLayout one is 10769 and the ConstraintSet one is
                         * 10852, so the group prefix must match the structure being read.
                         */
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
                        /**
                         * This is the last ConstraintSet value, 10867. CoordinatorLayout_keylines
                         * continues at 10868, so together they form one unbroken range from 10763
                         * up through the end of IndicatorSeekBar.
                         */
                        public static final int ConstraintSet_layout_goneMarginTop = 10867;
                    }
                }
