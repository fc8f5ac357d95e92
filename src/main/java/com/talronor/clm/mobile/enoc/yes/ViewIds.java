/*
 * Holds 971 named int constants whose values run without gaps from 2131296256 to 2131297226, and
 * each value is one more than the one above it. The declarations are sorted in ascending
 * String.compareTo order of their names, so a name's place in the sort fixes its value. Because
 * every field is a public static final int set from a literal, each is a compile-time constant
 * variable: Java copies the number into every class that reads it, and those classes do not need
 * ViewIds at run time. No field depends on another, so no order of use or shared state has to be
 * kept.
 */
package com.talronor.clm.mobile.enoc.yes;

/**
 * The class is final, so no subclass can declare a field that shadows one of these names. Every
 * member is a static constant, so callers read the fields straight off the class without an
 * instance. Reading a constant variable does not trigger initialization of this class, so nothing
 * here runs as a side effect of a lookup. Each value is distinct, so any set of these names can
 * appear together as case labels in one switch without a duplicate-label compile error.
 */
public final class ViewIds {
    /**
     * Subtracting 2131296256 from any value here gives that name's zero-based position in the
     * sorted list. ALT is position 0, CTRL is 1, and zxing_viewfinder_view at the end is
     * 2131297226 − 2131296256 = 970. Callers compile this number into their own code as a
     * constant. If a value here changes, classes compiled earlier keep the old number until they
     * are rebuilt, and a stale caller then holds a number that now belongs to a different name.
     */
    public static final int ALT = 2131296256;
    /**
     * Names are compared one char code at a time, not alphabetically without regard to case. CTRL
     * (2131296257) comes before CropOverlayView (2131296258) because the second char 'T' (84) is
     * below 'r' (114). Uppercase letters A–Z (65–90) all sort below lowercase a–z (97–122), which
     * is why the all-capitals names sit among the mixed-case ones at the head of the list.
     */
    public static final int CTRL = 2131296257;
    public static final int CropOverlayView = 2131296258;
    public static final int CropProgressBar = 2131296259;
    public static final int FUNCTION = 2131296260;
    /**
     * ImageView_image (2131296261) falls between FUNCTION and META because 'I' lies between 'F'
     * and 'M'. Java names are case-sensitive, so the lowercase image further down is a separate
     * field with the value 2131296620, 359 higher. The two numbers must not be swapped for one
     * another, since nothing here links them.
     */
    public static final int ImageView_image = 2131296261;
    public static final int META = 2131296262;
    public static final int NO_DEBUG = 2131296263;
    /**
     * SHIFT (2131296264) comes before SHOW_ALL (2131296265) because at the third char 'I' (73) is
     * below 'O' (79). An underscore counts as an ordinary char in this comparison, with code 95,
     * between the uppercase and lowercase ranges.
     */
    public static final int SHIFT = 2131296264;
    public static final int SHOW_ALL = 2131296265;
    public static final int SHOW_PATH = 2131296266;
    public static final int SHOW_PROGRESS = 2131296267;
    /**
     * SYM (2131296268) closes the run of names that begin with an uppercase letter. That run spans
     * 13 values, 2131296256 through 2131296268. Any new name that begins with a capital must go
     * somewhere in this head of the list, which pushes every lowercase-initial value down by one.
     */
    public static final int SYM = 2131296268;
    /**
     * aboutImage (2131296269) is the first name that begins with a lowercase letter, so its value
     * equals the base plus the 13 uppercase-initial names above it. The about* names take six
     * consecutive values, 2131296269 to 2131296274. They stay together because any shared prefix
     * keeps its members contiguous in a sorted list.
     */
    public static final int aboutImage = 2131296269;
    public static final int aboutIndicator = 2131296270;
    public static final int aboutTextLabel = 2131296271;
    public static final int aboutTitleLabel = 2131296272;
    public static final int aboutToolbar = 2131296273;
    public static final int aboutViewPager = 2131296274;
    public static final int accelerate = 2131296275;
    /**
     * accessibility_action_clickable_span (2131296276) comes before every
     * accessibility_custom_action_* name because at the first point of difference 'a' is below
     * 'c'. The underscores inside both names match char for char up to that point, so they do not
     * decide the order.
     */
    public static final int accessibility_action_clickable_span = 2131296276;
    /**
     * The 32 numbered accessibility_custom_action_* names sort by their text, not by the number at
     * the end. From _0 at 2131296277, the order is _1 (278), _10 (279) through _19 (288), then _2
     * (289), _20 and so on. Adding an index to _0 gives the right field only for _0 and _1. For
     * example, _0 + 2 is 2131296279, which is _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131296277;
    public static final int accessibility_custom_action_1 = 2131296278;
    public static final int accessibility_custom_action_10 = 2131296279;
    public static final int accessibility_custom_action_11 = 2131296280;
    public static final int accessibility_custom_action_12 = 2131296281;
    public static final int accessibility_custom_action_13 = 2131296282;
    public static final int accessibility_custom_action_14 = 2131296283;
    public static final int accessibility_custom_action_15 = 2131296284;
    public static final int accessibility_custom_action_16 = 2131296285;
    public static final int accessibility_custom_action_17 = 2131296286;
    public static final int accessibility_custom_action_18 = 2131296287;
    public static final int accessibility_custom_action_19 = 2131296288;
    /**
     * accessibility_custom_action_2 sits at 2131296289, twelve above _0, because the ten names _10
     * to _19 sort between _1 and _2. The same thing puts _3 at 2131296300, after _29 and before
     * _30 and _31.
     */
    public static final int accessibility_custom_action_2 = 2131296289;
    public static final int accessibility_custom_action_20 = 2131296290;
    public static final int accessibility_custom_action_21 = 2131296291;
    public static final int accessibility_custom_action_22 = 2131296292;
    public static final int accessibility_custom_action_23 = 2131296293;
    public static final int accessibility_custom_action_24 = 2131296294;
    public static final int accessibility_custom_action_25 = 2131296295;
    public static final int accessibility_custom_action_26 = 2131296296;
    public static final int accessibility_custom_action_27 = 2131296297;
    public static final int accessibility_custom_action_28 = 2131296298;
    public static final int accessibility_custom_action_29 = 2131296299;
    public static final int accessibility_custom_action_3 = 2131296300;
    public static final int accessibility_custom_action_30 = 2131296301;
    public static final int accessibility_custom_action_31 = 2131296302;
    public static final int accessibility_custom_action_4 = 2131296303;
    public static final int accessibility_custom_action_5 = 2131296304;
    public static final int accessibility_custom_action_6 = 2131296305;
    public static final int accessibility_custom_action_7 = 2131296306;
    public static final int accessibility_custom_action_8 = 2131296307;
    /**
     * accessibility_custom_action_9 (2131296308) ends the run because '9' is the highest digit, so
     * _9 outranks every two-digit suffix. The 32 values run from 2131296277 to 2131296308 with no
     * gaps.
     */
    public static final int accessibility_custom_action_9 = 2131296308;
    /**
     * The account* names sort after accessibility because at the fourth char 'o' (111) is above
     * 'e' (101). They take 2131296309 to 2131296314.
     */
    public static final int accountBirthDateValue = 2131296309;
    public static final int accountEmailChangeButton = 2131296310;
    public static final int accountGenderValue = 2131296311;
    public static final int accountMobilePhoneChangeButton = 2131296312;
    public static final int accountNameValue = 2131296313;
    public static final int accountPasswordChangeButton = 2131296314;
    /**
     * action0 (2131296315) precedes action_bar (2131296316) because the digit '0' (48) is below
     * the underscore (95). Any future action name that continues with a digit or an uppercase
     * letter would land before action_bar, not after the underscore names.
     */
    public static final int action0 = 2131296315;
    public static final int action_bar = 2131296316;
    public static final int action_bar_activity_content = 2131296317;
    public static final int action_bar_container = 2131296318;
    public static final int action_bar_root = 2131296319;
    public static final int action_bar_spinner = 2131296320;
    public static final int action_bar_subtitle = 2131296321;
    public static final int action_bar_title = 2131296322;
    public static final int action_container = 2131296323;
    public static final int action_context_bar = 2131296324;
    public static final int action_divider = 2131296325;
    public static final int action_filter = 2131296326;
    public static final int action_image = 2131296327;
    public static final int action_menu_divider = 2131296328;
    public static final int action_menu_presenter = 2131296329;
    public static final int action_mode_bar = 2131296330;
    public static final int action_mode_bar_stub = 2131296331;
    public static final int action_mode_close_button = 2131296332;
    public static final int action_notification = 2131296333;
    public static final int action_settings = 2131296334;
    public static final int action_text = 2131296335;
    /**
     * actions (2131296336) follows action_text (2131296335) because after the shared prefix
     * "action" the underscore (95) is below 's' (115). So every action_* name comes before
     * actions, even though "actions" is shorter than most of them.
     */
    public static final int actions = 2131296336;
    public static final int activity_chooser_view_content = 2131296337;
    public static final int add = 2131296338;
    public static final int addressCityInput = 2131296339;
    public static final int addressCountryDropdown = 2131296340;
    public static final int addressMobileInput = 2131296341;
    public static final int addressSaveChangesButton = 2131296342;
    public static final int addressStreetNoInput = 2131296343;
    public static final int adjust_height = 2131296344;
    public static final int adjust_width = 2131296345;
    public static final int agreementContentLabel = 2131296346;
    public static final int agreementRecycler = 2131296347;
    public static final int agreementTitleLabel = 2131296348;
    public static final int agreementToolbar = 2131296349;
    public static final int alertTitle = 2131296350;
    public static final int aligned = 2131296351;
    /**
     * all (2131296352) and always (2131296353) are adjacent because "all" is a prefix of "alw..."?
     * No: they differ at the third char, 'l' (108) below 'w' (119). The lowercase all is a
     * separate field from SHOW_ALL near the head of the list, and their values are 87 apart.
     */
    public static final int all = 2131296352;
    public static final int always = 2131296353;
    public static final int animateToEnd = 2131296354;
    public static final int animateToStart = 2131296355;
    public static final int anonymousLoginButton = 2131296356;
    public static final int anonymousMoreButton = 2131296357;
    public static final int asConfigured = 2131296358;
    public static final int async = 2131296359;
    public static final int auto = 2131296360;
    /**
     * auto (2131296360) comes before autoComplete (2131296361) because a name that is an exact
     * prefix of another always sorts first. autoCompleteToEnd and autoCompleteToStart follow at
     * 362 and 363, and automatic comes last at 364 because 'C' (67) is below 'm' (109).
     */
    public static final int autoComplete = 2131296361;
    public static final int autoCompleteToEnd = 2131296362;
    public static final int autoCompleteToStart = 2131296363;
    public static final int automatic = 2131296364;
    public static final int barrier = 2131296365;
    public static final int baseline = 2131296366;
    public static final int beginning = 2131296367;
    public static final int blocking = 2131296368;
    public static final int bottom = 2131296369;
    public static final int bounce = 2131296370;
    public static final int box_count = 2131296371;
    public static final int browser_actions_header_text = 2131296372;
    public static final int browser_actions_menu_item_icon = 2131296373;
    public static final int browser_actions_menu_item_text = 2131296374;
    public static final int browser_actions_menu_items = 2131296375;
    public static final int browser_actions_menu_view = 2131296376;
    public static final int button = 2131296377;
    public static final int buttonPanel = 2131296378;
    public static final int cancel_action = 2131296379;
    public static final int cancel_button = 2131296380;
    public static final int cardBarcode = 2131296381;
    public static final int cardBarcodeBackground = 2131296382;
    public static final int cardImage = 2131296383;
    public static final int cardLogo = 2131296384;
    public static final int cardMemberNumber = 2131296385;
    public static final int cardMemberNumberText = 2131296386;
    public static final int cardName = 2131296387;
    public static final int cardPointsCount = 2131296388;
    public static final int cardPointsText = 2131296389;
    public static final int cardText = 2131296390;
    public static final int cardToolbar = 2131296391;
    /**
     * center (2131296392) is followed by centerCrop (393), centerInside (394), center_horizontal
     * (395) and center_vertical (396). The capitals 'C' and 'I' sort below the underscore, so the
     * camel-case forms come first and the underscore forms last.
     */
    public static final int center = 2131296392;
    public static final int centerCrop = 2131296393;
    public static final int centerInside = 2131296394;
    public static final int center_horizontal = 2131296395;
    public static final int center_vertical = 2131296396;
    public static final int chain = 2131296397;
    public static final int chains = 2131296398;
    public static final int changeEmailDescription = 2131296399;
    public static final int changeEmailInput = 2131296400;
    public static final int changeEmailSaveButton = 2131296401;
    public static final int changeEmailToolbar = 2131296402;
    public static final int changeMobileDescription = 2131296403;
    public static final int changeMobileDropdown = 2131296404;
    public static final int changeMobileInput = 2131296405;
    public static final int changeMobileLabel = 2131296406;
    public static final int changeMobilePhoneSaveButton = 2131296407;
    public static final int changeMobilePhoneToolbar = 2131296408;
    public static final int changePasswordNewInput = 2131296409;
    public static final int changePasswordOldInput = 2131296410;
    public static final int changePasswordRetypeInput = 2131296411;
    public static final int changePasswordSaveButton = 2131296412;
    public static final int changePasswordToolbar = 2131296413;
    public static final int charityListToolbar = 2131296414;
    public static final int checkbox = 2131296415;
    public static final int checked = 2131296416;
    public static final int chronometer = 2131296417;
    public static final int clip_horizontal = 2131296418;
    public static final int clip_vertical = 2131296419;
    public static final int collapseActionView = 2131296420;
    public static final int color = 2131296421;
    /**
     * The ten com_facebook_* names take the values 2131296422 to 2131296431. Their order is fixed
     * by text after the shared prefix: for example, com_facebook_smart_instructions_0 precedes
     * com_facebook_smart_instructions_or because '0' (48) is below 'o' (111).
     */
    public static final int com_facebook_body_frame = 2131296422;
    public static final int com_facebook_button_xout = 2131296423;
    public static final int com_facebook_device_auth_instructions = 2131296424;
    public static final int com_facebook_fragment_container = 2131296425;
    public static final int com_facebook_login_fragment_progress_bar = 2131296426;
    public static final int com_facebook_smart_instructions_0 = 2131296427;
    public static final int com_facebook_smart_instructions_or = 2131296428;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296429;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131296430;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296431;
    public static final int confirmation_code = 2131296432;
    public static final int contactEmailInput = 2131296433;
    public static final int contactFirstNameInput = 2131296434;
    public static final int contactHelpDeskDescription = 2131296435;
    public static final int contactHelpDeskNumber = 2131296436;
    public static final int contactLastNameInput = 2131296437;
    public static final int contactMessageInput = 2131296438;
    public static final int contactSendButton = 2131296439;
    public static final int contactSubjectDropdown = 2131296440;
    public static final int contactSubjectLabel = 2131296441;
    public static final int contactToolbar = 2131296442;
    public static final int container = 2131296443;
    /**
     * content (2131296444), contentPanel (445) and content_layout (446) follow the same rule as
     * center: the bare prefix first, then the uppercase continuation, then the underscore
     * continuation.
     */
    public static final int content = 2131296444;
    public static final int contentPanel = 2131296445;
    public static final int content_layout = 2131296446;
    public static final int coordinator = 2131296447;
    /**
     * cos (2131296448) lies between coordinator and the country* names because at the third char
     * 's' falls between 'o' and 'u'. The eight country* names then run from 2131296449 to
     * 2131296456.
     */
    public static final int cos = 2131296448;
    public static final int countryBackButton = 2131296449;
    public static final int countryKsaButton = 2131296450;
    public static final int countryLogoImage = 2131296451;
    public static final int countryMapImage = 2131296452;
    public static final int countryRadioGroup = 2131296453;
    public static final int countryStartButton = 2131296454;
    public static final int countryText = 2131296455;
    public static final int countryUaeButton = 2131296456;
    /**
     * The coupon* camel-case names occupy 28 values from 2131296457 to 2131296484. couponsRecycler
     * is placed after them at 2131296485 because the lowercase 's' (115) outranks every uppercase
     * letter that follows "coupon" in the other names.
     */
    public static final int couponActionLabel = 2131296457;
    public static final int couponAddedButton = 2131296458;
    public static final int couponAddedLabel = 2131296459;
    public static final int couponBackgroundImage = 2131296460;
    public static final int couponBarcodeImage = 2131296461;
    public static final int couponBottomTicket = 2131296462;
    public static final int couponCodeBackground = 2131296463;
    public static final int couponCodeInfoLabel = 2131296464;
    public static final int couponCodeLabel = 2131296465;
    public static final int couponCollapsedGroup = 2131296466;
    public static final int couponDescriptionLabel = 2131296467;
    public static final int couponExpandedBarrier = 2131296468;
    public static final int couponExpandedGroup = 2131296469;
    public static final int couponExpandedLabel = 2131296470;
    public static final int couponInfoImage = 2131296471;
    public static final int couponMoreSimilarLabel = 2131296472;
    public static final int couponPartnerButton = 2131296473;
    public static final int couponPartnerLabel = 2131296474;
    public static final int couponPartnerRecycler = 2131296475;
    public static final int couponPointsGroup = 2131296476;
    public static final int couponPointsLabel = 2131296477;
    public static final int couponShareButton = 2131296478;
    public static final int couponSimilarRecycler = 2131296479;
    public static final int couponTimeLabel = 2131296480;
    public static final int couponTitleLabel = 2131296481;
    public static final int couponToolbar = 2131296482;
    public static final int couponTopTicket = 2131296483;
    public static final int couponTopTicketBackgroundView = 2131296484;
    public static final int couponsRecycler = 2131296485;
    /**
     * cropImageView (2131296486) comes before the six crop_image_menu_* names (487 to 492) because
     * 'I' (73) is below the underscore (95).
     */
    public static final int cropImageView = 2131296486;
    public static final int crop_image_menu_crop = 2131296487;
    public static final int crop_image_menu_flip = 2131296488;
    public static final int crop_image_menu_flip_horizontally = 2131296489;
    public static final int crop_image_menu_flip_vertically = 2131296490;
    public static final int crop_image_menu_rotate_left = 2131296491;
    public static final int crop_image_menu_rotate_right = 2131296492;
    public static final int custom = 2131296493;
    public static final int customPanel = 2131296494;
    public static final int dark = 2131296495;
    public static final int dash = 2131296496;
    public static final int datePickerContainer = 2131296497;
    public static final int day = 2131296498;
    public static final int decelerate = 2131296499;
    public static final int decelerateAndComplete = 2131296500;
    public static final int decor_content_parent = 2131296501;
    public static final int default_activity_button = 2131296502;
    public static final int deltaRelative = 2131296503;
    public static final int design_bottom_sheet = 2131296504;
    public static final int design_menu_item_action_area = 2131296505;
    public static final int design_menu_item_action_area_stub = 2131296506;
    public static final int design_menu_item_text = 2131296507;
    public static final int design_navigation_view = 2131296508;
    public static final int dialog_button = 2131296509;
    public static final int dimensions = 2131296510;
    public static final int direct = 2131296511;
    public static final int disableHome = 2131296512;
    public static final int display_always = 2131296513;
    /**
     * The donate* names form one block of 25 values, 2131296514 to 2131296538. Inside it,
     * donatePoints (531) precedes donatePointsCalculationLayout (532), donatePointsGroup (533) and
     * donatePointsPair (534), because the shorter exact prefix sorts first and the letters after
     * it then decide the rest.
     */
    public static final int donateAllPointsLabel = 2131296514;
    public static final int donateAllPointsSwitch = 2131296515;
    public static final int donateBackgroundImage = 2131296516;
    public static final int donateBottomButton = 2131296517;
    public static final int donateCalculatePointsSeekBar = 2131296518;
    public static final int donateDescription = 2131296519;
    public static final int donateExpirationDate = 2131296520;
    public static final int donateFindMoreCharityName = 2131296521;
    public static final int donateFindMoreIcon = 2131296522;
    public static final int donateFindMoreLabel = 2131296523;
    public static final int donateFindMoreLayout = 2131296524;
    public static final int donateFindMoreLogo = 2131296525;
    public static final int donateListRecycler = 2131296526;
    public static final int donateMaxPoints = 2131296527;
    public static final int donateOtherCharityLabel = 2131296528;
    public static final int donateOtherCharityRecycler = 2131296529;
    public static final int donatePartnerCharitiesLabel = 2131296530;
    public static final int donatePoints = 2131296531;
    public static final int donatePointsCalculationLayout = 2131296532;
    public static final int donatePointsGroup = 2131296533;
    public static final int donatePointsPair = 2131296534;
    public static final int donateScrollView = 2131296535;
    public static final int donateShareButton = 2131296536;
    public static final int donateTitle = 2131296537;
    public static final int donateToolbar = 2131296538;
    public static final int dragDown = 2131296539;
    public static final int dragLeft = 2131296540;
    public static final int dragRight = 2131296541;
    public static final int dragUp = 2131296542;
    public static final int drop = 2131296543;
    public static final int easeIn = 2131296544;
    public static final int easeInOut = 2131296545;
    public static final int easeOut = 2131296546;
    public static final int edit_query = 2131296547;
    public static final int end = 2131296548;
    public static final int end_padder = 2131296549;
    public static final int enocChangeButton = 2131296550;
    public static final int enocChangeLabel = 2131296551;
    public static final int enocChangeValue = 2131296552;
    public static final int enterAlways = 2131296553;
    public static final int enterAlwaysCollapsed = 2131296554;
    public static final int exitUntilCollapsed = 2131296555;
    public static final int expand_activities_button = 2131296556;
    public static final int expanded_menu = 2131296557;
    public static final int expendableTextViewButton = 2131296558;
    public static final int expendableTextViewContainer = 2131296559;
    public static final int expendableTextViewLabel = 2131296560;
    public static final int faqQuestionDescription = 2131296561;
    public static final int faqQuestionDivider = 2131296562;
    public static final int faqQuestionExpandIcon = 2131296563;
    public static final int faqQuestionTitle = 2131296564;
    public static final int faqRecycler = 2131296565;
    public static final int faqSearchInput = 2131296566;
    public static final int faqToolbar = 2131296567;
    /**
     * fastadapter_item (2131296568) is a prefix of fastadapter_item_adapter (2131296569), so it
     * takes the lower value. A name that extends an existing one always lands directly after that
     * name or after others that share the same longer prefix.
     */
    public static final int fastadapter_item = 2131296568;
    public static final int fastadapter_item_adapter = 2131296569;
    public static final int fill = 2131296570;
    public static final int fill_horizontal = 2131296571;
    public static final int fill_vertical = 2131296572;
    public static final int filled = 2131296573;
    public static final int filtersCategoryDropdown = 2131296574;
    public static final int filtersClearButton = 2131296575;
    public static final int filtersPartnerDropdown = 2131296576;
    public static final int filtersSearchInput = 2131296577;
    public static final int filtersShowOffersButton = 2131296578;
    public static final int filtersSpecialButton = 2131296579;
    public static final int filtersSpecialLabel = 2131296580;
    public static final int filtersToolbar = 2131296581;
    public static final int fitCenter = 2131296582;
    public static final int fitXY = 2131296583;
    public static final int fixed = 2131296584;
    public static final int flip = 2131296585;
    public static final int forever = 2131296586;
    public static final int foundationBackgroundImage = 2131296587;
    public static final int foundationDescriptionLabel = 2131296588;
    public static final int foundationRecycler = 2131296589;
    public static final int foundationTitleLabel = 2131296590;
    public static final int foundationToolbar = 2131296591;
    public static final int fragment_container_view_tag = 2131296592;
    /**
     * The eleven fuel* names take 2131296593 to 2131296603. fuelEarnIconActive, fuelEarnPinView,
     * fuelEarnRedeemSlider and fuelEarnTab keep together because they share the prefix fuelEarn,
     * and 'I' < 'P' < 'R' < 'T' orders them.
     */
    public static final int fuelEarnIconActive = 2131296593;
    public static final int fuelEarnPinView = 2131296594;
    public static final int fuelEarnRedeemSlider = 2131296595;
    public static final int fuelEarnTab = 2131296596;
    public static final int fuelGuideline = 2131296597;
    public static final int fuelRedeemIconActive = 2131296598;
    public static final int fuelRedeemTab = 2131296599;
    public static final int fuelTabLayout = 2131296600;
    public static final int fuelTabLayoutBorder = 2131296601;
    public static final int fuelToolbar = 2131296602;
    public static final int fuelViewPager = 2131296603;
    public static final int ghost_view = 2131296604;
    public static final int glide_custom_view_target_tag = 2131296605;
    public static final int gone = 2131296606;
    public static final int graph = 2131296607;
    public static final int graph_wrap = 2131296608;
    public static final int group_divider = 2131296609;
    public static final int groups = 2131296610;
    public static final int hardware = 2131296611;
    public static final int home = 2131296612;
    public static final int homeAsUp = 2131296613;
    public static final int horizontal = 2131296614;
    public static final int icon = 2131296615;
    public static final int icon_group = 2131296616;
    public static final int icon_only = 2131296617;
    public static final int ifRoom = 2131296618;
    public static final int ignore = 2131296619;
    public static final int image = 2131296620;
    public static final int info = 2131296621;
    public static final int inline = 2131296622;
    public static final int inputEditInput = 2131296623;
    public static final int inputErrorLabel = 2131296624;
    public static final int inputHintLabel = 2131296625;
    public static final int inputIconImage = 2131296626;
    public static final int inputTextContainer = 2131296627;
    public static final int inverse = 2131296628;
    public static final int invisible = 2131296629;
    public static final int italic = 2131296630;
    public static final int itemCategoryBackgroundImage = 2131296631;
    public static final int itemCategoryImage = 2131296632;
    public static final int itemCategoryNameLabel = 2131296633;
    public static final int itemCategoryRecycler = 2131296634;
    public static final int itemCategoryTitle = 2131296635;
    public static final int itemCouponCard = 2131296636;
    public static final int itemCouponImage = 2131296637;
    public static final int itemCouponImageGuideline = 2131296638;
    public static final int itemCouponPadlock = 2131296639;
    public static final int itemCouponPartnerGuideline = 2131296640;
    public static final int itemCouponPartnerImage = 2131296641;
    public static final int itemCouponPointsLabel = 2131296642;
    public static final int itemCouponTicket = 2131296643;
    public static final int itemCouponTimeLabel = 2131296644;
    public static final int itemCouponTitleLabel = 2131296645;
    public static final int itemOfferGuideline = 2131296646;
    public static final int itemOfferImage = 2131296647;
    public static final int itemOfferTitleLabel = 2131296648;
    public static final int itemOfferTitleView = 2131296649;
    public static final int itemPartnerIcon = 2131296650;
    public static final int itemPartnerName = 2131296651;
    public static final int itemPartnerText = 2131296652;
    public static final int itemStampBigImage = 2131296653;
    public static final int itemStampBigLabel = 2131296654;
    /**
     * itemStampBigLabel (2131296654) is immediately followed by itemStampBigLabel2 (2131296655):
     * the trailing digit only lengthens the name, so it sorts right after its prefix and before
     * itemStampBigLayout (656), since "Label" < "Layout" at 'b' (98) versus 'y' (121).
     */
    public static final int itemStampBigLabel2 = 2131296655;
    public static final int itemStampBigLayout = 2131296656;
    public static final int itemStampBigProgress = 2131296657;
    public static final int itemStampSmallIcon = 2131296658;
    public static final int itemStampSmallLabel = 2131296659;
    public static final int itemStampSmallLayout = 2131296660;
    public static final int item_touch_helper_previous_elevation = 2131296661;
    public static final int jumpToEnd = 2131296662;
    public static final int jumpToStart = 2131296663;
    public static final int labeled = 2131296664;
    public static final int large = 2131296665;
    public static final int largeLabel = 2131296666;
    public static final int latestTransactionsGroup = 2131296667;
    public static final int latestTransactionsLabel = 2131296668;
    public static final int layout = 2131296669;
    public static final int left = 2131296670;
    public static final int light = 2131296671;
    public static final int line1 = 2131296672;
    public static final int line3 = 2131296673;
    public static final int linear = 2131296674;
    public static final int listCouponsEmpty = 2131296675;
    public static final int listCouponsEmptyButton = 2131296676;
    public static final int listCouponsRecycler = 2131296677;
    public static final int listCouponsToolbar = 2131296678;
    public static final int listMode = 2131296679;
    public static final int listOffersEmpty = 2131296680;
    public static final int listOffersEmptyButton = 2131296681;
    public static final int listOffersRecycler = 2131296682;
    public static final int listOffersToolbar = 2131296683;
    public static final int listStampsCount = 2131296684;
    public static final int listStampsEmpty = 2131296685;
    /**
     * listStampsOrder (2131296686) is an exact prefix of listStampsOrderASCENDING (687) and
     * listStampsOrderDESCENDING (688), so it comes first. 'A' sorts before 'D', and then
     * listStampsRecycler (689) follows because 'R' (82) is above 'O' (79).
     */
    public static final int listStampsOrder = 2131296686;
    public static final int listStampsOrderASCENDING = 2131296687;
    public static final int listStampsOrderDESCENDING = 2131296688;
    public static final int listStampsRecycler = 2131296689;
    public static final int listStampsToolbar = 2131296690;
    /**
     * list_item (2131296691) is placed after every listX name, including listStampsToolbar (690),
     * because the underscore is compared at the fifth char against uppercase letters, which are
     * all lower than 95.
     */
    public static final int list_item = 2131296691;
    /**
     * Position example: loginButton is at index 436 in the list, so its value is 2131296256 + 436
     * = 2131296692. The 16 login* names then run to loginSocialLabel at 2131296707.
     */
    public static final int loginButton = 2131296692;
    public static final int loginCancelButton = 2131296693;
    public static final int loginEmailInput = 2131296694;
    public static final int loginFacebookButton = 2131296695;
    public static final int loginForgotPasswordButton = 2131296696;
    public static final int loginForm = 2131296697;
    public static final int loginGoogleButton = 2131296698;
    public static final int loginHeaderLabel = 2131296699;
    public static final int loginLoginButton = 2131296700;
    public static final int loginLogoImage = 2131296701;
    public static final int loginPasswordInput = 2131296702;
    public static final int loginRegisterButton = 2131296703;
    public static final int loginRegisterDivider = 2131296704;
    public static final int loginSkipButton = 2131296705;
    public static final int loginSocialGroup = 2131296706;
    public static final int loginSocialLabel = 2131296707;
    public static final int lottie_layer_name = 2131296708;
    public static final int maintenanceBodyLabel = 2131296709;
    public static final int maintenanceGoHomeButton = 2131296710;
    public static final int maintenanceHeaderLabel = 2131296711;
    public static final int maintenanceImage = 2131296712;
    public static final int maintenanceView = 2131296713;
    public static final int masked = 2131296714;
    public static final int materialize_root = 2131296715;
    public static final int media_actions = 2131296716;
    public static final int message = 2131296717;
    public static final int messenger_send_button = 2131296718;
    public static final int middle = 2131296719;
    public static final int mini = 2131296720;
    public static final int month = 2131296721;
    public static final int monthSummaryEarnLabel = 2131296722;
    public static final int monthSummaryEarnLayout = 2131296723;
    public static final int monthSummaryEarnPts = 2131296724;
    public static final int monthSummaryMonthLabel = 2131296725;
    public static final int monthSummaryRedeemLabel = 2131296726;
    public static final int monthSummaryRedeemLayout = 2131296727;
    public static final int monthSummaryRedeemPts = 2131296728;
    public static final int moreItemIcon = 2131296729;
    public static final int moreItemTitleLabel = 2131296730;
    public static final int moreLogoutButton = 2131296731;
    public static final int moreRecycler = 2131296732;
    public static final int moreToolbar = 2131296733;
    public static final int moreVersionInfo = 2131296734;
    public static final int moreView = 2131296735;
    public static final int motion_base = 2131296736;
    public static final int mtrl_child_content_container = 2131296737;
    public static final int mtrl_internal_children_alpha_tag = 2131296738;
    public static final int multiply = 2131296739;
    public static final int myCouponsRedeemButton = 2131296740;
    public static final int myCouponsToolbar = 2131296741;
    /**
     * navigation (2131296742) heads a block of 19 names ending with navigation_header_container
     * (2131296760). The underscore form again comes last because every camel-case continuation
     * begins with an uppercase letter.
     */
    public static final int navigation = 2131296742;
    public static final int navigationBackgroundView = 2131296743;
    public static final int navigationCardButton = 2131296744;
    public static final int navigationCardIndicator = 2131296745;
    public static final int navigationFuelButton = 2131296746;
    public static final int navigationFuelImage = 2131296747;
    public static final int navigationFuelIndicator = 2131296748;
    public static final int navigationHomeButton = 2131296749;
    public static final int navigationHomeIndicator = 2131296750;
    /**
     * Adding a name inside the list while keeping both the sort and the gap-free sequence raises
     * every later value by one. Those new numbers reach other classes only when they are
     * recompiled, because each one holds the values as compiled constants.
     */
    public static final int navigationMoreButton = 2131296751;
    public static final int navigationMoreIndicator = 2131296752;
    public static final int navigationNotificationDot = 2131296753;
    public static final int navigationProfileButton = 2131296754;
    public static final int navigationProfileImage = 2131296755;
    public static final int navigationProfileIndicator = 2131296756;
    public static final int navigationProfilePointsAmountLabel = 2131296757;
    public static final int navigationProfilePointsLabel = 2131296758;
    public static final int navigationProfilePointsView = 2131296759;
    public static final int navigation_header_container = 2131296760;
    public static final int never = 2131296761;
    public static final int never_display = 2131296762;
    public static final int noCouponsLayout = 2131296763;
    public static final int none = 2131296764;
    public static final int normal = 2131296765;
    /**
     * notificationItem* (2131296766 to 772) come before notification_background (773) and the
     * notification_main_column* names, which in turn come before notificationsRecycler (776),
     * matching 'I' (73) < '_' (95) < 's' (115) at the char after "notification".
     */
    public static final int notificationItemDateLabel = 2131296766;
    public static final int notificationItemDot = 2131296767;
    public static final int notificationItemIcon = 2131296768;
    public static final int notificationItemLinkImage = 2131296769;
    public static final int notificationItemMoreButton = 2131296770;
    public static final int notificationItemTextLabel = 2131296771;
    public static final int notificationItemTitleLabel = 2131296772;
    public static final int notification_background = 2131296773;
    public static final int notification_main_column = 2131296774;
    public static final int notification_main_column_container = 2131296775;
    public static final int notificationsRecycler = 2131296776;
    public static final int notificationsToolbar = 2131296777;
    public static final int number = 2131296778;
    public static final int number_picker = 2131296779;
    public static final int off = 2131296780;
    /**
     * offerBackgroundImage (2131296781) opens the offer* block, which ends with offerToolbar
     * (811). offersCategoryBackgroundImage (812) comes next because 'T' (84) is below 's' (115),
     * so the singular and plural prefixes form two neighbouring but separate runs.
     */
    public static final int offerBackgroundImage = 2131296781;
    public static final int offerCouponLabel = 2131296782;
    public static final int offerCouponRecycler = 2131296783;
    public static final int offerDescriptionLabel = 2131296784;
    public static final int offerDescriptionTextLabel = 2131296785;
    public static final int offerDivider = 2131296786;
    public static final int offerHomeImage = 2131296787;
    public static final int offerHomeTextLabel = 2131296788;
    public static final int offerHomeTitleLabel = 2131296789;
    public static final int offerImage = 2131296790;
    public static final int offerImageCard = 2131296791;
    public static final int offerMoreFromPartnerLabel = 2131296792;
    public static final int offerMoreSimiliarOffersLabel = 2131296793;
    public static final int offerNotificationCloseButton = 2131296794;
    public static final int offerPartnerButton = 2131296795;
    public static final int offerPartnerButtonLayout = 2131296796;
    public static final int offerPartnerLabel = 2131296797;
    public static final int offerPartnerLayout = 2131296798;
    public static final int offerPartnerRecycler = 2131296799;
    public static final int offerRibbonImage = 2131296800;
    public static final int offerScrollView = 2131296801;
    public static final int offerShareButton = 2131296802;
    public static final int offerSimilarRecycler = 2131296803;
    public static final int offerSpecialGroup = 2131296804;
    public static final int offerSpecialLabel = 2131296805;
    public static final int offerStampBig = 2131296806;
    public static final int offerStampsLabel = 2131296807;
    public static final int offerTimeLabel = 2131296808;
    public static final int offerTitleBarrier = 2131296809;
    public static final int offerTitleLabel = 2131296810;
    public static final int offerToolbar = 2131296811;
    public static final int offersCategoryBackgroundImage = 2131296812;
    public static final int offersCategoryCategoriesAllChip = 2131296813;
    public static final int offersCategoryCategoriesChipsGroup = 2131296814;
    public static final int offersCategoryCategoriesChipsScrollView = 2131296815;
    public static final int offersCategoryEmptyText = 2131296816;
    public static final int offersCategoryRecycler = 2131296817;
    public static final int offersCategoryToolbar = 2131296818;
    public static final int offersCouponGroup = 2131296819;
    public static final int offersCouponRecycler = 2131296820;
    /**
     * The 32 offersHome* names take 2131296821 to 2131296852. Inside the run,
     * offersHomeMoreCouponsButton (835) precedes offersHomeMoreCouponsLayout (836) because 'B' <
     * 'L', and both precede offersHomeMoreMyCouponsButton (837) because 'C' < 'M'.
     */
    public static final int offersHomeCategoriesDivider = 2131296821;
    public static final int offersHomeCategoryRecycler = 2131296822;
    public static final int offersHomeCharitiesDivider = 2131296823;
    public static final int offersHomeCharitiesLabel = 2131296824;
    public static final int offersHomeCharitiesLayout = 2131296825;
    public static final int offersHomeCharityRecycler = 2131296826;
    public static final int offersHomeCmaLayout = 2131296827;
    public static final int offersHomeCouponRecycler = 2131296828;
    public static final int offersHomeCouponsLabel = 2131296829;
    public static final int offersHomeIndicator = 2131296830;
    public static final int offersHomeLatestOffersLabel = 2131296831;
    public static final int offersHomeLatestOffersLayout = 2131296832;
    public static final int offersHomeMainOffersRecycler = 2131296833;
    public static final int offersHomeMoreCharityButton = 2131296834;
    public static final int offersHomeMoreCouponsButton = 2131296835;
    public static final int offersHomeMoreCouponsLayout = 2131296836;
    public static final int offersHomeMoreMyCouponsButton = 2131296837;
    public static final int offersHomeMoreMyCouponsLayout = 2131296838;
    public static final int offersHomeMoreOffersButton = 2131296839;
    public static final int offersHomeMoreStampsButton = 2131296840;
    public static final int offersHomeMyCouponRecycler = 2131296841;
    public static final int offersHomeMyCouponsDivider = 2131296842;
    public static final int offersHomeMyCouponsLabel = 2131296843;
    public static final int offersHomeOffersDivider = 2131296844;
    public static final int offersHomeOffersRecycler = 2131296845;
    public static final int offersHomePartnerLayout = 2131296846;
    public static final int offersHomePartnerRecycler = 2131296847;
    public static final int offersHomeStampsDivider = 2131296848;
    public static final int offersHomeStampsLabel = 2131296849;
    public static final int offersHomeStampsLayout = 2131296850;
    public static final int offersHomeStampsRecycler = 2131296851;
    public static final int offersHomeToolbar = 2131296852;
    public static final int offersMoreCouponsButton = 2131296853;
    public static final int offersMoreCouponsLabel = 2131296854;
    public static final int offersMoreOffersButton = 2131296855;
    public static final int offersMoreOffersLabel = 2131296856;
    public static final int offersMoreOffersLayout = 2131296857;
    public static final int offersOffersGroup = 2131296858;
    public static final int offersOffersRecycler = 2131296859;
    public static final int offersPartnerBackgroundImage = 2131296860;
    public static final int offersPartnerDescriptionLabel = 2131296861;
    public static final int offersPartnerGroup = 2131296862;
    public static final int offersPartnerIcon = 2131296863;
    public static final int offersPartnerTitleLabel = 2131296864;
    public static final int offersPartnerToolbar = 2131296865;
    public static final int on = 2131296866;
    public static final int onTouch = 2131296867;
    public static final int open_graph = 2131296868;
    public static final int otpButton = 2131296869;
    public static final int otpErrorLabel = 2131296870;
    public static final int otpInput = 2131296871;
    public static final int otpResendButton = 2131296872;
    public static final int otpText = 2131296873;
    public static final int otpTitle = 2131296874;
    public static final int otpToolbar = 2131296875;
    public static final int outline = 2131296876;
    public static final int oval = 2131296877;
    public static final int packed = 2131296878;
    public static final int page = 2131296879;
    public static final int parallax = 2131296880;
    public static final int parent = 2131296881;
    public static final int parentPanel = 2131296882;
    public static final int parentRelative = 2131296883;
    public static final int parent_matrix = 2131296884;
    public static final int partnerImage = 2131296885;
    public static final int partnerItemIcon = 2131296886;
    public static final int partnersRecycler = 2131296887;
    public static final int partnersToolbar = 2131296888;
    public static final int passwordNewConfirmInput = 2131296889;
    public static final int passwordNewContinueButton = 2131296890;
    public static final int passwordNewPasswordInput = 2131296891;
    public static final int passwordNewToolbar = 2131296892;
    public static final int passwordResetContinueButton = 2131296893;
    public static final int passwordResetEmailInput = 2131296894;
    public static final int passwordResetToolbar = 2131296895;
    public static final int path = 2131296896;
    public static final int pathRelative = 2131296897;
    public static final int percent = 2131296898;
    public static final int pin = 2131296899;
    public static final int pinInput = 2131296900;
    public static final int pinViewFirstLabel = 2131296901;
    public static final int pinViewFourthLabel = 2131296902;
    public static final int pinViewPinLabel = 2131296903;
    public static final int pinViewProgressBar = 2131296904;
    public static final int pinViewRetryButton = 2131296905;
    public static final int pinViewSecondLabel = 2131296906;
    public static final int pinViewTextLabel = 2131296907;
    public static final int pinViewThirdLabel = 2131296908;
    public static final int pointsEarningStructureRecycler = 2131296909;
    public static final int pointsEarningStructureToolbar = 2131296910;
    public static final int position = 2131296911;
    public static final int postLayout = 2131296912;
    public static final int productItemDiscountLabel = 2131296913;
    public static final int productItemDiscountLayout = 2131296914;
    public static final int productItemDiscountValueLabel = 2131296915;
    public static final int productItemNameLabel = 2131296916;
    public static final int productItemQuantityLabel = 2131296917;
    public static final int productItemValueLabel = 2131296918;
    /**
     * profileActiveActiveCouponsDivider (2131296919) comes before profileActiveCouponsLabel (920)
     * because after "profileActive" 'A' is below 'C'. The profile* block covers 31 values up to
     * profileUserName (949), and progress_bar (950) follows because 'f' < 'g' at the fourth char.
     */
    public static final int profileActiveActiveCouponsDivider = 2131296919;
    public static final int profileActiveCouponsLabel = 2131296920;
    public static final int profileActiveCouponsLayout = 2131296921;
    public static final int profileActiveMonthlySummaryDivider = 2131296922;
    public static final int profileActiveSinceJoiningDivider = 2131296923;
    public static final int profileActiveTransactionsDivider = 2131296924;
    public static final int profileBarChart = 2131296925;
    public static final int profileCouponsCountLabel = 2131296926;
    public static final int profileCustomerNotNewGroup = 2131296927;
    public static final int profileExpiryLabel = 2131296928;
    public static final int profileIdentifierLabel = 2131296929;
    public static final int profileImage = 2131296930;
    public static final int profileLatestTransactionsRecycler = 2131296931;
    public static final int profileMoneySwitchLabel = 2131296932;
    public static final int profileMonthSummaryView = 2131296933;
    public static final int profileMoreCouponsButton = 2131296934;
    public static final int profileMoreTransactionsButton = 2131296935;
    public static final int profileNewButton = 2131296936;
    public static final int profileNewState = 2131296937;
    public static final int profileNewTextLabel = 2131296938;
    public static final int profileNewWelcomeLabel = 2131296939;
    public static final int profileNormalState = 2131296940;
    public static final int profileNormalStateView = 2131296941;
    public static final int profilePhotoCircle = 2131296942;
    public static final int profilePointsButton = 2131296943;
    public static final int profilePointsLabel = 2131296944;
    public static final int profilePointsSwitchLabel = 2131296945;
    public static final int profilePtsLabel = 2131296946;
    public static final int profileToolbar = 2131296947;
    public static final int profileTransactionsLayout = 2131296948;
    public static final int profileUserName = 2131296949;
    public static final int progress_bar = 2131296950;
    public static final int progress_circular = 2131296951;
    public static final int progress_horizontal = 2131296952;
    public static final int radio = 2131296953;
    public static final int ratio = 2131296954;
    public static final int rectangle = 2131296955;
    public static final int rectangles = 2131296956;
    /**
     * The redeem* block runs from 2131296957 to 2131296982. redeemPointsManualLabel (977) precedes
     * redeemPointsManuallyButton (978) because the uppercase 'L' (76) is below the lowercase 'l'
     * (108), even though the two names look alike up to that point.
     */
    public static final int redeemAllPointsLabel = 2131296957;
    public static final int redeemAllPointsSwitch = 2131296958;
    public static final int redeemButton = 2131296959;
    public static final int redeemCircleImage = 2131296960;
    public static final int redeemCurrencyLabel = 2131296961;
    public static final int redeemCurrencyValue = 2131296962;
    public static final int redeemDialogCardView = 2131296963;
    public static final int redeemDialogCloseButton = 2131296964;
    public static final int redeemDialogPinView = 2131296965;
    public static final int redeemMaxPointsLabel = 2131296966;
    public static final int redeemPointsDialogButton = 2131296967;
    public static final int redeemPointsDialogCurrencyLabel = 2131296968;
    public static final int redeemPointsDialogInput = 2131296969;
    public static final int redeemPointsDialogInputLayout = 2131296970;
    public static final int redeemPointsDialogLabel = 2131296971;
    public static final int redeemPointsLabel = 2131296972;
    public static final int redeemPointsManualCurrencyLabel = 2131296973;
    public static final int redeemPointsManualDialogCardView = 2131296974;
    public static final int redeemPointsManualDropdown = 2131296975;
    public static final int redeemPointsManualDropdownLayout = 2131296976;
    public static final int redeemPointsManualLabel = 2131296977;
    public static final int redeemPointsManuallyButton = 2131296978;
    public static final int redeemPointsSeekbar = 2131296979;
    /**
     * redeemPointsValue (2131296980) is followed by redeemPtsLabel (981) because "redeemPo" sorts
     * below "redeemPt" ('o' 111 < 't' 116), so the longer word ends before the abbreviated one
     * starts.
     */
    public static final int redeemPointsValue = 2131296980;
    public static final int redeemPtsLabel = 2131296981;
    public static final int redeemZeroLabel = 2131296982;
    public static final int registerContinueButton = 2131296983;
    public static final int registerDateInput = 2131296984;
    public static final int registerEmailInput = 2131296985;
    public static final int registerFemaleRadio = 2131296986;
    public static final int registerFirstNameInput = 2131296987;
    public static final int registerLastNameInput = 2131296988;
    public static final int registerMaleRadio = 2131296989;
    public static final int registerMobileDropdown = 2131296990;
    public static final int registerMobileInput = 2131296991;
    public static final int registerMobileLabel = 2131296992;
    public static final int registerPasswordInput = 2131296993;
    public static final int registerPromoCodeInput = 2131296994;
    public static final int registerRadioGroup = 2131296995;
    public static final int registerTncButton = 2131296996;
    public static final int registerTncCheckbox = 2131296997;
    public static final int registerToolbar = 2131296998;
    /**
     * restart at 2131296999 and reverse at 2131297000 are consecutive like every other pair. The
     * step is the same across the jump in the last four digits, so a value can be checked with the
     * base-plus-index rule no matter where it falls.
     */
    public static final int restart = 2131296999;
    public static final int reverse = 2131297000;
    public static final int reverseSawtooth = 2131297001;
    public static final int right = 2131297002;
    public static final int right_icon = 2131297003;
    public static final int right_side = 2131297004;
    public static final int rounded = 2131297005;
    public static final int save_image_matrix = 2131297006;
    public static final int save_non_transition_alpha = 2131297007;
    public static final int save_scale_type = 2131297008;
    public static final int sawtooth = 2131297009;
    public static final int scale = 2131297010;
    public static final int scale_down = 2131297011;
    public static final int scallop = 2131297012;
    public static final int screen = 2131297013;
    public static final int scroll = 2131297014;
    public static final int scrollIndicatorDown = 2131297015;
    public static final int scrollIndicatorUp = 2131297016;
    public static final int scrollView = 2131297017;
    public static final int scrollable = 2131297018;
    public static final int search_badge = 2131297019;
    public static final int search_bar = 2131297020;
    public static final int search_button = 2131297021;
    public static final int search_close_btn = 2131297022;
    public static final int search_edit_frame = 2131297023;
    public static final int search_go_btn = 2131297024;
    public static final int search_mag_icon = 2131297025;
    public static final int search_plate = 2131297026;
    public static final int search_src_text = 2131297027;
    public static final int search_voice_btn = 2131297028;
    public static final int select_dialog_listview = 2131297029;
    public static final int selected = 2131297030;
    public static final int settingsTabLayout = 2131297031;
    public static final int settingsToolbar = 2131297032;
    public static final int settingsViewPager = 2131297033;
    public static final int shortcut = 2131297034;
    public static final int showCustom = 2131297035;
    public static final int showHome = 2131297036;
    public static final int showTitle = 2131297037;
    public static final int sin = 2131297038;
    public static final int slide = 2131297039;
    public static final int small = 2131297040;
    public static final int smallLabel = 2131297041;
    public static final int snackbar_action = 2131297042;
    public static final int snackbar_text = 2131297043;
    public static final int snap = 2131297044;
    public static final int snapMargins = 2131297045;
    public static final int software = 2131297046;
    public static final int spacer = 2131297047;
    public static final int special_effects_controller_view_tag = 2131297048;
    public static final int spline = 2131297049;
    public static final int split_action_bar = 2131297050;
    public static final int spread = 2131297051;
    public static final int spread_inside = 2131297052;
    public static final int square = 2131297053;
    public static final int src_atop = 2131297054;
    public static final int src_in = 2131297055;
    public static final int src_over = 2131297056;
    public static final int standard = 2131297057;
    public static final int start = 2131297058;
    public static final int startHorizontal = 2131297059;
    public static final int startVertical = 2131297060;
    public static final int staticLayout = 2131297061;
    public static final int staticPostLayout = 2131297062;
    public static final int status_bar_latest_event_content = 2131297063;
    public static final int stop = 2131297064;
    public static final int stretch = 2131297065;
    public static final int submenuarrow = 2131297066;
    public static final int submit_area = 2131297067;
    public static final int successDialogBackground = 2131297068;
    public static final int successDialogCloseButton = 2131297069;
    public static final int successDialogTitle = 2131297070;
    public static final int summaryLabel = 2131297071;
    public static final int swap = 2131297072;
    public static final int tabMode = 2131297073;
    /**
     * The 13 tag_* names take 2131297074 to 2131297086. tag_on_apply_window_listener,
     * tag_on_receive_content_listener and tag_on_receive_content_mime_types stay together under
     * the shared prefix tag_on_, and 'a' < 'r' orders the first of them ahead of the others.
     */
    public static final int tag_accessibility_actions = 2131297074;
    public static final int tag_accessibility_clickable_spans = 2131297075;
    public static final int tag_accessibility_heading = 2131297076;
    public static final int tag_accessibility_pane_title = 2131297077;
    public static final int tag_on_apply_window_listener = 2131297078;
    public static final int tag_on_receive_content_listener = 2131297079;
    public static final int tag_on_receive_content_mime_types = 2131297080;
    public static final int tag_screen_reader_focusable = 2131297081;
    public static final int tag_state_description = 2131297082;
    public static final int tag_transition_group = 2131297083;
    public static final int tag_unhandled_key_event_manager = 2131297084;
    public static final int tag_unhandled_key_listeners = 2131297085;
    public static final int tag_window_insets_animation_callback = 2131297086;
    public static final int text = 2131297087;
    public static final int text2 = 2131297088;
    public static final int textSpacerNoButtons = 2131297089;
    public static final int textSpacerNoTitle = 2131297090;
    public static final int textStart = 2131297091;
    public static final int textView = 2131297092;
    public static final int text_input_password_toggle = 2131297093;
    public static final int textinput_counter = 2131297094;
    public static final int textinput_error = 2131297095;
    public static final int textinput_helper_text = 2131297096;
    public static final int thinWorm = 2131297097;
    public static final int time = 2131297098;
    public static final int title = 2131297099;
    public static final int titleDividerNoCustom = 2131297100;
    public static final int title_template = 2131297101;
    public static final int toggle = 2131297102;
    public static final int top = 2131297103;
    public static final int topPanel = 2131297104;
    public static final int touch_outside = 2131297105;
    public static final int tourNextButton = 2131297106;
    public static final int tourTutorialsButton = 2131297107;
    /**
     * The 62 transaction-prefixed names run from 2131297108 to 2131297169.
     * transactionCampaignTotalPointsLabel (114) comes before transactionCampaignsButton (115)
     * because 'T' is below 's'. In the same way, every transactionX name precedes every
     * transactionsX name, which begin at transactionsAnimation (2131297161).
     */
    public static final int transactionAnimationLabel = 2131297108;
    public static final int transactionBarcodeImage = 2131297109;
    public static final int transactionCampaignDivider = 2131297110;
    public static final int transactionCampaignItemPoints = 2131297111;
    public static final int transactionCampaignItemType = 2131297112;
    public static final int transactionCampaignList = 2131297113;
    public static final int transactionCampaignTotalPointsLabel = 2131297114;
    public static final int transactionCampaignsButton = 2131297115;
    public static final int transactionCampaignsGroup = 2131297116;
    public static final int transactionCampaignsTotalPoints = 2131297117;
    public static final int transactionConfirmAcceptButton = 2131297118;
    public static final int transactionConfirmCancelButton = 2131297119;
    public static final int transactionConfirmDetails = 2131297120;
    public static final int transactionConfirmSeparator = 2131297121;
    public static final int transactionConfirmTitle = 2131297122;
    public static final int transactionDate = 2131297123;
    public static final int transactionDateLabel = 2131297124;
    public static final int transactionDetailsToolbar = 2131297125;
    public static final int transactionFilterClearButton = 2131297126;
    public static final int transactionFilterPartnerDropdown = 2131297127;
    public static final int transactionFilterPointsEarnedButton = 2131297128;
    public static final int transactionFilterPointsEarnedLabel = 2131297129;
    public static final int transactionFilterPointsRedeemedButton = 2131297130;
    public static final int transactionFilterPointsRedeemedLabel = 2131297131;
    public static final int transactionFilterShowButton = 2131297132;
    public static final int transactionFilterToolbar = 2131297133;
    public static final int transactionFilterTransactionReversalButton = 2131297134;
    public static final int transactionFilterTransactionReversalLabel = 2131297135;
    public static final int transactionGeneralInformationLabel = 2131297136;
    public static final int transactionId = 2131297137;
    public static final int transactionIdLabel = 2131297138;
    public static final int transactionItemBottomDivider = 2131297139;
    public static final int transactionItemDateLabel = 2131297140;
    public static final int transactionItemImage = 2131297141;
    public static final int transactionItemPtsLabel = 2131297142;
    public static final int transactionItemTitleLabel = 2131297143;
    public static final int transactionName = 2131297144;
    public static final int transactionNameLabel = 2131297145;
    public static final int transactionPartner = 2131297146;
    public static final int transactionPartnerLabel = 2131297147;
    public static final int transactionProductButton = 2131297148;
    public static final int transactionProductDivider = 2131297149;
    public static final int transactionProductGroup = 2131297150;
    public static final int transactionProductTotalLabel = 2131297151;
    public static final int transactionProductTotalPoints = 2131297152;
    public static final int transactionProductsList = 2131297153;
    public static final int transactionSiteNo = 2131297154;
    public static final int transactionSiteNoLabel = 2131297155;
    public static final int transactionTotalPoints = 2131297156;
    public static final int transactionTotalPointsGroup = 2131297157;
    public static final int transactionTotalPointsLabel = 2131297158;
    public static final int transactionType = 2131297159;
    public static final int transactionTypeLabel = 2131297160;
    public static final int transactionsAnimation = 2131297161;
    public static final int transactionsChart = 2131297162;
    public static final int transactionsFilterButton = 2131297163;
    public static final int transactionsHistoryLabel = 2131297164;
    public static final int transactionsHistoryRecycler = 2131297165;
    public static final int transactionsSummaryView = 2131297166;
    public static final int transactionsToolbar = 2131297167;
    public static final int transactionsTotalEarnLabel = 2131297168;
    public static final int transactionsTotalRedeemLabel = 2131297169;
    /**
     * transitionToEnd (2131297170) follows transactionsTotalRedeemLabel (2131297169) because
     * "transa" sorts below "transi" ('a' < 'i'). The transition_* names come after
     * transitionToStart for the same underscore-above-uppercase reason seen throughout.
     */
    public static final int transitionToEnd = 2131297170;
    public static final int transitionToStart = 2131297171;
    public static final int transition_current_scene = 2131297172;
    public static final int transition_layout_save = 2131297173;
    public static final int transition_position = 2131297174;
    public static final int transition_scene_layoutid_cache = 2131297175;
    public static final int transition_transform = 2131297176;
    public static final int triangle = 2131297177;
    public static final int tutorialAnimation = 2131297178;
    public static final int tutorialIndicator = 2131297179;
    public static final int tutorialListRecycler = 2131297180;
    public static final int tutorialListToolbar = 2131297181;
    public static final int tutorialPositionLabel = 2131297182;
    public static final int tutorialTitleLabel = 2131297183;
    public static final int tutorialToolbar = 2131297184;
    public static final int tutorialViewPager = 2131297185;
    public static final int unchecked = 2131297186;
    /**
     * uniform (2131297187), unknown (188) and unlabeled (189) are ordered by their third chars 'i'
     * < 'k' < 'l'. Such plain lowercase names share one numeric space with the screen-specific
     * names around them, so none of them can take a value already in use.
     */
    public static final int uniform = 2131297187;
    public static final int unknown = 2131297188;
    public static final int unlabeled = 2131297189;
    public static final int up = 2131297190;
    public static final int useLogo = 2131297191;
    public static final int vertical = 2131297192;
    public static final int view_offset_helper = 2131297193;
    public static final int view_tree_lifecycle_owner = 2131297194;
    public static final int view_tree_saved_state_registry_owner = 2131297195;
    public static final int view_tree_view_model_store_owner = 2131297196;
    public static final int visible = 2131297197;
    public static final int visible_removing_fragment_view_tag = 2131297198;
    public static final int welcomeHeaderLabel = 2131297199;
    public static final int welcomeLoginButton = 2131297200;
    public static final int welcomeRegisterButton = 2131297201;
    public static final int welcomeSkipButton = 2131297202;
    public static final int wide = 2131297203;
    /**
     * The five widget* names take 2131297204 to 2131297208. widgetBarcode precedes
     * widgetBarcodeBackground as its exact prefix, and widgetLayoutEmpty, widgetLogo and
     * widgetMemberNumber follow in char order.
     */
    public static final int widgetBarcode = 2131297204;
    public static final int widgetBarcodeBackground = 2131297205;
    public static final int widgetLayoutEmpty = 2131297206;
    public static final int widgetLogo = 2131297207;
    public static final int widgetMemberNumber = 2131297208;
    public static final int withText = 2131297209;
    public static final int worm = 2131297210;
    /**
     * wrap (2131297211) precedes wrap_content (2131297212) because it is an exact prefix. year
     * (2131297213) then comes before the zxing_* block, since 'y' is below 'z'.
     */
    public static final int wrap = 2131297211;
    public static final int wrap_content = 2131297212;
    public static final int year = 2131297213;
    public static final int zxing_back_button = 2131297214;
    public static final int zxing_barcode_scanner = 2131297215;
    public static final int zxing_barcode_surface = 2131297216;
    public static final int zxing_camera_closed = 2131297217;
    public static final int zxing_camera_error = 2131297218;
    /**
     * zxing_decode (2131297219) precedes zxing_decode_failed (220) and zxing_decode_succeeded
     * (221) as their shared prefix, and 'f' < 's' orders those two.
     */
    public static final int zxing_decode = 2131297219;
    public static final int zxing_decode_failed = 2131297220;
    public static final int zxing_decode_succeeded = 2131297221;
    public static final int zxing_possible_result_points = 2131297222;
    public static final int zxing_preview_failed = 2131297223;
    public static final int zxing_prewiew_size_ready = 2131297224;
    public static final int zxing_status_view = 2131297225;
    /**
     * zxing_viewfinder_view ends the list at 2131297226 = 2131296256 + 970, which confirms 971
     * constants with no gap or repeat. The highest value is 16186421 below Integer.MAX_VALUE
     * (2147483647), so the sequence can grow that far before an int would overflow.
     */
    public static final int zxing_viewfinder_view = 2131297226;
}
