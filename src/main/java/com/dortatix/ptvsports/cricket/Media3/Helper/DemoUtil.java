/*
 * Each shared object is created on first request and the same instance is returned afterwards.
 * Every accessor is synchronized on the class, so two threads asking at once still get one
 * instance. The data source factory is built on the HTTP factory, so asking for it creates both.
 */
package com.dortatix.ptvsports.cricket.Media3.Helper;

import android.content.Context;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;

/** The players' shared data sources and download tracker, made once on first use. */
@UnstableApi
public final class DemoUtil {
    public static DownloadTracker downloadTracker;
    private static HttpDataSource.Factory httpDataSourceFactory;
    private static DataSource.Factory dataSourceFactory;

    private DemoUtil() {
    }

    public static synchronized HttpDataSource.Factory getHttpDataSourceFactory(Context context) {
        if (httpDataSourceFactory == null) {
            // Follows redirects that switch between http and https, which the default factory does
            // not.
            httpDataSourceFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        }
        return httpDataSourceFactory;
    }

    /** Reads http(s) through the HTTP factory and local URIs (file, asset, content) directly. */
    public static synchronized DataSource.Factory getDataSourceFactory(Context context) {
        if (dataSourceFactory == null) {
            // Uses the application context, so the held factory does not keep an activity alive.
            dataSourceFactory = new DefaultDataSource.Factory(context.getApplicationContext(), getHttpDataSourceFactory(context));
        }
        return dataSourceFactory;
    }

    public static synchronized void ensureDownloadManagerInitialized(Context context) {
        if (downloadTracker == null) {
            downloadTracker = new DownloadTracker();
        }
    }

    public static synchronized DownloadTracker getDownloadTracker(Context context) {
        ensureDownloadManagerInitialized(context);
        return downloadTracker;
    }
}
