package com.dortatix.ptvsports.cricket

/**
 * The last chosen source: a source tap records its Browser, Url and Position here, and the screens
 * opened without those extras fall back to them.
 */
object CharsKt {
    @JvmField
    var Url: String? = null

    @JvmField
    var Position: String? = null

    @JvmField
    var Browser: String = "1"
}
