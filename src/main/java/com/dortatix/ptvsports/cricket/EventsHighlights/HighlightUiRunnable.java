/*
 * On the UI thread, fills the highlight RecyclerView from the activity's highlightList as a
 * horizontal list, shows the section, hides its spinner and attaches the click listener.
 * HighlightCallback posts it through runOnUiThread and reaches the activity through the callback
 * it passes in; anonymous subclasses there override run to hide the section instead.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.HighlightAdapter;
import com.dortatix.ptvsports.cricket.R;

public class HighlightUiRunnable implements Runnable {
  final HighlightCallback callback;

  public HighlightUiRunnable(HighlightCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    // The adapter is given the activity's own list, so it sees every item HighlightCallback added
    // before posting this.
    HighlightAdapter adapter = new HighlightAdapter(callback.activity, callback.activity.highlightList);
    RecyclerView highlightRV = callback.activity.findViewById(R.id.highlight_recyclerview);
    highlightRV.setLayoutManager(
        new LinearLayoutManager(callback.activity, RecyclerView.HORIZONTAL, false));
    highlightRV.setAdapter(adapter);

    callback.activity.findViewById(R.id.highlight_section).setVisibility(View.VISIBLE);
    callback.activity.highlight_loading.setVisibility(View.GONE);
    // Set after setAdapter. A tap opens HighlightVariable at part 0 of the tapped highlight.
    adapter.onPostClickListener = new PostClickListener(1, callback.activity);
  }
}
