package com.dortatix.ptvsports.cricket;

/**
 * Dimension resource handle. It is read when used, not copied into callers at build time.
 */
public final class R$dimen {
    public static int text_size_large = 0x7f07050f;
}
