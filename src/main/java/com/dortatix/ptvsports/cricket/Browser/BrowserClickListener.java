/*
 * Handles row taps for six RecyclerView adapters, choosing the behaviour from the kind number
 * given at construction: 0 BrowserAdapter, 1 HighlightAdapter, 2 HighlightVariableAdapter, 3
 * VideoAdapter, 4 SourceVariableAdapter, and any other value SourcesAdapter. Each branch casts
 * adapter, item and viewHolder to the types its kind expects, and a mismatch throws
 * ClassCastException. The source branches (0, 4 and default) follow one pattern. They check the
 * adapter's itemClickable flag, pick a target activity from the source's browser code and URL,
 * record the choice in LastSource, and add the URL, list, position and ads string as extras. They
 * then either hand off to an interstitial ad listener or start the target directly. The highlight
 * branches open HighlightVariable at the tapped highlight's first video, and kind 3 moves the
 * video selection and calls back.
 */
package com.dortatix.ptvsports.cricket.Browser;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ad.config.MultiRoleAdapter;

import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.HighlightAdapter;
import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.HighlightVariableAdapter;
import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.VideoAdapter;
import com.dortatix.ptvsports.cricket.EventsHighlights.Highlight.HighlightVariable;
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Highlight;
import com.dortatix.ptvsports.cricket.EventsHighlights.MainActivity;
import com.dortatix.ptvsports.cricket.EventsHighlights.PostClickListener;
import com.dortatix.ptvsports.cricket.Media3.ChannelPlayer;
import com.dortatix.ptvsports.cricket.Media3.Channel_Variable;
import com.dortatix.ptvsports.cricket.Media3.HighlightPlayer;
import com.dortatix.ptvsports.cricket.Sources.Adapter.SourceVariableAdapter;
import com.dortatix.ptvsports.cricket.Sources.Adapter.SourcesAdapter;
import com.dortatix.ptvsports.cricket.Sources.Ads.MainAdsActivity;
import com.dortatix.ptvsports.cricket.Sources.Ads.YANInStreamActivity;
import com.dortatix.ptvsports.cricket.Sources.OKSourceVariable;
import com.dortatix.ptvsports.cricket.Sources.Sources;
import com.dortatix.ptvsports.cricket.Sources.YouTubeSourceVariable;
import com.android.volley.ExecutorDelivery;

import java.io.Serializable;
import java.util.ArrayList;

import com.dortatix.ptvsports.cricket.Splash;
import com.dortatix.ptvsports.cricket.DeviceType;
import com.dortatix.ptvsports.cricket.LastSource;

public final class BrowserClickListener<T,B> implements View.OnClickListener {

    /**
     * The tapped row's data. Its type depends on kind: a Sources, a Highlight, or for kind 3 the
     * VideoViewHolder.
     */
    private final B item;
    /**
     * Usually the row's ViewHolder, but for kind 3 it carries the String passed to onVideoClick.
     */
    private final T viewHolder;
    private final RecyclerView.Adapter adapter;
    /**
     * Fixed for the life of the listener, so one instance only ever handles one adapter type.
     */
    private final int kind;

    public BrowserClickListener( RecyclerView.Adapter adapter,B item, T viewHolder,int type) {
        kind=type;
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                BrowserAdapter browserAdapter=(BrowserAdapter) adapter;
                // The loading view is shown before the itemClickable check. After the first tap,
                // later taps still show it but do nothing else.
                browserAdapter.loading.setVisibility(View.VISIBLE);

                if (browserAdapter.itemClickable) {
                    // The adapter's web view is destroyed before leaving the screen. itemClickable
                    // is cleared at once so a second tap can neither destroy it again nor launch
                    // twice.
                    browserAdapter.myWebView.destroy();
                    browserAdapter.itemClickable = false;
                Sources source = (Sources) item;

                // The checks run in order, so the browser code wins over the URL. Browser "3"
                // opens BrowserActivity; otherwise a URL containing m3u8 goes to ChannelPlayer,
                // ok.ru to OKSourceVariable, youtube to YouTubeSourceVariable, and anything else
                // to AdBlockerBrowser. Example: a URL containing both m3u8 and youtube opens
                // ChannelPlayer. getBrowser and getUrl must be non-null here.
                if (source.getBrowser().equals("3")) {
                    browserAdapter.intent= new Intent(browserAdapter.activity, BrowserActivity.class);

                }else if(source.getUrl().contains("m3u8")){
                    browserAdapter.intent= new Intent(browserAdapter.activity, ChannelPlayer.class);

                } else if(source.getUrl().contains("ok.ru")) {
                    browserAdapter.intent = new Intent(browserAdapter.activity, OKSourceVariable.class);

                } else if(source.getUrl().contains("youtube")) {
                    browserAdapter.intent = new Intent(browserAdapter.activity, YouTubeSourceVariable.class);

                }else{
                    browserAdapter.intent= new Intent(browserAdapter.activity, AdBlockerBrowser.class);

                }

                    // The chosen browser, URL and position are stored in LastSource as well as sent
                    // as intent extras.
                    LastSource.Browser = source.getBrowser();
                    LastSource.Url = source.getUrl();

                    // The position comes from the holder at tap time, so it reflects the holder's
                    // current place in the adapter rather than the bind index.
                    BrowserAdapter.ViewHolder holder = (BrowserAdapter.ViewHolder) viewHolder;
                    LastSource.Position = String.valueOf(holder.getAbsoluteAdapterPosition());

                    browserAdapter.intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    browserAdapter.intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    browserAdapter.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    browserAdapter.intent.putExtra("Ads", browserAdapter.Ads);
                    browserAdapter.intent.putExtra("Url", source.getUrl());
                    // The list is cast to Serializable, so its runtime type must implement it or
                    // this line throws ClassCastException. Unlike kind 4 and the default branch,
                    // this branch adds no "Browser" extra.
                    browserAdapter.intent.putExtra("sourcesList", (Serializable) browserAdapter.sourcesList);
                    // All three source branches send InterstitialAdUnit as null.
                    browserAdapter.intent.putExtra("InterstitialAdUnit", (String) null);
                    browserAdapter.intent.putExtra("Position", String.valueOf(holder.getAbsoluteAdapterPosition()));

                // With IronSource configured and an ad ready, an ExecutorDelivery built with this
                // adapter and code 1 becomes the ad listener and the ad is loaded; this path does
                // not start the activity here. With no ad, or one not ready, startTargetActivity
                // launches at once.
                if (browserAdapter.Ads.contains("IronSource")) {
                    if (BrowserAdapter.interstitialAd != null && BrowserAdapter.interstitialAd.isAdReady()) {
                        BrowserAdapter.interstitialAd.setListener(new ExecutorDelivery(browserAdapter, 1));
                        BrowserAdapter.interstitialAd.loadAd();
                    } else {
                        browserAdapter.startTargetActivity();
                    }
                } else {
                    browserAdapter.startTargetActivity();
                }


            }
                break;
            case 1:
                // Nothing happens when the adapter has no PostClickListener. When it has one, its
                // screen must be a MainActivity.
                HighlightAdapter highlightAdapter = (HighlightAdapter) adapter;

                PostClickListener highlightClickListener = highlightAdapter.onPostClickListener;
                if (highlightClickListener != null) {
                    HighlightAdapter.PostViewHolder holder = (HighlightAdapter.PostViewHolder) viewHolder;
                    final int finalPosition = holder.getAbsoluteAdapterPosition();
                    MainActivity mainActivity = (MainActivity) highlightClickListener.screen;

                    Highlight highlight = (Highlight) item;
                    Intent intent = new Intent(mainActivity, HighlightVariable.class);
                    // mainActivity.highlightList must be non-null, because it is copied with new
                    // ArrayList without the null check that the kind-2 branches make.
                    intent.putParcelableArrayListExtra("highlightList", new ArrayList<>(mainActivity.highlightList));
                    intent.putExtra("HighlightPosition", String.valueOf(finalPosition));
                    intent.putExtra("VideoPosition", "0");
                    // Playback starts at the first video, so highlight.videos needs at least one
                    // entry or get(0) throws IndexOutOfBoundsException. VideoPosition is fixed at
                    // "0" to match.
                    intent.putExtra("Url", highlight.videos.get(0));
                    // MainActivity is left running, unlike the kind-2 branches, which close their
                    // screen.
                    mainActivity.startActivity(intent);

                }

                break;case 2:

                  HighlightVariableAdapter  highlightVariableAdapter = (HighlightVariableAdapter) adapter;

                  PostClickListener highlightVariableClickListener = highlightVariableAdapter.onPostClickListener;

                if (highlightVariableClickListener != null) {
                    HighlightVariableAdapter.PostViewHolder holder = (HighlightVariableAdapter.PostViewHolder) viewHolder;
                    final int finalPosition = holder.getAbsoluteAdapterPosition();

                    Highlight highlight = (Highlight) item;
                    // kind decides how screen is cast: 10 means HighlightBrowser, 11 means
                    // HighlightVariable, and any other value means HighlightPlayer. Each branch
                    // closes the current screen after starting the new one.
                    switch (highlightVariableClickListener.kind) {
                        case 10:
                            // All three branches build the same four extras; only the cast of
                            // screen and the way it is closed differ.
                            Intent intent = new Intent( (HighlightBrowser) highlightVariableClickListener.screen, HighlightVariable.class);
                            ArrayList<Highlight> highlightList = ((HighlightBrowser) highlightVariableClickListener.screen).highlightList;
                            // A null highlightList is passed on as a null extra instead of being
                            // copied.
                            intent.putParcelableArrayListExtra("highlightList", highlightList != null ? new ArrayList<>(highlightList) : null);
                            intent.putExtra("HighlightPosition", String.valueOf(finalPosition));
                            intent.putExtra("VideoPosition", "0");
                            intent.putExtra("Url", highlight.videos.get(0));
                            ((HighlightBrowser) highlightVariableClickListener.screen).startActivity(intent);
                            ((HighlightBrowser) highlightVariableClickListener.screen).finishActivity();
                            break;
                        case 11:
                            Intent intent1 = new Intent((HighlightVariable) highlightVariableClickListener.screen, HighlightVariable.class);
                            ArrayList<Highlight> highlightList1 = ((HighlightVariable) highlightVariableClickListener.screen).highlightList;
                            intent1.putParcelableArrayListExtra("highlightList", highlightList1 != null ? new ArrayList<>(highlightList1) : null);
                            intent1.putExtra("HighlightPosition", String.valueOf(finalPosition));
                            intent1.putExtra("VideoPosition", "0");
                            intent1.putExtra("Url", highlight.videos.get(0));
                            ((HighlightVariable) highlightVariableClickListener.screen).startActivity(intent1);
                            ((HighlightVariable) highlightVariableClickListener.screen).finish();
                            break;
                        default:
                            // In addition to finishing, this branch calls releasePlayer on the
                            // HighlightPlayer after starting the new activity.
                            Intent intent2 = new Intent( (HighlightPlayer) highlightVariableClickListener.screen, HighlightVariable.class);
                            ArrayList<Highlight> highlightList2 = ((HighlightPlayer) highlightVariableClickListener.screen).highlightList;
                            intent2.putParcelableArrayListExtra("highlightList", highlightList2 != null ? new ArrayList<>(highlightList2) : null);
                            intent2.putExtra("HighlightPosition", String.valueOf(finalPosition));
                            intent2.putExtra("VideoPosition", "0");
                            intent2.putExtra("Url", highlight.videos.get(0));
                            ((HighlightPlayer) highlightVariableClickListener.screen).startActivity(intent2);
                            ((HighlightPlayer) highlightVariableClickListener.screen).releasePlayer();
                            ((HighlightPlayer) highlightVariableClickListener.screen).finish();
                            break;
                    }
                }
                break;
                case 3:
               VideoAdapter videoAdapter = (VideoAdapter) adapter;

                // The old selection is saved before it is overwritten, so both the old and the new
                // row get notifyItemChanged and are rebound.
                int previousPosition=videoAdapter.selectedVideoPosition;
                // In this kind the roles swap: item holds the tapped VideoViewHolder, and
                // viewHolder holds a String.
                VideoAdapter.VideoViewHolder videoViewHolder = (VideoAdapter.VideoViewHolder) item;
                // The binding position becomes the new selectedVideoPosition. Example: moving from
                // video 0 to video 2 notifies rows 0 and 2.
                videoAdapter.selectedVideoPosition = videoViewHolder.getBindingAdapterPosition();
                videoAdapter.notifyItemChanged(previousPosition);
                videoAdapter.notifyItemChanged(videoAdapter.selectedVideoPosition);
                VideoAdapter.OnVideoClickListener videoClickListener = videoAdapter.onVideoClickListener;
                // onVideoClickListener must be set, or this call throws NullPointerException. It
                // receives the new position and the String held in viewHolder.
                videoClickListener.onVideoClick(videoViewHolder.getBindingAdapterPosition(), (String) viewHolder);
                break;
                case 4:
                    SourceVariableAdapter sourceVariableAdapter =(SourceVariableAdapter) (adapter);

        // A tap while the flag is cleared is ignored entirely, with no loading view, unlike kind
        // 0.
        if (!sourceVariableAdapter.itemClickable) {
            break;
        }
        sourceVariableAdapter.itemClickable = false;
        Sources source = (Sources) item;

       // Same ordered routing as kind 0, except that a URL containing m3u8 opens Channel_Variable
       // instead of ChannelPlayer.
       if(source.getBrowser().equals("3")){
           sourceVariableAdapter.intent= new Intent(sourceVariableAdapter.activity, BrowserActivity.class);

       }else if(source.getUrl().contains("m3u8")){
           sourceVariableAdapter.intent= new Intent(sourceVariableAdapter.activity, Channel_Variable.class);

       } else if(source.getUrl().contains("ok.ru")) {
           sourceVariableAdapter.intent = new Intent(sourceVariableAdapter.activity, OKSourceVariable.class);

       } else if(source.getUrl().contains("youtube")) {
           sourceVariableAdapter.intent = new Intent(sourceVariableAdapter.activity, YouTubeSourceVariable.class);

       }else{
           sourceVariableAdapter.intent= new Intent(sourceVariableAdapter.activity, AdBlockerBrowser.class);

       }

                    // The position is read from the holder now, and the same value goes to
                    // LastSource and to the Position extra.
                    int position = ((SourceVariableAdapter.ChannelViewholder) viewHolder).getAbsoluteAdapterPosition();
                    LastSource.Url = source.getUrl();
                    LastSource.Browser = source.getBrowser();
                    LastSource.Position = String.valueOf(position);

                    sourceVariableAdapter.intent.putExtra("Position", String.valueOf(((SourceVariableAdapter.ChannelViewholder) viewHolder).getAbsoluteAdapterPosition()));
                    sourceVariableAdapter.intent.putExtra("sourcesList", (Serializable) sourceVariableAdapter.sourcesList);
                    sourceVariableAdapter.intent.putExtra("InterstitialAdUnit", (String) null);
                    // This branch also sends the browser code as a Browser extra.
                    sourceVariableAdapter.intent.putExtra("Browser", source.getBrowser());
                    sourceVariableAdapter.intent.putExtra("Url", source.getUrl());
                    sourceVariableAdapter.intent.putExtra("Ads", sourceVariableAdapter.Ads);

                    sourceVariableAdapter.intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    sourceVariableAdapter.intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    sourceVariableAdapter.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // If an interstitial is ready, an ExecutorDelivery built with this adapter and
                    // code 2 becomes the listener and the ad is loaded, and itemClickable stays
                    // false on that path. Otherwise the flag is restored, the target starts and
                    // the current activity finishes.
                    if (sourceVariableAdapter.Ads.contains("IronSource")) {
                        if (SourceVariableAdapter.interstitialAd != null && SourceVariableAdapter.interstitialAd.isAdReady()) {
                            SourceVariableAdapter.interstitialAd.setListener(new ExecutorDelivery(sourceVariableAdapter, 2));
                            SourceVariableAdapter.interstitialAd.loadAd();
                        } else {
                            sourceVariableAdapter.itemClickable = true;
                            sourceVariableAdapter.activity.startActivity(sourceVariableAdapter.intent);
                            sourceVariableAdapter.activity.finish();
                        }
                    } else {
                        sourceVariableAdapter.itemClickable = true;
                        sourceVariableAdapter.activity.startActivity(sourceVariableAdapter.intent);
                        sourceVariableAdapter.activity.finish();
                    }



                 break;
            default:
                // Any kind other than 0 to 4 lands here, so adapter must then be a SourcesAdapter.
                SourcesAdapter  sourcesAdapter = (SourcesAdapter) adapter;

                if (sourcesAdapter.itemClickable) {
                    sourcesAdapter.itemClickable = false;
                    Sources sources = (Sources) item;

                    // Decide the activity based on device type and other conditions
                    if ("TV".equals(DeviceType.getDeviceType(sourcesAdapter.activity))) {
                        // On a TV, the three ad tags are read from the adapter's shared
                        // preferences, falling back to the Splash values when a key is absent.
                        SharedPreferences sharedPreferences = sourcesAdapter.sharedPreferences;
                        String mainAdTag = sharedPreferences.getString("mainAdTag", Splash.MainAdTag);
                        String backupAdTag = sharedPreferences.getString("backupAdTag", Splash.BackupAdTag);
                        String yanInstreamAdTag = sharedPreferences.getString("YANInStreamAdTag", Splash.YAN_InStream);

                        // Ad screens take priority. If either the main or the backup tag is
                        // non-empty, MainAdsActivity opens. Only when both are null or empty does
                        // a non-empty YAN tag pick YANInStreamActivity, and only when all three
                        // are empty does normal source routing run. Example: main "" with backup
                        // "x" opens MainAdsActivity whatever the URL.
                        if ((mainAdTag == null || mainAdTag.isEmpty()) && (backupAdTag == null || backupAdTag.isEmpty())) {
                            if (yanInstreamAdTag == null || yanInstreamAdTag.isEmpty()) {
                                // Default to browser or specific player based on URL
                                if ("3".equals(sources.getBrowser()))
                                    sourcesAdapter.intent = new Intent(sourcesAdapter.activity, BrowserActivity.class);
                                else if (sources.getUrl().contains("m3u8"))
                                    sourcesAdapter.intent = new Intent(sourcesAdapter.activity, ChannelPlayer.class);
                                else if (sources.getUrl().contains("ok.ru"))
                                    sourcesAdapter.intent = new Intent(sourcesAdapter.activity, OKSourceVariable.class);
                                else if (sources.getUrl().contains("youtube")) {
                                    sourcesAdapter.intent = new Intent(sourcesAdapter.activity, YouTubeSourceVariable.class);
                                } else sourcesAdapter.intent = new Intent(sourcesAdapter.activity, AdBlockerBrowser.class);

                            } else {
                                sourcesAdapter.intent = new Intent(sourcesAdapter.activity, YANInStreamActivity.class);
                            }
                        } else {
                            sourcesAdapter.intent = new Intent(sourcesAdapter.activity, MainAdsActivity.class);
                        }
                    } else {
                        // Handle other device types
                        if ("3".equals(sources.getBrowser()))
                            sourcesAdapter.intent = new Intent(sourcesAdapter.activity, BrowserActivity.class);
                         else if (sources.getUrl().contains("m3u8"))
                            sourcesAdapter.intent = new Intent(sourcesAdapter.activity, ChannelPlayer.class);
                        else if (sources.getUrl().contains("ok.ru"))
                            sourcesAdapter.intent = new Intent(sourcesAdapter.activity,  OKSourceVariable.class);
                        else if (sources.getUrl().contains("youtube")) {
                            sourcesAdapter.intent = new Intent(sourcesAdapter.activity, YouTubeSourceVariable.class);
                        } else  sourcesAdapter.intent = new Intent(sourcesAdapter.activity, AdBlockerBrowser.class);
                    }

                    // Common logic for setting up the intent


                  sourcesAdapter.intent.putExtra("Ads", sourcesAdapter.Ads);
                    sourcesAdapter.intent.putExtra("Url", sources.getUrl());
                    sourcesAdapter.intent.putExtra("Position", String.valueOf(((SourcesAdapter.ViewHolder) viewHolder).getAbsoluteAdapterPosition()));
                    sourcesAdapter.intent.putExtra("Browser", sources.getBrowser());
                    // Unlike kinds 0 and 4, the list is passed without an explicit Serializable
                    // cast, so the declared type of sourcesList decides which putExtra overload is
                    // called.
                    sourcesAdapter.intent.putExtra("sourcesList", sourcesAdapter.sourcesList);
                    sourcesAdapter.intent.putExtra("InterstitialAdUnit", (String) null);
                    // LastSource keeps the last chosen browser, URL and position in static fields
                    // written by all three source branches.
                    LastSource.Browser = sources.getBrowser();
                    LastSource.Url = sources.getUrl();
                    LastSource.Position = String.valueOf(((SourcesAdapter.ViewHolder) viewHolder).getAbsoluteAdapterPosition());

                  sourcesAdapter.intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    sourcesAdapter.intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    sourcesAdapter.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // Handling IronSource interstitial ad if applicable
                    if (sourcesAdapter.Ads.contains("IronSource") && !"TV".equals(DeviceType.getDeviceType(sourcesAdapter.activity))) {

                        // The ad path runs only off a TV, so on a TV the target always starts
                        // directly. When an ad is ready, a MultiRoleAdapter built with this
                        // adapter and code 3 becomes the listener, and itemClickable stays false
                        // here.
                        if (SourcesAdapter.interstitialAd != null && SourcesAdapter.interstitialAd.isAdReady()) {
                            SourcesAdapter.interstitialAd.setListener(new MultiRoleAdapter(sourcesAdapter, 3));
                            SourcesAdapter.interstitialAd.loadAd();
                        } else {
                            // Unlike kinds 0 and 4, this branch does not finish the current
                            // activity after starting the target.
                            sourcesAdapter.itemClickable=true;
                            sourcesAdapter.activity.startActivity(sourcesAdapter.intent);
                        }
                    } else {
                        sourcesAdapter.itemClickable =true;
                        sourcesAdapter.activity.startActivity(sourcesAdapter.intent);
                    }
                }
        }
    }
}
