/*
 * Parcelable record of a highlight's title, thumbnail and list of video strings, so it can travel
 * in an Intent or Bundle. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, title, thumbnail and then videos, or values would land in the wrong fields.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights.Lists;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.zaa;

import java.util.ArrayList;

public class Highlight implements Parcelable {
    /**
     * CREATOR is a zaa built with the value 1; Android looks up this static field by name when
     * reading a Highlight back from a Parcel.
     */
    public static final Creator<Highlight> CREATOR = new zaa(1);
    public final String title;
    public final String thumbnail;
    public final ArrayList<String> videos;

    public Highlight(String title, String thumbnail, ArrayList<String> videos) {
        this.title = title;
        this.thumbnail = thumbnail;
        this.videos = videos;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(thumbnail);
        dest.writeStringList(videos);
    }

    public Highlight(Parcel in) {
        title = in.readString();
        thumbnail = in.readString();
        videos = in.createStringArrayList();
    }

}
