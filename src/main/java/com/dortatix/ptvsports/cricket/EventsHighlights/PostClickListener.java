package com.dortatix.ptvsports.cricket.EventsHighlights;

/**
 * The click listener of a highlight list: the screen that shows the list (f$0) and which screen it
 * is ($r8$classId: 1 MainActivity, 10 HighlightBrowser, 11 HighlightVariable, 12 HighlightPlayer).
 * A tap goes through BrowserClickListener (kind 1 for the main screen's row, 2 for the other
 * highlights list), which opens HighlightVariable at part 0 of the tapped highlight.
 */
public final class PostClickListener {
    public final int $r8$classId;
    public final Object f$0;

    public PostClickListener(int classId, Object screen) {
        this.$r8$classId = classId;
        this.f$0 = screen;
    }
}
