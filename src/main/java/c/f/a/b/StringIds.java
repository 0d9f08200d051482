/*
 * Holds named int constants for strings, so that code can name a string rather than spell out its
 * number. All fields are public static final ints initialised by literals, so each behaves as a
 * constant expression: it can be used as a switch case label, and callers keep their own inlined
 * copy of it. The class declares no methods, and it has no state that changes, so there is no call
 * order to respect.
 */
package c.f.a.b;

/**
 * Declared final and holding only static fields, so it is never subclassed and needs no instance.
 */
public final class StringIds {
	/**
	 * The abc_ strings form one unbroken run, from 2131820544 for abc_action_bar_home_description
	 * to 2131820570 for abc_toolbar_collapse_description. Within it,
	 * abc_activity_chooser_view_see_all (548) comes just before this one (549), because '_' sorts
	 * before 'c'.
	 */
	public final static int abc_activitychooserview_choose_application = 2131820549;
	public final static int abc_activity_chooser_view_see_all = 2131820548;
	public final static int abc_capital_on = 2131820551;
	public final static int abc_menu_ctrl_shortcut_label = 2131820553;

	public final static int clear_text_end_icon_content_description = 2131820620;
	public final static int abc_menu_alt_shortcut_label = 2131820552;
	public final static int abc_menu_meta_shortcut_label = 2131820557;
	public final static int abc_searchview_description_clear = 2131820563;
	/**
	 * This is the highest string value. The one below it is search_menu_title at 2131820930, so
	 * the numbers have wide gaps and must not be used as array positions or counted between.
	 */
	public final static int status_bar_notification_info_overflow = 2131820960;
	public final static int abc_action_bar_up_description = 2131820545;
	public final static int abc_searchview_description_voice = 2131820567;
	public final static int item_view_role_description = 2131820697;

	public final static int path_password_eye_mask_strike_through = 2131820802;
	public final static int abc_prepend_shortcut_label = 2131820561;
	public final static int abc_searchview_description_search = 2131820565;
	public final static int chip_text = 2131820615;
	public final static int fab_transformation_scrim_behavior = 2131820672;

	/**
	 * The mtrl_picker_ strings fill 2131820757 to 2131820787 without a gap, 31 values in name
	 * order. Together with the mtrl_badge_, mtrl_chip_ and mtrl_exceed_ entries, they extend that
	 * block down to 2131820753.
	 */
	public final static int mtrl_picker_day_of_week_column_header = 2131820765;
	public final static int search_menu_title = 2131820930;
	public final static int exposed_dropdown_menu_content_description = 2131820671;
	public final static int abc_shareactionprovider_share_with = 2131820568;
	public final static int mtrl_exceed_max_badge_number_content_description = 2131820755;
	public final static int bottom_sheet_behavior = 2131820580;

	public final static int mtrl_picker_announce_current_selection = 2131820759;
	public final static int mtrl_picker_text_input_month_abbr = 2131820782;
	public final static int password_toggle_content_description = 2131820800;
	public final static int error_icon_content_description = 2131820669;
	public final static int mtrl_picker_range_header_selected = 2131820774;
	public final static int mtrl_picker_range_header_title = 2131820775;
	/**
	 * The path_password_ entries take 2131820801 to 2131820804, with this one first.
	 */
	public final static int path_password_eye = 2131820801;
	public final static int abc_action_bar_home_description = 2131820544;
	public final static int abc_toolbar_collapse_description = 2131820570;
	public final static int mtrl_picker_toggle_to_year_selection = 2131820787;
	public final static int mtrl_badge_numberless_content_description = 2131820753;

	/**
	 * The character_counter_ entries hold 2131820612 to 2131820614. chip_text follows at
	 * 2131820615, and clear_text_end_icon_content_description jumps to 2131820620.
	 */
	public final static int character_counter_overflowed_content_description = 2131820613;
	public final static int character_counter_pattern = 2131820614;
	public final static int character_counter_content_description = 2131820612;

	public final static int abc_capital_off = 2131820550;

	public final static int icon_content_description = 2131820691;
	public final static int mtrl_exceed_max_badge_number_suffix = 2131820756;

	public final static int path_password_strike_through = 2131820804;

	public final static int abc_menu_enter_shortcut_label = 2131820555;
	public final static int material_slider_range_start = 2131820737;
	public final static int hide_bottom_view_on_scroll_behavior = 2131820688;
	public final static int mtrl_chip_close_icon_content_description = 2131820754;

	public final static int abc_menu_function_shortcut_label = 2131820556;
	public final static int mtrl_picker_text_input_day_abbr = 2131820781;
	public final static int mtrl_picker_toggle_to_calendar_input_mode = 2131820784;
	public final static int abc_menu_shift_shortcut_label = 2131820558;
	public final static int appbar_scrolling_view_behavior = 2131820578;

	public final static int mtrl_picker_range_header_only_start_selected = 2131820773;
	public final static int abc_menu_delete_shortcut_label = 2131820554;

	public final static int fab_transformation_sheet_behavior = 2131820673;

	public final static int mtrl_picker_a11y_next_month = 2131820757;
	public final static int mtrl_picker_toggle_to_text_input_mode = 2131820786;

	public final static int mtrl_picker_text_input_year_abbr = 2131820783;

	public final static int mtrl_picker_confirm = 2131820761;
	public final static int mtrl_picker_text_input_date_range_start_hint = 2131820780;

	public final static int mtrl_picker_text_input_date_range_end_hint = 2131820779;
	public final static int mtrl_picker_a11y_prev_month = 2131820758;
	public final static int mtrl_picker_date_header_selected = 2131820762;

	public final static int mtrl_picker_text_input_date_hint = 2131820778;

	public final static int mtrl_picker_toggle_to_day_selection = 2131820785;

	/**
	 * This name sorts before material_slider_range_start, so it gets 2131820736 and the start
	 * entry gets 2131820737.
	 */
	public final static int material_slider_range_end = 2131820736;

	public final static int abc_menu_space_shortcut_label = 2131820559;

	public final static int abc_search_hint = 2131820562;
	public final static int abc_menu_sym_shortcut_label = 2131820560;
	public final static int abc_shareactionprovider_share_with_application = 2131820569;
	public final static int mtrl_picker_navigate_to_year_description = 2131820770;

	public final static int mtrl_picker_invalid_format = 2131820766;
	public final static int mtrl_picker_date_header_title = 2131820763;
	public final static int mtrl_picker_date_header_unselected = 2131820764;

	public final static int mtrl_picker_invalid_format_example = 2131820767;
	public final static int mtrl_picker_range_header_unselected = 2131820776;
	public final static int abc_action_menu_overflow_description = 2131820546;

	public final static int abc_action_mode_done = 2131820547;
	public final static int path_password_eye_mask_visible = 2131820803;
	public final static int mtrl_picker_cancel = 2131820760;

	public final static int abc_searchview_description_submit = 2131820566;
	public final static int mtrl_picker_save = 2131820777;
	public final static int mtrl_picker_invalid_range = 2131820769;

	public final static int mtrl_picker_range_header_only_end_selected = 2131820772;

	/**
	 * The abc_searchview_description_ values rise in name order, even though the declarations are
	 * out of order: clear 563, query 564, search 565, submit 566, voice 567.
	 */
	public final static int abc_searchview_description_query = 2131820564;
	public final static int mtrl_picker_invalid_format_use = 2131820768;
	/**
	 * Here out_of_range (771) follows invalid_range (769) and navigate_to_year (770) in name
	 * order, not in the order of declaration.
	 */
	public final static int mtrl_picker_out_of_range = 2131820771;
}
