/*
 * Walks the app screen by screen from its launch intent. Each activity is built with Robolectric
 * and set up. runUntilNextScreen then pumps the main looper, runs every service the screen starts,
 * and returns the next activity intent. After that, print dumps the visible texts, lists, dialog
 * and toast. The walk ends on a quiet screen, an activity class that cannot be loaded, or the
 * tenth screen. The static toast count carries over from one screen to the next.
 */
package com.dortatix.ptvsports.cricket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.FileServer;

/**
 * The app's start (README): serves stubs/data on 127.0.0.1:8787 with the stand-in server (the fixed
 * hosts of the highlights and the filter lists routed there too), starts the launcher activity
 * under Robolectric, follows each activity and service the app starts, as Android would, and
 * prints what each screen shows and what each service saved. Not one of the tests: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRequestBuilder.class, instrumentedPackages = "okhttp3")
public class AppStart {

    /**
     * How long one screen may stay quiet before it counts as done; each wait step sleeps 100 ms,
     * so that is about 80 checks.
     */
    private static final long QUIET_MILLIS = 8000;
    /**
     * Toasts already printed, so each screen reports only a toast shown since the previous screen.
     */
    private static int toasts;

    @Test
    public void start() throws Exception {
        // Started before any activity so the first screen's requests find the server; the finally
        // block stops it even when a screen throws.
        HttpServer server = FileServer.start(new File("stubs/data"), 8787);
        HttpsRoute.to(8787);
        ShadowRequestBuilder.ROUTES.put("https://highlightsmaster.com/wp-json/wp/v2/posts", "http://127.0.0.1:8787/highlights.json");
        Application app = RuntimeEnvironment.getApplication();
        try {
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // At most ten screens, so two screens that keep starting each other cannot loop
            // forever; a null intent ends the walk at once.
            for (int screens = 0; next != null && screens < 10; screens++) {
                String name = next.getComponent().getClassName();
                Class<? extends Activity> screen;
                try {
                    screen = Class.forName(name).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    System.out.println("== " + name + " is not in the build yet: the start stops here");
                    return;
                }
                System.out.println("== " + screen.getSimpleName() + " " + next.getExtras());
                // setup() runs create, start and resume and makes the activity visible, so the
                // first looper idle already sees its views.
                Activity activity = Robolectric.buildActivity(screen, next).setup().get();
                // The next intent is taken before printing, so the printout shows the screen after
                // its quiet window.
                next = runUntilNextScreen(activity);
                print(activity);
            }
        } finally {
            server.stop(0);
        }
    }

    /** Lets the app's own threads and the main looper run until it starts a screen or goes quiet. */
    private static Intent runUntilNextScreen(Activity activity) throws Exception {
        // The deadline is fixed per screen; time spent running a started service counts against
        // it.
        long end = System.currentTimeMillis() + QUIET_MILLIS;
        while (System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main looper so far, including any that background
            // threads posted since the last step.
            shadowOf(Looper.getMainLooper()).idle();
            Intent service = shadowOf(activity.getApplication()).getNextStartedService();
            if (service != null) {
                System.out.println("   started service " + service.getComponent().getShortClassName());
                run(service);
            }
            Intent started = shadowOf(activity).getNextStartedActivity();
            // An intent without a component asks the system for an action, such as a view or
            // share; no class can be built for it, so it is only logged and the wait goes on.
            if (started != null && started.getComponent() == null) {
                System.out.println("   asked the system: " + started.getAction());
            } else if (started != null) {
                return started;
            }
            Thread.sleep(100);
        }
        return null;
    }

    /** Creates and starts the service, waits until it stops itself and prints the files it saved. */
    private static void run(Intent intent) throws Exception {
        Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        // Polls up to 100 times 100 ms, about 10 seconds, then reports either way whether the
        // service stopped itself.
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(100);
        }
        System.out.println("   " + type.getSimpleName() + (shadowOf(service).isStoppedBySelf() ? " stopped itself" : " still runs"));
        // Lists the app's whole files directory, so files saved by earlier services appear again
        // here.
        for (File file : service.getFilesDir().listFiles()) {
            System.out.println("     saved " + file.getName() + " (" + Files.readAllLines(file.toPath()).size() + " lines)");
        }
    }

    private static void print(Activity activity) {
        print(activity.getWindow().getDecorView(), "   ");
        // Only the latest dialog is checked, and only while it still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog:");
            print(dialog.getWindow().getDecorView(), "     ");
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with empty text prints nothing, since it is not a ViewGroup and so matches
        // none of the branches below.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // The adapter count can exceed the rows printed below, as only rows laid out as
            // children are visited.
            System.out.println(indent + "list of " + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()) + ":");
            for (int i = 0; i < list.getChildCount(); i++) {
                print(list.getChildAt(i), indent + "  - ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
