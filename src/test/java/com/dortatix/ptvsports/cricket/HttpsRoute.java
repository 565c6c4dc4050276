package com.dortatix.ptvsports.cricket;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Test-only means to reach the fixed https hosts that the code names: once installed, every
 * https URL opened through java.net.URL goes to http://127.0.0.1:port with the same path, where
 * port is the system property "https.route.port" (set by the test that serves the files).
 */
public final class HttpsRoute {

    private HttpsRoute() {
    }

    public static void to(int port) {
        System.setProperty("https.route.port", String.valueOf(port));
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    int routePort = Integer.parseInt(System.getProperty("https.route.port"));
                    return new URL("http", "127.0.0.1", routePort, url.getFile()).openConnection();
                }
            });
        } catch (Error alreadyInstalled) {
            // the JVM keeps the first factory, which reads the port property on each connection
        }
    }
}
