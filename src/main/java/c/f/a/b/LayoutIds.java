/*
 * Holds named int constants for layouts, so that code can refer to a layout by name instead of by
 * a raw number. Every field is public, static and final with a literal initializer, which makes
 * each one a compile-time constant that the Java compiler copies into the class files of the code
 * using it. Editing a value here does not change code that was already compiled until that code is
 * rebuilt. Nothing in the class reads, combines or checks the values, and the order of the
 * declarations carries no meaning.
 */
package c.f.a.b;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so the default one
 * exists, but no instance is ever needed because every member is static.
 */
public final class LayoutIds {
	/**
	 * Related names hold consecutive values in the alphabetical order of their names, even when
	 * their declarations are scattered: the mtrl_picker_ layouts run from 2131558741 here, through
	 * mtrl_picker_dialog at 2131558742, to mtrl_picker_text_input_date_range at 2131558750.
	 */
	public final static int mtrl_picker_actions = 2131558741;
	public final static int abc_action_bar_up_container = 2131558417;
	public final static int text_view_without_line_height = 2131558795;
	/**
	 * The values are not contiguous. After abc_tooltip at 2131558443, the next value used is
	 * 2131558483 for custom_dialog, so no constant may be treated as an index, or stepped to its
	 * neighbour by adding 1.
	 */
	public final static int abc_tooltip = 2131558443;
	public final static int custom_dialog = 2131558483;
	public final static int mtrl_picker_fullscreen = 2131558743;
	public final static int mtrl_picker_dialog = 2131558742;
	public final static int mtrl_layout_snackbar_include = 2131558740;

	public final static int mtrl_calendar_year = 2131558738;
	public final static int mtrl_picker_header_fullscreen = 2131558745;

	public final static int mtrl_picker_header_selection_text = 2131558746;
	public final static int test_design_checkbox = 2131558784;
	public final static int mtrl_alert_select_dialog_multichoice = 2131558727;

	public final static int test_toolbar_custom_background = 2131558788;
	public final static int mtrl_calendar_vertical = 2131558737;
	public final static int abc_action_mode_bar = 2131558420;

	public final static int select_dialog_item_material = 2131558774;
	public final static int mtrl_picker_header_dialog = 2131558744;
	public final static int mtrl_calendar_month = 2131558733;
	public final static int text_view_with_line_height_from_style = 2131558793;
	public final static int support_simple_spinner_dropdown_item = 2131558781;
	public final static int abc_expanded_menu_layout = 2131558429;
	public final static int abc_alert_dialog_material = 2131558425;
	public final static int mtrl_alert_dialog_actions = 2131558724;
	public final static int design_menu_item_action_area = 2131558490;
	public final static int select_dialog_singlechoice_material = 2131558776;
	public final static int abc_list_menu_item_icon = 2131558431;
	public final static int design_text_input_end_icon = 2131558497;
	public final static int abc_action_mode_close_item_material = 2131558421;
	public final static int abc_alert_dialog_button_bar_material = 2131558424;

	public final static int abc_screen_toolbar = 2131558439;
	public final static int notification_action_tombstone = 2131558754;

	public final static int abc_cascading_menu_item_layout = 2131558427;

	/**
	 * The test_ entries fill 2131558782 to 2131558790, from test_action_chip to
	 * test_toolbar_surface.
	 */
	public final static int test_chip_zero_corner_radius = 2131558783;
	public final static int notification_template_part_chronometer = 2131558766;
	public final static int test_reflow_chipgroup = 2131558786;
	public final static int abc_search_view = 2131558441;

	public final static int mtrl_calendar_day_of_week = 2131558730;

	public final static int abc_screen_simple = 2131558437;
	public final static int mtrl_calendar_days_of_week = 2131558731;
	public final static int abc_list_menu_item_checkbox = 2131558430;
	public final static int mtrl_picker_header_toggle = 2131558748;

	public final static int abc_popup_menu_item_layout = 2131558435;

	public final static int design_text_input_start_icon = 2131558498;
	public final static int mtrl_picker_text_input_date = 2131558749;
	public final static int notification_template_custom_big = 2131558761;
	public final static int mtrl_picker_header_title_text = 2131558747;
	public final static int text_view_with_line_height_from_appearance = 2131558791;
	public final static int abc_screen_simple_overlay_action_mode = 2131558438;

	public final static int abc_search_dropdown_item_icons_2line = 2131558440;
	/**
	 * This is the lowest value in the class, and 2131558795 for text_view_without_line_height is
	 * the highest. The whole range lies below the smallest StringIds value of 2131820544, so a
	 * layout constant never equals a string constant.
	 */
	public final static int abc_action_bar_title_item = 2131558416;
	public final static int notification_template_part_time = 2131558767;
	public final static int abc_activity_chooser_view = 2131558422;
	public final static int abc_list_menu_item_layout = 2131558432;
	public final static int select_dialog_multichoice_material = 2131558775;
	public final static int abc_screen_content_include = 2131558436;
	public final static int abc_alert_dialog_title_material = 2131558426;

	public final static int test_action_chip = 2131558782;
	public final static int abc_list_menu_item_radio = 2131558433;
	public final static int mtrl_alert_select_dialog_item = 2131558726;
	public final static int design_bottom_sheet_dialog = 2131558485;
	public final static int abc_popup_menu_header_item_layout = 2131558434;
	public final static int mtrl_calendar_horizontal = 2131558732;
	public final static int mtrl_picker_text_input_date_range = 2131558750;
	public final static int mtrl_alert_select_dialog_singlechoice = 2131558728;
	public final static int test_design_radiobutton = 2131558785;

	public final static int mtrl_layout_snackbar = 2131558739;
	public final static int test_toolbar = 2131558787;
	public final static int abc_action_menu_item_layout = 2131558418;

	public final static int design_navigation_menu_item = 2131558496;
	public final static int abc_action_menu_layout = 2131558419;
	public final static int test_toolbar_elevation = 2131558789;

	public final static int abc_select_dialog_material = 2131558442;

	public final static int mtrl_calendar_month_labeled = 2131558734;
	public final static int mtrl_calendar_month_navigation = 2131558735;

	/**
	 * The mtrl_calendar_ entries occupy 2131558729 to 2131558738 with no gap. The compiler does
	 * not object when two int fields share a value, so a new entry given a number from this block
	 * would silently alias an existing layout.
	 */
	public final static int mtrl_calendar_day = 2131558729;
	public final static int design_navigation_menu = 2131558495;

	public final static int notification_template_icon_group = 2131558762;
	public final static int notification_action = 2131558753;

	public final static int abc_dialog_title_material = 2131558428;
	public final static int test_toolbar_surface = 2131558790;

	public final static int mtrl_calendar_months = 2131558736;
	public final static int design_navigation_item_subheader = 2131558494;
	public final static int design_layout_tab_icon = 2131558488;

	public final static int abc_activity_chooser_view_list_item = 2131558423;
	public final static int design_navigation_item = 2131558491;

	public final static int design_layout_tab_text = 2131558489;

	public final static int design_bottom_navigation_item = 2131558484;
	public final static int design_layout_snackbar = 2131558486;
	public final static int design_layout_snackbar_include = 2131558487;
	public final static int design_navigation_item_header = 2131558492;
	public final static int design_navigation_item_separator = 2131558493;
	public final static int mtrl_alert_dialog = 2131558723;
	public final static int mtrl_alert_dialog_title = 2131558725;
	/**
	 * The text_view_ entries take 2131558791 to 2131558795, the top of the range. Here
	 * "from_appearance" (791) comes before "from_layout" (792), and "with_" (794) comes before
	 * "without" (795), because '_' sorts before 'o'.
	 */
	public final static int text_view_with_line_height_from_layout = 2131558792;
	public final static int text_view_with_theme_line_height = 2131558794;
}
