package com.dortatix.ptvsports.cricket.EventsHighlights;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.HighlightAdapter;
import com.dortatix.ptvsports.cricket.R;

/**
 * Binds activity.highlightList to the highlight row; it must run on the main thread.
 * HighlightCallback subclasses it to only hide the section.
 */
public class HighlightUiRunnable implements Runnable {
  final HighlightCallback callback;

  public HighlightUiRunnable(HighlightCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    // The adapter shares the activity's list rather than a copy made here.
    HighlightAdapter adapter = new HighlightAdapter(callback.activity, callback.activity.highlightList);
    RecyclerView eventRV = callback.activity.findViewById(R.id.highlight_recyclerview);
    eventRV.setLayoutManager(
        new LinearLayoutManager(callback.activity, RecyclerView.HORIZONTAL, false));
    eventRV.setAdapter(adapter);

    callback.activity.findViewById(R.id.highlight_section).setVisibility(View.VISIBLE);
    callback.activity.highlight_loading.setVisibility(View.GONE);
    // Set after setAdapter. A tap opens PostActivity with the post details plus the current ad
    // settings.
    adapter.onPostClickListener = (postUrl, title, videoUrl) -> {
      Intent i = new Intent(callback.activity, PostActivity.class);
      i.putExtra("postUrl", postUrl);
      i.putExtra("title", title);
      i.putExtra("Ads", MainActivity.Ads);
      i.putExtra("videoUrl", videoUrl);
      i.putExtra("InterstitialAdUnit", MainActivity.interstitialAdUnit);
      callback.activity.startActivity(i);
    };
  }
}
