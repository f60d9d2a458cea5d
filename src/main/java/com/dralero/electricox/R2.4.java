package com.dralero.electricox;

/**
 * Every field below is a static final int with a constant initializer, so Java copies its number
 * into each class that reads it when that class is compiled. If a number here changes, the classes
 * that read it keep the old number until they are recompiled. Because the fields are constants,
 * they are also valid as switch case labels and annotation arguments.
 */
public final class R2 {
    /**
     * The 321 fields here use every value from 0x2B41 to 0x2C85 (11073 to 11397) exactly once,
     * except 0x2B4A–0x2B4D. Since no two fields share a value, any set of them can be case labels
     * in one switch. A new entry that reused a value would break that and would make two names
     * mean the same id.
     */
    public static final class styleable {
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
         * 0x2B4A–0x2B4D sit unused between MaterialCalendar_yearTodayStyle (0x2B49) and this group
         * (0x2B4E). The numbering is not a dense index, so don't compute one field from another by
         * adding an offset across groups.
         */
        public static final int MaterialCalendarItem_itemFillColor = 0x00002B4E;
        public static final int MaterialCalendarItem_itemShapeAppearance = 0x00002B4F;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x00002B50;
        public static final int MaterialCalendarItem_itemStrokeColor = 0x00002B51;
        public static final int MaterialCalendarItem_itemStrokeWidth = 0x00002B52;
        public static final int MaterialCalendarItem_itemTextColor = 0x00002B53;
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
        public static final int MaterialCheckBox_buttonTint = 0x00002B5E;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x00002B5F;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x00002B60;
        public static final int MaterialRatingBar_mrb_fillBackgroundStars = 0x00002B61;
        public static final int MaterialRatingBar_mrb_indeterminateTint = 0x00002B62;
        public static final int MaterialRatingBar_mrb_indeterminateTintMode = 0x00002B63;
        public static final int MaterialRatingBar_mrb_progressBackgroundTint = 0x00002B64;
        public static final int MaterialRatingBar_mrb_progressBackgroundTintMode = 0x00002B65;
        public static final int MaterialRatingBar_mrb_progressTint = 0x00002B66;
        public static final int MaterialRatingBar_mrb_progressTintMode = 0x00002B67;
        public static final int MaterialRatingBar_mrb_secondaryProgressTint = 0x00002B68;
        public static final int MaterialRatingBar_mrb_secondaryProgressTintMode = 0x00002B69;
        public static final int MaterialShape_shapeAppearance = 0x00002B6A;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x00002B6B;
        public static final int MaterialTextAppearance_android_lineHeight = 0x00002B6C;
        public static final int MaterialTextAppearance_lineHeight = 0x00002B6D;
        /**
         * Fields are listed by name, not by value. Here 0x2B6F comes before 0x2B6E, so declaration
         * order must not stand in for numeric order.
         */
        public static final int MaterialTextView_android_lineHeight = 0x00002B6F;
        public static final int MaterialTextView_android_textAppearance = 0x00002B6E;
        public static final int MaterialTextView_lineHeight = 0x00002B70;
        /**
         * Listed first but numbered last: checkableBehavior is 0x2B76, while enabled holds the
         * group's lowest value, 0x2B71. All six MenuGroup values are android_ entries, filling
         * 0x2B71–0x2B76.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x00002B76;
        public static final int MenuGroup_android_enabled = 0x00002B71;
        public static final int MenuGroup_android_id = 0x00002B72;
        public static final int MenuGroup_android_menuCategory = 0x00002B74;
        public static final int MenuGroup_android_orderInCategory = 0x00002B75;
        public static final int MenuGroup_android_visible = 0x00002B73;
        /**
         * In MenuItem, and in the other groups that mix them, the android_ entries take the lowest
         * values and the rest follow. Here the 13 android_ fields use 0x2B77–0x2B83 and the other
         * 10 use 0x2B84–0x2B8D. That is 23 fields in 23 consecutive values, though the name-sorted
         * list interleaves the two kinds.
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
         * The lowest MenuView value, 0x2B8E, belongs to android_windowAnimationStyle, which is
         * listed last among the android_ entries. preserveIconSpacing (0x2B95) and subMenuArrow
         * (0x2B96) come after all seven android_ values.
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
        public static final int MultipleStatusView_contentView = 0x00002B97;
        public static final int MultipleStatusView_emptyView = 0x00002B98;
        public static final int MultipleStatusView_errorView = 0x00002B99;
        public static final int MultipleStatusView_loadingView = 0x00002B9A;
        public static final int MultipleStatusView_noNetworkView = 0x00002B9B;
        /**
         * These seven share their suffix meaning with nothing else, but QuViewCircleProgressBar
         * (0x2C10–0x2C16) has a parallel set without the music prefix. The two sets are distinct
         * numbers, so swapping one group's field for the other's compiles but names a different
         * id.
         */
        public static final int MusicCircleProgressBar_musicBackgroundColor = 0x00002B9C;
        public static final int MusicCircleProgressBar_musicBackgroundHeight = 0x00002B9D;
        public static final int MusicCircleProgressBar_musicBackgroundWidth = 0x00002B9E;
        public static final int MusicCircleProgressBar_musicProgressColor = 0x00002B9F;
        public static final int MusicCircleProgressBar_musicProgressThickness = 0x00002BA0;
        public static final int MusicCircleProgressBar_musicProgressThicknessColor = 0x00002BA1;
        public static final int MusicCircleProgressBar_musicProgressWidth = 0x00002BA2;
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
         * NumberPickerView spans 0x2BB8–0x2BD3, 28 consecutive values for 28 fields.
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
        /**
         * MaxValue (0x2BC5) is numerically below MinValue (0x2BC6) only because of name order. The
         * two numbers say nothing about which bound is larger.
         */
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
        public static final int PDFViewPager_assetFileName = 0x00002BD4;
        public static final int PDFViewPager_pdfUrl = 0x00002BD5;
        public static final int PDFViewPager_scale = 0x00002BD6;
        public static final int PageIndicatorView_pi_DotSize = 0x00002BD7;
        public static final int PageIndicatorView_pi_Margin = 0x00002BD8;
        public static final int PageIndicatorView_pi_NormalBackground = 0x00002BD9;
        public static final int PageIndicatorView_pi_SelectedBackground = 0x00002BDA;
        public static final int PictureLongScaleImageView_assetName = 0x00002BDB;
        public static final int PictureLongScaleImageView_panEnabled = 0x00002BDC;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 0x00002BDD;
        public static final int PictureLongScaleImageView_src = 0x00002BDE;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 0x00002BDF;
        public static final int PictureLongScaleImageView_zoomEnabled = 0x00002BE0;
        /**
         * popupBackground (0x2BE1) is numbered before popupAnimationStyle (0x2BE2), the reverse of
         * the listing. overlapAnchor follows both at 0x2BE3.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 0x00002BE2;
        public static final int PopupWindow_android_popupBackground = 0x00002BE1;
        public static final int PopupWindow_overlapAnchor = 0x00002BE3;
        /**
         * This group has a single entry, 0x2BE4, separate from PopupWindow's three even though the
         * names share a prefix.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x00002BE4;
        public static final int PreviewView_implementationMode = 0x00002BE5;
        public static final int PreviewView_scaleType = 0x00002BE6;
        /**
         * border_color carries no psw_ prefix while the other three PwdTextView names do. Use the
         * names exactly as declared.
         */
        public static final int PwdTextView_border_color = 0x00002BE7;
        public static final int PwdTextView_psw_color = 0x00002BE8;
        public static final int PwdTextView_psw_count = 0x00002BE9;
        public static final int PwdTextView_psw_size = 0x00002BEA;
        /**
         * QuSnap holds 35 values, 0x2BEB–0x2C0D, crossing from 0x2BFF to 0x2C00 at record_icon.
         * Most icons come in pairs with a matching _visibility field, and some also have a
         * _disable field; each of those is its own value.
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
        public static final int QuViewAlertDialog_horizontalProgressLayout = 0x00002C0E;
        public static final int QuViewAlertDialog_progressLayout = 0x00002C0F;
        /**
         * These reuse the suffixes of MusicCircleProgressBar (0x2B9C–0x2BA2) with different
         * numbers. For example, progressColor here is 0x2C13, while musicProgressColor there is
         * 0x2B9F.
         */
        public static final int QuViewCircleProgressBar_backgroundColor = 0x00002C10;
        public static final int QuViewCircleProgressBar_backgroundHeight = 0x00002C11;
        public static final int QuViewCircleProgressBar_backgroundWidth = 0x00002C12;
        public static final int QuViewCircleProgressBar_progressColor = 0x00002C13;
        public static final int QuViewCircleProgressBar_progressThickness = 0x00002C14;
        public static final int QuViewCircleProgressBar_progressThicknessColor = 0x00002C15;
        public static final int QuViewCircleProgressBar_progressWidth = 0x00002C16;
        public static final int QuViewCircularImageView_android_src = 0x00002C17;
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
        public static final int RecycleListView_paddingBottomNoButtons = 0x00002C42;
        public static final int RecycleListView_paddingTopNoTitle = 0x00002C43;
        /**
         * android_orientation is declared third but holds the group's lowest value, 0x2C44.
         * clipToPadding (0x2C45) and descendantFocusability (0x2C46) follow it, and the
         * non-android_ entries start at 0x2C47.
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
         * RecyclerViewBannerBase and RecyclerviewBannerLayout differ only in the case of one
         * letter in the prefix. Both define autoPlaying, interval, orientation and showIndicator
         * with different numbers, so picking the wrong one still compiles. For example, interval
         * is 0x2C58 here and 0x2C5D in the other group.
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
         * This group's prefix spells "Recyclerview" with a lower-case v. The spelling is part of
         * the name and must match exactly at each use.
         */
        public static final int RecyclerviewBannerLayout_autoPlaying = 0x00002C5B;
        public static final int RecyclerviewBannerLayout_centerScale = 0x00002C5C;
        public static final int RecyclerviewBannerLayout_interval = 0x00002C5D;
        public static final int RecyclerviewBannerLayout_itemSpace = 0x00002C5E;
        public static final int RecyclerviewBannerLayout_moveSpeed = 0x00002C5F;
        public static final int RecyclerviewBannerLayout_orientation = 0x00002C60;
        public static final int RecyclerviewBannerLayout_showIndicator = 0x00002C61;
        public static final int ReferenceView_RCMaxHeight = 0x00002C62;
        public static final int RongExtension_RCStyle = 0x00002C63;
        /**
         * RoundFrameLayout and RoundLinearLayout each define the same 13 rv_ suffixes over 13
         * consecutive values: 0x2C64–0x2C70 and 0x2C76–0x2C82. The matching fields sit 0x12 (18)
         * apart because RoundImageView's five values lie between the groups. For example,
         * rv_cornerRadius is 0x2C66 here and 0x2C78 in RoundLinearLayout, and 0x2C78 − 0x2C66 = 18
         * = 13 + 5.
         */
        public static final int RoundFrameLayout_rv_backgroundColor = 0x00002C64;
        public static final int RoundFrameLayout_rv_backgroundPressColor = 0x00002C65;
        public static final int RoundFrameLayout_rv_cornerRadius = 0x00002C66;
        /**
         * The four corner fields follow name order (BL, BR, TL, TR), not a clockwise order around
         * the view.
         */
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
         * RoundImageView uses its own radius names (leftRadius, rightBottomRadius and so on) at
         * 0x2C71–0x2C75, not the rv_cornerRadius_* fields of the Round* layouts.
         */
        public static final int RoundImageView_leftBottomRadius = 0x00002C71;
        public static final int RoundImageView_leftRadius = 0x00002C72;
        public static final int RoundImageView_radius = 0x00002C73;
        public static final int RoundImageView_rightBottomRadius = 0x00002C74;
        public static final int RoundImageView_rightRadius = 0x00002C75;
        /**
         * These numbers run 0x12 above the same-named RoundFrameLayout fields. For example,
         * rv_strokeWidth is 0x2C70 there and 0x2C82 here.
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
         * RoundRelativeLayout continues directly after RoundLinearLayout's last value, 0x2C82. Its
         * rv_backgroundColor starts the run at 0x2C83.
         */
        public static final int RoundRelativeLayout_rv_backgroundColor = 0x00002C83;
        public static final int RoundRelativeLayout_rv_backgroundPressColor = 0x00002C84;
        public static final int RoundRelativeLayout_rv_cornerRadius = 0x00002C85;
    }
}
