package com.google.android.gms.dynamite;

import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The browsers' filter-list check ($r8$classId 2): matches a request against the kinds that
 * ParseFilterListHelper sorts a filter list into. It is also the merged network role's HTTP stack
 * (executeRequest).
 */
public final class zzi {
    public final int $r8$classId;

    public zzi(int classId) {
        this.$r8$classId = classId;
    }

    /** GETs the request's URL with the extra headers; the body is left open for the caller to read. */
    public HttpResponse executeRequest(JsonObjectRequest request, Map<String, String> additionalHeaders) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.mUrl).openConnection();
        for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        HttpResponse response = new HttpResponse();
        response.mStatusCode = connection.getResponseCode();
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null) {
                response.mHeaders.add(header.getKey() + ": " + String.join(", ", header.getValue()));
            }
        }
        response.mContent = response.mStatusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
        response.mContentLength = connection.getContentLength();
        return response;
    }

    /**
     * Whether an allow (or else a block) entry of the filter list matches the request. url and host
     * are lower case; the third-party kinds are only tried for a third-party request. A list not yet
     * populated (null) matches nothing.
     */
    public boolean checkFilterList(List<?> filterList, boolean allow, String url, String host, boolean thirdParty) {
        if (filterList == null) return false;
        int first = allow ? 0 : 10;
        for (int kind = first; kind < first + (thirdParty ? 10 : 5); kind++) {
            for (Object entry : (List<?>) filterList.get(kind)) {
                if (matches(kind % 5, (String[]) entry, url, host)) return true;
            }
        }
        return false;
    }

    private static boolean matches(int anchor, String[] parts, String url, String host) {
        switch (anchor) {
            case 1:
                return matchesFrom(url, 0, parts, true, false);
            case 2:
                return matchesFrom(url, 0, parts, false, true);
            case 3: {
                // At the start of the host or of one of its labels.
                int start = url.indexOf(host);
                if (start < 0) return false;
                for (int p = start; ; ) {
                    if (matchesFrom(url, p, parts, true, false)) return true;
                    int dot = url.indexOf('.', p);
                    if (dot < 0 || dot >= start + host.length()) return false;
                    p = dot + 1;
                }
            }
            case 4:
                return Pattern.compile(parts[0], Pattern.CASE_INSENSITIVE).matcher(url).find();
            default:
                return matchesFrom(url, 0, parts, false, false);
        }
    }

    /**
     * Whether the parts occur in order in url from index start: the first one at start when atStart,
     * the last one ending at the end of url when atEnd.
     */
    private static boolean matchesFrom(String url, int start, String[] parts, boolean atStart, boolean atEnd) {
        int pos = start;
        for (int i = 0; i < parts.length; i++) {
            boolean last = i == parts.length - 1;
            int found = -1;
            int length = -1;
            for (int p = pos; p <= url.length() && found < 0; p++) {
                length = partLength(url, p, parts[i]);
                if (length >= 0 && !(last && atEnd && p + length != url.length())) found = p;
                if (i == 0 && atStart) break;
            }
            if (found < 0) return false;
            pos = found + length;
        }
        return true;
    }

    /**
     * The length of url that part matches at index p, or -1. "^" stands for a separator character
     * (anything but a letter, a digit or one of "_-.%") or for the end of url; a closing "|" for
     * the end of url only.
     */
    private static int partLength(String url, int p, String part) {
        int u = p;
        for (int k = 0; k < part.length(); k++) {
            char c = part.charAt(k);
            if (u == url.length()) {
                if (c == '^' || c == '|') continue;
                return -1;
            }
            if (c == '|') return -1;
            char x = url.charAt(u++);
            if (c == '^' ? Character.isLetterOrDigit(x) || "_-.%".indexOf(x) >= 0 : c != x) return -1;
        }
        return u - p;
    }
}
