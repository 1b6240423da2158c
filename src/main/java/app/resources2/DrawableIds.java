package app.resources2;

/**
 * Holds drawable resource ids as static int fields; each value must match the id the resource
 * table assigns to the drawable of the same name. Every id here starts with 0x7F07, so all share
 * one package and type, and they rise in the same order as the names. Fields set from a literal
 * are compile-time constants, so other classes copy the number into their own compiled code. After
 * an id changes, those classes keep the old number until they are recompiled.
 */
public final class DrawableIds {
  // aapt resource value: 0x7F070006
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7F070006;
  // aapt resource value: 0x7F070007
  public static final int abc_action_bar_item_background_material = 0x7F070007;
  // aapt resource value: 0x7F070008
  public static final int abc_btn_borderless_material = 0x7F070008;
  // aapt resource value: 0x7F070009
  public static final int abc_btn_check_material = 0x7F070009;
  // aapt resource value: 0x7F07000A
  public static final int abc_btn_check_material_anim = 0x7F07000A;
  // aapt resource value: 0x7F07000B
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F07000B;
  // aapt resource value: 0x7F07000C
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F07000C;
  // aapt resource value: 0x7F07000D
  public static final int abc_btn_colored_material = 0x7F07000D;
  // aapt resource value: 0x7F07000E
  public static final int abc_btn_default_mtrl_shape = 0x7F07000E;
  // aapt resource value: 0x7F07000F
  public static final int abc_btn_radio_material = 0x7F07000F;
  // aapt resource value: 0x7F070010
  public static final int abc_btn_radio_material_anim = 0x7F070010;
  // aapt resource value: 0x7F070011
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F070011;
  // aapt resource value: 0x7F070012
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F070012;
  // aapt resource value: 0x7F070013
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F070013;
  // aapt resource value: 0x7F070014
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F070014;
  // aapt resource value: 0x7F070015
  public static final int abc_cab_background_internal_bg = 0x7F070015;
  // aapt resource value: 0x7F070016
  public static final int abc_cab_background_top_material = 0x7F070016;
  // aapt resource value: 0x7F070017
  public static final int abc_cab_background_top_mtrl_alpha = 0x7F070017;
  // aapt resource value: 0x7F070018
  public static final int abc_control_background_material = 0x7F070018;
  // aapt resource value: 0x7F070019
  public static final int abc_dialog_material_background = 0x7F070019;
  // aapt resource value: 0x7F07001A
  public static final int abc_edit_text_material = 0x7F07001A;
  // aapt resource value: 0x7F07001B
  public static final int abc_ic_ab_back_material = 0x7F07001B;
  // aapt resource value: 0x7F07001C
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F07001C;
  // aapt resource value: 0x7F07001D
  public static final int abc_ic_clear_material = 0x7F07001D;
  // aapt resource value: 0x7F07001E
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F07001E;
  // aapt resource value: 0x7F07001F
  public static final int abc_ic_go_search_api_material = 0x7F07001F;
  // aapt resource value: 0x7F070020
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F070020;
  // aapt resource value: 0x7F070021
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F070021;
  // aapt resource value: 0x7F070022
  public static final int abc_ic_menu_overflow_material = 0x7F070022;
  // aapt resource value: 0x7F070023
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F070023;
  // aapt resource value: 0x7F070024
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F070024;
  // aapt resource value: 0x7F070025
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7F070025;
  // aapt resource value: 0x7F070026
  public static final int abc_ic_search_api_material = 0x7F070026;
  // aapt resource value: 0x7F070027
  public static final int abc_ic_voice_search_api_material = 0x7F070027;
  // aapt resource value: 0x7F070028
  public static final int abc_item_background_holo_dark = 0x7F070028;
  // aapt resource value: 0x7F070029
  public static final int abc_item_background_holo_light = 0x7F070029;
  // aapt resource value: 0x7F07002A
  public static final int abc_list_divider_material = 0x7F07002A;
  // aapt resource value: 0x7F07002B
  public static final int abc_list_divider_mtrl_alpha = 0x7F07002B;
  // aapt resource value: 0x7F07002C
  public static final int abc_list_focused_holo = 0x7F07002C;
  // aapt resource value: 0x7F07002D
  public static final int abc_list_longpressed_holo = 0x7F07002D;
  // aapt resource value: 0x7F07002E
  public static final int abc_list_pressed_holo_dark = 0x7F07002E;
  // aapt resource value: 0x7F07002F
  public static final int abc_list_pressed_holo_light = 0x7F07002F;
  // aapt resource value: 0x7F070030
  public static final int abc_list_selector_background_transition_holo_dark = 0x7F070030;
  // aapt resource value: 0x7F070031
  public static final int abc_list_selector_background_transition_holo_light = 0x7F070031;
  // aapt resource value: 0x7F070032
  public static final int abc_list_selector_disabled_holo_dark = 0x7F070032;
  // aapt resource value: 0x7F070033
  public static final int abc_list_selector_disabled_holo_light = 0x7F070033;
  // aapt resource value: 0x7F070034
  public static final int abc_list_selector_holo_dark = 0x7F070034;
  // aapt resource value: 0x7F070035
  public static final int abc_list_selector_holo_light = 0x7F070035;
  // aapt resource value: 0x7F070036
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F070036;
  // aapt resource value: 0x7F070037
  public static final int abc_popup_background_mtrl_mult = 0x7F070037;
  // aapt resource value: 0x7F070038
  public static final int abc_ratingbar_indicator_material = 0x7F070038;
  // aapt resource value: 0x7F070039
  public static final int abc_ratingbar_material = 0x7F070039;
  // aapt resource value: 0x7F07003A
  public static final int abc_ratingbar_small_material = 0x7F07003A;
  // aapt resource value: 0x7F07003B
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F07003B;
  // aapt resource value: 0x7F07003C
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F07003C;
  // aapt resource value: 0x7F07003D
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F07003D;
  // aapt resource value: 0x7F07003E
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7F07003E;
  // aapt resource value: 0x7F07003F
  public static final int abc_scrubber_track_mtrl_alpha = 0x7F07003F;
  // aapt resource value: 0x7F070040
  public static final int abc_seekbar_thumb_material = 0x7F070040;
  // aapt resource value: 0x7F070041
  public static final int abc_seekbar_tick_mark_material = 0x7F070041;
  // aapt resource value: 0x7F070042
  public static final int abc_seekbar_track_material = 0x7F070042;
  // aapt resource value: 0x7F070043
  public static final int abc_spinner_mtrl_am_alpha = 0x7F070043;
  // aapt resource value: 0x7F070044
  public static final int abc_spinner_textfield_background_material = 0x7F070044;
  // aapt resource value: 0x7F070047
  public static final int abc_switch_thumb_material = 0x7F070047;
  // aapt resource value: 0x7F070048
  public static final int abc_switch_track_mtrl_alpha = 0x7F070048;
  // aapt resource value: 0x7F070049
  public static final int abc_tab_indicator_material = 0x7F070049;
  // aapt resource value: 0x7F07004A
  public static final int abc_tab_indicator_mtrl_alpha = 0x7F07004A;
  // aapt resource value: 0x7F07004B
  public static final int abc_text_cursor_material = 0x7F07004B;
  // aapt resource value: 0x7F07004F
  public static final int abc_textfield_activated_mtrl_alpha = 0x7F07004F;
  // aapt resource value: 0x7F070050
  public static final int abc_textfield_default_mtrl_alpha = 0x7F070050;
  // aapt resource value: 0x7F070051
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F070051;
  // aapt resource value: 0x7F070052
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7F070052;
  // aapt resource value: 0x7F070053
  public static final int abc_textfield_search_material = 0x7F070053;
  // aapt resource value: 0x7F070054
  public static final int abc_vector_test = 0x7F070054;
  // aapt resource value: 0x7F070057
  public static final int avd_hide_password = 0x7F070057;
  // aapt resource value: 0x7F070058
  public static final int avd_show_password = 0x7F070058;
  // aapt resource value: 0x7F070060
  public static final int btn_checkbox_checked_mtrl = 0x7F070060;
  // aapt resource value: 0x7F070061
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F070061;
  // aapt resource value: 0x7F070062
  public static final int btn_checkbox_unchecked_mtrl = 0x7F070062;
  // aapt resource value: 0x7F070063
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F070063;
  // aapt resource value: 0x7F070064
  public static final int btn_radio_off_mtrl = 0x7F070064;
  // aapt resource value: 0x7F070065
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7F070065;
  // aapt resource value: 0x7F070066
  public static final int btn_radio_on_mtrl = 0x7F070066;
  // aapt resource value: 0x7F070067
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7F070067;
  // aapt resource value: 0x7F070083
  public static final int design_fab_background = 0x7F070083;
  // aapt resource value: 0x7F070084
  public static final int design_ic_visibility = 0x7F070084;
  // aapt resource value: 0x7F070085
  public static final int design_ic_visibility_off = 0x7F070085;
  // aapt resource value: 0x7F070086
  public static final int design_password_eye;
  // aapt resource value: 0x7F070087
  public static final int design_snackbar_background = 0x7F070087;
  // aapt resource value: 0x7F07009B
  public static final int ic_clock_black_24dp = 0x7F07009B;
  // aapt resource value: 0x7F07009C
  public static final int ic_keyboard_black_24dp = 0x7F07009C;
  // aapt resource value: 0x7F07009D
  public static final int ic_mtrl_checked_circle = 0x7F07009D;
  // aapt resource value: 0x7F07009E
  public static final int ic_mtrl_chip_checked_black = 0x7F07009E;
  // aapt resource value: 0x7F07009F
  public static final int ic_mtrl_chip_checked_circle = 0x7F07009F;
  // aapt resource value: 0x7F0700A0
  public static final int ic_mtrl_chip_close_circle = 0x7F0700A0;
  // aapt resource value: 0x7F0700AA
  public static final int material_cursor_drawable = 0x7F0700AA;
  // aapt resource value: 0x7F0700AB
  public static final int material_ic_calendar_black_24dp;
  // aapt resource value: 0x7F0700AC
  public static final int material_ic_clear_black_24dp = 0x7F0700AC;
  // aapt resource value: 0x7F0700AD
  public static final int material_ic_edit_black_24dp;
  // aapt resource value: 0x7F0700AE
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F0700AE;
  // aapt resource value: 0x7F0700AF
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F0700AF;
  // aapt resource value: 0x7F0700B0
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F0700B0;
  // aapt resource value: 0x7F0700B1
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F0700B1;
  // aapt resource value: 0x7F0700B2
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7F0700B2;
  // aapt resource value: 0x7F0700B3
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7F0700B3;
  // aapt resource value: 0x7F0700B9
  public static final int mtrl_dialog_background = 0x7F0700B9;
  // aapt resource value: 0x7F0700BA
  public static final int mtrl_dropdown_arrow;
  // aapt resource value: 0x7F0700BB
  public static final int mtrl_ic_arrow_drop_down;
  // aapt resource value: 0x7F0700BC
  public static final int mtrl_ic_arrow_drop_up = 0x7F0700BC;
  // aapt resource value: 0x7F0700BD
  public static final int mtrl_ic_cancel;
  // aapt resource value: 0x7F0700BE
  public static final int mtrl_ic_error = 0x7F0700BE;
  // aapt resource value: 0x7F0700BF
  public static final int mtrl_navigation_bar_item_background = 0x7F0700BF;
  // aapt resource value: 0x7F0700C0
  public static final int mtrl_popupmenu_background = 0x7F0700C0;
  // aapt resource value: 0x7F0700C1
  public static final int mtrl_popupmenu_background_dark = 0x7F0700C1;
  // aapt resource value: 0x7F0700C2
  public static final int mtrl_tabs_default_indicator = 0x7F0700C2;
  // aapt resource value: 0x7F0700C6
  public static final int navigation_empty_icon;
  // aapt resource value: 0x7F0700C9
  public static final int notification_action_background = 0x7F0700C9;
  // aapt resource value: 0x7F0700CA
  public static final int notification_bg = 0x7F0700CA;
  // aapt resource value: 0x7F0700CB
  public static final int notification_bg_low = 0x7F0700CB;
  // aapt resource value: 0x7F0700CC
  public static final int notification_bg_low_normal = 0x7F0700CC;
  // aapt resource value: 0x7F0700CD
  public static final int notification_bg_low_pressed = 0x7F0700CD;
  // aapt resource value: 0x7F0700CE
  public static final int notification_bg_normal = 0x7F0700CE;
  // aapt resource value: 0x7F0700CF
  public static final int notification_bg_normal_pressed = 0x7F0700CF;
  // aapt resource value: 0x7F0700D0
  public static final int notification_icon_background = 0x7F0700D0;
  // aapt resource value: 0x7F0700D1
  public static final int notification_template_icon_bg = 0x7F0700D1;
  // aapt resource value: 0x7F0700D2
  public static final int notification_template_icon_low_bg = 0x7F0700D2;
  // aapt resource value: 0x7F0700D3
  public static final int notification_tile_bg = 0x7F0700D3;
  // aapt resource value: 0x7F0700D4
  public static final int notify_panel_notification_icon_bg = 0x7F0700D4;
  // aapt resource value: 0x7F070112
  public static final int test_custom_background = 0x7F070112;
  // aapt resource value: 0x7F07011A
  public static final int tooltip_frame_dark = 0x7F07011A;
  // aapt resource value: 0x7F07011B
  public static final int tooltip_frame_light = 0x7F07011B;

  // Assigned at class initialization, so these are not compile-time constants
  static {
    // Each blank final field must be assigned exactly once, here in the static initializer, or
    // compilation fails, so adding or removing one of these fields also means editing this block.
    // These fields cannot serve as switch case labels or annotation values. Callers read them at
    // run time, and the first read triggers class initialization. A changed value here reaches
    // callers without recompiling them, unlike the literal-initialized fields above. This value
    // sits between design_ic_visibility_off at 0x7F070085 and design_snackbar_background at
    // 0x7F070087, in line with the ascending order of the declarations.
    design_password_eye = 0x7F070086;
    // Falls between material_cursor_drawable at 0x7F0700AA and material_ic_clear_black_24dp at
    // 0x7F0700AC; the number must stay equal to the one shown beside the declaration of this
    // field.
    material_ic_calendar_black_24dp = 0x7F0700AB;
    // Falls between material_ic_clear_black_24dp at 0x7F0700AC and
    // material_ic_keyboard_arrow_left_black_24dp at 0x7F0700AE; assigning the same number to two
    // fields would compile but would make both names load the same drawable.
    material_ic_edit_black_24dp = 0x7F0700AD;
    // Falls between mtrl_dialog_background at 0x7F0700B9 and mtrl_ic_arrow_drop_down at
    // 0x7F0700BB, which is also assigned below.
    mtrl_dropdown_arrow = 0x7F0700BA;
    // Falls directly after mtrl_dropdown_arrow at 0x7F0700BA and before mtrl_ic_arrow_drop_up at
    // 0x7F0700BC; the two neighbouring ids differ from this one by exactly one in the low bits.
    mtrl_ic_arrow_drop_down = 0x7F0700BB;
    // Falls between mtrl_ic_arrow_drop_up at 0x7F0700BC and mtrl_ic_error at 0x7F0700BE.
    mtrl_ic_cancel = 0x7F0700BD;
    // Falls between mtrl_tabs_default_indicator at 0x7F0700C2 and notification_action_background
    // at 0x7F0700C9. This is the last assignment in the block; any blank final added later also
    // needs a line here.
    navigation_empty_icon = 0x7F0700C6;
  }
}
