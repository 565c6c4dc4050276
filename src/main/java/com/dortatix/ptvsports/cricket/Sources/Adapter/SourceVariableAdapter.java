/*
 * Binds a list of stream sources into rows, marks the source at a chosen index as selected, and
 * hands taps to BrowserClickListener. The constructor may start loading an interstitial ad into a
 * static field that every instance shares. Each bind fills in the title, thumbnail and background
 * of a row that may be recycled.
 */
package com.dortatix.ptvsports.cricket.Sources.Adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.Browser.BrowserClickListener;
import com.dortatix.ptvsports.cricket.CenterCropTransformation;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.Sources.Sources;
import com.squareup.picasso.Picasso;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;

import java.util.List;

import com.dortatix.ptvsports.cricket.DeviceType;

public final class SourceVariableAdapter extends RecyclerView.Adapter {

    public final List sourcesList;
    public Intent intent;
    public final AppCompatActivity activity;
    /**
     * Parsed from the string given to the constructor. A non-numeric value throws
     * NumberFormatException there, and an index outside the list marks no row.
     */
    public final int selectedPosition;
    public boolean itemClickable = true;
    public final String Ads;
    /**
     * Static, so each adapter that loads an ad replaces the one stored by the adapter before it.
     * It stays null until one adapter loads an ad.
     */
    public static LevelPlayInterstitialAd interstitialAd;

    public SourceVariableAdapter(List<Sources> sourcesList, AppCompatActivity mainActivity, String selectedIndex, String Ads, String interstitialAdUnit) {

        this.Ads = Ads;
        activity = mainActivity;
        this.sourcesList = sourcesList;
        this.selectedPosition = Integer.parseInt(selectedIndex);
        // Interstitials are only loaded on non-TV devices
        if (Ads.contains("IronSource") && (!"TV".equals(DeviceType.getDeviceType(mainActivity)))) {
            interstitialAd = new LevelPlayInterstitialAd(interstitialAdUnit);
            interstitialAd.loadAd();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channels, parent, false);
        return new ChannelViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        final ChannelViewholder holder = (ChannelViewholder) viewHolder;
        final Sources currentItem = (Sources) sourcesList.get(position);
        final int serialNumber = position + 1;
        String title = currentItem.getName();
        // Generic names get a 1-based number: the item at position 2 named "Source" shows as
        // "Source 3". Other names are shown as they are.
        if (title.equalsIgnoreCase("source")) {
            title = title + " " + serialNumber;
        }
        if (position == selectedPosition) {
            // Applied after numbering, so with selectedPosition 2 that row reads " (Selected)
            // Source 3".
            title = " (Selected) " + title;
        }
        holder.Title.setText(title);
        // The thumbnail is centre-cropped and falls back to the app's drawable if the image fails
        // to load.
        Picasso.get().load(currentItem.getImage()).transform(new CenterCropTransformation()).error(R.drawable.ptv_sports).into(holder.Thumbnail);
        // Reset on every bind so a reused row does not keep another row's background.
        holder.SourceCard.setBackgroundResource(R.drawable.rounded_background);
        // Passes this adapter, the item and the holder, with 4 as the listener's mode value.
        holder.itemView.setOnClickListener(new BrowserClickListener<>(SourceVariableAdapter.this, currentItem, holder, 4));
    }

    @Override
    public int getItemCount() {
        return sourcesList.size();
    }

    public static final class ChannelViewholder extends RecyclerView.ViewHolder {
        public final TextView Title;
        public final ImageView Thumbnail;
        public final CardView SourceCard;

        public ChannelViewholder(@NonNull View itemView) {
            super(itemView);
            Title = itemView.findViewById(R.id.title);
            Thumbnail = itemView.findViewById(R.id.source_image);
            SourceCard = itemView.findViewById(R.id.main);
        }
    }
}
