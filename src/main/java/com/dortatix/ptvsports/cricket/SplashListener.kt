/*
 * Receives the result of the splash config request, passing a good JSON response to
 * Splash.handleResponse and reporting failures with a toast.
 */
package com.dortatix.ptvsports.cricket

import android.widget.Toast
import com.android.volley.Response
import com.android.volley.VolleyError
import org.json.JSONObject

// Response and error listener for the splash configuration request
class SplashListener(private val splash: Splash, private val classId: Int) :
    Response.Listener<JSONObject>, Response.ErrorListener {
    constructor(splash: Splash, values: IntArray?) : this(splash, 1)

    override fun onResponse(response: JSONObject) {
        // Requires finalInfo to have been filled in onCreate; otherwise the non-null assertion
        // throws.
        splash.handleResponse(response, splash.finalInfo!!)
    }

    override fun onErrorResponse(error: VolleyError) {
        // After an error the splash stays on screen and no retry is made.
        error.printStackTrace()
        Toast.makeText(splash, "Failed to fetch data!", Toast.LENGTH_LONG).show()
    }
}
