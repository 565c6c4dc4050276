package com.dortatix.ptvsports.cricket;

/**
 * String resource handles. These are IDs, not text. The messages RateActivity shows are literal
 * strings, not read from here. The fields are non-final, so a changed value is picked up without
 * rebuilding callers.
 */
public final class R$string {
    public static int OneSignal = 2131951617;
    public static int apk = 2131951653;
    public static int app_name = 2131951654;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951681;
    public static int data_wifi = 2131951703;
    public static int download_live_unsupported = 2131951711;
    public static int download_start_error = 2131951712;
    public static int download_start_error_offline_license = 2131951713;
    public static int error_unsupported_audio = 2131951736;
    public static int error_unsupported_video = 2131951737;
    public static int exo_download_description = 2131951765;
    public static int exo_download_notification_channel_name = 2131951768;
    public static int gcm_defaultSenderId = 2131951800;
    public static int google_api_key = 2131951801;
    public static int google_app_id = 2131951802;
    public static int google_crash_reporting_api_key = 2131951803;
    public static int google_storage_bucket = 2131951804;
    public static int highlights = 2131952061;
    public static int live = 2131952069;
    public static int more_parts = 2131952195;
    public static int no_internet_connection = 2131952263;
    public static int other_highlights = 2131952330;
    public static int project_id = 2131952341;
    public static int remaining_time = 2131952343;
    public static int retry = 2131952344;
    public static int store = 2131952362;
    public static int track_selection_title = 2131952366;
    public static int update_message = 2131952368;
}
