package com.dortatix.ptvsports.cricket;

/**
 * Drawable resource handles. An image only resolves when its value matches an entry in the
 * packaged resource table.
 */
public final class R$drawable {
    public static int baseline_circle_24 = 0x7f080080;
    public static int circle_background = 0x7f08008b;
    public static int circle_background_selected = 0x7f08008c;
    public static int ic_banner = 0x7f0801a4;
    public static int ic_clear = 0x7f0801ab;
    public static int ic_clear_black = 0x7f0801ac;
    public static int ic_download = 0x7f0801af;
    public static int ic_download_done = 0x7f0801b0;
    public static int ic_forward_10 = 0x7f0801b1;
    public static int ic_fullscreen_enter = 0x7f0801b2;
    public static int ic_fullscreen_exit = 0x7f0801b3;
    public static int ic_rewind_10 = 0x7f0801bf;
    public static int ic_settings = 0x7f0801c1;
    public static int ptv_sports = 0x7f08031b;
    public static int round_filled_background = 0x7f08031c;
    public static int rounded_background = 0x7f08031d;
    public static int rounded_background_selected = 0x7f08031e;
    public static int splash = 0x7f080320;
    public static int splash_hd = 0x7f080321;
    public static int white_circle = 0x7f080328;
}
