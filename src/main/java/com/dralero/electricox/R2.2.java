package com.dralero.electricox;

/**
 * Holds the nested styleable resource id constants for a range of views and components.
 */
public final class R2 {
    /**
     * Every field is a public static final int with a literal value, so each is a compile-time
     * constant that Java copies into the class files of the code that reads it. Changing a value
     * here has no effect on callers until they are recompiled. Each name is the group name, an
     * underscore, then the attribute name. The values start at 10431, go up by one with no gaps,
     * and each value appears only once.
     */
    public static final class styleable {
        /**
         * The first group starts the sequence at 10431 and holds nine entries, from 10431 to
         * 10439.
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
         * Badge_backgroundColor is unrelated to any other group's color attribute. Its value,
         * 10440, follows straight on from the last BGASortableNinePhotoLayout entry.
         */
        public static final int Badge_backgroundColor = 10440;
        public static final int Badge_badgeGravity = 10441;
        public static final int Badge_badgeTextColor = 10442;
        public static final int Badge_maxCharacterCount = 10443;
        public static final int Badge_number = 10444;
        public static final int BallPulseFooter_srlAnimatingColor = 10445;
        /**
         * The same attribute name under different groups gets a different value.
         * srlClassicsSpinnerStyle is 10446 here, 10662 under ClassicsFooter and 10680 under
         * ClassicsHeader. Always choose the constant by its group prefix, not by the attribute
         * name alone.
         */
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 10446;
        public static final int BallPulseFooter_srlNormalColor = 10447;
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
        public static final int BaseScrollPickerView_spv_center_item_background = 10481;
        public static final int BaseScrollPickerView_spv_center_item_position = 10482;
        public static final int BaseScrollPickerView_spv_disallow_intercept_touch = 10483;
        public static final int BaseScrollPickerView_spv_is_circulation = 10484;
        public static final int BaseScrollPickerView_spv_orientation = 10485;
        public static final int BaseScrollPickerView_spv_visible_item_count = 10486;
        /**
         * srlAccentColor and srlPrimaryColor also appear under ClassicsFooter (10661, 10670) and
         * ClassicsHeader (10679, 10689). Each copy belongs only to its own group.
         */
        public static final int BezierRadarHeader_srlAccentColor = 10487;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 10488;
        public static final int BezierRadarHeader_srlPrimaryColor = 10489;
        /**
         * backgroundTint and elevation are repeated across the bottom-bar groups with distinct
         * values. BottomAppBar uses 10490 and 10491, and BottomNavigationView uses 10503 and
         * 10504. BottomSheetBehavior_Layout uses 10516 for backgroundTint, and its elevation is
         * the android_ entry at 10515.
         */
        public static final int BottomAppBar_backgroundTint = 10490;
        public static final int BottomAppBar_elevation = 10491;
        public static final int BottomAppBar_fabAlignmentMode = 10492;
        public static final int BottomAppBar_fabAnimationMode = 10493;
        public static final int BottomAppBar_fabCradleMargin = 10494;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 10495;
        public static final int BottomAppBar_fabCradleVerticalOffset = 10496;
        public static final int BottomAppBar_hideOnScroll = 10497;
        public static final int BottomNavigationBar_bnb_anim = 10498;
        public static final int BottomNavigationBar_bnb_layoutId = 10499;
        public static final int BottomNavigationBar_bnb_scale_ratio = 10500;
        public static final int BottomNavigationBar_bnb_selectedColor = 10501;
        public static final int BottomNavigationBar_bnb_unSelectedColor = 10502;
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
         * A group with a single attribute still takes one slot, 10526, so the sequence stays
         * unbroken between 10525 and 10527.
         */
        public static final int ButtonBarLayout_allowStacking = 10526;
        public static final int CalendarLayout_calendar_content_view_id = 10527;
        public static final int CalendarLayout_calendar_show_mode = 10528;
        public static final int CalendarLayout_default_status = 10529;
        public static final int CalendarLayout_gesture_mode = 10530;
        /**
         * CalendarView is the largest group in this class, with 60 entries from 10531 to 10590.
         * Adding a constant in the middle without moving every later value up by one would create
         * a duplicate value or a gap.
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
        public static final int CallUserGridView_CallGridViewChildrenPerLine = 10591;
        public static final int CallUserGridView_CallGridViewOrientation = 10592;
        public static final int CameraView_captureMode = 10593;
        public static final int CameraView_flash = 10594;
        public static final int CameraView_lensFacing = 10595;
        public static final int CameraView_pinchToZoomEnabled = 10596;
        public static final int CameraView_scaleType = 10597;
        /**
         * Within a group, the android_ entries take the lowest values, and their order does not
         * follow name order. android_minWidth is 10598 and android_minHeight is 10599, even though
         * minHeight is listed first. The CardView group runs from 10598 to 10610, which is 13
         * entries. Code that sorts or compares these values must not assume that value order
         * matches the order of the names.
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
         * The Chip android_ entries take 10611 to 10616 in this order: textAppearance, textColor,
         * ellipsize, maxWidth, text, checkable. That is not the order in which they are listed.
         * The other Chip attributes continue alphabetically from checkedIcon at 10617 to
         * textStartPadding at 10650, so the group holds 40 entries in all.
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
        public static final int ChipGroup_checkedChip = 10651;
        public static final int ChipGroup_chipSpacing = 10652;
        public static final int ChipGroup_chipSpacingHorizontal = 10653;
        public static final int ChipGroup_chipSpacingVertical = 10654;
        public static final int ChipGroup_singleLine = 10655;
        public static final int ChipGroup_singleSelection = 10656;
        public static final int CircleImageView_civ_border_color = 10657;
        public static final int CircleImageView_civ_border_overlay = 10658;
        public static final int CircleImageView_civ_border_width = 10659;
        public static final int CircleImageView_civ_fill_color = 10660;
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
         * The _Layout group sorts ahead of its parent by name, but its values come after it. The
         * parent's entries run from 10701 to 10716, and these two take 10717 and 10718. The two
         * groups use separate ranges and share no value.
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
         * alpha at 10721 and android_alpha at 10720 are separate constants for the same group. The
         * android_ prefix selects the platform attribute, so swapping one for the other reads a
         * different entry. The android_ ones come first again here: color is 10719, then alpha is
         * 10720.
         */
        public static final int ColorStateListItem_alpha = 10721;
        public static final int ColorStateListItem_android_alpha = 10720;
        public static final int ColorStateListItem_android_color = 10719;
        public static final int CompoundButton_android_button = 10722;
        public static final int CompoundButton_buttonCompat = 10723;
        public static final int CompoundButton_buttonTint = 10724;
        public static final int CompoundButton_buttonTintMode = 10725;
        /**
         * The five android_ entries take 10726 to 10730 in this order: orientation, maxWidth,
         * maxHeight, minWidth, minHeight. The remaining attributes continue alphabetically from
         * barrierAllowsGoneWidgets at 10731.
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
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10762;
    }
}
