/*
 * Holds integer identifiers as static final int fields of one final class with no methods, so
 * other code can use a name here in place of a raw number. Most fields get a literal value inline,
 * while a smaller set is declared blank and assigned in the static initializer at the bottom,
 * which runs once when the class is first initialized. The values go up by one per name in the
 * character order of the names, so the block-assigned values fill the gaps between the inline
 * ones. Any new entry has to fit that sequence.
 */
package app.resources;

/**
 * A lookup table only: there are no instance fields and no methods, so every use is a static read
 * such as ViewIds.about. Because the class is final it cannot be extended to add or shadow
 * identifiers. Nothing here checks that two names hold different numbers. Any code that keys on
 * these ints cannot tell two equal values apart, so a new field needs a value not already taken.
 */
public final class ViewIds {
    /**
     * Blank final: the static block assigns 2131230734. That is one more than TOP_START at
     * 2131230733 and one less than accelerate at 2131230735, so it sits in the same run as the
     * inline values. Since it is not a constant expression, other classes read it at run time
     * instead of copying the number in. That read triggers class initialization, and it cannot
     * serve as a switch case label or annotation value.
     */
    public static final int about;

    /**
     * Inline literal, so this is a compile-time constant. The compiler copies 2131230735 into any
     * class that uses it, and those classes do not see a new value until they are recompiled.
     * Reading it from elsewhere also does not initialize this class.
     */
    public static final int accelerate = 2131230735;

    /**
     * Assigned 2131230736 in the static block. That slots exactly between accelerate (2131230735)
     * and accessibility_action_clickable_span (2131230737), so blank and inline fields share one
     * unbroken sequence.
     */
    public static final int accept;

    public static final int accessibility_action_clickable_span = 2131230737;

    /**
     * The custom action names sort as text, not as numbers, and the values follow that text order.
     * _0 is 2131230738 and _1 is 2131230739, then _10 through _19 take 2131230740 to 2131230749,
     * and _2 comes only after them at 2131230750. The suffix therefore cannot be turned into a
     * value by adding it to a base.
     */
    public static final int accessibility_custom_action_0 = 2131230738;

    public static final int accessibility_custom_action_1 = 2131230739;

    public static final int accessibility_custom_action_10 = 2131230740;

    public static final int accessibility_custom_action_11 = 2131230741;

    public static final int accessibility_custom_action_12 = 2131230742;

    public static final int accessibility_custom_action_13 = 2131230743;

    public static final int accessibility_custom_action_14 = 2131230744;

    public static final int accessibility_custom_action_15 = 2131230745;

    public static final int accessibility_custom_action_16 = 2131230746;

    public static final int accessibility_custom_action_17 = 2131230747;

    public static final int accessibility_custom_action_18 = 2131230748;

    public static final int accessibility_custom_action_19 = 2131230749;

    public static final int accessibility_custom_action_2 = 2131230750;

    /**
     * _20 is 2131230751, one after _2. The same text ordering repeats for each leading digit: _3
     * (2131230761) follows _29, and _4 (2131230764) follows _31.
     */
    public static final int accessibility_custom_action_20 = 2131230751;

    public static final int accessibility_custom_action_21 = 2131230752;

    public static final int accessibility_custom_action_22 = 2131230753;

    public static final int accessibility_custom_action_23 = 2131230754;

    public static final int accessibility_custom_action_24 = 2131230755;

    public static final int accessibility_custom_action_25 = 2131230756;

    public static final int accessibility_custom_action_26 = 2131230757;

    public static final int accessibility_custom_action_27 = 2131230758;

    public static final int accessibility_custom_action_28 = 2131230759;

    public static final int accessibility_custom_action_29 = 2131230760;

    public static final int accessibility_custom_action_3 = 2131230761;

    public static final int accessibility_custom_action_30 = 2131230762;

    public static final int accessibility_custom_action_31 = 2131230763;

    public static final int accessibility_custom_action_4 = 2131230764;

    public static final int accessibility_custom_action_5 = 2131230765;

    public static final int accessibility_custom_action_6 = 2131230766;

    public static final int accessibility_custom_action_7 = 2131230767;

    public static final int accessibility_custom_action_8 = 2131230768;

    /**
     * _9 closes the group at 2131230769, and action_bar picks up at 2131230770. The whole custom
     * action block spans 32 consecutive values, from _0 through _31.
     */
    public static final int accessibility_custom_action_9 = 2131230769;

    public static final int action_bar = 2131230770;

    public static final int action_bar_activity_content = 2131230771;

    public static final int action_bar_container = 2131230772;

    public static final int action_bar_root = 2131230773;

    public static final int action_bar_spinner = 2131230774;

    public static final int action_bar_subtitle = 2131230775;

    public static final int action_bar_title = 2131230776;

    public static final int action_container = 2131230777;

    public static final int action_context_bar = 2131230778;

    public static final int action_divider = 2131230779;

    public static final int action_image = 2131230780;

    public static final int action_menu_divider = 2131230781;

    public static final int action_menu_presenter = 2131230782;

    public static final int action_mode_bar = 2131230783;

    public static final int action_mode_bar_stub = 2131230784;

    public static final int action_mode_close_button = 2131230785;

    public static final int action_text = 2131230786;

    /**
     * Sorts after every action_ name because '_' has a lower character code than 's'. That is why
     * it takes 2131230787, right after action_text at 2131230786.
     */
    public static final int actions = 2131230787;

    public static final int activity_chooser_view_content = 2131230788;

    /**
     * Starts a run of three blank finals, set in the block to 2131230789, 2131230790 and
     * 2131230791. The inline add then continues at 2131230792, so the run has no hole on either
     * side.
     */
    public static final int ad_banner_container;

    public static final int ad_load_progress;

    public static final int ad_watch_progress;

    public static final int add = 2131230792;

    public static final int adjust_height = 2131230793;

    public static final int adjust_width = 2131230794;

    public static final int agree;

    public static final int alertTitle = 2131230796;

    public static final int aligned = 2131230797;

    public static final int all = 2131230798;

    public static final int always = 2131230799;

    public static final int animateToEnd = 2131230800;

    public static final int animateToStart = 2131230801;

    public static final int apply;

    public static final int asConfigured = 2131230803;

    public static final int async = 2131230804;

    public static final int attempt_list;

    public static final int attempts;

    public static final int auto = 2131230807;

    /**
     * autoComplete (2131230808) comes after auto (2131230807) because a name that is a prefix of
     * another sorts first. autoCompleteToEnd and autoCompleteToStart then follow at 2131230809 and
     * 2131230810.
     */
    public static final int autoComplete = 2131230808;

    public static final int autoCompleteToEnd = 2131230809;

    public static final int autoCompleteToStart = 2131230810;

    public static final int barrier = 2131230811;

    public static final int baseline = 2131230812;

    public static final int beginOnFirstDraw = 2131230813;

    public static final int beginning = 2131230814;

    public static final int best_result;

    public static final int bidirectional = 2131230816;

    public static final int blocking = 2131230817;

    public static final int bottom = 2131230818;

    public static final int bounce = 2131230819;

    public static final int browser_actions_header_text = 2131230820;

    public static final int browser_actions_menu_item_icon = 2131230821;

    public static final int browser_actions_menu_item_text = 2131230822;

    public static final int browser_actions_menu_items = 2131230823;

    public static final int browser_actions_menu_view = 2131230824;

    /**
     * btn0 to btn9 are all blank finals, assigned 2131230825 through 2131230834 in the block.
     * Single digits sort the same as text and as numbers, so here the suffix does match the
     * offset: btn5 is btn0 plus 5. They sit between browser_actions_menu_view at 2131230824 and
     * buttonPanel at 2131230835.
     */
    public static final int btn0;

    public static final int btn1;

    public static final int btn2;

    public static final int btn3;

    public static final int btn4;

    public static final int btn5;

    public static final int btn6;

    public static final int btn7;

    public static final int btn8;

    public static final int btn9;

    public static final int buttonPanel = 2131230835;

    public static final int buttons = 2131230836;

    public static final int cancel_button = 2131230837;

    public static final int card;

    public static final int cells;

    public static final int center = 2131230840;

    public static final int center_horizontal = 2131230841;

    public static final int center_vertical = 2131230842;

    public static final int chain = 2131230843;

    public static final int chains = 2131230844;

    public static final int checkbox = 2131230845;

    public static final int checked = 2131230846;

    public static final int chip = 2131230847;

    /**
     * chip1 to chip3 are inline at 2131230848 to 2131230850, after chip at 2131230847. chip_group
     * at 2131230851 follows them because '_' sorts after any digit character.
     */
    public static final int chip1 = 2131230848;

    public static final int chip2 = 2131230849;

    public static final int chip3 = 2131230850;

    public static final int chip_group = 2131230851;

    public static final int chronometer = 2131230852;

    public static final int circle_center = 2131230853;

    public static final int circular = 2131230854;

    public static final int clear_text = 2131230855;

    public static final int clip_horizontal = 2131230856;

    public static final int clip_vertical = 2131230857;

    public static final int collapseActionView = 2131230858;

    public static final int confirm_button = 2131230859;

    public static final int container = 2131230860;

    public static final int content = 2131230861;

    public static final int contentPanel = 2131230862;

    public static final int content_layout = 2131230863;

    public static final int controls = 2131230864;

    public static final int coordinator = 2131230865;

    public static final int cos = 2131230866;

    /**
     * cost, cur_result and cur_step are blank finals taking 2131230867, 2131230868 and 2131230869.
     * They lie between cos at 2131230866 and custom at 2131230870.
     */
    public static final int cost;

    public static final int cur_result;

    public static final int cur_step;

    public static final int custom = 2131230870;

    public static final int customPanel = 2131230871;

    public static final int cut = 2131230872;

    public static final int dark = 2131230873;

    public static final int date;

    public static final int date_picker_actions = 2131230875;

    public static final int decelerate = 2131230876;

    public static final int decelerateAndComplete = 2131230877;

    public static final int decor_content_parent = 2131230878;

    public static final int default_activity_button = 2131230879;

    public static final int delete;

    public static final int deltaRelative = 2131230881;

    public static final int description;

    public static final int design_bottom_sheet = 2131230883;

    public static final int design_menu_item_action_area = 2131230884;

    public static final int design_menu_item_action_area_stub = 2131230885;

    public static final int design_menu_item_text = 2131230886;

    public static final int design_navigation_view = 2131230887;

    public static final int dialog_button = 2131230888;

    /**
     * digit1 to digit4 are blank finals assigned 2131230889 to 2131230892. The inline digits at
     * 2131230893 follows because a digit character sorts before 's'.
     */
    public static final int digit1;

    public static final int digit2;

    public static final int digit3;

    public static final int digit4;

    public static final int digits = 2131230893;

    public static final int dimensions = 2131230894;

    public static final int direct = 2131230895;

    public static final int disableHome = 2131230896;

    public static final int disablePostScroll = 2131230897;

    public static final int disableScroll = 2131230898;

    public static final int dragDown = 2131230899;

    public static final int dragEnd = 2131230900;

    public static final int dragLeft = 2131230901;

    public static final int dragRight = 2131230902;

    public static final int dragStart = 2131230903;

    public static final int dragUp = 2131230904;

    public static final int dropdown_menu = 2131230905;

    public static final int easeIn = 2131230906;

    public static final int easeInOut = 2131230907;

    public static final int easeOut = 2131230908;

    public static final int edit_query = 2131230909;

    public static final int end = 2131230910;

    public static final int enterAlways = 2131230911;

    public static final int enterAlwaysCollapsed = 2131230912;

    public static final int exitUntilCollapsed = 2131230913;

    public static final int expand_activities_button = 2131230914;

    public static final int expanded_menu = 2131230915;

    public static final int fade = 2131230916;

    public static final int fastadapter_item = 2131230917;

    public static final int fastadapter_item_adapter = 2131230918;

    /**
     * fill (2131230919) is followed by fill_horizontal and fill_vertical (2131230920, 2131230921)
     * and only then by filled (2131230922). This happens because '_' has a lower character code
     * than 'e'.
     */
    public static final int fill = 2131230919;

    public static final int fill_horizontal = 2131230920;

    public static final int fill_vertical = 2131230921;

    public static final int filled = 2131230922;

    public static final int fitToContents = 2131230923;

    public static final int fixed = 2131230924;

    public static final int flip = 2131230925;

    public static final int floating = 2131230926;

    public static final int forever = 2131230927;

    public static final int ghost_view = 2131230928;

    public static final int ghost_view_holder = 2131230929;

    public static final int glide_custom_view_target_tag = 2131230930;

    public static final int gone = 2131230931;

    /**
     * Blank final set to 2131230932 in the block, filling the single gap between gone at
     * 2131230931 and gp_btn at 2131230933.
     */
    public static final int google_auth;

    public static final int gp_btn = 2131230933;

    public static final int graph = 2131230934;

    public static final int graph_wrap = 2131230935;

    public static final int group_divider = 2131230936;

    public static final int groups = 2131230937;

    public static final int guideline = 2131230938;

    public static final int header_title = 2131230939;

    public static final int heart;

    public static final int heart_container = 2131230941;

    public static final int hideable = 2131230942;

    public static final int home = 2131230943;

    public static final int homeAsUp = 2131230944;

    public static final int honorRequest = 2131230945;

    public static final int how_to_play;

    public static final int icon;

    public static final int icon_group = 2131230948;

    public static final int icon_only = 2131230949;

    public static final int ifRoom = 2131230950;

    public static final int ignore = 2131230951;

    public static final int ignoreRequest = 2131230952;

    public static final int image;

    public static final int incoming = 2131230954;

    public static final int info = 2131230955;

    public static final int input = 2131230956;

    public static final int input_layout = 2131230957;

    public static final int invisible = 2131230958;

    public static final int italic = 2131230959;

    public static final int item_touch_helper_previous_elevation = 2131230960;

    public static final int jumpToEnd = 2131230961;

    public static final int jumpToStart = 2131230962;

    public static final int label = 2131230963;

    public static final int labeled = 2131230964;

    public static final int largeLabel = 2131230965;

    public static final int later;

    public static final int layout = 2131230967;

    public static final int leader_board;

    public static final int left = 2131230969;

    public static final int light = 2131230970;

    public static final int line1 = 2131230971;

    /**
     * line3 takes 2131230972, directly after line1 at 2131230971. Values come from position in the
     * sorted list, not from the number in the name.
     */
    public static final int line3 = 2131230972;

    public static final int linear = 2131230973;

    public static final int list;

    /**
     * listMode (2131230975) precedes list_item (2131230976) because an uppercase 'M' has a lower
     * character code than '_'. The blank final list, which is the shorter prefix, comes first at
     * 2131230974.
     */
    public static final int listMode = 2131230975;

    public static final int list_item = 2131230976;

    public static final int masked = 2131230977;

    public static final int material_clock_display = 2131230978;

    public static final int material_clock_face = 2131230979;

    public static final int material_clock_hand = 2131230980;

    public static final int material_clock_period_am_button = 2131230981;

    public static final int material_clock_period_pm_button = 2131230982;

    public static final int material_clock_period_toggle = 2131230983;

    public static final int material_hour_text_input = 2131230984;

    public static final int material_hour_tv = 2131230985;

    public static final int material_label = 2131230986;

    public static final int material_minute_text_input = 2131230987;

    public static final int material_minute_tv = 2131230988;

    public static final int material_textinput_timepicker = 2131230989;

    public static final int material_timepicker_cancel_button = 2131230990;

    public static final int material_timepicker_container = 2131230991;

    public static final int material_timepicker_edit_text = 2131230992;

    public static final int material_timepicker_mode_button = 2131230993;

    public static final int material_timepicker_ok_button = 2131230994;

    public static final int material_timepicker_view = 2131230995;

    public static final int material_value_index = 2131230996;

    public static final int materialize_root = 2131230997;

    public static final int message;

    public static final int middle = 2131230999;

    public static final int mini = 2131231000;

    public static final int month_grid = 2131231001;

    public static final int month_navigation_bar = 2131231002;

    public static final int month_navigation_fragment_toggle = 2131231003;

    public static final int month_navigation_next = 2131231004;

    public static final int month_navigation_previous = 2131231005;

    public static final int month_title = 2131231006;

    public static final int motion_base = 2131231007;

    public static final int mtrl_calendar_day_selector_frame = 2131231008;

    public static final int mtrl_calendar_days_of_week = 2131231009;

    public static final int mtrl_calendar_frame = 2131231010;

    public static final int mtrl_calendar_main_pane = 2131231011;

    public static final int mtrl_calendar_months = 2131231012;

    public static final int mtrl_calendar_selection_frame = 2131231013;

    public static final int mtrl_calendar_text_input_frame = 2131231014;

    public static final int mtrl_calendar_year_selector_frame = 2131231015;

    public static final int mtrl_card_checked_layer_id = 2131231016;

    public static final int mtrl_child_content_container = 2131231017;

    public static final int mtrl_internal_children_alpha_tag = 2131231018;

    public static final int mtrl_motion_snapshot_view = 2131231019;

    public static final int mtrl_picker_fullscreen = 2131231020;

    public static final int mtrl_picker_header = 2131231021;

    public static final int mtrl_picker_header_selection_text = 2131231022;

    public static final int mtrl_picker_header_title_and_selection = 2131231023;

    public static final int mtrl_picker_header_toggle = 2131231024;

    public static final int mtrl_picker_text_input_date = 2131231025;

    public static final int mtrl_picker_text_input_range_end = 2131231026;

    public static final int mtrl_picker_text_input_range_start = 2131231027;

    public static final int mtrl_picker_title_text = 2131231028;

    public static final int multiply = 2131231029;

    public static final int name = 2131231030;

    public static final int navigation_header_container = 2131231031;

    public static final int never = 2131231032;

    public static final int no;

    public static final int noScroll = 2131231034;

    public static final int none = 2131231035;

    public static final int normal = 2131231036;

    public static final int notification_background = 2131231037;

    public static final int notification_main_column = 2131231038;

    public static final int notification_main_column_container = 2131231039;

    public static final int off = 2131231040;

    public static final int ok;

    public static final int on = 2131231042;

    public static final int on_correct;

    public static final int on_incorrect;

    public static final int other;

    public static final int outgoing = 2131231046;

    public static final int outline = 2131231047;

    public static final int packed = 2131231048;

    public static final int pager;

    public static final int parallax = 2131231050;

    public static final int parent = 2131231051;

    public static final int parentPanel = 2131231052;

    public static final int parentRelative = 2131231053;

    public static final int parent_matrix = 2131231054;

    /**
     * pass_digit_1 to pass_digit_4 are inline constants at 2131231055 to 2131231058. The similar
     * digit1 to digit4 are blank finals. The two groups behave differently when compiled
     * elsewhere: these four get copied into callers, while the others are read from this class at
     * run time.
     */
    public static final int pass_digit_1 = 2131231055;

    public static final int pass_digit_2 = 2131231056;

    public static final int pass_digit_3 = 2131231057;

    public static final int pass_digit_4 = 2131231058;

    public static final int password_toggle = 2131231059;

    public static final int password_wrap = 2131231060;

    public static final int path = 2131231061;

    public static final int pathRelative = 2131231062;

    public static final int peekHeight = 2131231063;

    public static final int percent = 2131231064;

    public static final int pg;

    public static final int pin = 2131231066;

    public static final int place = 2131231067;

    public static final int play;

    public static final int play_board = 2131231069;

    public static final int portrait = 2131231070;

    public static final int position = 2131231071;

    public static final int postLayout = 2131231072;

    public static final int proceed;

    public static final int progress_circular = 2131231074;

    public static final int progress_horizontal = 2131231075;

    /**
     * Blank final set to 2131231076. It is followed by question at 2131231077, which is also
     * blank, before the inline radio resumes at 2131231078.
     */
    public static final int purchase_btn;

    public static final int question;

    public static final int radio = 2131231078;

    public static final int rating;

    public static final int ratio = 2131231080;

    public static final int rectangles = 2131231081;

    public static final int results = 2131231082;

    public static final int reverseSawtooth = 2131231083;

    public static final int right = 2131231084;

    public static final int right_icon = 2131231085;

    public static final int right_side = 2131231086;

    public static final int root = 2131231087;

    public static final int rounded = 2131231088;

    public static final int row_index_key = 2131231089;

    public static final int save_non_transition_alpha = 2131231090;

    public static final int save_overlay_view = 2131231091;

    public static final int sawtooth = 2131231092;

    public static final int scale = 2131231093;

    public static final int score = 2131231094;

    public static final int screen = 2131231095;

    public static final int scroll = 2131231096;

    public static final int scrollIndicatorDown = 2131231097;

    public static final int scrollIndicatorUp = 2131231098;

    public static final int scrollView = 2131231099;

    public static final int scrollable = 2131231100;

    public static final int search_badge = 2131231101;

    public static final int search_bar = 2131231102;

    public static final int search_button = 2131231103;

    public static final int search_close_btn = 2131231104;

    public static final int search_edit_frame = 2131231105;

    public static final int search_go_btn = 2131231106;

    public static final int search_mag_icon = 2131231107;

    public static final int search_plate = 2131231108;

    public static final int search_src_text = 2131231109;

    public static final int search_voice_btn = 2131231110;

    public static final int select_dialog_listview = 2131231111;

    public static final int selected = 2131231112;

    public static final int selection_type = 2131231113;

    public static final int send_btn;

    public static final int shortcut = 2131231115;

    public static final int showCustom = 2131231116;

    public static final int showHome = 2131231117;

    public static final int showTitle = 2131231118;

    public static final int side = 2131231119;

    public static final int sin = 2131231120;

    public static final int skipCollapsed = 2131231121;

    public static final int slide = 2131231122;

    public static final int smallLabel = 2131231123;

    public static final int snackbar_action = 2131231124;

    public static final int snackbar_text = 2131231125;

    public static final int snap = 2131231126;

    public static final int snapMargins = 2131231127;

    public static final int spacer = 2131231128;

    public static final int spline = 2131231129;

    public static final int split_action_bar = 2131231130;

    public static final int spread = 2131231131;

    public static final int spread_inside = 2131231132;

    public static final int square = 2131231133;

    public static final int src_atop = 2131231134;

    public static final int src_in = 2131231135;

    public static final int src_over = 2131231136;

    public static final int standard = 2131231137;

    public static final int start = 2131231138;

    public static final int startHorizontal = 2131231139;

    public static final int startVertical = 2131231140;

    public static final int staticLayout = 2131231141;

    public static final int staticPostLayout = 2131231142;

    public static final int stop = 2131231143;

    public static final int stretch = 2131231144;

    public static final int submenuarrow = 2131231145;

    public static final int submit_area = 2131231146;

    /**
     * suggest_container (2131231147) and support (2131231148) are both blank finals. They lie
     * between submit_area at 2131231146 and tabMode at 2131231149, and tabs at 2131231150 is
     * another blank one right after tabMode.
     */
    public static final int suggest_container;

    public static final int support;

    public static final int tabMode = 2131231149;

    public static final int tabs;

    public static final int tag_accessibility_actions = 2131231151;

    public static final int tag_accessibility_clickable_spans = 2131231152;

    public static final int tag_accessibility_heading = 2131231153;

    public static final int tag_accessibility_pane_title = 2131231154;

    public static final int tag_screen_reader_focusable = 2131231155;

    public static final int tag_state_description = 2131231156;

    public static final int tag_transition_group = 2131231157;

    public static final int tag_unhandled_key_event_manager = 2131231158;

    public static final int tag_unhandled_key_listeners = 2131231159;

    public static final int test_checkbox_android_button_tint = 2131231160;

    public static final int test_checkbox_app_button_tint = 2131231161;

    public static final int test_radiobutton_android_button_tint = 2131231162;

    public static final int test_radiobutton_app_button_tint = 2131231163;

    /**
     * Blank final at 2131231164. The inline text2 follows at 2131231165, then textEnd at
     * 2131231166, since a digit sorts before an uppercase letter.
     */
    public static final int text;

    public static final int text2 = 2131231165;

    public static final int textEnd = 2131231166;

    public static final int textSpacerNoButtons = 2131231167;

    public static final int textSpacerNoTitle = 2131231168;

    public static final int textStart = 2131231169;

    public static final int textTop = 2131231170;

    /**
     * text_input_end_icon (2131231171) follows textTop (2131231170) because '_' sorts after
     * uppercase 'T'. textinput_counter (2131231173) comes after text_input_start_icon because '_'
     * sorts before lowercase 'i'.
     */
    public static final int text_input_end_icon = 2131231171;

    public static final int text_input_start_icon = 2131231172;

    public static final int textinput_counter = 2131231173;

    public static final int textinput_error = 2131231174;

    public static final int textinput_helper_text = 2131231175;

    public static final int textinput_placeholder = 2131231176;

    public static final int textinput_prefix_text = 2131231177;

    public static final int textinput_suffix_text = 2131231178;

    /**
     * time and timer are blank finals at 2131231179 and 2131231180. The inline timer_and_password
     * at 2131231181 follows, as the longer name sharing the prefix timer.
     */
    public static final int time;

    public static final int timer;

    public static final int timer_and_password = 2131231181;

    public static final int title;

    public static final int titleDividerNoCustom = 2131231183;

    public static final int title_template = 2131231184;

    public static final int toggle = 2131231185;

    public static final int top = 2131231186;

    public static final int topPanel = 2131231187;

    public static final int touch_outside = 2131231188;

    public static final int transitionToEnd = 2131231189;

    public static final int transitionToStart = 2131231190;

    public static final int transition_current_scene = 2131231191;

    public static final int transition_layout_save = 2131231192;

    public static final int transition_position = 2131231193;

    public static final int transition_scene_layoutid_cache = 2131231194;

    public static final int transition_transform = 2131231195;

    public static final int triangle = 2131231196;

    public static final int unchecked = 2131231197;

    public static final int uniform = 2131231198;

    public static final int unlabeled = 2131231199;

    public static final int up = 2131231200;

    public static final int useLogo = 2131231201;

    public static final int version;

    public static final int view_offset_helper = 2131231203;

    public static final int visible = 2131231204;

    public static final int watch_btn;

    public static final int webview;

    public static final int wide = 2131231207;

    public static final int withText = 2131231208;

    public static final int withinBounds = 2131231209;

    public static final int wrap = 2131231210;

    public static final int wrap_content = 2131231211;

    public static final int yes;

    /**
     * Holds 2131231213, the highest value in the class. A new name that sorts after it in
     * character order would continue from here.
     */
    public static final int zero_corner_chip = 2131231213;

    /**
     * The uppercase names are listed last but hold the lowest values, 2131230720 to 2131230733.
     * Uppercase letters sort before lowercase by character code. The run ends at TOP_START,
     * directly below about at 2131230734.
     */
    public static final int ALT = 2131230720;

    public static final int BOTTOM_END = 2131230721;

    public static final int BOTTOM_START = 2131230722;

    public static final int CTRL = 2131230723;

    public static final int FUNCTION = 2131230724;

    public static final int META = 2131230725;

    /**
     * NO_DEBUG at 2131230726 sits between META and SHIFT. Within this uppercase group the
     * underscore sorts after letters, so BOTTOM_END (2131230721) comes before BOTTOM_START
     * (2131230722) by the letters that follow.
     */
    public static final int NO_DEBUG = 2131230726;

    public static final int SHIFT = 2131230727;

    public static final int SHOW_ALL = 2131230728;

    public static final int SHOW_PATH = 2131230729;

    public static final int SHOW_PROGRESS = 2131230730;

    public static final int SYM = 2131230731;

    public static final int TOP_END = 2131230732;

    public static final int TOP_START = 2131230733;

    static {
        // Runs once, when the class is first initialized, for example by a read of about or any
        // other blank field. Reads of inline constants from other classes do not trigger it. Each
        // blank final must be assigned here exactly once, and the compiler rejects a missing or
        // repeated assignment. The statements follow the same name order as the declarations, so
        // each value can be checked against its neighbors above.
        about = 2131230734;
        accept = 2131230736;
        ad_banner_container = 2131230789;
        ad_load_progress = 2131230790;
        ad_watch_progress = 2131230791;
        agree = 2131230795;
        apply = 2131230802;
        attempt_list = 2131230805;
        attempts = 2131230806;
        best_result = 2131230815;
        // These ten lines give btn0 to btn9 consecutive values 2131230825 through 2131230834.
        // Reordering the lines has no effect on the result, because each assignment is an
        // independent literal.
        btn0 = 2131230825;
        btn1 = 2131230826;
        btn2 = 2131230827;
        btn3 = 2131230828;
        btn4 = 2131230829;
        btn5 = 2131230830;
        btn6 = 2131230831;
        btn7 = 2131230832;
        btn8 = 2131230833;
        btn9 = 2131230834;
        card = 2131230838;
        cells = 2131230839;
        cost = 2131230867;
        cur_result = 2131230868;
        cur_step = 2131230869;
        date = 2131230874;
        delete = 2131230880;
        description = 2131230882;
        // digit1 to digit4 continue one by one from 2131230889. Their neighbors in the
        // declarations are dimensions at 2131230894 above and digits at 2131230893.
        digit1 = 2131230889;
        digit2 = 2131230890;
        digit3 = 2131230891;
        digit4 = 2131230892;
        google_auth = 2131230932;
        heart = 2131230940;
        how_to_play = 2131230946;
        icon = 2131230947;
        image = 2131230953;
        later = 2131230966;
        leader_board = 2131230968;
        list = 2131230974;
        message = 2131230998;
        no = 2131231033;
        ok = 2131231041;
        on_correct = 2131231043;
        on_incorrect = 2131231044;
        other = 2131231045;
        pager = 2131231049;
        // Assigned 2131231065, one above percent at 2131231064 and one below pin at 2131231066.
        pg = 2131231065;
        play = 2131231068;
        proceed = 2131231073;
        purchase_btn = 2131231076;
        question = 2131231077;
        rating = 2131231079;
        send_btn = 2131231114;
        suggest_container = 2131231147;
        support = 2131231148;
        tabs = 2131231150;
        // text gets 2131231164, the same number its position between
        // test_radiobutton_app_button_tint (2131231163) and text2 (2131231165) implies.
        text = 2131231164;
        time = 2131231179;
        timer = 2131231180;
        title = 2131231182;
        version = 2131231202;
        watch_btn = 2131231205;
        webview = 2131231206;
        // The last assignment gives yes 2131231212, one below zero_corner_chip at 2131231213,
        // which ends the sequence.
        yes = 2131231212;
    }
}
