package com.dralero.electricox;

// Holds a nested class with constant indexes for styled view attributes,
// one constant per attribute.
public final class R2 {
  /**
   * Every field is a static final int set from a literal, so each is a compile-time constant. The
   * compiler copies its value into any class that reads it, and that class keeps the old number
   * until it is recompiled. Being constants also lets them serve as switch case labels and
   * annotation values.
   */
  public static final class styleable {
    /**
     * The 335 constants from here to the end take the values 0x2c86 through 0x2dd4. That range
     * holds exactly 335 indexes, so each value is used once. A value added or changed here has to
     * stay distinct, or two attributes would read the same slot.
     */
    public static final int RoundRelativeLayout_rv_cornerRadius_BL = 0x2c86;
    public static final int RoundRelativeLayout_rv_cornerRadius_BR = 0x2c87;
    public static final int RoundRelativeLayout_rv_cornerRadius_TL = 0x2c88;
    public static final int RoundRelativeLayout_rv_cornerRadius_TR = 0x2c89;
    /**
     * Constants are listed by name, but within a group the values are not always in name order.
     * Read each value from its own line rather than inferring it from a neighbour.
     */
    public static final int RoundRelativeLayout_rv_isRadiusHalfHeight = 0x2c8a;
    public static final int RoundRelativeLayout_rv_isRippleEnable = 0x2c8b;
    public static final int RoundRelativeLayout_rv_isWidthHeightEqual = 0x2c8c;
    public static final int RoundRelativeLayout_rv_strokeColor = 0x2c8d;
    public static final int RoundRelativeLayout_rv_strokePressColor = 0x2c8e;
    public static final int RoundRelativeLayout_rv_strokeWidth = 0x2c8f;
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
    public static final int ScrimInsetsFrameLayout_insetForeground = 0x2cab;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x2cac;
    /**
     * The four android_ entries of this group are numbered focusable, maxWidth, inputType,
     * imeOptions, from 0x2cad to 0x2cb0. That differs from the alphabetical order of the lines
     * below. The whole group spans 0x2cad..0x2cbd: 0x2cbd - 0x2cad + 1 = 17 entries, one per line.
     */
    public static final int SearchView_android_focusable = 0x2cad;
    /**
     * This comes before inputType and maxWidth by name but holds the highest of the four android_
     * values.
     */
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
     * The two Layout_ entries sort first by name, because uppercase L comes before lowercase a.
     * Their values, 0x2ced and 0x2cee, come after the rest of this group, which runs from 0x2cc8
     * to 0x2cec.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x2ced;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x2cee;
    /**
     * This is the lowest value of the group, 0x2cc8, although two other names in the group sort
     * before it.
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
    /**
     * The same attribute name also appears under TwoLevelHeader at 0x2dab. Each index is tied to
     * its group prefix, so use the constant whose prefix matches the attributes being read.
     */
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
    public static final int Snackbar_snackbarButtonStyle = 0x2cef;
    public static final int Snackbar_snackbarStyle = 0x2cf0;
    /**
     * Here the maxWidth entry on the next line holds 0x2cf1, one below this entry's 0x2cf2, even
     * though it is listed after it.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 0x2cf2;
    public static final int SnackbarLayout_android_maxWidth = 0x2cf1;
    public static final int SnackbarLayout_animationMode = 0x2cf3;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x2cf4;
    public static final int SnackbarLayout_elevation = 0x2cf5;
    public static final int SnackbarLayout_maxActionInlineWidth = 0x2cf6;
    /**
     * The first value in this group, 0x2cf7, belongs to entries on the next line, not to this one.
     * dropDownWidth is 0x2cfa.
     */
    public static final int Spinner_android_dropDownWidth = 0x2cfa;
    public static final int Spinner_android_entries = 0x2cf7;
    public static final int Spinner_android_popupBackground = 0x2cf8;
    public static final int Spinner_android_prompt = 0x2cf9;
    /**
     * The same attribute name appears under Toolbar at 0x2d9d. The two constants are not
     * interchangeable.
     */
    public static final int Spinner_popupTheme = 0x2cfb;
    /**
     * Values in this group run dither 0x2cfc, visible, variablePadding, constantSize,
     * enterFadeDuration, exitFadeDuration 0x2d01. The lines are ordered by name instead.
     */
    public static final int StateListDrawable_android_constantSize = 0x2cff;
    public static final int StateListDrawable_android_dither = 0x2cfc;
    public static final int StateListDrawable_android_enterFadeDuration = 0x2d00;
    public static final int StateListDrawable_android_exitFadeDuration = 0x2d01;
    public static final int StateListDrawable_android_variablePadding = 0x2cfe;
    public static final int StateListDrawable_android_visible = 0x2cfd;
    public static final int StateListDrawableItem_android_drawable = 0x2d02;
    public static final int StringScrollPicker_spv_alignment = 0x2d03;
    public static final int StringScrollPicker_spv_end_color = 0x2d04;
    public static final int StringScrollPicker_spv_max_line_width = 0x2d05;
    public static final int StringScrollPicker_spv_max_text_size = 0x2d06;
    public static final int StringScrollPicker_spv_min_text_size = 0x2d07;
    public static final int StringScrollPicker_spv_start_color = 0x2d08;
    public static final int SubsamplingScaleImageView_assetName = 0x2d09;
    public static final int SubsamplingScaleImageView_panEnabled = 0x2d0a;
    public static final int SubsamplingScaleImageView_quickScaleEnabled = 0x2d0b;
    public static final int SubsamplingScaleImageView_src = 0x2d0c;
    public static final int SubsamplingScaleImageView_tileBackgroundColor = 0x2d0d;
    public static final int SubsamplingScaleImageView_zoomEnabled = 0x2d0e;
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
    public static final int SwitchCompat_android_textOff = 0x2d1b;
    /**
     * textOn holds 0x2d1a and textOff holds 0x2d1b, the reverse of their line order.
     */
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
    public static final int TabItem_android_icon = 0x2d29;
    public static final int TabItem_android_layout = 0x2d2a;
    public static final int TabItem_android_text = 0x2d2b;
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
    public static final int TagFlowLayout_max_select = 0x2d45;
    public static final int TagFlowLayout_tag_gravity = 0x2d46;
    /**
     * The android_ entries here begin at textSize, 0x2d47, and end at textFontWeight, 0x2d52. The
     * non-android entries follow from 0x2d53. Only the line order is alphabetical.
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
    /**
     * The name ends like the android_ fontFamily entry at 0x2d51, but this is a separate index,
     * 0x2d53.
     */
    public static final int TextAppearance_fontFamily = 0x2d53;
    public static final int TextAppearance_fontVariationSettings = 0x2d54;
    public static final int TextAppearance_textAllCaps = 0x2d55;
    public static final int TextAppearance_textLocale = 0x2d56;
    /**
     * hint holds 0x2d58 and textColorHint holds 0x2d57, so the two android_ entries are numbered
     * opposite to their line order.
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
    public static final int ThemeEnforcement_android_textAppearance = 0x2d89;
    public static final int ThemeEnforcement_enforceMaterialTheme = 0x2d8a;
    public static final int ThemeEnforcement_enforceTextAppearance = 0x2d8b;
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
     * The next line shares its attribute name with the SmartRefreshLayout entry at 0x2cdc but has
     * its own index here.
     */
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x2daa;
    public static final int TwoLevelHeader_srlEnableRefresh = 0x2dab;
    public static final int TwoLevelHeader_srlEnableTwoLevel = 0x2dac;
    public static final int TwoLevelHeader_srlFloorDuration = 0x2dad;
    /**
     * This group has both Rage and Rate entries for Floor, Max and Refresh. Each has its own value
     * and is kept as written.
     */
    public static final int TwoLevelHeader_srlFloorRage = 0x2dae;
    public static final int TwoLevelHeader_srlFloorRate = 0x2daf;
    public static final int TwoLevelHeader_srlMaxRage = 0x2db0;
    public static final int TwoLevelHeader_srlMaxRate = 0x2db1;
    public static final int TwoLevelHeader_srlRefreshRage = 0x2db2;
    public static final int TwoLevelHeader_srlRefreshRate = 0x2db3;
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
    public static final int VideoView_enableAudioFocus = 0x2dc4;
    public static final int VideoView_looping = 0x2dc5;
    public static final int VideoView_playerBackgroundColor = 0x2dc6;
    public static final int VideoView_screenScaleType = 0x2dc7;
    /**
     * The same attribute name appears under SearchView at 0x2cad. In this group the theme entry on
     * the next line holds the lower value, 0x2dc8.
     */
    public static final int View_android_focusable = 0x2dc9;
    public static final int View_android_theme = 0x2dc8;
    public static final int View_paddingEnd = 0x2dca;
    public static final int View_paddingStart = 0x2dcb;
    public static final int View_theme = 0x2dcc;
    public static final int ViewBackgroundHelper_android_background = 0x2dcd;
    public static final int ViewBackgroundHelper_backgroundTint = 0x2dce;
    public static final int ViewBackgroundHelper_backgroundTintMode = 0x2dcf;
    public static final int ViewPager2_android_orientation = 0x2dd0;
    /**
     * Values in this group run id 0x2dd1, layout 0x2dd2, inflatedId 0x2dd3, while the lines list
     * inflatedId before layout.
     */
    public static final int ViewStubCompat_android_id = 0x2dd1;
    public static final int ViewStubCompat_android_inflatedId = 0x2dd3;
    public static final int ViewStubCompat_android_layout = 0x2dd2;
    /**
     * This is the highest value in the class, 0x2dd4. A new constant placed after it by name would
     * not change the values above it.
     */
    public static final int WheelView_npv_AlternativeHint = 0x2dd4;
  }
}
