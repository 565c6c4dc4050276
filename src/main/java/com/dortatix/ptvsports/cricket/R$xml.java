package com.dortatix.ptvsports.cricket;

/**
 * XML resource handles. Each must match a packaged XML entry.
 */
public final class R$xml {
    public static int activity_splash_screen_scene = 2132148224;
    public static int network_security_config = 2132148228;
}
