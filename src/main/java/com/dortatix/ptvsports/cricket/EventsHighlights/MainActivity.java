/*
 * Main screen listing the currently running events and, optionally, video highlights, each in a
 * horizontal RecyclerView. onCreate resolves its settings from intent extras, using Splash
 * defaults, into static fields. It may start the LevelPlay ad SDK, asks for notification
 * permission, then starts the events load on a new thread and, when enabled, the highlight load
 * through EventsRunnable. fetchData and fallBack call each other, so the events load tries Url and
 * then Backup_Url. Every path ends on the UI thread by listing the events or stopping the spinner.
 * proceedToEvent opens ActivitySources for a chosen event.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.EventsAdapter;
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Event;
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Highlight;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.Sources.ActivitySources;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import com.dortatix.ptvsports.cricket.Splash;
import com.dortatix.ptvsports.cricket.DeviceType;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

  /**
   * Static so that the static proceedToEvent and other classes such as EventsRunnable can read
   * them; onCreate overwrites them each time the activity is created.
   */
  public static String interstitialAdUnit, showHighlight;
  public static LevelPlayInterstitialAd interstitialAd;
  /**
   * Recreated empty in onCreate before the load starts; fetchData only appends to it, from
   * OkHttp's worker thread.
   */
  public static ArrayList<Event> eventList;
  public static String Ads, Url, Backup_Url, IronSource_Key;
  /**
   * Filled by HighlightCallback on a network thread and read by HighlightUiRunnable on the UI
   * thread.
   */
  public final ArrayList<Highlight> highlightList =
      new ArrayList<>();
  /**
   * loading covers the events row and highlight_loading the highlight row; onCreate looks both up
   * before starting any request that hides them.
   */
  public LinearLayout highlight_loading, loading;

  /**
   * Sends the event's Url, title and eventName with the current Ads and interstitial settings.
   * startActivity only queues the launch, so EventsAdapter.itemClickable is set back to true
   * straight away, before the new screen appears.
   */
  public static void proceedToEvent(Event event,
      Activity activity) {
    Intent intent = new Intent(activity, ActivitySources.class);
    intent.putExtra("Ads", Ads);
    intent.putExtra("Url", event.Url);
    intent.putExtra("Title", event.title);
    intent.putExtra("Event", event.eventName);
    intent.putExtra("InterstitialAdUnit", interstitialAdUnit);
    activity.startActivity(intent);
    EventsAdapter.itemClickable = true;
  }

  // Loads the events list, retrying once with the backup URL on any failure
  public void fetchData(String url) {
    // If Backup_Url is itself null or empty, fallBack finds url equal to it and stops instead of
    // looping; for example, Url "" with Backup_Url "b" makes one request, to "b".
    if (url == null || url.isEmpty()) {
      fallBack(url);
      return;
    }
    // A new client on each call, with OkHttp's default timeouts rather than the 30-second ones
    // used for highlights.
    OkHttpClient client = new OkHttpClient();
    Request request = new Request.Builder().url(url).build();
    client.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        // Any network failure re-requests Backup_Url, unless Backup_Url is the one that failed.
        fallBack(url);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // A non-2xx status is treated like a network failure; the unread response is closed to
        // release its connection.
        if (!response.isSuccessful()) {
          response.close();
          fallBack(url);
          return;
        }
        try {
          String responseData = response.body().string();

          // Expected shape is an array of groups, each with an "events" array of objects holding
          // the string fields read below; a missing field throws, ends the parse, and leaves any
          // events added so far in eventList but not shown.
          JSONArray jsonArray = new JSONArray(responseData);
          for (int d = 0; d < jsonArray.length(); d++) {
            JSONArray events = jsonArray.getJSONObject(d).getJSONArray("events");
            for (int i = 0; i < events.length(); i++) {
              JSONObject eventJson = events.getJSONObject(i);

              String eventName = eventJson.getString("EventName");
              String imageUrl = eventJson.getString("ImageUrl");

              Date currentDate = new Date();
              Date startTime, endTime;
              String liveTimeStr = eventJson.getString("LiveFrom");
              String startTimeStr = eventJson.getString("Start");
              String endTimeStr = eventJson.getString("End");
              String name = eventJson.getString("Name");
              String eventUrl = eventJson.getString("Url");
              // An event with a bad Start or End is skipped; the rest of the response is listed.
              try {
                startTime = DateUtils.dateFormat.parse(startTimeStr);
                endTime = DateUtils.dateFormat.parse(endTimeStr);
              } catch (ParseException e) {
                continue;
              }

              // Only events currently inside their start/end window are listed
              if (currentDate.after(startTime) && currentDate.before(endTime)) {
                Date liveTime;
                try {
                  liveTime = DateUtils.dateFormat.parse(liveTimeStr);
                } catch (ParseException e) {
                  // An unreadable LiveFrom skips the event even though its window is valid.
                  continue;
                }
                // isLive is the string "true" once LiveFrom has passed, else "false"; for example,
                // LiveFrom 10:30 with now 11:00 gives "true". The raw LiveFrom text is passed on
                // as well.
                String isLive = String.valueOf(new Date().after(liveTime));

                Event event = new Event(name, imageUrl, eventName, eventUrl, isLive, liveTimeStr);
                eventList.add(event);
              }
            }
          }
          // Runs even when no event passed the filters, so the section becomes visible with an
          // empty row.
          runOnUiThread(() -> {
              EventsAdapter adapter = new EventsAdapter(MainActivity.this, eventList);
              RecyclerView eventRV = findViewById(R.id.event_recyclerview);
              eventRV.setAdapter(adapter);
              eventRV.setLayoutManager(
                  new LinearLayoutManager(MainActivity.this, RecyclerView.HORIZONTAL, false));

              loading.setVisibility(View.GONE);
              findViewById(R.id.LatestEvents_section).setVisibility(View.VISIBLE);
          });
        } catch (JSONException e) {
          // On bad JSON the spinner stops but the section stays hidden, and no backup request is
          // made.
          runOnUiThread(() -> loading.setVisibility(View.GONE));
        }
      }
    });
  }

  // Requests Backup_Url after url failed; when url was Backup_Url, no events show and the spinner
  // stops.
  void fallBack(String url) {
    // Objects.equals treats two nulls as equal, so the chain also stops when both are null; at
    // most two requests are made, first Url and then Backup_Url.
    if (Objects.equals(url, Backup_Url)) {
      runOnUiThread(() -> loading.setVisibility(View.GONE));
    } else {
      // Called from OkHttp's worker thread on failure; fetchData only enqueues, so nothing blocks
      // here.
      fetchData(Backup_Url);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    Intent intent = getIntent();
    Ads = intent.getStringExtra("Ads");
    Url = intent.getStringExtra("Url");
    Backup_Url = intent.getStringExtra("BackupUrl");

    IronSource_Key = intent.getStringExtra("IronSource_Key");
    interstitialAdUnit = getIntent().getStringExtra("InterstitialAdUnit");
    showHighlight = getIntent().getStringExtra("ShowHighlight");
    // Each missing or empty extra falls back to its Splash default, so these fields are
    // non-null from here on.
    Ads = (Ads == null || Ads.isEmpty()) ? Splash.Ads : Ads;
    Url = (Url == null || Url.isEmpty()) ? Splash.Url : Url;
    Backup_Url = (Backup_Url == null || Backup_Url.isEmpty()) ? Splash.Backup_Url : Backup_Url;
    showHighlight = (showHighlight == null || showHighlight.isEmpty()) ? Splash.ShowHighlights : showHighlight;

    IronSource_Key =
        (IronSource_Key == null || IronSource_Key.isEmpty()) ? Splash.IronSource_Key
            : IronSource_Key;
    interstitialAdUnit = (interstitialAdUnit == null || interstitialAdUnit.isEmpty())
        ? Splash.Interstitial_AdUnit : interstitialAdUnit;

    // Both listener methods below are empty, so the outcome of the init is not acted on here.
    if (Ads.contains("IronSource") && !DeviceType.getDeviceType(this).equals("TV")) {
      LevelPlayInitRequest initRequest =
          new LevelPlayInitRequest.Builder(IronSource_Key).build();

      LevelPlay.init(this, initRequest, new LevelPlayInitListener() {
        @Override
        public void onInitSuccess(LevelPlayConfiguration configuration) {
        }

        @Override
        public void onInitFailed(LevelPlayInitError error) {
        }
      });

    }
    loading = findViewById(R.id.loading);
    highlight_loading = findViewById(R.id.highlight_loading);

    // Request code 100; the request is asynchronous and does not hold up the loads started below.
    ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.POST_NOTIFICATIONS},
        100);

    // Must be assigned before the load starts, because fetchData appends to it from the network
    // thread.
    eventList = new ArrayList<>();
    new Thread(() -> fetchData(Url)).start();
    // The highlight row shows, with its spinner, only when the highlights are fetched.
    if (showHighlight.contains("Oni")) {
      findViewById(R.id.highlight_section).setVisibility(View.VISIBLE);
      // Type 2 takes EventsRunnable's default branch, which starts the highlight request along
      // with its 30-second timeout.
      new Thread(new EventsRunnable(this, 2)).start();
    }
  }

}
