package com.dortatix.ptvsports.cricket.Browser;

import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * Handles full-screen video for BrowserActivity. It saves the window UI flags and requested
 * orientation on entry and restores them on exit.
 */
public final class BrowserActivity$MyChrome extends WebChromeClient {
    public final BrowserActivity browserActivity;
    public View mCustomView;
    public CustomViewCallback mCustomViewCallback;
    public int mOriginalOrientation;
    public int mOriginalSystemUiVisibility;

    public BrowserActivity$MyChrome(BrowserActivity browserActivity2) {
        this.browserActivity = browserActivity2;
    }

    @Override
    public final void onHideCustomView() {
        ((FrameLayout) this.browserActivity.getWindow().getDecorView()).removeView(this.mCustomView);
        this.mCustomView = null;
        this.browserActivity.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
        // This forces portrait (1) first, then reapplies the orientation saved on entry.
        this.browserActivity.setRequestedOrientation(1);
        this.browserActivity.setRequestedOrientation(this.mOriginalOrientation);
        // Valid only after onShowCustomView, because the callback is null otherwise and this line
        // would throw.
        this.mCustomViewCallback.onCustomViewHidden();
        this.mCustomViewCallback = null;
    }

    @Override
    public final void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
        // A second show request while one is active hides the current view. The new view and its
        // callback are dropped.
        if (this.mCustomView != null) {
            onHideCustomView();
            return;
        }
        this.mCustomView = paramView;
        this.mOriginalSystemUiVisibility = this.browserActivity.getWindow().getDecorView().getSystemUiVisibility();
        this.mOriginalOrientation = this.browserActivity.getRequestedOrientation();
        // 0 is landscape.
        this.browserActivity.setRequestedOrientation(0);
        this.mCustomViewCallback = paramCustomViewCallback;
        ((FrameLayout) this.browserActivity.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
        // 3846 is 0xF06: LAYOUT_STABLE 0x100, LAYOUT_HIDE_NAVIGATION 0x200, LAYOUT_FULLSCREEN
        // 0x400 and IMMERSIVE_STICKY 0x800, plus HIDE_NAVIGATION 0x2 and FULLSCREEN 0x4.
        this.browserActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
