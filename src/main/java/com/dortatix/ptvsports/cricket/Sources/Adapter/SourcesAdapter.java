/*
 * Fills the main screen's rows with each stream source's title and thumbnail, then wires taps and
 * focus. Like the variable adapter, its constructor may load an interstitial ad into a static
 * field, here on this class, and it also opens the "Splash" shared preferences. Each bind attaches
 * a BrowserClickListener with mode 5 and a RowFocusListener of kind 0. That focus listener casts
 * this adapter and holder back, reads activity for colours, and restyles Title and SourceCard.
 */
package com.dortatix.ptvsports.cricket.Sources.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.Browser.BrowserClickListener;
import com.dortatix.ptvsports.cricket.CenterCropTransformation;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.Sources.Sources;
import com.squareup.picasso.Picasso;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;

import java.util.ArrayList;

import com.dortatix.ptvsports.cricket.DeviceType;

/**
 * Lists stream sources for the main screen and highlights the focused row through
 * RowFocusListener.
 */
public final class SourcesAdapter extends RecyclerView.Adapter {

    /**
     * RowFocusListener reads this field to resolve colour resources.
     */
    public final Activity activity;
    public final ArrayList sourcesList;
    public final String Ads;
    public Intent intent;
    public boolean itemClickable = true;
    /**
     * Opened from the "Splash" preferences file in private mode; the code shown only stores it.
     */
    public final SharedPreferences sharedPreferences;
    public static LevelPlayInterstitialAd interstitialAd;

    public SourcesAdapter(Activity mainActivity, ArrayList<Sources> sourcesList, String Ads, String interstitialAdUnit) {
        this.Ads = Ads;
        this.activity = mainActivity;
        this.sourcesList = sourcesList;
        this.sharedPreferences = mainActivity.getSharedPreferences("Splash", Context.MODE_PRIVATE);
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
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final int serialNumber = position + 1;
        // The item is fetched by the holder's absolute adapter position, while the number shown
        // uses the position argument.
        final int index = viewHolder.getAbsoluteAdapterPosition();
        final Sources source = (Sources) sourcesList.get(index);
        // The match ignores case, so an item named "SOURCE" at position 0 shows as "SOURCE 1".
        // Unlike the variable adapter, no row gets a selected marker.
        if (source.getName().equalsIgnoreCase("source")) {
            viewHolder.Title.setText(source.getName() + " " + serialNumber);
        } else {
            viewHolder.Title.setText(source.getName());
        }
        Picasso.get().load(source.getImage()).transform(new CenterCropTransformation()).error(R.drawable.ptv_sports).into(viewHolder.Thumbnail);
        // Resets the background that focus may have switched to the selected drawable while this
        // view showed another row.
        viewHolder.SourceCard.setBackgroundResource(R.drawable.rounded_background);

        viewHolder.itemView.setOnClickListener(new BrowserClickListener<>(SourcesAdapter.this, source, viewHolder, 5));
        // Kind 0 makes RowFocusListener treat the first object as this adapter and the second as
        // this holder.
        viewHolder.itemView.setOnFocusChangeListener(new RowFocusListener(0, SourcesAdapter.this, viewHolder));
    }

    @Override
    public int getItemCount() {
        return sourcesList.size();
    }

    /**
     * Looks up the title, image and card once per inflated row, and RowFocusListener changes Title
     * and SourceCard when focus changes.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView Title;
        public final ImageView Thumbnail;
        public final CardView SourceCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Title = itemView.findViewById(R.id.title);
            Thumbnail = itemView.findViewById(R.id.source_image);
            SourceCard = itemView.findViewById(R.id.main);
        }
    }
}
