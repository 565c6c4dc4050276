/*
 * Bridges a Yandex interstitial ad to an IronSource adapter listener by forwarding each Yandex
 * callback to its IronSource counterpart on the wrapped listener.
 */
package ads.interstitial

import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

class InterstitialAdEventAdapter(val listener: InterstitialAdListener) :
    InterstitialAdEventListener {
    override fun onAdDismissed() {
        listener.onAdClosed()
    }

    override fun onAdImpression(data: ImpressionData?) {
        // The impression callback, not onAdShown, reports the ad as opened; onAdShown reports show
        // success.
        listener.onAdOpened()
    }

    override fun onAdFailedToShow(adError: AdError) {
        // A fixed code of 1000 is sent along with the Yandex error description.
        listener.onAdShowFailed(1000, adError.description)
    }

    override fun onAdShown() {
        listener.onAdShowSuccess()
    }

    override fun onAdClicked() {
        listener.onAdClicked()
    }
}
