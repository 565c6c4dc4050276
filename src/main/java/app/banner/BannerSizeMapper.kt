/*
 * Turns a requested IronSource banner size into a Yandex inline banner size. SMART or non-positive
 * dimensions are resolved from the screen width in dp, and any other size is passed through
 * unchanged.
 */
package app.banner

import android.app.Activity
import com.ironsource.mediationsdk.ISBannerSize
import com.yandex.mobile.ads.banner.BannerAdSize
import kotlin.math.roundToInt

class BannerSizeMapper {

    fun resolveAdSize(
        context: Activity,
        size: ISBannerSize
    ): BannerAdSize {
        return if (size == ISBannerSize.SMART || size.width <= 0 || size.height <= 0) {
            // Screen width in dp decides between a leaderboard and a standard banner
            if ((context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density).roundToInt() > 720) {
                // For example, 1600 px at density 2.0 gives 800 dp and the 728x90 size, while 1080
                // px at 2.625 gives about 411 dp and the BANNER dimensions.
                BannerAdSize.inlineSize(context, 728, 90)
            } else {
                BannerAdSize.inlineSize(
                    context,
                    ISBannerSize.BANNER.width,
                    ISBannerSize.BANNER.height
                )
            }
        } else BannerAdSize.inlineSize(
            context,
            size.width,
            size.height
        )
    }
}
