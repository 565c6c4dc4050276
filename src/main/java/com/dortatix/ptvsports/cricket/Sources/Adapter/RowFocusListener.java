/*
 * Swaps a list row between a plain and a highlighted look as it gains and loses focus, for rows of
 * three different adapters. The constructor stores an integer kind plus two untyped objects, and
 * onFocusChange casts those objects according to kind before it touches the row. Gaining focus
 * sets the selected rounded background, white title text and a title 5px larger. Losing focus sets
 * the plain background, black text and a title 5px smaller.
 */
package com.dortatix.ptvsports.cricket.Sources.Adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.EventsAdapter;
import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.HighlightAdapter;
import com.dortatix.ptvsports.cricket.R;

/**
 * One focus listener serves three adapters, chosen by kind. The meaning of first and second
 * depends on that value.
 */
public final class RowFocusListener implements View.OnFocusChangeListener {
    /**
     * Picks the branch in onFocusChange. Any value other than 0 or 1 takes the highlights branch,
     * so the objects passed must then fit that branch's casts, or onFocusChange throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this is the adapter that owns the row; for any other kind it is the row's
     * view holder.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here, so a kind that does not match its objects only shows up as a failed
     * cast when focus first changes.
     */
    public RowFocusListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Shared focus highlight: 0 = sources, 1 = events, otherwise highlights
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0: {
                // The adapter is needed only for its activity, which resolves the colour
                // resources.
                Activity activity = ((SourcesAdapter) first).activity;
                SourcesAdapter.ViewHolder holder = (SourcesAdapter.ViewHolder) second;
                if (hasFocus) {
                    holder.SourceCard.setBackgroundResource(R.drawable.rounded_background_selected);
                    int textColor = ContextCompat.getColor(activity, R.color.white);
                    TextView titleView = holder.Title;
                    titleView.setTextColor(textColor);
                    // Pixels match what getTextSize returns. A 40px title grows
                    // to 45px on focus and returns to 40px when focus leaves.
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleView.getTextSize() + 5.0F);
                } else {
                    holder.SourceCard.setBackgroundResource(R.drawable.rounded_background);
                    int textColor = ContextCompat.getColor(activity, R.color.black);
                    TextView titleView = holder.Title;
                    titleView.setTextColor(textColor);
                    // Undoes the 5px added on focus. Each call works from the current size rather
                    // than a stored one, so the title returns to its first size only while every
                    // gain of focus is matched by exactly one loss.
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleView.getTextSize() - 5.0F);
                }
                return;
            }
            case 1: {
                Activity activity = ((EventsAdapter) first).activity;
                EventsAdapter.ViewHolder holder = (EventsAdapter.ViewHolder) second;
                if (hasFocus) {
                    holder.MainConstraint.setBackgroundResource(R.drawable.rounded_background_selected);
                    int textColor = ContextCompat.getColor(activity, R.color.white);
                    TextView titleView = holder.Title;
                    titleView.setTextColor(textColor);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleView.getTextSize() + 5.0F);
                } else {
                    holder.MainConstraint.setBackgroundResource(R.drawable.rounded_background);
                    int textColor = ContextCompat.getColor(activity, R.color.black);
                    TextView titleView = holder.Title;
                    titleView.setTextColor(textColor);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleView.getTextSize() - 5.0F);
                }
                return;
            }
            default: {
                // Here the holder comes first and the adapter second, the reverse of the two
                // branches above.
                HighlightAdapter.PostViewHolder holder = (HighlightAdapter.PostViewHolder) first;
                HighlightAdapter adapter = (HighlightAdapter) second;
                if (hasFocus) {
                    View mainConstraint = holder.mainConstraint;
                    // Unlike the other branches, this row's background container may be null, and
                    // then only the title changes.
                    if (mainConstraint != null) {
                        mainConstraint.setBackgroundResource(R.drawable.rounded_background_selected);
                    }
                    int textColor = ContextCompat.getColor(adapter.activity, R.color.white);
                    TextView titleTextView = holder.titleTextView;
                    titleTextView.setTextColor(textColor);
                    // The int 5 widens to float, giving the same 5px step as the other branches.
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextView.getTextSize() + 5);
                } else {
                    View mainConstraint = holder.mainConstraint;
                    if (mainConstraint != null) {
                        mainConstraint.setBackgroundResource(R.drawable.rounded_background);
                    }
                    int textColor = ContextCompat.getColor(adapter.activity, R.color.black);
                    TextView titleTextView = holder.titleTextView;
                    titleTextView.setTextColor(textColor);
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextView.getTextSize() - 5);
                }
                return;
            }
        }
    }
}
