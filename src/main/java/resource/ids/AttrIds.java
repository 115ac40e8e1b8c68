/*
 * Holds a fixed table of named int ids as public static final fields, so other code can refer to
 * each attribute by a readable name instead of a raw number. The class has no methods, no instance
 * state and nothing that changes after initialization; callers only read fields. Some fields get
 * their number in the declaration. The rest are blank finals whose numbers are assigned in the
 * static initializer at the end, which Java runs once when the class is first initialized, before
 * outside code can read any of them. Both kinds draw from one rising sequence of numbers,
 * interleaved in declaration order.
 */
package resource.ids;

// Attribute resource ids.
public final class AttrIds {
  /**
   * This field is initialized with a constant expression, so it is a constant variable under
   * Java's rules. It may be used as a switch case label or an annotation value. Classes that
   * reference it carry the number itself, so editing it here reaches them only once they are
   * rebuilt too.
   */
  public static final int actionBarDivider = 2130968579;
  public static final int actionBarItemBackground = 2130968580;
  /**
   * This is a blank final with no initializer; its number is set in the static initializer below.
   * Because it is not a constant variable, it cannot serve as a switch case label. Each outside
   * reference reads the field at run time, which first triggers this class's initialization.
   */
  public static final int actionBarPopupTheme;
  public static final int actionBarSize;
  /**
   * Numbers rise with declaration order across both kinds of field. actionBarDivider holds
   * 2130968579 and actionBarItemBackground holds 2130968580. The blank finals actionBarPopupTheme
   * and actionBarSize receive 2130968581 and 2130968582 below, and this field takes 2130968583.
   * Keeping that order makes a missing or repeated number easy to spot when an entry is added.
   */
  public static final int actionBarSplitStyle = 2130968583;
  public static final int actionBarStyle;
  public static final int actionBarTabBarStyle = 2130968585;
  public static final int actionBarTabStyle;
  public static final int actionBarTabTextStyle;
  public static final int actionBarTheme;
  public static final int actionBarWidgetTheme;
  public static final int actionButtonStyle = 2130968590;
  /**
   * Like the other blank finals, this entry keeps its place in the name list here. Its value,
   * 2130968591, is assigned below and sits between actionButtonStyle at 2130968590 and
   * actionLayout at 2130968592.
   */
  public static final int actionDropDownStyle;
  public static final int actionLayout = 2130968592;
  public static final int actionMenuTextAppearance = 2130968593;
  public static final int actionMenuTextColor = 2130968594;
  public static final int actionModeBackground = 2130968595;
  public static final int actionModeCloseButtonStyle = 2130968596;
  public static final int actionModeCloseContentDescription = 2130968597;
  public static final int actionModeCloseDrawable = 2130968598;
  public static final int actionModeCopyDrawable = 2130968599;
  public static final int actionModeCutDrawable = 2130968600;
  public static final int actionModeFindDrawable = 2130968601;
  public static final int actionModePasteDrawable = 2130968602;
  public static final int actionModePopupWindowStyle;
  public static final int actionModeSelectAllDrawable = 2130968604;
  public static final int actionModeShareDrawable = 2130968605;
  public static final int actionModeSplitBackground = 2130968606;
  public static final int actionModeStyle;
  public static final int actionModeTheme = 2130968608;
  public static final int actionModeWebSearchDrawable = 2130968609;
  public static final int actionOverflowButtonStyle;
  public static final int actionOverflowMenuStyle;
  /**
   * The sequence has gaps: this field holds 2130968612 and actionViewClass holds 2130968614, with
   * no field for 2130968613. No id should be derived from a neighbour by adding or subtracting
   * one.
   */
  public static final int actionProviderClass = 2130968612;
  public static final int actionViewClass = 2130968614;
  public static final int activityChooserViewStyle = 2130968615;
  public static final int alertDialogButtonGroupStyle = 2130968617;
  public static final int alertDialogCenterButtons;
  public static final int alertDialogStyle;
  public static final int alertDialogTheme;
  public static final int allowStacking = 2130968624;
  public static final int alpha = 2130968625;
  public static final int alphabeticModifiers = 2130968626;
  /**
   * A larger gap follows alphabeticModifiers at 2130968626, with this field jumping to 2130968646.
   * Gap sizes vary and cannot be read from this class, so only the field names are a dependable
   * way to reach these numbers.
   */
  public static final int arrowHeadLength = 2130968646;
  public static final int arrowShaftLength = 2130968647;
  public static final int autoCompleteTextViewStyle;
  public static final int autoSizeMaxTextSize = 2130968651;
  public static final int autoSizeMinTextSize = 2130968652;
  public static final int autoSizePresetSizes = 2130968653;
  public static final int autoSizeStepGranularity = 2130968654;
  public static final int autoSizeTextType = 2130968655;
  public static final int background = 2130968657;
  public static final int backgroundSplit = 2130968664;
  public static final int backgroundStacked = 2130968665;
  public static final int backgroundTint = 2130968666;
  public static final int backgroundTintMode = 2130968667;
  public static final int barLength = 2130968672;
  public static final int borderlessButtonStyle = 2130968691;
  public static final int buttonBarButtonStyle = 2130968708;
  public static final int buttonBarNegativeButtonStyle = 2130968709;
  public static final int buttonBarNeutralButtonStyle = 2130968710;
  public static final int buttonBarPositiveButtonStyle = 2130968711;
  public static final int buttonBarStyle = 2130968712;
  public static final int buttonCompat = 2130968713;
  public static final int buttonGravity = 2130968714;
  public static final int buttonIconDimen = 2130968715;
  public static final int buttonPanelSideLayout = 2130968716;
  /**
   * buttonStyle is a blank final whose value, 2130968717, lands between buttonPanelSideLayout at
   * 2130968716 and buttonStyleSmall at 2130968718. A switch over these ids may therefore list
   * those two neighbours as case labels, but not this field.
   */
  public static final int buttonStyle;
  public static final int buttonStyleSmall = 2130968718;
  public static final int buttonTint = 2130968719;
  public static final int buttonTintMode = 2130968720;
  public static final int checkboxStyle;
  public static final int checkedTextViewStyle = 2130968750;
  public static final int closeIcon = 2130968788;
  public static final int closeItemLayout = 2130968795;
  public static final int collapseContentDescription = 2130968807;
  public static final int collapseIcon = 2130968808;
  /**
   * Short names such as color, alpha or layout are plain int fields like the rest. Nothing in
   * their type stops one id from being passed where another is expected. Here color holds
   * 2130968813, and the blank final colorAccent below it receives the next number, 2130968814.
   */
  public static final int color = 2130968813;
  public static final int colorAccent;
  public static final int colorBackgroundFloating = 2130968815;
  public static final int colorButtonNormal;
  public static final int colorControlActivated;
  public static final int colorControlHighlight;
  public static final int colorControlNormal;
  public static final int colorError = 2130968820;
  public static final int colorPrimary;
  public static final int colorPrimaryDark = 2130968828;
  public static final int colorSwitchThumbNormal;
  public static final int commitIcon = 2130968835;
  public static final int contentDescription = 2130968844;
  public static final int contentInsetEnd = 2130968845;
  public static final int contentInsetEndWithActions = 2130968846;
  public static final int contentInsetLeft = 2130968847;
  public static final int contentInsetRight = 2130968848;
  public static final int contentInsetStart = 2130968849;
  public static final int contentInsetStartWithNavigation = 2130968850;
  public static final int controlBackground = 2130968860;
  public static final int customNavigationLayout = 2130968888;
  public static final int defaultQueryHint = 2130968900;
  public static final int dialogCornerRadius = 2130968909;
  public static final int dialogPreferredPadding = 2130968914;
  public static final int dialogTheme;
  public static final int displayOptions = 2130968918;
  public static final int divider = 2130968919;
  public static final int dividerHorizontal = 2130968920;
  public static final int dividerPadding = 2130968921;
  public static final int dividerVertical = 2130968922;
  public static final int drawableBottomCompat = 2130968927;
  public static final int drawableEndCompat = 2130968928;
  public static final int drawableLeftCompat = 2130968929;
  public static final int drawableRightCompat = 2130968930;
  public static final int drawableSize = 2130968931;
  public static final int drawableStartCompat = 2130968932;
  public static final int drawableTint = 2130968933;
  public static final int drawableTintMode = 2130968934;
  public static final int drawableTopCompat = 2130968935;
  public static final int drawerArrowStyle;
  public static final int dropDownListViewStyle;
  public static final int dropdownListPreferredItemHeight = 2130968939;
  public static final int editTextBackground = 2130968942;
  public static final int editTextColor = 2130968943;
  public static final int editTextStyle;
  public static final int elevation = 2130968946;
  public static final int expandActivityOverflowButtonDrawable = 2130968972;
  public static final int firstBaselineToTopHeight = 2130968997;
  public static final int font = 2130969018;
  public static final int fontFamily = 2130969019;
  public static final int fontProviderAuthority = 2130969020;
  public static final int fontProviderCerts = 2130969021;
  public static final int fontProviderFetchStrategy = 2130969022;
  public static final int fontProviderFetchTimeout = 2130969023;
  public static final int fontProviderPackage = 2130969024;
  public static final int fontProviderQuery = 2130969025;
  public static final int fontProviderSystemFontFamily = 2130969026;
  public static final int fontStyle = 2130969027;
  public static final int fontVariationSettings = 2130969028;
  public static final int fontWeight = 2130969029;
  public static final int gapBetweenBars = 2130969034;
  public static final int goIcon = 2130969043;
  public static final int height = 2130969048;
  public static final int hideOnContentScroll = 2130969055;
  /**
   * homeAsUpIndicator is a blank final set to 2130969080, one below homeLayout's 2130969081, so
   * its declared position still matches its numeric order.
   */
  public static final int homeAsUpIndicator;
  public static final int homeLayout = 2130969081;
  public static final int icon = 2130969084;
  public static final int iconTint = 2130969091;
  public static final int iconTintMode = 2130969092;
  public static final int iconifiedByDefault = 2130969093;
  public static final int imageButtonStyle;
  public static final int indeterminateProgressStyle = 2130969102;
  public static final int initialActivityCount = 2130969121;
  public static final int isLightTheme = 2130969124;
  public static final int itemPadding = 2130969137;
  public static final int lastBaselineToBottomHeight = 2130969160;
  public static final int layout = 2130969162;
  public static final int lineHeight = 2130969239;
  public static final int listChoiceBackgroundIndicator = 2130969242;
  public static final int listChoiceIndicatorMultipleAnimated = 2130969243;
  public static final int listChoiceIndicatorSingleAnimated = 2130969244;
  public static final int listDividerAlertDialog = 2130969245;
  public static final int listItemLayout = 2130969246;
  public static final int listLayout = 2130969247;
  public static final int listMenuViewStyle;
  public static final int listPopupWindowStyle;
  public static final int listPreferredItemHeight = 2130969250;
  public static final int listPreferredItemHeightLarge = 2130969251;
  public static final int listPreferredItemHeightSmall = 2130969252;
  public static final int listPreferredItemPaddingEnd = 2130969253;
  public static final int listPreferredItemPaddingLeft = 2130969254;
  public static final int listPreferredItemPaddingRight = 2130969255;
  public static final int listPreferredItemPaddingStart = 2130969256;
  public static final int logo = 2130969257;
  public static final int logoDescription = 2130969258;
  public static final int maxButtonHeight = 2130969307;
  public static final int measureWithLargestChild = 2130969314;
  public static final int menu = 2130969315;
  public static final int multiChoiceItemLayout = 2130969360;
  public static final int navigationContentDescription = 2130969362;
  public static final int navigationIcon = 2130969363;
  public static final int navigationMode = 2130969365;
  public static final int numericModifiers = 2130969373;
  public static final int overlapAnchor = 2130969383;
  public static final int paddingBottomNoButtons = 2130969385;
  public static final int paddingEnd = 2130969387;
  public static final int paddingStart = 2130969390;
  public static final int paddingTopNoTitle = 2130969391;
  public static final int panelBackground = 2130969393;
  public static final int panelMenuListTheme;
  public static final int panelMenuListWidth = 2130969395;
  public static final int popupMenuStyle;
  public static final int popupTheme = 2130969421;
  public static final int popupWindowStyle = 2130969422;
  public static final int preserveIconSpacing = 2130969436;
  public static final int progressBarPadding = 2130969438;
  public static final int progressBarStyle = 2130969439;
  public static final int queryBackground = 2130969443;
  public static final int queryHint = 2130969444;
  public static final int radioButtonStyle;
  public static final int ratingBarStyle;
  public static final int ratingBarStyleIndicator = 2130969448;
  public static final int ratingBarStyleSmall = 2130969449;
  public static final int searchHintIcon = 2130969473;
  public static final int searchIcon = 2130969474;
  public static final int searchViewStyle;
  public static final int seekBarStyle;
  public static final int selectableItemBackground = 2130969480;
  public static final int selectableItemBackgroundBorderless = 2130969481;
  public static final int showAsAction = 2130969492;
  public static final int showDividers = 2130969494;
  public static final int showText = 2130969498;
  public static final int showTitle = 2130969499;
  public static final int singleChoiceItemLayout = 2130969501;
  public static final int spinBars = 2130969511;
  public static final int spinnerDropDownItemStyle = 2130969512;
  /**
   * spinnerStyle is set to 2130969513 below, between spinnerDropDownItemStyle at 2130969512 and
   * splitTrack at 2130969514. Blank finals fill the same slots a declared initializer would.
   */
  public static final int spinnerStyle;
  public static final int splitTrack = 2130969514;
  public static final int srcCompat = 2130969520;
  public static final int state_above_anchor = 2130969594;
  public static final int subMenuArrow = 2130969605;
  public static final int submitBackground = 2130969606;
  public static final int subtitle = 2130969607;
  public static final int subtitleTextAppearance = 2130969609;
  public static final int subtitleTextColor = 2130969610;
  public static final int subtitleTextStyle = 2130969611;
  public static final int suggestionRowLayout = 2130969615;
  public static final int switchMinWidth = 2130969619;
  public static final int switchPadding = 2130969620;
  public static final int switchStyle;
  public static final int switchTextAppearance = 2130969624;
  public static final int textAllCaps = 2130969659;
  public static final int textAppearanceLargePopupMenu = 2130969670;
  public static final int textAppearanceListItem = 2130969672;
  public static final int textAppearanceListItemSecondary = 2130969673;
  public static final int textAppearanceListItemSmall = 2130969674;
  public static final int textAppearancePopupMenuHeader = 2130969676;
  public static final int textAppearanceSearchResultSubtitle = 2130969677;
  public static final int textAppearanceSearchResultTitle = 2130969678;
  public static final int textAppearanceSmallPopupMenu = 2130969679;
  public static final int textColorAlertDialogListItem = 2130969687;
  /**
   * textColorSearchUrl receives 2130969688 in the static initializer, one above
   * textColorAlertDialogListItem at 2130969687 and before textLocale at 2130969693.
   */
  public static final int textColorSearchUrl;
  public static final int textLocale = 2130969693;
  public static final int theme = 2130969703;
  public static final int thickness = 2130969705;
  public static final int thumbTextPadding = 2130969711;
  public static final int thumbTint = 2130969712;
  public static final int thumbTintMode = 2130969713;
  public static final int tickMark = 2130969717;
  public static final int tickMarkTint = 2130969718;
  public static final int tickMarkTintMode = 2130969719;
  public static final int tint = 2130969721;
  public static final int tintMode = 2130969722;
  public static final int title = 2130969723;
  public static final int titleMargin = 2130969727;
  public static final int titleMarginBottom = 2130969728;
  public static final int titleMarginEnd = 2130969729;
  public static final int titleMarginStart = 2130969730;
  public static final int titleMarginTop = 2130969731;
  public static final int titleMargins = 2130969732;
  public static final int titleTextAppearance = 2130969733;
  public static final int titleTextColor = 2130969734;
  public static final int titleTextStyle = 2130969735;
  /**
   * The last two blank finals, toolbarNavigationButtonStyle and toolbarStyle, receive 2130969737
   * and 2130969738. These come just before tooltipForegroundColor, which holds 2130969739 in its
   * declaration.
   */
  public static final int toolbarNavigationButtonStyle;
  public static final int toolbarStyle;
  public static final int tooltipForegroundColor = 2130969739;
  public static final int tooltipFrameBackground = 2130969740;
  public static final int tooltipText = 2130969742;
  public static final int track = 2130969746;
  public static final int trackTint = 2130969753;
  public static final int trackTintMode = 2130969754;
  public static final int ttcIndex = 2130969764;
  public static final int viewInflaterClass = 2130969773;
  public static final int voiceIcon = 2130969779;
  public static final int windowActionBar = 2130969788;
  public static final int windowActionBarOverlay = 2130969789;
  public static final int windowActionModeOverlay = 2130969790;
  public static final int windowFixedHeightMajor = 2130969791;
  public static final int windowFixedHeightMinor = 2130969792;
  public static final int windowFixedWidthMajor = 2130969793;
  public static final int windowFixedWidthMinor = 2130969794;
  public static final int windowMinWidthMajor = 2130969795;
  public static final int windowMinWidthMinor = 2130969796;
  /**
   * windowNoTitle closes the list with 2130969797, the largest number in the table. An entry added
   * after it should keep the rising order, so that the largest id still ends the list.
   */
  public static final int windowNoTitle = 2130969797;

  static {
    // Java runs this block once, in textual order, while initializing the class. Each blank final
    // declared above must be definitely assigned here exactly once; leaving one unset or assigning
    // it twice is a compile-time error. All field declarations come before this block, and the
    // class has no methods, so nothing in it can observe a blank final before its assignment.
    actionBarPopupTheme = 2130968581;
    actionBarSize = 2130968582;
    actionBarStyle = 2130968584;
    actionBarTabStyle = 2130968586;
    actionBarTabTextStyle = 2130968587;
    actionBarTheme = 2130968588;
    actionBarWidgetTheme = 2130968589;
    actionDropDownStyle = 2130968591;
    actionModePopupWindowStyle = 2130968603;
    actionModeStyle = 2130968607;
    actionOverflowButtonStyle = 2130968610;
    actionOverflowMenuStyle = 2130968611;
    alertDialogCenterButtons = 2130968618;
    alertDialogStyle = 2130968619;
    alertDialogTheme = 2130968620;
    autoCompleteTextViewStyle = 2130968650;
    buttonStyle = 2130968717;
    checkboxStyle = 2130968741;
    // The color entries keep their relative order here too. colorAccent gets 2130968814,
    // colorButtonNormal 2130968816 and colorControlActivated 2130968817, while
    // colorBackgroundFloating's 2130968815 is given in its declaration between them.
    colorAccent = 2130968814;
    colorButtonNormal = 2130968816;
    colorControlActivated = 2130968817;
    colorControlHighlight = 2130968818;
    colorControlNormal = 2130968819;
    colorPrimary = 2130968827;
    colorSwitchThumbNormal = 2130968834;
    dialogTheme = 2130968915;
    drawerArrowStyle = 2130968936;
    dropDownListViewStyle = 2130968938;
    editTextStyle = 2130968945;
    // The statement order in this block changes no value, since each assignment is an independent
    // literal. It follows the declaration order above only so that entries are easy to match.
    homeAsUpIndicator = 2130969080;
    imageButtonStyle = 2130969096;
    listMenuViewStyle = 2130969248;
    listPopupWindowStyle = 2130969249;
    panelMenuListTheme = 2130969394;
    popupMenuStyle = 2130969420;
    radioButtonStyle = 2130969445;
    ratingBarStyle = 2130969447;
    searchViewStyle = 2130969475;
    seekBarStyle = 2130969478;
    spinnerStyle = 2130969513;
    switchStyle = 2130969623;
    textColorSearchUrl = 2130969688;
    toolbarNavigationButtonStyle = 2130969737;
    // This is the last assignment in the block. Once it completes, class initialization ends, and
    // the fields keep these values for as long as the class stays loaded.
    toolbarStyle = 2130969738;
  }
}
