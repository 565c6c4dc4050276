/*
 * Handles the answer to the highlight request. It stops the pending timeout, parses a JSON array
 * of posts into Highlight entries on the activity's highlightList, and then, on the UI thread,
 * either shows the row through HighlightUiRunnable or hides it. A network failure and malformed
 * JSON both end by hiding the highlight section and its spinner.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Highlight;
import com.dortatix.ptvsports.cricket.R;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HighlightCallback implements Callback {

  final MainActivity activity;
  final Handler timeoutHandler;
  final EventsRunnable timeoutRunnable;

  public HighlightCallback(MainActivity activity, Handler timeoutHandler,
      EventsRunnable timeoutRunnable) {
    this.activity = activity;
    this.timeoutHandler = timeoutHandler;
    this.timeoutRunnable = timeoutRunnable;
  }

  @Override
  public void onFailure(@NonNull Call call, @NonNull IOException e) {

    Log.e("Error", e.toString());
    // Cancelling first keeps the timeout runnable from also firing and logging a timeout for a
    // request that has already been handled.
    timeoutHandler.removeCallbacks(timeoutRunnable);
    // OkHttp calls back on a worker thread, so view changes are posted to the UI thread; the
    // anonymous subclass only reuses HighlightUiRunnable's constructor and replaces its run with
    // hiding.
    activity.runOnUiThread(new HighlightUiRunnable(this) {
      @Override
      public void run() {
        activity.findViewById(R.id.highlight_section).setVisibility(View.GONE);
        activity.highlight_loading.setVisibility(View.GONE);
      }
    });
  }

  @Override
  public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
    timeoutHandler.removeCallbacks(timeoutRunnable);
    // string() reads the whole body; an IOException here leaves onResponse instead of reaching the
    // JSON catch below.
    String responseBody = response.body().string();

    try {
      final JSONArray jsonArray = new JSONArray(responseBody);

      for (int i = 0; i < jsonArray.length(); i++) {
        // getJSONObject, getString and getJSONArray throw JSONException on a missing or mistyped
        // field, so one bad post ends the whole parse through the catch.
        JSONObject postJson = jsonArray.getJSONObject(i);
        JSONObject titleObj = postJson.getJSONObject("title");
        String title = titleObj.getString("rendered");
        String thumbnail = postJson.getString("thumbnail");
        JSONArray videosArray = postJson.getJSONArray("videos");

        ArrayList<String> videos = new ArrayList<>();
        for (int j = 0; j < videosArray.length(); j++) {
          videos.add(videosArray.getString(j));
        }

        // A post with an empty title, an empty thumbnail or no videos is dropped; for example,
        // "videos": [] gives an empty list and no Highlight.
        if (!title.isEmpty() && !thumbnail.isEmpty() && !videos.isEmpty()) {
          // Appends without clearing, so entries add to whatever the list already holds.
          activity.highlightList.add(new Highlight(title, thumbnail, videos));
        }
      }

      // Tests the raw post count, not how many posts were kept, so three posts that all fail the
      // check above still show the row with an empty adapter.
      if (jsonArray.length() >= 1) {
        activity.runOnUiThread(new HighlightUiRunnable(this));
      } else {
        activity.runOnUiThread(new HighlightUiRunnable(this) {
          @Override
          public void run() {

            activity.findViewById(R.id.highlight_section).setVisibility(View.GONE);
            activity.highlight_loading.setVisibility(View.GONE);
          }
        });
      }
    } catch (JSONException e) {
      // A malformed answer hides the section as a failed request does.
      onFailure(call, new IOException(e));
    }
  }
}
