package com.dortatix.ptvsports.cricket;

/**
 * Font resource handle. It is non-final, so callers read it when they run.
 */
public final class R$font {
    public static int akaya_telivigala = 2131296256;
}
