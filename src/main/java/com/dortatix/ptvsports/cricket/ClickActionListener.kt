/*
 * One click handler serves two screens, chosen by classId, with first and second cast to different
 * types per case. Case 0 is the update dialog's cancel button, with a Splash and its Dialog. Any
 * other id is an event row, with an EventsAdapter and the Event clicked. Playable events go
 * through an optional IronSource interstitial before MainActivity.proceedToEvent, and any other
 * URL is handed to an outside app.
 */
package com.dortatix.ptvsports.cricket

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.core.net.toUri

import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.EventsAdapter
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Event
import com.dortatix.ptvsports.cricket.EventsHighlights.MainActivity
import com.dortatix.ptvsports.cricket.DeviceType.getDeviceType
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd

import io.grpc.`Attributes$Builder`

class ClickActionListener(private val classId: Int, private val first: Any, private val second: Any) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // The casts below must match the classId given at construction, or they throw
        // ClassCastException.
        when (classId) {
            0 ->                 // Update App Click Listener Logic
                if (!(first as Splash).Cancelable.contains("false")) {
                    (second as Dialog).dismiss()
                    first.proceedToNextActivity()
                } else {
                    Toast.makeText(first, "Please Update App", Toast.LENGTH_SHORT).show()
                }

            else -> {
                run {
                    val event = second as Event
                    val isJson = event.Url.endsWith(".json")
                    val context = (first as EventsAdapter).activity
                    // Only .json URLs or show_channels.php links are played in-app; every other
                    // URL goes to the platform as an ACTION_VIEW intent.
                    if (isJson || event.Url.contains("show_channels.php")) {
                        // The shared itemClickable flag is cleared before navigating, so a second
                        // tap cannot start the same flow twice.
                        if (EventsAdapter.itemClickable && event.Live.contains("true")) {
                            EventsAdapter.itemClickable = false
                            // Interstitials are tried only when the Ads setting mentions
                            // IronSource and the device is not a TV.
                            if (MainActivity.Ads.contains("IronSource") && getDeviceType(context) != "TV") {
                                val interstitialAd: LevelPlayInterstitialAd? = MainActivity.interstitialAd
                                // When no ad is ready, the event opens at once instead of waiting
                                // on an ad.
                                if (interstitialAd != null && interstitialAd.isAdReady) {
                                    interstitialAd.setListener(
                                        `Attributes$Builder`(
                                            2,
                                            context,
                                            event
                                        )
                                    )
                                    interstitialAd.loadAd()
                                } else {
                                    MainActivity.proceedToEvent(event, context)
                                }
                            } else {
                                MainActivity.proceedToEvent(event, context)
                            }
                        } else {
                            Toast.makeText(context, "Event is not Started Yet.", Toast.LENGTH_SHORT)
                                .show()
                            // A non-live or blocked event stops here with only the toast shown.
                            return
                        }
                    } else {
                        // ActivityNotFoundException is caught when no installed app handles the
                        // URL, so the tap ends with a toast.
                        try {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    event.Url.toUri()
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(context, "No app can open this event.", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        }
    }
}
