/*
 * Runs HostsDownloadService against a local file server and checks what it leaves behind: list
 * files under getFilesDir, version numbers in the "Splash" preferences, and a stopSelf call.
 * Before each test, serve creates the Hosts folder and starts the server on a free port.
 * HttpsRoute.to receives that port so the service's requests reach this server. Each test writes
 * the lists it wants served before starting the service. The second test serves only one list, so
 * that one download has nothing to fetch.
 */
package com.dortatix.ptvsports.cricket.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;


import com.dortatix.ptvsports.cricket.HttpsRoute;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class HostsDownloadServiceTest {

    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // The service's lists are served from Hosts/ under the temporary root. Port 0 lets the
        // system pick a free port, which is then read back for HttpsRoute.
        served.newFolder("Hosts");
        server = FileServer.start(served.getRoot(), 0);
        HttpsRoute.to(server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * startCommand(0, 1) passes flags 0 and start id 1. The downloads finish off the test thread,
     * so this polls up to 100 times at 100 ms, about 10 s in all, before the assertion fails.
     */
    private HostsDownloadService runToStop() throws InterruptedException {
        ServiceController<HostsDownloadService> controller =
                Robolectric.buildService(HostsDownloadService.class, new Intent()).create().startCommand(0, 1);
        HostsDownloadService service = controller.get();
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(100);
        }
        assertTrue("the service stops itself when every download has ended", shadowOf(service).isStoppedBySelf());
        return service;
    }

    @Test
    public void downloadsBothListsRecordsTheVersionsAndStops() throws Exception {
        // The list is served as lowercase detect.txt, but the test expects it to be saved as
        // Detect.txt, so the names differ in case on purpose.
        Files.write(new File(served.getRoot(), "Hosts/Custom.txt").toPath(), "ads.example.com\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(served.getRoot(), "Hosts/detect.txt").toPath(), "detect.example.org\n".getBytes(StandardCharsets.UTF_8));

        HostsDownloadService service = runToStop();

        assertEquals("ads.example.com\n", new String(Files.readAllBytes(new File(service.getFilesDir(), "Custom.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("detect.example.org\n", new String(Files.readAllBytes(new File(service.getFilesDir(), "Detect.txt").toPath()), StandardCharsets.UTF_8));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Splash", Context.MODE_PRIVATE);
        // The default of 0 in getInt means an unwritten key fails the check; after both downloads
        // succeed, each version must be 1.
        assertEquals(1, prefs.getInt("Last_Version", 0));
        assertEquals(1, prefs.getInt("Custom_Version", 0));
    }

    @Test
    public void stopsAlsoWhenADownloadFails() throws Exception {
        // Only Custom.txt is served, so the Detect download fails. The service must still write
        // Custom.txt, leave Detect.txt absent, and stop itself, or runToStop fails.
        Files.write(new File(served.getRoot(), "Hosts/Custom.txt").toPath(), "ads.example.com\n".getBytes(StandardCharsets.UTF_8));

        HostsDownloadService service = runToStop();

        assertTrue(new File(service.getFilesDir(), "Custom.txt").isFile());
        assertFalse(new File(service.getFilesDir(), "Detect.txt").exists());
    }
}
