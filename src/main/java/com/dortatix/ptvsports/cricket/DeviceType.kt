package com.dortatix.ptvsports.cricket

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

object DeviceType {
    /**
     * "TV" in the television UI mode, "LeanBack" on another device with the leanback feature,
     * else "Mobile" (phones and tablets).
     */
    @JvmStatic
    fun getDeviceType(context: Context): String {
        val uiModeType = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
        return when {
            uiModeType == Configuration.UI_MODE_TYPE_TELEVISION -> "TV"
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) -> "LeanBack"
            else -> "Mobile"
        }
    }
}
