/*
 * Runs one of three jobs for MainActivity, chosen by type: start the events load, hide the
 * highlight row when the highlight request takes too long, or start the highlight request. The
 * highlight branch first schedules a type-1 instance of this class on the main looper as a timer,
 * then hands the handler and that instance to HighlightCallback, which cancels the timer once an
 * answer or failure arrives.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.dortatix.ptvsports.cricket.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class EventsRunnable implements Runnable {
  // 0: load events, 1: highlight timeout, otherwise: load highlights
  final int type;
  final MainActivity activity;

  public EventsRunnable(MainActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public void run() {
    switch (type) {
      case 0:
        // Reads the static Url, so MainActivity.onCreate must have set it before this runs.
        activity.fetchData(MainActivity.Url);
        return;
      case 1:
        activity.findViewById(R.id.highlight_section).setVisibility(View.GONE);
        activity.highlight_loading.setVisibility(View.GONE);
        Log.e("Timeout", "Highlight fetch operation timed out.");
        return;
      default:
        // This branch runs on a background thread started by MainActivity, but the timeout branch
        // changes views, so the timer is posted to the main looper.
        Handler timeoutHandler = new Handler(Looper.getMainLooper());
        EventsRunnable timeoutRunnable = new EventsRunnable(activity, 1);
        // 30000 ms matches the 30-second client timeouts below, so the row is hidden at about the
        // time OkHttp would give up.
        timeoutHandler.postDelayed(timeoutRunnable, 30000L);
        OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build();
        Request request = new Request.Builder()
            .url("https://highlightsmaster.com/wp-json/wp/v2/posts?_fields=title,link,id,videos,thumbnail&search=Pakistan")
            .build();
        // enqueue returns at once; the answer arrives later on an OkHttp worker thread in
        // HighlightCallback.
        client.newCall(request)
            .enqueue(new HighlightCallback(activity, timeoutHandler, timeoutRunnable));
    }
  }
}
