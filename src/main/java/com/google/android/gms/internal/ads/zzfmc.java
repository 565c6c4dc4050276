package com.google.android.gms.internal.ads;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dortatix.ptvsports.cricket.Browser.AdBlockerBrowser;
import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerAssets;
import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerDetectAssets;
import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerDetectInternal;
import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerInternal;
import com.dortatix.ptvsports.cricket.Browser.HighlightBrowser;
import com.google.android.gms.dynamite.zzi;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The WebViewClient of the ad-blocking browsers: $r8$classId 1 for AdBlockerBrowser, 2 for
 * HighlightBrowser. A request that the ad blockers match (the Custom host lists, HighlightBrowser's
 * Detect host lists, or a block entry of the browser's filter lists that no allow entry lifts) gets
 * an empty response; any other request loads. A finished page gets a style that hides the
 * element-hiding selectors ("##") of the Custom lists.
 */
public final class zzfmc extends WebViewClient {
    public final int $r8$classId;
    public final AppCompatActivity f$0;
    /** Host of the page in the main frame, for telling third-party requests. */
    private volatile String pageHost = "";

    public zzfmc(AppCompatActivity activity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = activity;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        String host = request.getUrl().getHost();
        if (request.isForMainFrame() && host != null) {
            pageHost = host.toLowerCase(Locale.ROOT);
        }

        // Only HighlightBrowser loads the Detect lists, so only its requests are checked against them.
        boolean isAd = AdBlockerAssets.isAd(url) || AdBlockerInternal.isAd(url) || ($r8$classId == 2
                && (isListed(AdBlockerDetectAssets.AD_HOSTS, host) || isListed(AdBlockerDetectInternal.AD_HOSTS, host)));

        zzi checkFilterListHelper;
        List<?>[] filterLists;
        if ($r8$classId == 1) {
            AdBlockerBrowser browser = (AdBlockerBrowser) f$0;
            checkFilterListHelper = browser.getCheckFilterListHelper();
            filterLists = new List<?>[]{browser.getEasyList(), browser.getEasyPrivacy(), browser.getFanboysAnnoyanceList(),
                    browser.getFanboysSocialList(), browser.getUltraList(), browser.getUltraPrivacy()};
        } else {
            HighlightBrowser browser = (HighlightBrowser) f$0;
            checkFilterListHelper = browser.getCheckFilterListHelper();
            filterLists = new List<?>[]{browser.getEasyList(), browser.getEasyPrivacy(), browser.getFanboysAnnoyanceList(),
                    browser.getFanboysSocialList(), browser.getUltraList(), browser.getUltraPrivacy()};
        }

        if (!isAd && checkFilterListHelper != null && host != null) {
            String lowerUrl = url.toLowerCase(Locale.ROOT);
            String lowerHost = host.toLowerCase(Locale.ROOT);
            boolean thirdParty = !baseDomain(lowerHost).equals(baseDomain(pageHost));
            for (List<?> filterList : filterLists) {
                isAd = isAd || checkFilterListHelper.checkFilterList(filterList, false, lowerUrl, lowerHost, thirdParty);
            }
            for (List<?> filterList : filterLists) {
                isAd = isAd && !checkFilterListHelper.checkFilterList(filterList, true, lowerUrl, lowerHost, thirdParty);
            }
        }

        if (isAd) {
            return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
        }
        return null;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Set<String> selectors = new LinkedHashSet<>();
        for (String selector : AdBlockerAssets.CSS_SELECTORS) {
            selectors.add(selector.substring(2)); // kept with their "##"
        }
        selectors.addAll(AdBlockerInternal.CSS_SELECTORS);
        if (selectors.isEmpty()) return;
        String style = String.join(", ", selectors) + " { display: none !important; }";
        view.evaluateJavascript("(function() { var style = document.createElement('style'); style.textContent = "
                + JSONObject.quote(style) + "; document.documentElement.appendChild(style); })()", null);
    }

    /** Whether the host or one of its parent domains is in the set. */
    private static boolean isListed(Set<String> hosts, String host) {
        while (host != null && !host.isEmpty()) {
            if (hosts.contains(host)) return true;
            int dot = host.indexOf('.');
            host = dot >= 0 ? host.substring(dot + 1) : null;
        }
        return false;
    }

    /** The last two labels of a host: "cdn.example.com" gives "example.com". */
    private static String baseDomain(String host) {
        int last = host.lastIndexOf('.');
        return host.substring(last > 0 ? host.lastIndexOf('.', last - 1) + 1 : 0);
    }
}
