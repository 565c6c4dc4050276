package com.dortatix.ptvsports.cricket.Sources.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.R;

/**
 * Holds the views of item_channels for SourcesAdapter.
 */
public final class SourcesAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final TextView Title;
    public final ImageView Thumbnail;
    public final CardView SourceCard;

    /**
     * item_channels must define title, source_image and main; main must be a CardView.
     */
    public SourcesAdapter$ViewHolder(@NonNull View itemView) {
        super(itemView);
        Title = itemView.findViewById(R.id.title);
        Thumbnail = itemView.findViewById(R.id.source_image);
        SourceCard = itemView.findViewById(R.id.main);
    }
}
