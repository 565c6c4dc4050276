/*
 * Fills a RecyclerView of stream sources from item_channels rows. Each row shows the source name,
 * numbers it when the name is the generic "source", marks the row at the selected index, and loads
 * the row image with Picasso. Every row gets a BrowserClickListener of kind 0. That listener reads
 * this adapter's public fields, builds intent, and calls startTargetActivity to launch the target
 * and finish the current screen. When the ads string contains IronSource and the device is not a
 * TV, the constructor also creates and loads the shared interstitial ad.
 */
package com.dortatix.ptvsports.cricket.Browser;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.CenterCropTransformation;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.Sources.Sources;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;

import java.util.List;

import com.dortatix.ptvsports.cricket.DeviceType;

public final class BrowserAdapter extends RecyclerView.Adapter{
    public final WebView myWebView;
    public final List sourcesList;
    /**
     * Static, so all BrowserAdapter instances share it. Each constructor that meets the
     * IronSource, non-TV condition replaces it; otherwise the earlier value, or null, stays.
     */
    public static LevelPlayInterstitialAd interstitialAd;
    public final AppCompatActivity activity;
    /**
     * Index of the row drawn with the (Selected) prefix. It is compared with the bind index, not
     * the list lookup position.
     */
    public int selectedPosition = 0;
    public final LinearLayout loading;
    public final String Ads;
    /**
     * Set by BrowserClickListener when a row is tapped and consumed by startTargetActivity.
     */
    public Intent intent;
    /**
     * Cleared by the kind-0 click path on the first accepted tap. Nothing in this class sets it
     * back, so later taps only show the loading view.
     */
    public boolean itemClickable = true;

    public BrowserAdapter(AppCompatActivity context, LinearLayout loading, WebView mywebview, List sourcesList, String position,String Ads,String InterstitialAdUnit) {
        // position must be a decimal integer string such as "2"; any other text makes parseInt
        // throw NumberFormatException.
        this.selectedPosition = Integer.parseInt(position);
        this.sourcesList = sourcesList;
        this.myWebView = mywebview;
        this.activity = context;
        this.loading = loading;
        this.Ads = Ads;
        if(Ads.contains("IronSource")&& !"TV".equals(DeviceType.getDeviceType(activity))){
            interstitialAd = new LevelPlayInterstitialAd(InterstitialAdUnit);
            interstitialAd.loadAd();
        }
    }


    @Override
    public int getItemCount() {
        return sourcesList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int indexValue) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The list entry is looked up by the holder's absolute position, while the numbering and
        // the selected mark use indexValue.
        int position = viewHolder.getAbsoluteAdapterPosition();
        Sources source = (Sources) sourcesList.get(position);
        int number=indexValue +1;
        String countedSources=source.getName();
        // Generic "source" entries get their number appended
        if (countedSources.equalsIgnoreCase("source")) {
            // Example: the name "Source" at index 2 becomes "Source 3", and with selectedPosition
            // 2 the title reads " (Selected) Source 3". The match ignores case but keeps the
            // name's own casing, so "SOURCE" becomes "SOURCE 3".
            countedSources = countedSources + " " + number;
        }

        String text;

        text = indexValue ==selectedPosition? " (Selected) " + countedSources : countedSources;
        viewHolder.Title.setText(text);

        RequestCreator requestImage = Picasso.get().load(source.getImage());
        requestImage.transform(new CenterCropTransformation());
        // If the image cannot be loaded, Picasso shows the ptv_sports drawable in its place.
        requestImage.error(R.drawable.ptv_sports);
        requestImage.into(viewHolder.Thumbnail);
        viewHolder.SourceCard.setBackgroundResource(R.drawable.rounded_background);
        // Every bind makes a fresh kind-0 listener holding this adapter, the bound source and this
        // holder.
        viewHolder.itemView.setOnClickListener(new BrowserClickListener<>(this, source, viewHolder, 0));
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channels, parent, false);
        return new ViewHolder(view);
    }

    /**
     * intent must already have been set by the click listener. The loading view is hidden and the
     * current activity is finished after the launch.
     */
    public void startTargetActivity() {
        activity.startActivity (intent);
        loading.setVisibility(View.GONE);
        activity.finish();
    }

    /**
     * Holds the views of one item_channels row. source_image must be an ImageView, title a
     * TextView and main a CardView, or construction throws.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView Thumbnail;
        public final TextView Title;
        public final CardView SourceCard;

        public ViewHolder(View view) {
            super(view);
            Thumbnail = view.findViewById(R.id.source_image);
            Title = view.findViewById(R.id.title);
            SourceCard = view.findViewById(R.id.main);
        }
    }
}
