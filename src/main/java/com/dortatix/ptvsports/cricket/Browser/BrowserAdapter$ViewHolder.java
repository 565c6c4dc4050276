package com.dortatix.ptvsports.cricket.Browser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.R;

/**
 * Holds the views of one item_channels row. The casts require source_image to be an ImageView,
 * title a TextView and main a CardView, or construction throws.
 */
public final class BrowserAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ImageView Thumbnail;
    public final TextView Title;
    public final CardView SourceCard;

    public BrowserAdapter$ViewHolder( View  view) {
        super(view);
        View  findViewById = view.findViewById(R.id.source_image);
        Thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.title);
        Title = (TextView) findViewById2;
        View  findViewById3 = view.findViewById(R.id.main);
        SourceCard = (CardView) findViewById3;
    }
}
