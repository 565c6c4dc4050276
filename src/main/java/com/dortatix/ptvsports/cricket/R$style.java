package com.dortatix.ptvsports.cricket;

/**
 * Style resource handles. Each must match a packaged style entry.
 */
public final class R$style {
    public static int IconOverFlow = 2132017572;
    public static int Theme_PTVSports = 2132017966;
    public static int TrackSelectionDialogThemeOverlay = 2132018082;
}
