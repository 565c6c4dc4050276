package com.dortatix.ptvsports.cricket;

import static org.robolectric.util.reflector.Reflector.reflector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Request;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Test-only means to reach the fixed hosts that the code names through OkHttp: a request URL that
 * starts with a routed prefix (say "https://highlightsmaster.com") gets that prefix replaced (say by
 * the local server's "http://127.0.0.1:port"). Used with
 * {@code @Config(shadows = ShadowRequestBuilder.class, instrumentedPackages = "okhttp3")}.
 */
@Implements(value = Request.Builder.class, isInAndroidSdk = false)
public class ShadowRequestBuilder {
    public static final Map<String, String> ROUTES = new ConcurrentHashMap<>();

    @RealObject
    private Request.Builder realBuilder;

    @Implementation
    protected Request.Builder url(String url) {
        for (Map.Entry<String, String> route : ROUTES.entrySet()) {
            if (url.startsWith(route.getKey())) {
                url = route.getValue() + url.substring(route.getKey().length());
            }
        }
        return reflector(BuilderReflector.class, realBuilder).url(url);
    }

    @ForType(Request.Builder.class)
    interface BuilderReflector {
        @Direct
        Request.Builder url(String url);
    }
}
