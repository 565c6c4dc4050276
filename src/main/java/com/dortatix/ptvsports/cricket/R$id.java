package com.dortatix.ptvsports.cricket;

/**
 * View IDs passed to findViewById. BrowserActivity looks up WebView and loading under both browser
 * layouts, so both layouts must define them or onCreate fails with a null view. It looks up
 * contentRecyclerview only on the "Mobile" branch, so only the portrait layout needs it.
 */
public final class R$id {
    public static int LatestEvents_section = 2131361797;
    public static int Source_Recyclerview = 2131361805;
    public static int WebView = 2131361808;
    public static int _apk_btn = 2131361809;
    public static int _cancel_btn = 2131361810;
    public static int _card_view = 2131361811;
    public static int _live_anim = 2131361812;
    public static int _no_inter_cv = 2131361813;
    public static int _retry = 2131361814;
    public static int _splash_background = 2131361815;
    public static int _splash_icon = 2131361816;
    public static int _splash_ml = 2131361817;
    public static int _store_btn = 2131361818;
    public static int backward_10 = 2131361941;
    public static int buffer_progressbar = 2131361981;
    public static int contentRecyclerview = 2131362035;
    public static int end = 2131362123;
    public static int event_recyclerview = 2131362151;
    public static int exo_bottom_bar = 2131362157;
    public static int exo_play_pause = 2131362183;
    public static int exo_time = 2131362200;
    public static int exo_track_selection_view = 2131362201;
    public static int forward_10 = 2131362238;
    public static int header = 2131362255;
    public static int highlightRecyclerView = 2131362405;
    public static int highlightSection = 2131362406;
    public static int highlight_image = 2131362407;
    public static int highlight_loading = 2131362408;
    public static int highlight_recyclerview = 2131362409;
    public static int highlight_section = 2131362410;
    public static int highlight_text_layout = 2131362411;
    public static int highlight_title = 2131362412;
    public static int image_card = 2131362437;
    public static int img_back = 2131362442;
    public static int img_full_screen_enter_exit = 2131362443;
    public static int img_setting = 2131362444;
    public static int live_animation = 2131362530;
    public static int live_event_image = 2131362531;
    public static int live_event_title = 2131362532;
    public static int loading = 2131362535;
    public static int main = 2131362540;
    public static int mainConstraint = 2131362541;
    public static int media_controller = 2131362758;
    public static int player_layout = 2131362897;
    public static int player_view = 2131362898;
    public static int remaining_time = 2131362922;
    public static int remaining_time_card = 2131362923;
    public static int source_card = 2131363021;
    public static int source_image = 2131363022;
    public static int start = 2131363050;
    public static int text = 2131363083;
    public static int text2 = 2131363084;
    public static int text_layout = 2131363093;
    public static int title = 2131363105;
    public static int track_selection_dialog_cancel_button = 2131363127;
    public static int track_selection_dialog_ok_button = 2131363128;
    public static int track_selection_dialog_tab_layout = 2131363129;
    public static int track_selection_dialog_view_pager = 2131363130;
    public static int txt_match_title = 2131363148;
    public static int videoRecyclerView = 2131363161;
    public static int videoSection = 2131363162;
    public static int widget = 2131363191;
}
