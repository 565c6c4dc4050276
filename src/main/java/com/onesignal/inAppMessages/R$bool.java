/*
 * Maps boolean resource names to integer resource identifiers as static fields; they are not
 * final, so their values can be reassigned at runtime.
 */
package com.onesignal.inAppMessages;

public final class R$bool {
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    public static int enable_system_alarm_service_default = 2131034115;
    public static int enable_system_foreground_service_default = 2131034116;
    public static int enable_system_job_service_default = 2131034117;
    public static int workmanager_test_configuration = 2131034119;

    /**
     * The private constructor blocks instantiation, so the fields are read statically.
     */
    private R$bool() {}
}
