package com.dortatix.ptvsports.cricket;

/**
 * Layout resource handles. BrowserActivity picks activity_browser on "Mobile" and
 * activity_browser_landscape otherwise. RateActivity uses activity_main as its content view.
 */
public final class R$layout {
    public static int activity_ads = 2131558430;
    public static int activity_browser = 2131558431;
    public static int activity_browser_landscape = 2131558432;
    public static int activity_highlight_browser = 2131558434;
    public static int activity_highlight_player = 2131558435;
    public static int activity_main = 2131558436;
    public static int activity_player = 2131558437;
    public static int activity_player_landscape = 2131558438;
    public static int activity_sources = 2131558439;
    public static int activity_splash = 2131558440;
    public static int dialog_no_internet = 2131558478;
    public static int dialog_quality = 2131558479;
    public static int dialog_update_app = 2131558480;
    public static int exo_track_selection_dialog = 2131558490;
    public static int exoplayer_controller = 2131558491;
    public static int item_channels = 2131558609;
    public static int item_event = 2131558610;
    public static int item_full_source = 2131558611;
    public static int item_full_videos = 2131558612;
    public static int item_highlight = 2131558613;
    public static int layout_header = 2131558614;
    public static int layout_loading = 2131558615;
}
