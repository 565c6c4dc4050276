/*
 * Forwards Yandex banner ad events to an IronSource adapter banner listener, which the caller
 * supplies along with the banner view and an error converter. Failed loads have their error code
 * mapped to an IronSource error type and numeric code. A successful load hands the banner view on
 * with layout params. The return-to-app event is the only one that is not forwarded.
 */
package app.banner

import android.view.ViewGroup
import android.widget.FrameLayout
import ad.config.AdRequestErrorConverter
import com.ironsource.mediationsdk.adunit.adapter.listener.BannerAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

class BannerEventForwarder(
    private val adRequestErrorConverter: AdRequestErrorConverter,
    private val bannerAdListener: BannerAdListener,
    private val bannerAdView: BannerAdView
) : BannerAdEventListener {

    override fun onAdClicked() {
        bannerAdListener.onAdClicked()
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        // Map the Yandex request error code to an IronSource error type and code
        val adapterErrorType = when (error.code) {
            0, 1, 2, 3, 5 -> AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL
            else -> AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL
        }
        // Every code outside the listed cases falls to the else branch: code 2 gives INTERNAL with
        // 1002, codes 0, 1, 3 and 5 give INTERNAL with 1000, and code 4 gives NO_FILL with 1001.
        val errorCode = when (error.code) {
            2 -> 1002
            0, 1, 3, 5 -> 1000
            else -> 1001
        }
        bannerAdListener.onAdLoadFailed(
            adapterErrorType,
            errorCode,
            error.description
        )
    }

    override fun onAdLoaded() {
        // The loaded banner fills its parent's width and takes the height of its own content.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bannerAdListener.onAdLoadSuccess(bannerAdView, layoutParams)
    }

    override fun onImpression(impressionData: ImpressionData?) {
        // An impression is reported to IronSource as the ad opening.
        bannerAdListener.onAdOpened()
    }

    override fun onLeftApplication() {
        bannerAdListener.onAdLeftApplication()
    }

    override fun onReturnedToApplication() {
        /* no-op */
    }

}
