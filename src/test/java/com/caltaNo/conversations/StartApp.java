package com.caltaNo.conversations;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import startpage.StartPageServer;

/**
 * The app's start, not a test: runs the start-page server stand-in with the page given as
 * -Dpage (none when unset), then the launcher, StartActivity, in Robolectric with link1 pointed
 * at that server, and prints the screen that the launcher reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = StartPageServer.start(System.getProperty("page"));
        System.setProperty("link1", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Android's runtime sets it; Robolectric leaves it unset
        if (System.getProperty("http.agent") == null) System.setProperty("http.agent", "Robolectric");

        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowWebView webView = shadowOf(activity.webView);
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000;
             next == null && webView.getLastLoadedUrl() == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        server.stop(0);
        System.out.println(next != null
                ? "Screen reached: " + next.getComponent().getShortClassName()
                : "Screen reached: StartActivity, its web view loading " + webView.getLastLoadedUrl());
    }
}
