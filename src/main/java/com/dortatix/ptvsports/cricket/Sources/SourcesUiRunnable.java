package com.dortatix.ptvsports.cricket.Sources;

/**
 * What the sources request posts to the main thread: 1 shows the fetched sources, 2 reports the
 * failure.
 */
public final class SourcesUiRunnable implements Runnable {
    private final ActivitySources activity;
    private final int kind;

    public SourcesUiRunnable(ActivitySources activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.showSources();
        } else {
            activity.showFetchFailed();
        }
    }
}
