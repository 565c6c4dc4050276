package com.dortatix.ptvsports.cricket

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

object RangesKt {
    /**
     * "TV" in the television UI mode, "LeanBack" on another device with the leanback feature,
     * else "Mobile" (phones and tablets).
     */
    @JvmStatic
    fun getDeviceType(context: Context): String {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return when {
            uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION -> "TV"
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) -> "LeanBack"
            else -> "Mobile"
        }
    }
}
