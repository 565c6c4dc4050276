package com.dortatix.ptvsports.cricket;

/**
 * Integer handles for array resources. The fields are not final, so every use reads the current
 * value when it runs.
 */
public final class R$array {
    public static int com_google_android_gms_fonts_certs = 0x7f030000;
    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
}
