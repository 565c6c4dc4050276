package com.dortatix.ptvsports.cricket;

/**
 * Colour resource handles. Each value must match an entry in the packaged resource table, or
 * lookups fail or return a different colour.
 */
public final class R$color {
    public static int background_color = 0x7f060022;
    public static int black = 0x7f060027;
    public static int color1 = 0x7f06003a;
    public static int cylindrical_coordinate = 0x7f060046;
    public static int cylindrical_coordinate_1 = 0x7f060047;
    public static int ic_launcher_background = 0x7f06012b;
    public static int label_color = 0x7f06012c;
    public static int red = 0x7f060427;
    public static int red2 = 0x7f060428;
    public static int red_light = 0x7f060429;
    public static int teal_200 = 0x7f06043a;
    public static int teal_700 = 0x7f06043b;
    public static int trans_cylindrical_coordinate = 0x7f06043e;
    public static int white = 0x7f060440;
}
