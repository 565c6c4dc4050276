/*
 * Runs the splash screen: sets up full-screen UI and a looping animation, then fetches the remote
 * configuration with Volley. SplashListener hands a good response to handleResponse. That method
 * copies the values into the companion statics and SharedPreferences, then either shows an update
 * dialog or calls proceedToNextActivity. proceedToNextActivity may start HostsDownloadService and
 * always opens MainActivity with the config as extras. handleResponse must run before
 * proceedToNextActivity, since the latter needs CustomLibrary set.
 */
package com.dortatix.ptvsports.cricket

import android.app.ActivityManager
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat

import com.dortatix.ptvsports.cricket.EventsHighlights.MainActivity
import com.dortatix.ptvsports.cricket.DeviceType.getDeviceType
import com.dortatix.ptvsports.cricket.Services.HostsDownloadService
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.onesignal.OneSignal

import io.ashbil.variables.Variables

import org.json.JSONException
import org.json.JSONObject

import kotlin.system.exitProcess

class Splash : AppCompatActivity() {
    lateinit var sharedPreferences: SharedPreferences
    var Ads: String? = null
    var IronSource_Key: String? = null
    /**
     * Current and CustomVersion hold the stored version numbers as read in onCreate, before this
     * launch's response updates the stored custom version.
     */
    var Current: Int = 0
    var CustomVersion: Int = 0
    /**
     * Stays null when the package lookup fails, and SplashListener's non-null assertion then
     * throws on the response.
     */
    var finalInfo: PackageInfo? = null
    /**
     * Kept so onDestroy can dismiss a dialog still on screen.
     */
    var dialog: Dialog? = null
    var APK: String? = null
    @JvmField
    var PackageName: String? = null
    /**
     * Server-supplied; the cancel button closes the update dialog only when this has no "false" in
     * it.
     */
    var Cancelable: String = "true"
    var CustomLibrary: String? = null
    val focusChangeListener = ButtonFocusListener()
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        val splashML: MotionLayout = findViewById(R.id._splash_ml)
        splashML.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}
            override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                // Rewinding on every completion makes the splash animation loop until the activity
                // leaves.
                motionLayout.transitionToStart()
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
        if (getDeviceType(this) != "TV") {
            val oneSignalKey: String = getString(R.string.OneSignal)
            OneSignal.initWithContext(this, oneSignalKey)
        }
        sharedPreferences = getSharedPreferences("Splash", MODE_PRIVATE)
        // The "first" key triggers a full wipe of app data followed by a process exit 100 ms
        // later. onCreate does not return here, so the rest still runs in the meantime.
        if (sharedPreferences.contains("first")) {
            Toast.makeText(this, "Please Restart the App.", Toast.LENGTH_SHORT).show()
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            activityManager.clearApplicationUserData()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                finish()
                exitProcess(0)
            }, 100)
        }
        // Defaults are written only when no version is stored, so a Custom_Version saved by
        // handleResponse survives later launches.
        if (!sharedPreferences.contains("Current_Version")) {
            val edit = sharedPreferences.edit()
            edit.putInt("Current_Version", 3)
            edit.putInt("Custom_Version", 1)
            edit.apply()
        }
        Current = sharedPreferences.getInt("Current_Version", 3)
        CustomVersion = sharedPreferences.getInt("Custom_Version", 1)
        try {
            finalInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val values: IntArray = Variables.asciiValues
        val values2 = Variables.asciiValues2
        val queue = Volley.newRequestQueue(this)
        val str = StringBuilder()
        // The inclusive range 0..36 reads exactly 37 codes, so asciiValues needs at least 37
        // entries or this throws.
        for (i in 0..36) {
            str.append(values[i].toChar())
        }
        val settingsRequest =
            JsonObjectRequest(str.toString(), SplashListener(this, 0), SplashListener(this, values2))
        queue.add(settingsRequest)
    }

    /**
     * Any missing key makes getString throw JSONException, which is caught below, so a partial
     * response sets no navigation in motion. Only JSONException is caught here.
     */
    fun handleResponse(response: JSONObject, packageInfo: PackageInfo) {
        try {
            val latestVer = response.getString("LV").toInt()
            APK = response.getString("APK")
            val url = response.getString("CricketJson-Url")
            CustomLibrary = response.getString("Custom")
            Cancelable = response.getString("Cancelable")
            PackageName = response.getString("PackageName")
            val highlights = response.getString("Show-Highlights")
            val backupUrl = response.getString("CricketJson-Backup-Url")
            IronSource_Key = response.getString("IronSource-Key")
            // The ads setting is looked up per installed build, so versionCode 12 reads the key
            // "ADS-12".
            Ads = response.getString("ADS-" + packageInfo.versionCode)
            val mainAdTag = response.getString("Main-Ad-Tag")
            val backupAdTag = response.getString("Backup-Ad-Tag")
            val yanInStream = response.getString("YAN-InStream-Tag")
            val interstitialAdUnit = response.getString("Interstitial-AdUnit")
            // The statics are filled before the version check, so both the dialog path and the
            // direct path launch MainActivity with them.
            Companion.Ads = Ads
            Url = url
            MainAdTag = mainAdTag
            Backup_Url = backupUrl
            BackupAdTag = backupAdTag
            ShowHighlights = highlights
            Companion.IronSource_Key = IronSource_Key
            YAN_InStream = yanInStream
            Interstitial_AdUnit = interstitialAdUnit
            val editor = sharedPreferences.edit()
            editor.putString("mainAdTag", mainAdTag)
            editor.putString("backupAdTag", backupAdTag)
            editor.putString("YANInStreamAdTag", yanInStream)
            // The new value is saved now, but the CustomVersion field still holds the value read
            // earlier. With a stored 1 and a response Custom of "2", proceedToNextActivity starts
            // the download service this launch, and the next launch compares 2 against 2 and does
            // not.
            editor.putInt("Custom_Version", CustomLibrary!!.toInt())
            editor.apply()
            // For example, an LV of "5" with versionCode 4 shows the update dialog, while an LV of
            // "4" goes straight on.
            if (latestVer > packageInfo.versionCode) {
                showUpdateDialog()
            } else {
                proceedToNextActivity()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            Toast.makeText(this, "Failed to fetch data!", Toast.LENGTH_LONG).show()
        }
    }

    fun isAppInstalled(packageName: String): Boolean {
        return try {
            // Get the PackageManager instance
            val pm: PackageManager = packageManager
            // Check if the package is installed
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true // If no exception is thrown, the app is installed
        } catch (e: PackageManager.NameNotFoundException) {
            false // If an exception is thrown, the app is not installed
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Ends the splash so it stays off the back stack.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a showing dialog from outliving its activity's window.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    fun showUpdateDialog() {
        // The Volley response can arrive after the activity has begun finishing, and a dialog
        // cannot be shown on that window.
        if (!isFinishing && !isDestroyed) {
            // Create and show the dialog
            dialog = Dialog(this)
            val window = dialog!!.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setContentView(R.layout.dialog_update_app)
            // Back and outside taps cannot close the dialog, so the cancel button is the only way
            // out.
            dialog!!.setCancelable(false)
            val cancelButton: ImageView = dialog!!.findViewById(R.id._cancel_btn)
            val apkButton: AppCompatButton = dialog!!.findViewById(R.id._apk_btn)
            apkButton.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(APK)
                }
                startActivity(intent)
            }
            val storeButton: AppCompatButton = dialog!!.findViewById(R.id._store_btn)
            storeButton.setOnClickListener(View.OnClickListener {
                // The first installed store in this order wins, and each gets a link to the
                // server-supplied PackageName.
                val storeUrl = when {
                    isAppInstalled("com.huawei.appmarket") -> "appmarket://details?id=$PackageName"
                    isAppInstalled("com.xiaomi.market") -> "https://global.app.mi.com/details?lo=ID&la=en_US&id=$PackageName"
                    isAppInstalled("com.oppo.market") -> "market://details?id=$PackageName"
                    isAppInstalled("com.vivo.appstore") -> "market://details?id=$PackageName"
                    isAppInstalled("com.transsnet.store") -> "https://m.palmplaystore.com/app/soft_detail?itemID=$PackageName"
                    else -> null
                }

                if (storeUrl != null) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                    // Checking for a handler first avoids ActivityNotFoundException when the store
                    // cannot take the URL.
                    if (packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()) {
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Unable to open app store.", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "No supported app store found.", Toast.LENGTH_LONG).show()
                }
            })
            apkButton.onFocusChangeListener = focusChangeListener
            storeButton.onFocusChangeListener = focusChangeListener
            // The cancel button is an ImageView, so it gets its own focus handling that swaps both
            // background and icon instead of resizing text.
            cancelButton.onFocusChangeListener =
                View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        cancelButton.setBackgroundResource(R.drawable.circle_background_selected)
                        cancelButton.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_clear_black,
                                null
                            )
                        )
                    } else {
                        cancelButton.setBackgroundResource(R.drawable.circle_background)
                        cancelButton.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_clear,
                                null
                            )
                        )
                    }
                }
            // Case 0 of ClickActionListener decides from Cancelable whether cancelling dismisses
            // the dialog and proceeds.
            cancelButton.setOnClickListener(ClickActionListener(0, this, dialog!!))
            dialog!!.show()
        }
    }

    fun proceedToNextActivity() {
        // The service is started only when the server's custom number is above the stored one.
        // MainActivity opens either way, while the service runs alongside it.
        if (CustomLibrary!!.toInt() > CustomVersion) {
            val intent = Intent(this, HostsDownloadService::class.java)
            // Both numbers travel as strings.
            intent.putExtra("CurrentVersion", Current.toString())
            intent.putExtra("Custom_Version", CustomLibrary.toString())
            startService(intent)
            startMainActivity()
        } else {
            startMainActivity()
        }
    }

    fun startMainActivity() {
        val intent = Intent(this@Splash, MainActivity::class.java)
        // Reads the companion statics set by handleResponse, so calling this before a good
        // response passes null extras.
        intent.putExtra("Ads", Companion.Ads)
        intent.putExtra("Url", Url)
        intent.putExtra("ShowHighlight", ShowHighlights)
        intent.putExtra("BackupUrl", Backup_Url)
        intent.putExtra("IronSource_Key", Companion.IronSource_Key)
        intent.putExtra("InterstitialAdUnit", Interstitial_AdUnit)
        startActivity(intent)
        // Finishing removes the splash, so Back from MainActivity does not return here.
        finish()
    }

    /**
     * These statics live for the process and are readable without a Splash instance. Each stays
     * null until handleResponse succeeds.
     */
    companion object {
        @JvmField
        var Ads: String? = null
        @JvmField
        var Url: String? = null
        @JvmField
        var MainAdTag: String? = null
        @JvmField
        var Backup_Url: String? = null
        @JvmField
        var BackupAdTag: String? = null
        @JvmField
        var ShowHighlights: String? = null
        @JvmField
        var IronSource_Key: String? = null
        @JvmField
        var YAN_InStream: String? = null
        @JvmField
        var Interstitial_AdUnit: String? = null
    }
}
