/*
 * Declares a flat table of named int identifiers as public static final fields, so the class holds
 * no mutable state and needs no instance, setup or call order; other code only reads the fields.
 * Every value carries 0x7f0b in its upper 16 bits. The 709 lower halves are distinct and fill the
 * whole range 0x0000 to 0x02c4. The lower halves rise with the ASCII order of the field names,
 * with uppercase initials first, then underscores, then lowercase, even where the order written
 * here differs. Since each initializer is a constant expression, the compiler copies these numbers
 * into every class that reads them.
 */
package app.res;

/**
 * Marked final so no subclass can shadow or add to these fields, and every member is static, so
 * access is always through IdRes.name. Each field is an int constant, so callers can use it as a
 * case label in a switch. A class compiled against an old value keeps that old number until it is
 * rebuilt. The top byte 0x7f leaves the sign bit clear, so every value is a positive int and
 * ordinary signed comparisons such as id >= IdRes.ALT hold across the whole table.
 */
public final class IdRes {
    /**
     * The eleven names with an uppercase first letter own the lowest lower halves, 0x0000 to
     * 0x000a, given out in ASCII order rather than in the order written: ALT 0x0000, CTRL 0x0001,
     * Content 0x0002, FUNCTION 0x0003, IconOnLeft, IconOnRight and ImageOnly 0x0004 to 0x0006,
     * META 0x0007, SHIFT 0x0008, SYM 0x0009 and Title 0x000a. Content follows CTRL because at the
     * second letter T (0x54) sorts before o (0x6f).
     */
    public static final int Content = 0x7f0b0002;
    public static final int FUNCTION = 0x7f0b0003;
    /**
     * META, SHIFT and SYM jump from FUNCTION at 0x0003 to 0x0007 because the three Icon and Image
     * names, declared further down, take 0x0004 to 0x0006. Moving a declaration never changes its
     * value; only editing the literal does.
     */
    public static final int META = 0x7f0b0007;
    public static final int SHIFT = 0x7f0b0008;
    public static final int SYM = 0x7f0b0009;
    /**
     * Title (0x000a) and the lowercase title further down (0x0267) are separate fields. Java names
     * are case sensitive, so writing one for the other compiles without complaint but yields an
     * identifier 0x025d away.
     */
    public static final int Title = 0x7f0b000a;
    /**
     * ALT and CTRL are written after Title yet hold the two smallest values, so scanning this
     * block top to bottom does not give ascending numbers. Declaration order only matches value
     * order from accessibility_action_clickable_span onward.
     */
    public static final int ALT = 0x7f0b0000;
    public static final int CTRL = 0x7f0b0001;
    public static final int IconOnLeft = 0x7f0b0004;
    public static final int IconOnRight = 0x7f0b0005;
    public static final int ImageOnly = 0x7f0b0006;
    /**
     * From here to the end, each field is exactly one above the field written before it, starting
     * at 0x000b, because from this point the names are written in the same ASCII order that sets
     * the values. Keeping that pattern means a name added in sorted position pushes every later
     * value up by one. Any of these numbers saved outside the running program would then match a
     * different name.
     */
    public static final int accessibility_action_clickable_span = 0x7f0b000b;
    /**
     * The digit suffixes sort as text, not as numbers: _0 is 0x000c and _1 is 0x000d, but _10 to
     * _19 take 0x000e to 0x0017, and _2 only arrives at 0x0018. Computing the field for index n as
     * the value of _0 plus n is right only for n of 0 or 1. For n equal to 3 it gives 0x000f,
     * which is _11, while _3 is really 0x0023. Map indexes through an explicit array of these
     * fields instead.
     */
    public static final int accessibility_custom_action_0 = 0x7f0b000c;
    public static final int accessibility_custom_action_1 = 0x7f0b000d;
    public static final int accessibility_custom_action_10 = 0x7f0b000e;
    public static final int accessibility_custom_action_11 = 0x7f0b000f;
    public static final int accessibility_custom_action_12 = 0x7f0b0010;
    public static final int accessibility_custom_action_13 = 0x7f0b0011;
    public static final int accessibility_custom_action_14 = 0x7f0b0012;
    public static final int accessibility_custom_action_15 = 0x7f0b0013;
    public static final int accessibility_custom_action_16 = 0x7f0b0014;
    public static final int accessibility_custom_action_17 = 0x7f0b0015;
    public static final int accessibility_custom_action_18 = 0x7f0b0016;
    public static final int accessibility_custom_action_19 = 0x7f0b0017;
    /**
     * _2 follows _19 in value and is followed by _20 to _29, so walking the indexes in numeric
     * order hops around the table: 2 is 0x0018, 3 is 0x0023, 4 is 0x0026 and 9 is 0x002b.
     */
    public static final int accessibility_custom_action_2 = 0x7f0b0018;
    public static final int accessibility_custom_action_20 = 0x7f0b0019;
    public static final int accessibility_custom_action_21 = 0x7f0b001a;
    public static final int accessibility_custom_action_22 = 0x7f0b001b;
    public static final int accessibility_custom_action_23 = 0x7f0b001c;
    public static final int accessibility_custom_action_24 = 0x7f0b001d;
    public static final int accessibility_custom_action_25 = 0x7f0b001e;
    public static final int accessibility_custom_action_26 = 0x7f0b001f;
    public static final int accessibility_custom_action_27 = 0x7f0b0020;
    public static final int accessibility_custom_action_28 = 0x7f0b0021;
    public static final int accessibility_custom_action_29 = 0x7f0b0022;
    public static final int accessibility_custom_action_3 = 0x7f0b0023;
    public static final int accessibility_custom_action_30 = 0x7f0b0024;
    public static final int accessibility_custom_action_31 = 0x7f0b0025;
    public static final int accessibility_custom_action_4 = 0x7f0b0026;
    public static final int accessibility_custom_action_5 = 0x7f0b0027;
    public static final int accessibility_custom_action_6 = 0x7f0b0028;
    public static final int accessibility_custom_action_7 = 0x7f0b0029;
    public static final int accessibility_custom_action_8 = 0x7f0b002a;
    /**
     * _9 closes the run. The 32 custom action fields fill 0x000c to 0x002b with no other name
     * between them, so a range test from _0 up to _9 covers exactly this set and leaves
     * clickable_span, at 0x000b, outside it.
     */
    public static final int accessibility_custom_action_9 = 0x7f0b002b;
    /**
     * action0 (0x002c) and actionIcon (0x002d) come ahead of every action_ name because the digit
     * 0 (0x30) and capital I (0x49) both sort before the underscore (0x5f). That is why action_bar
     * starts only at 0x002e.
     */
    public static final int action0 = 0x7f0b002c;
    public static final int actionIcon = 0x7f0b002d;
    public static final int action_bar = 0x7f0b002e;
    public static final int action_bar_activity_content = 0x7f0b002f;
    public static final int action_bar_container = 0x7f0b0030;
    public static final int action_bar_root = 0x7f0b0031;
    public static final int action_bar_spinner = 0x7f0b0032;
    public static final int action_bar_subtitle = 0x7f0b0033;
    public static final int action_bar_title = 0x7f0b0034;
    public static final int action_container = 0x7f0b0035;
    public static final int action_context_bar = 0x7f0b0036;
    public static final int action_divider = 0x7f0b0037;
    public static final int action_fragment = 0x7f0b0038;
    public static final int action_fragment_background = 0x7f0b0039;
    public static final int action_fragment_root = 0x7f0b003a;
    public static final int action_image = 0x7f0b003b;
    public static final int action_menu_divider = 0x7f0b003c;
    public static final int action_menu_presenter = 0x7f0b003d;
    public static final int action_mode_bar = 0x7f0b003e;
    public static final int action_mode_bar_stub = 0x7f0b003f;
    public static final int action_mode_close_button = 0x7f0b0040;
    public static final int action_text = 0x7f0b0041;
    /**
     * actions lands at 0x0042, after all twenty action_ fields, because s (0x73) sorts after the
     * underscore. A name that merely extends another, like this plural, need not sit next to it in
     * value.
     */
    public static final int actions = 0x7f0b0042;
    public static final int activated = 0x7f0b0043;
    public static final int activity_chooser_view_content = 0x7f0b0044;
    public static final int activity_main = 0x7f0b0045;
    /**
     * adView (0x0046) sorts before add (0x0047) because at the third character capital V (0x56)
     * comes before lowercase d (0x64). add sorts before adjust_height (0x0048) because d comes
     * before j.
     */
    public static final int adView = 0x7f0b0046;
    public static final int add = 0x7f0b0047;
    public static final int adjust_height = 0x7f0b0048;
    public static final int adjust_width = 0x7f0b0049;
    public static final int alertTitle = 0x7f0b004a;
    public static final int all = 0x7f0b004b;
    public static final int always = 0x7f0b004c;
    public static final int anonymous_button = 0x7f0b004d;
    public static final int async = 0x7f0b004e;
    public static final int auto = 0x7f0b004f;
    public static final int automatic = 0x7f0b0050;
    public static final int background = 0x7f0b0051;
    public static final int background_container = 0x7f0b0052;
    public static final int background_imagein = 0x7f0b0053;
    public static final int background_imageout = 0x7f0b0054;
    /**
     * bar1, bar2 and bar3 sit at 0x0055, 0x0056 and 0x0057, so bar1 plus one gives bar2 and bar1
     * plus two gives bar3. That only holds while the suffixes stay single digits and no other name
     * sorts between them, as the custom action run shows.
     */
    public static final int bar1 = 0x7f0b0055;
    public static final int bar2 = 0x7f0b0056;
    public static final int bar3 = 0x7f0b0057;
    public static final int barrier = 0x7f0b0058;
    public static final int beginning = 0x7f0b0059;
    public static final int blocking = 0x7f0b005a;
    public static final int border = 0x7f0b005b;
    /**
     * border1 (0x005c) directly follows border (0x005b) because a prefix sorts before every longer
     * name that starts with it, and no other name falls between these two.
     */
    public static final int border1 = 0x7f0b005c;
    public static final int bottom = 0x7f0b005d;
    public static final int bottom_spacer = 0x7f0b005e;
    public static final int box_count = 0x7f0b005f;
    public static final int browse_container_dock = 0x7f0b0060;
    public static final int browse_dummy = 0x7f0b0061;
    public static final int browse_frame = 0x7f0b0062;
    public static final int browse_grid = 0x7f0b0063;
    public static final int browse_grid_dock = 0x7f0b0064;
    public static final int browse_headers = 0x7f0b0065;
    public static final int browse_headers_dock = 0x7f0b0066;
    public static final int browse_headers_root = 0x7f0b0067;
    public static final int browse_title_group = 0x7f0b0068;
    public static final int browser_actions_header_text = 0x7f0b0069;
    public static final int browser_actions_menu_item_icon = 0x7f0b006a;
    public static final int browser_actions_menu_item_text = 0x7f0b006b;
    public static final int browser_actions_menu_items = 0x7f0b006c;
    public static final int browser_actions_menu_view = 0x7f0b006d;
    /**
     * The 29 brush_ fields form one unbroken run, from brush_amber at 0x006e to brush_yellow_light
     * at 0x008a, in text order of the suffix. A test of brush_amber <= id && id <=
     * brush_yellow_light therefore admits exactly this set. A new brush_ name that sorts before
     * amber or after yellow_light would fall outside that test.
     */
    public static final int brush_amber = 0x7f0b006e;
    public static final int brush_black = 0x7f0b006f;
    public static final int brush_blue = 0x7f0b0070;
    public static final int brush_brown = 0x7f0b0071;
    public static final int brush_cyan = 0x7f0b0072;
    public static final int brush_dark_cyan = 0x7f0b0073;
    public static final int brush_dark_red = 0x7f0b0074;
    public static final int brush_deep_orange = 0x7f0b0075;
    public static final int brush_deep_pink = 0x7f0b0076;
    public static final int brush_gray = 0x7f0b0077;
    public static final int brush_gray_blue = 0x7f0b0078;
    public static final int brush_green = 0x7f0b0079;
    public static final int brush_indigo = 0x7f0b007a;
    public static final int brush_light_blue = 0x7f0b007b;
    public static final int brush_light_brown = 0x7f0b007c;
    public static final int brush_light_green = 0x7f0b007d;
    public static final int brush_light_pink = 0x7f0b007e;
    public static final int brush_light_red = 0x7f0b007f;
    public static final int brush_lime = 0x7f0b0080;
    public static final int brush_orange = 0x7f0b0081;
    public static final int brush_pink = 0x7f0b0082;
    public static final int brush_purple = 0x7f0b0083;
    /**
     * brush_rainbow_green sits between brush_purple and brush_red at 0x0084 purely by its
     * spelling, so the run follows the text of the suffix and not any grouping the words might
     * suggest.
     */
    public static final int brush_rainbow_green = 0x7f0b0084;
    public static final int brush_red = 0x7f0b0085;
    public static final int brush_tan = 0x7f0b0086;
    public static final int brush_teal = 0x7f0b0087;
    public static final int brush_violet = 0x7f0b0088;
    public static final int brush_yellow = 0x7f0b0089;
    public static final int brush_yellow_light = 0x7f0b008a;
    /**
     * The five bt_ fields, 0x008b to 0x008f, sort ahead of btn_holder at 0x0090 because the
     * underscore (0x5f) comes before n (0x6e).
     */
    public static final int bt_add_item = 0x7f0b008b;
    public static final int bt_enlarge_radius = 0x7f0b008c;
    public static final int bt_item = 0x7f0b008d;
    public static final int bt_reduce_radius = 0x7f0b008e;
    public static final int bt_remove_item = 0x7f0b008f;
    public static final int btn_holder = 0x7f0b0090;
    public static final int btn_validate = 0x7f0b0091;
    public static final int button = 0x7f0b0092;
    /**
     * buttonPanel (0x0093) lands between button and button_continue because capital P (0x50) sorts
     * before the underscore; button_start ends that group at 0x009a.
     */
    public static final int buttonPanel = 0x7f0b0093;
    public static final int button_continue = 0x7f0b0094;
    public static final int button_create = 0x7f0b0095;
    public static final int button_done = 0x7f0b0096;
    public static final int button_next = 0x7f0b0097;
    public static final int button_resend_email = 0x7f0b0098;
    public static final int button_sign_in = 0x7f0b0099;
    public static final int button_start = 0x7f0b009a;
    public static final int cancel_action = 0x7f0b009b;
    public static final int cancel_button = 0x7f0b009c;
    public static final int center = 0x7f0b009d;
    public static final int center_horizontal = 0x7f0b009e;
    public static final int center_vertical = 0x7f0b009f;
    public static final int chains = 0x7f0b00a0;
    public static final int checkbox = 0x7f0b00a1;
    public static final int checked = 0x7f0b00a2;
    public static final int chronometer = 0x7f0b00a3;
    public static final int circular = 0x7f0b00a4;
    public static final int clip_horizontal = 0x7f0b00a5;
    public static final int clip_vertical = 0x7f0b00a6;
    public static final int collapseActionView = 0x7f0b00a7;
    public static final int column = 0x7f0b00a8;
    /**
     * This field and the nine after it share one long prefix and fill 0x00a9 to 0x00b2 without a
     * gap, between column at 0x00a8 and confirmation_code at 0x00b3.
     */
    public static final int com_facebook_body_frame = 0x7f0b00a9;
    public static final int com_facebook_button_xout = 0x7f0b00aa;
    public static final int com_facebook_device_auth_instructions = 0x7f0b00ab;
    public static final int com_facebook_fragment_container = 0x7f0b00ac;
    public static final int com_facebook_login_fragment_progress_bar = 0x7f0b00ad;
    public static final int com_facebook_smart_instructions_0 = 0x7f0b00ae;
    public static final int com_facebook_smart_instructions_or = 0x7f0b00af;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0b00b0;
    public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0b00b1;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0b00b2;
    public static final int confirmation_code = 0x7f0b00b3;
    public static final int confirmation_code_layout = 0x7f0b00b4;
    /**
     * container is 0x00b5, and the seventeen container_ fields follow it in text order up to
     * container_wrong at 0x00c6, so the bare name again precedes everything it prefixes.
     */
    public static final int container = 0x7f0b00b5;
    public static final int container_actions = 0x7f0b00b6;
    public static final int container_changed = 0x7f0b00b7;
    public static final int container_count_colors = 0x7f0b00b8;
    public static final int container_drums = 0x7f0b00b9;
    public static final int container_find_different = 0x7f0b00ba;
    public static final int container_focus_colors = 0x7f0b00bb;
    public static final int container_high_score = 0x7f0b00bc;
    public static final int container_item = 0x7f0b00bd;
    public static final int container_list = 0x7f0b00be;
    public static final int container_paint = 0x7f0b00bf;
    public static final int container_play = 0x7f0b00c0;
    public static final int container_practice = 0x7f0b00c1;
    public static final int container_previous_colors = 0x7f0b00c2;
    public static final int container_rearrange = 0x7f0b00c3;
    public static final int container_target_colors = 0x7f0b00c4;
    public static final int container_txt = 0x7f0b00c5;
    public static final int container_wrong = 0x7f0b00c6;
    /**
     * content (0x00c7) and Content (0x0002) differ only in the case of the first letter and are
     * two separate identifiers. The lowercase one comes after container_wrong because a (0x61)
     * precedes e (0x65) at the fifth letter.
     */
    public static final int content = 0x7f0b00c7;
    public static final int contentPanel = 0x7f0b00c8;
    public static final int content_container = 0x7f0b00c9;
    public static final int content_fragment = 0x7f0b00ca;
    public static final int content_frame = 0x7f0b00cb;
    public static final int content_text = 0x7f0b00cc;
    public static final int control = 0x7f0b00cd;
    public static final int control_bar = 0x7f0b00ce;
    public static final int controls_card = 0x7f0b00cf;
    public static final int controls_card_right_panel = 0x7f0b00d0;
    public static final int controls_container = 0x7f0b00d1;
    public static final int controls_dock = 0x7f0b00d2;
    public static final int coordinator = 0x7f0b00d3;
    public static final int country_list = 0x7f0b00d4;
    public static final int cross_device_linking_body = 0x7f0b00d5;
    public static final int current_time = 0x7f0b00d6;
    public static final int custom = 0x7f0b00d7;
    public static final int customPanel = 0x7f0b00d8;
    public static final int dark = 0x7f0b00d9;
    public static final int decor_content_parent = 0x7f0b00da;
    public static final int decor_title = 0x7f0b00db;
    public static final int decor_title_container = 0x7f0b00dc;
    public static final int default_activity_button = 0x7f0b00dd;
    public static final int description = 0x7f0b00de;
    public static final int description_dock = 0x7f0b00df;
    public static final int design_bottom_sheet = 0x7f0b00e0;
    public static final int design_menu_item_action_area = 0x7f0b00e1;
    public static final int design_menu_item_action_area_stub = 0x7f0b00e2;
    public static final int design_menu_item_text = 0x7f0b00e3;
    public static final int design_navigation_view = 0x7f0b00e4;
    public static final int details_background_view = 0x7f0b00e5;
    public static final int details_fragment_root = 0x7f0b00e6;
    public static final int details_frame = 0x7f0b00e7;
    public static final int details_overview = 0x7f0b00e8;
    public static final int details_overview_actions = 0x7f0b00e9;
    public static final int details_overview_actions_background = 0x7f0b00ea;
    public static final int details_overview_description = 0x7f0b00eb;
    public static final int details_overview_image = 0x7f0b00ec;
    public static final int details_overview_right_panel = 0x7f0b00ed;
    public static final int details_root = 0x7f0b00ee;
    public static final int details_rows_dock = 0x7f0b00ef;
    public static final int dialog_button = 0x7f0b00f0;
    public static final int dimensions = 0x7f0b00f1;
    public static final int direct = 0x7f0b00f2;
    public static final int disableHome = 0x7f0b00f3;
    public static final int display_always = 0x7f0b00f4;
    public static final int drag_icon = 0x7f0b00f5;
    public static final int dummy = 0x7f0b00f6;
    public static final int dynamic = 0x7f0b00f7;
    public static final int earser = 0x7f0b00f8;
    public static final int edit_phone_number = 0x7f0b00f9;
    public static final int edit_query = 0x7f0b00fa;
    public static final int email = 0x7f0b00fb;
    public static final int email_button = 0x7f0b00fc;
    public static final int email_footer_tos_and_pp_text = 0x7f0b00fd;
    public static final int email_layout = 0x7f0b00fe;
    public static final int email_top_layout = 0x7f0b00ff;
    public static final int email_tos_and_pp_text = 0x7f0b0100;
    public static final int end = 0x7f0b0101;
    public static final int end_padder = 0x7f0b0102;
    public static final int enterAlways = 0x7f0b0103;
    public static final int enterAlwaysCollapsed = 0x7f0b0104;
    public static final int error_frame = 0x7f0b0105;
    public static final int et_text = 0x7f0b0106;
    public static final int exitUntilCollapsed = 0x7f0b0107;
    public static final int expand_activities_button = 0x7f0b0108;
    public static final int expanded_menu = 0x7f0b0109;
    public static final int extra = 0x7f0b010a;
    public static final int extra_badge = 0x7f0b010b;
    public static final int fade_out_edge = 0x7f0b010c;
    public static final int ffwd = 0x7f0b010d;
    public static final int fill = 0x7f0b010e;
    public static final int fill_horizontal = 0x7f0b010f;
    public static final int fill_vertical = 0x7f0b0110;
    public static final int filled = 0x7f0b0111;
    public static final int fit = 0x7f0b0112;
    public static final int fixed = 0x7f0b0113;
    public static final int fixed_height = 0x7f0b0114;
    public static final int fixed_width = 0x7f0b0115;
    public static final int foreground_container = 0x7f0b0116;
    public static final int forever = 0x7f0b0117;
    public static final int fragment_phone = 0x7f0b0118;
    public static final int fragment_register_email = 0x7f0b0119;
    public static final int frmBorder = 0x7f0b011a;
    public static final int ghost_view = 0x7f0b011b;
    public static final int gone = 0x7f0b011c;
    public static final int grid_frame = 0x7f0b011d;
    public static final int grid_view = 0x7f0b011e;
    public static final int group_divider = 0x7f0b011f;
    public static final int groups = 0x7f0b0120;
    public static final int guidance_breadcrumb = 0x7f0b0121;
    public static final int guidance_container = 0x7f0b0122;
    public static final int guidance_description = 0x7f0b0123;
    public static final int guidance_icon = 0x7f0b0124;
    public static final int guidance_title = 0x7f0b0125;
    /**
     * The seventeen guidedactions_ fields run from 0x0126 to 0x0136. Within them, list2 (0x0130)
     * comes before list_background (0x0131) because the digit 2 (0x32) sorts before the
     * underscore. list_background2 then follows list_background at 0x0132.
     */
    public static final int guidedactions_activator_item = 0x7f0b0126;
    public static final int guidedactions_content = 0x7f0b0127;
    public static final int guidedactions_content2 = 0x7f0b0128;
    public static final int guidedactions_item_checkmark = 0x7f0b0129;
    public static final int guidedactions_item_chevron = 0x7f0b012a;
    public static final int guidedactions_item_content = 0x7f0b012b;
    public static final int guidedactions_item_description = 0x7f0b012c;
    public static final int guidedactions_item_icon = 0x7f0b012d;
    public static final int guidedactions_item_title = 0x7f0b012e;
    public static final int guidedactions_list = 0x7f0b012f;
    public static final int guidedactions_list2 = 0x7f0b0130;
    public static final int guidedactions_list_background = 0x7f0b0131;
    public static final int guidedactions_list_background2 = 0x7f0b0132;
    public static final int guidedactions_root = 0x7f0b0133;
    public static final int guidedactions_root2 = 0x7f0b0134;
    public static final int guidedactions_sub_list = 0x7f0b0135;
    public static final int guidedactions_sub_list_background = 0x7f0b0136;
    public static final int guidedstep_background = 0x7f0b0137;
    public static final int guidedstep_background_view_root = 0x7f0b0138;
    public static final int guidedstep_root = 0x7f0b0139;
    public static final int header = 0x7f0b013a;
    public static final int header_text = 0x7f0b013b;
    public static final int heading = 0x7f0b013c;
    public static final int home = 0x7f0b013d;
    public static final int homeAsUp = 0x7f0b013e;
    public static final int horizontal = 0x7f0b013f;
    public static final int hovercard_panel = 0x7f0b0140;
    public static final int icon = 0x7f0b0141;
    public static final int icon_frame = 0x7f0b0142;
    public static final int icon_group = 0x7f0b0143;
    public static final int icon_only = 0x7f0b0144;
    public static final int ifRoom = 0x7f0b0145;
    public static final int image = 0x7f0b0146;
    /**
     * The two imgPhotoEditor fields, at 0x0147 and 0x0148, precede the fifty-four img_ fields
     * because capital P sorts before the underscore. The img_ run therefore covers 0x0149
     * (img_add) to 0x017e (img_yes) without a gap.
     */
    public static final int imgPhotoEditorClose = 0x7f0b0147;
    public static final int imgPhotoEditorImage = 0x7f0b0148;
    public static final int img_add = 0x7f0b0149;
    public static final int img_back = 0x7f0b014a;
    public static final int img_change = 0x7f0b014b;
    public static final int img_change2 = 0x7f0b014c;
    public static final int img_change3 = 0x7f0b014d;
    public static final int img_chooser = 0x7f0b014e;
    public static final int img_circle = 0x7f0b014f;
    public static final int img_clear = 0x7f0b0150;
    public static final int img_close = 0x7f0b0151;
    public static final int img_cloud = 0x7f0b0152;
    public static final int img_counts_colors = 0x7f0b0153;
    public static final int img_delete = 0x7f0b0154;
    /**
     * img_drum is 0x0155, and the eleven img_drum_ fields after it run from 0x0156 to 0x0160 in
     * text order. img_drum_tall, at 0x015e, falls among the other suffixes, so a range test over
     * this run admits that field as well.
     */
    public static final int img_drum = 0x7f0b0155;
    public static final int img_drum_black = 0x7f0b0156;
    public static final int img_drum_blue = 0x7f0b0157;
    public static final int img_drum_brown = 0x7f0b0158;
    public static final int img_drum_gray = 0x7f0b0159;
    public static final int img_drum_green = 0x7f0b015a;
    public static final int img_drum_orange = 0x7f0b015b;
    public static final int img_drum_pink = 0x7f0b015c;
    public static final int img_drum_red = 0x7f0b015d;
    public static final int img_drum_tall = 0x7f0b015e;
    public static final int img_drum_violte = 0x7f0b015f;
    public static final int img_drum_yellow = 0x7f0b0160;
    public static final int img_emojy = 0x7f0b0161;
    public static final int img_find_different = 0x7f0b0162;
    public static final int img_focus_colors = 0x7f0b0163;
    public static final int img_free = 0x7f0b0164;
    public static final int img_gray = 0x7f0b0165;
    public static final int img_happy = 0x7f0b0166;
    public static final int img_hint1 = 0x7f0b0167;
    public static final int img_hint2 = 0x7f0b0168;
    public static final int img_item = 0x7f0b0169;
    public static final int img_listen = 0x7f0b016a;
    public static final int img_lock = 0x7f0b016b;
    public static final int img_msg = 0x7f0b016c;
    public static final int img_music = 0x7f0b016d;
    public static final int img_next_level = 0x7f0b016e;
    public static final int img_no = 0x7f0b016f;
    public static final int img_pallet = 0x7f0b0170;
    public static final int img_practice = 0x7f0b0171;
    public static final int img_previous_colors = 0x7f0b0172;
    public static final int img_rearrange = 0x7f0b0173;
    public static final int img_redo = 0x7f0b0174;
    public static final int img_replay = 0x7f0b0175;
    public static final int img_sad = 0x7f0b0176;
    public static final int img_setting = 0x7f0b0177;
    public static final int img_share = 0x7f0b0178;
    public static final int img_show = 0x7f0b0179;
    public static final int img_star = 0x7f0b017a;
    public static final int img_txt = 0x7f0b017b;
    public static final int img_undo = 0x7f0b017c;
    public static final int img_yellow = 0x7f0b017d;
    public static final int img_yes = 0x7f0b017e;
    public static final int info = 0x7f0b017f;
    /**
     * info (0x017f), infoOver, infoUnder, infoUnderWithExtra and info_field (0x0183) show the
     * whole ordering in one place: the bare name first, then capital O (0x4f) before U (0x55),
     * then a shorter name before its extension, and the underscore last.
     */
    public static final int infoOver = 0x7f0b0180;
    public static final int infoUnder = 0x7f0b0181;
    public static final int infoUnderWithExtra = 0x7f0b0182;
    public static final int info_field = 0x7f0b0183;
    public static final int initial = 0x7f0b0184;
    public static final int inline = 0x7f0b0185;
    public static final int invisible = 0x7f0b0186;
    public static final int invisible_frame = 0x7f0b0187;
    public static final int italic = 0x7f0b0188;
    public static final int item_text = 0x7f0b0189;
    public static final int item_touch_helper_previous_elevation = 0x7f0b018a;
    public static final int label = 0x7f0b018b;
    public static final int labeled = 0x7f0b018c;
    public static final int large = 0x7f0b018d;
    public static final int largeLabel = 0x7f0b018e;
    /**
     * The 32 lb_ fields occupy 0x018f to 0x01ae without a gap and sit between largeLabel and left,
     * so they can be tested as one contiguous block.
     */
    public static final int lb_action_button = 0x7f0b018f;
    public static final int lb_control_closed_captioning = 0x7f0b0190;
    public static final int lb_control_fast_forward = 0x7f0b0191;
    public static final int lb_control_fast_rewind = 0x7f0b0192;
    public static final int lb_control_high_quality = 0x7f0b0193;
    public static final int lb_control_more_actions = 0x7f0b0194;
    public static final int lb_control_picture_in_picture = 0x7f0b0195;
    public static final int lb_control_play_pause = 0x7f0b0196;
    public static final int lb_control_repeat = 0x7f0b0197;
    public static final int lb_control_shuffle = 0x7f0b0198;
    public static final int lb_control_skip_next = 0x7f0b0199;
    public static final int lb_control_skip_previous = 0x7f0b019a;
    public static final int lb_control_thumbs_down = 0x7f0b019b;
    public static final int lb_control_thumbs_up = 0x7f0b019c;
    public static final int lb_details_description_body = 0x7f0b019d;
    public static final int lb_details_description_subtitle = 0x7f0b019e;
    public static final int lb_details_description_title = 0x7f0b019f;
    public static final int lb_focus_animator = 0x7f0b01a0;
    public static final int lb_guidedstep_background = 0x7f0b01a1;
    public static final int lb_parallax_source = 0x7f0b01a2;
    public static final int lb_results_frame = 0x7f0b01a3;
    public static final int lb_row_container_header_dock = 0x7f0b01a4;
    public static final int lb_search_bar = 0x7f0b01a5;
    public static final int lb_search_bar_badge = 0x7f0b01a6;
    public static final int lb_search_bar_items = 0x7f0b01a7;
    public static final int lb_search_bar_speech_orb = 0x7f0b01a8;
    public static final int lb_search_frame = 0x7f0b01a9;
    public static final int lb_search_text_editor = 0x7f0b01aa;
    public static final int lb_shadow_focused = 0x7f0b01ab;
    public static final int lb_shadow_impl = 0x7f0b01ac;
    public static final int lb_shadow_normal = 0x7f0b01ad;
    public static final int lb_slide_transition_value = 0x7f0b01ae;
    public static final int left = 0x7f0b01af;
    public static final int light = 0x7f0b01b0;
    /**
     * line3 directly follows line1 at 0x01b2, so the digits in these names and the distance
     * between their values do not agree.
     */
    public static final int line1 = 0x7f0b01b1;
    public static final int line3 = 0x7f0b01b2;
    public static final int list = 0x7f0b01b3;
    public static final int listMode = 0x7f0b01b4;
    public static final int list_item = 0x7f0b01b5;
    public static final int logo = 0x7f0b01b6;
    public static final int main = 0x7f0b01b7;
    public static final int mainOnly = 0x7f0b01b8;
    public static final int main_container = 0x7f0b01b9;
    public static final int main_frame = 0x7f0b01ba;
    public static final int main_icon = 0x7f0b01bb;
    public static final int main_image = 0x7f0b01bc;
    public static final int main_tos_and_pp = 0x7f0b01bd;
    public static final int masked = 0x7f0b01be;
    public static final int maxLines = 0x7f0b01bf;
    /**
     * The camel-case media names from 0x01c0 to 0x01c8 precede media_actions (0x01c9) because
     * uppercase letters (0x41 to 0x5a) sort before the underscore. The underscore in turn precedes
     * the lowercase c of mediacontroller_progress at 0x01ca.
     */
    public static final int mediaItemActionsContainer = 0x7f0b01c0;
    public static final int mediaItemDetails = 0x7f0b01c1;
    public static final int mediaItemDuration = 0x7f0b01c2;
    public static final int mediaItemName = 0x7f0b01c3;
    public static final int mediaItemNumberViewFlipper = 0x7f0b01c4;
    public static final int mediaItemRow = 0x7f0b01c5;
    public static final int mediaListHeader = 0x7f0b01c6;
    public static final int mediaRowSelector = 0x7f0b01c7;
    public static final int mediaRowSeparator = 0x7f0b01c8;
    public static final int media_actions = 0x7f0b01c9;
    public static final int mediacontroller_progress = 0x7f0b01ca;
    public static final int message = 0x7f0b01cb;
    public static final int messenger_send_button = 0x7f0b01cc;
    public static final int middle = 0x7f0b01cd;
    public static final int mini = 0x7f0b01ce;
    public static final int more_actions_dock = 0x7f0b01cf;
    public static final int mtrl_child_content_container = 0x7f0b01d0;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0b01d1;
    public static final int multiply = 0x7f0b01d2;
    public static final int my_circular_list = 0x7f0b01d3;
    public static final int name = 0x7f0b01d4;
    public static final int name_layout = 0x7f0b01d5;
    public static final int navigation_header_container = 0x7f0b01d6;
    public static final int navigator_container = 0x7f0b01d7;
    public static final int never = 0x7f0b01d8;
    public static final int never_display = 0x7f0b01d9;
    public static final int next = 0x7f0b01da;
    public static final int none = 0x7f0b01db;
    public static final int normal = 0x7f0b01dc;
    public static final int notification_background = 0x7f0b01dd;
    public static final int notification_main_column = 0x7f0b01de;
    public static final int notification_main_column_container = 0x7f0b01df;
    public static final int off = 0x7f0b01e0;
    public static final int on = 0x7f0b01e1;
    public static final int onboarding_fragment_root = 0x7f0b01e2;
    public static final int open_graph = 0x7f0b01e3;
    public static final int outline = 0x7f0b01e4;
    public static final int packed = 0x7f0b01e5;
    public static final int page = 0x7f0b01e6;
    public static final int page_container = 0x7f0b01e7;
    public static final int page_indicator = 0x7f0b01e8;
    public static final int parallax = 0x7f0b01e9;
    public static final int parent = 0x7f0b01ea;
    public static final int parentPanel = 0x7f0b01eb;
    public static final int parent_matrix = 0x7f0b01ec;
    public static final int password = 0x7f0b01ed;
    public static final int password_layout = 0x7f0b01ee;
    public static final int paused = 0x7f0b01ef;
    public static final int percent = 0x7f0b01f0;
    public static final int phone_button = 0x7f0b01f1;
    public static final int phone_layout = 0x7f0b01f2;
    public static final int phone_number = 0x7f0b01f3;
    public static final int photoEditorView = 0x7f0b01f4;
    public static final int picker = 0x7f0b01f5;
    public static final int pin = 0x7f0b01f6;
    public static final int play = 0x7f0b01f7;
    public static final int playback_controls_dock = 0x7f0b01f8;
    public static final int playback_fragment_background = 0x7f0b01f9;
    public static final int playback_fragment_root = 0x7f0b01fa;
    public static final int playback_progress = 0x7f0b01fb;
    public static final int playing = 0x7f0b01fc;
    public static final int prev = 0x7f0b01fd;
    public static final int progress_bar = 0x7f0b01fe;
    public static final int progress_circular = 0x7f0b01ff;
    public static final int progress_horizontal = 0x7f0b0200;
    public static final int radio = 0x7f0b0201;
    public static final int recycler_levels = 0x7f0b0202;
    /**
     * recycler_levels, recycler_view and recycler_viwe are three distinct fields at 0x0202, 0x0203
     * and 0x0204. Because the last two differ in only two letters, naming the wrong one still
     * compiles and gives the neighbouring value.
     */
    public static final int recycler_view = 0x7f0b0203;
    public static final int recycler_viwe = 0x7f0b0204;
    public static final int resend_barrier = 0x7f0b0205;
    public static final int resend_code = 0x7f0b0206;
    public static final int rew = 0x7f0b0207;
    public static final int right = 0x7f0b0208;
    public static final int right_icon = 0x7f0b0209;
    public static final int right_side = 0x7f0b020a;
    public static final int ripple = 0x7f0b020b;
    public static final int root = 0x7f0b020c;
    public static final int row_content = 0x7f0b020d;
    public static final int row_header = 0x7f0b020e;
    public static final int row_header_description = 0x7f0b020f;
    public static final int save_image_matrix = 0x7f0b0210;
    public static final int save_non_transition_alpha = 0x7f0b0211;
    public static final int save_scale_type = 0x7f0b0212;
    public static final int sc_sound = 0x7f0b0213;
    public static final int sc_vibrate = 0x7f0b0214;
    public static final int scale_frame = 0x7f0b0215;
    public static final int screen = 0x7f0b0216;
    public static final int scroll = 0x7f0b0217;
    public static final int scrollIndicatorDown = 0x7f0b0218;
    public static final int scrollIndicatorUp = 0x7f0b0219;
    public static final int scrollView = 0x7f0b021a;
    public static final int scrollable = 0x7f0b021b;
    public static final int search_badge = 0x7f0b021c;
    public static final int search_bar = 0x7f0b021d;
    public static final int search_button = 0x7f0b021e;
    public static final int search_close_btn = 0x7f0b021f;
    public static final int search_edit_frame = 0x7f0b0220;
    public static final int search_go_btn = 0x7f0b0221;
    public static final int search_mag_icon = 0x7f0b0222;
    public static final int search_orb = 0x7f0b0223;
    public static final int search_plate = 0x7f0b0224;
    public static final int search_src_text = 0x7f0b0225;
    public static final int search_voice_btn = 0x7f0b0226;
    public static final int secondary_controls_dock = 0x7f0b0227;
    /**
     * seekArc (0x0228) precedes seekbar (0x0229) because capital A sorts before lowercase b.
     * seekbar_value follows at 0x022a as an extension of seekbar.
     */
    public static final int seekArc = 0x7f0b0228;
    public static final int seekbar = 0x7f0b0229;
    public static final int seekbar_value = 0x7f0b022a;
    public static final int select_dialog_listview = 0x7f0b022b;
    public static final int selected = 0x7f0b022c;
    public static final int send_code = 0x7f0b022d;
    public static final int send_sms_tos = 0x7f0b022e;
    public static final int separate_time = 0x7f0b022f;
    public static final int separator = 0x7f0b0230;
    public static final int settings_dialog_container = 0x7f0b0231;
    public static final int settings_preference_fragment_container = 0x7f0b0232;
    public static final int shortcut = 0x7f0b0233;
    public static final int showCustom = 0x7f0b0234;
    public static final int showHome = 0x7f0b0235;
    public static final int showTitle = 0x7f0b0236;
    public static final int shutter = 0x7f0b0237;
    public static final int sign_in_email_sent_header_text = 0x7f0b0238;
    public static final int sign_in_email_sent_text = 0x7f0b0239;
    public static final int small = 0x7f0b023a;
    public static final int smallLabel = 0x7f0b023b;
    public static final int snackbar_action = 0x7f0b023c;
    public static final int snackbar_text = 0x7f0b023d;
    public static final int snap = 0x7f0b023e;
    public static final int snapMargins = 0x7f0b023f;
    public static final int spacer = 0x7f0b0240;
    public static final int spinner = 0x7f0b0241;
    public static final int split_action_bar = 0x7f0b0242;
    public static final int spread = 0x7f0b0243;
    public static final int spread_inside = 0x7f0b0244;
    public static final int src_atop = 0x7f0b0245;
    public static final int src_in = 0x7f0b0246;
    public static final int src_over = 0x7f0b0247;
    public static final int standard = 0x7f0b0248;
    public static final int start = 0x7f0b0249;
    public static final int status_bar_latest_event_content = 0x7f0b024a;
    public static final int stretch = 0x7f0b024b;
    public static final int submenuarrow = 0x7f0b024c;
    public static final int submit_area = 0x7f0b024d;
    public static final int submit_confirmation_code = 0x7f0b024e;
    public static final int subtitles = 0x7f0b024f;
    public static final int switchWidget = 0x7f0b0250;
    public static final int tabMode = 0x7f0b0251;
    /**
     * The eight tag_ fields are contiguous from 0x0252 to 0x0259, after tabMode at 0x0251 and
     * before text at 0x025a.
     */
    public static final int tag_accessibility_actions = 0x7f0b0252;
    public static final int tag_accessibility_clickable_spans = 0x7f0b0253;
    public static final int tag_accessibility_heading = 0x7f0b0254;
    public static final int tag_accessibility_pane_title = 0x7f0b0255;
    public static final int tag_screen_reader_focusable = 0x7f0b0256;
    public static final int tag_transition_group = 0x7f0b0257;
    public static final int tag_unhandled_key_event_manager = 0x7f0b0258;
    public static final int tag_unhandled_key_listeners = 0x7f0b0259;
    /**
     * text (0x025a), text2 (0x025b), textSpacerNoButtons (0x025c), textStart (0x025e),
     * text_input_password_toggle (0x025f) and textinput_counter (0x0260) trace the full ordering.
     * The digit 2 (0x32) sorts before capital S (0x53), capitals sort before the underscore
     * (0x5f), and the underscore sorts before lowercase i (0x69).
     */
    public static final int text = 0x7f0b025a;
    public static final int text2 = 0x7f0b025b;
    public static final int textSpacerNoButtons = 0x7f0b025c;
    public static final int textSpacerNoTitle = 0x7f0b025d;
    public static final int textStart = 0x7f0b025e;
    public static final int text_input_password_toggle = 0x7f0b025f;
    public static final int textinput_counter = 0x7f0b0260;
    public static final int textinput_error = 0x7f0b0261;
    public static final int textinput_helper_text = 0x7f0b0262;
    public static final int thumbs_row = 0x7f0b0263;
    public static final int ticker = 0x7f0b0264;
    public static final int time = 0x7f0b0265;
    /**
     * time_current (0x0266) and current_time (0x00d6) hold the same two words in opposite order
     * and have unrelated values. time (0x0265) directly precedes time_current as its prefix.
     */
    public static final int time_current = 0x7f0b0266;
    public static final int title = 0x7f0b0267;
    public static final int titleDividerNoCustom = 0x7f0b0268;
    public static final int title_badge = 0x7f0b0269;
    public static final int title_orb = 0x7f0b026a;
    public static final int title_template = 0x7f0b026b;
    public static final int title_text = 0x7f0b026c;
    public static final int toolbar = 0x7f0b026d;
    public static final int top = 0x7f0b026e;
    public static final int topPanel = 0x7f0b026f;
    public static final int top_level_view = 0x7f0b0270;
    public static final int top_progress_bar = 0x7f0b0271;
    public static final int total_time = 0x7f0b0272;
    public static final int touch_outside = 0x7f0b0273;
    /**
     * transitionPosition (0x0274) and transition_position (0x0277) are different fields three
     * values apart. transition_current_scene and transition_layout_save fall between them because
     * capital P sorts before the underscore, and after the underscore c and l come before p.
     */
    public static final int transitionPosition = 0x7f0b0274;
    public static final int transition_current_scene = 0x7f0b0275;
    public static final int transition_layout_save = 0x7f0b0276;
    public static final int transition_position = 0x7f0b0277;
    public static final int transition_scene_layoutid_cache = 0x7f0b0278;
    public static final int transition_transform = 0x7f0b0279;
    public static final int transport_row = 0x7f0b027a;
    public static final int trouble_signing_in = 0x7f0b027b;
    public static final int trouble_signing_in_possible_fixes = 0x7f0b027c;
    /**
     * tvPhotoEditorText (0x027d) precedes the fifty tv_ fields, which run without a gap from
     * tv_arabic at 0x027e to tv_yes at 0x02af.
     */
    public static final int tvPhotoEditorText = 0x7f0b027d;
    public static final int tv_arabic = 0x7f0b027e;
    public static final int tv_black = 0x7f0b027f;
    public static final int tv_blue = 0x7f0b0280;
    public static final int tv_brown = 0x7f0b0281;
    public static final int tv_color_counts = 0x7f0b0282;
    public static final int tv_color_name = 0x7f0b0283;
    public static final int tv_count_colors_hint = 0x7f0b0284;
    public static final int tv_counts_color = 0x7f0b0285;
    public static final int tv_drums = 0x7f0b0286;
    public static final int tv_english = 0x7f0b0287;
    public static final int tv_find_different = 0x7f0b0288;
    public static final int tv_focus_color = 0x7f0b0289;
    public static final int tv_french = 0x7f0b028a;
    public static final int tv_gray = 0x7f0b028b;
    public static final int tv_green = 0x7f0b028c;
    public static final int tv_high_score = 0x7f0b028d;
    public static final int tv_how_to_play = 0x7f0b028e;
    public static final int tv_level = 0x7f0b028f;
    public static final int tv_levels = 0x7f0b0290;
    public static final int tv_listen = 0x7f0b0291;
    public static final int tv_max_colors = 0x7f0b0292;
    public static final int tv_no = 0x7f0b0293;
    public static final int tv_orange = 0x7f0b0294;
    public static final int tv_paint = 0x7f0b0295;
    public static final int tv_pink = 0x7f0b0296;
    public static final int tv_play = 0x7f0b0297;
    public static final int tv_practise = 0x7f0b0298;
    public static final int tv_previous_color = 0x7f0b0299;
    public static final int tv_read = 0x7f0b029a;
    public static final int tv_rearrange = 0x7f0b029b;
    public static final int tv_red = 0x7f0b029c;
    public static final int tv_remember_color = 0x7f0b029d;
    public static final int tv_score = 0x7f0b029e;
    public static final int tv_score_title = 0x7f0b029f;
    public static final int tv_spanish = 0x7f0b02a0;
    public static final int tv_start = 0x7f0b02a1;
    public static final int tv_tab_here = 0x7f0b02a2;
    public static final int tv_title = 0x7f0b02a3;
    public static final int tv_title_colors = 0x7f0b02a4;
    public static final int tv_title_game = 0x7f0b02a5;
    public static final int tv_title_high_score = 0x7f0b02a6;
    public static final int tv_title_language = 0x7f0b02a7;
    public static final int tv_title_level = 0x7f0b02a8;
    /**
     * The three tv_txt_playing_hint fields take 0x02a9, 0x02aa and 0x02ab. The unsuffixed name
     * comes first and the digits follow, so the bare name plus one gives hint2 and plus two gives
     * hint3.
     */
    public static final int tv_txt_playing_hint = 0x7f0b02a9;
    public static final int tv_txt_playing_hint2 = 0x7f0b02aa;
    public static final int tv_txt_playing_hint3 = 0x7f0b02ab;
    public static final int tv_violet = 0x7f0b02ac;
    public static final int tv_white = 0x7f0b02ad;
    public static final int tv_yellow = 0x7f0b02ae;
    public static final int tv_yes = 0x7f0b02af;
    public static final int unchecked = 0x7f0b02b0;
    public static final int uniform = 0x7f0b02b1;
    public static final int unknown = 0x7f0b02b2;
    public static final int unlabeled = 0x7f0b02b3;
    public static final int up = 0x7f0b02b4;
    public static final int useLogo = 0x7f0b02b5;
    public static final int video_frame = 0x7f0b02b6;
    public static final int video_surface = 0x7f0b02b7;
    public static final int video_surface_container = 0x7f0b02b8;
    public static final int view_celebrate = 0x7f0b02b9;
    public static final int view_change_color = 0x7f0b02ba;
    public static final int view_offset_helper = 0x7f0b02bb;
    public static final int visible = 0x7f0b02bc;
    public static final int welcome_back_email_link_body = 0x7f0b02bd;
    public static final int welcome_back_idp_button = 0x7f0b02be;
    public static final int welcome_back_idp_prompt = 0x7f0b02bf;
    public static final int welcome_back_password_body = 0x7f0b02c0;
    public static final int wide = 0x7f0b02c1;
    public static final int withText = 0x7f0b02c2;
    /**
     * wrap (0x02c3) precedes wrap_content because a name sorts before every longer name that
     * begins with it.
     */
    public static final int wrap = 0x7f0b02c3;
    /**
     * wrap_content holds the largest value, 0x7f0b02c4. With ALT at 0x7f0b0000, the table spans
     * 0x02c5, or 709, slots, exactly one per field. The lower half of any value here is therefore
     * also its zero-based rank in ASCII name order.
     */
    public static final int wrap_content = 0x7f0b02c4;
}
