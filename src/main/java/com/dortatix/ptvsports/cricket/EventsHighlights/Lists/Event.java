/*
 * Immutable holder for one event: title, image URL, name, URL, Live flag text and liveFrom time
 * text. EventsAdapter shows title and image, treats Live as live when it contains "true", and
 * parses liveFrom as yyyy-MM-dd'T'HH:mm:ss Karachi time.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights.Lists;

public final class Event {
    public final String title;
    public final String imageUrl;
    public final String eventName;
    public final String Url;
    public final String Live;
    public final String liveFrom;

    public Event(String title, String imageUrl, String eventName, String Url, String Live, String liveFrom) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.eventName = eventName;
        this.Url = Url;
        this.Live = Live;
        this.liveFrom = liveFrom;
    }
}
