package com.dortatix.ptvsports.cricket

/**
 * The last chosen source: a source tap records its Browser, Url and Position here, and the screens
 * opened without those extras fall back to them (position 0 before any tap).
 */
object LastSource {
    @JvmField
    var Url: String? = null

    @JvmField
    var Position: String? = "0"

    @JvmField
    var Browser: String = "1"
}
