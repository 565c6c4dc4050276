package com.dortatix.ptvsports.cricket.EventsHighlights;

/**
 * The click listener of a highlight list: the screen that shows the list and which screen it
 * is (kind: 1 MainActivity, 10 HighlightBrowser, 11 HighlightVariable, 12 HighlightPlayer).
 * A tap goes through BrowserClickListener (kind 1 for the main screen's row, 2 for the other
 * highlights list), which opens HighlightVariable at part 0 of the tapped highlight.
 */
public final class PostClickListener {
    public final int kind;
    public final Object screen;

    public PostClickListener(int kind, Object screen) {
        this.kind = kind;
        this.screen = screen;
    }
}
