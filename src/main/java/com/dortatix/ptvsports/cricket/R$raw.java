package com.dortatix.ptvsports.cricket;

/**
 * Raw resource handles, read when used.
 */
public final class R$raw {
    public static int live = 2131886084;
    public static int loading = 2131886085;
    public static int setting_animation = 2131886089;
}
