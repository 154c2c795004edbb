/*
 * Exercises the launcher screen. On a first run it asks a local MockWebServer, reached through the
 * "link1" system property, for a page address. A JSON answer naming a page loads it in the web
 * view and stores it under "start" in the "SETTINGS" preferences. A null page or a failed request
 * stores an empty string and opens the start page screen instead. Later launches use the stored
 * value without a request. The web view client keeps web links inside the view, hands other
 * schemes to the system as a view intent, stores each finished page and falls back to the start
 * page on a load error.
 */
package com.caltaNo.conversations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * The address is only compared as text, both in the web view and in the stored settings.
     */
    private static final String PAGE = "https://example.org/start";

    private final MockWebServer server = new MockWebServer();
    private SharedPreferences settings;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The tests rely on the activity building its request address from this property, so the
        // request reaches the local server.
        System.setProperty("link1", server.url("/").toString());
        // Android's runtime sets it; Robolectric leaves it unset
        System.setProperty("http.agent", "RobolectricAgent");
        settings = RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Cleared so that no later test class points at a server that is shut down.
        System.clearProperty("link1");
    }

    /** The answer comes on OkHttp's thread: waits for it, running the main looper meanwhile. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms for up to ten seconds; each round idles the main looper so a result
        // posted back there can run.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ShadowWebView webView(StartActivity activity) {
        return shadowOf(activity.webView);
    }

    @Test
    public void firstLaunchAnsweredWithPageLoadsAndRemembersIt() throws Exception {
        // The answer is a JSON object whose "response" field holds the page address.
        server.enqueue(new MockResponse().setBody("{\"response\": \"" + PAGE + "\"}"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        await(() -> webView(activity).getLastLoadedUrl() != null);
        assertEquals(PAGE, webView(activity).getLastLoadedUrl());
        assertEquals(PAGE, settings.getString("start", null));
        RecordedRequest request = server.takeRequest();
        // The request path is the second constant appended to the base address.
        assertEquals("/" + ConstantInformation.getLink2(), request.getPath());
        assertEquals("RobolectricAgent", request.getHeader("User-Agent"));
    }

    @Test
    public void firstLaunchWithNoPageOrNoAnswerOpensStartPage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"response\": null}"));
        // Attempt 0 gets a null page, and attempt 1 finds no server, so its request fails; both
        // must end on the start page.
        for (int attempt = 0; attempt < 2; attempt++) {
            if (attempt == 1) server.shutdown(); // nothing listens any more
            // Clearing makes each attempt a first launch; otherwise the empty string stored by
            // attempt 0 would skip the request.
            settings.edit().clear().commit();
            StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

            await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(StartPageActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
            // The empty string is stored in both cases, so later launches skip the request, as the
            // next test shows.
            assertEquals("", settings.getString("start", null));
        }
    }

    @Test
    public void laterLaunchesUseTheRememberedValueWithoutRequest() {
        // A stored empty string means no page, and the start page opens at once without a request.
        settings.edit().putString("start", "").commit();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(StartPageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        settings.edit().putString("start", PAGE).commit();
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(PAGE, webView(activity).getLastLoadedUrl());
        // Neither launch contacted the server, because a value was already stored.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void webViewKeepsHttpLinksAndHandsOtherSchemesToTheSystem() {
        settings.edit().putString("start", PAGE).commit();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        WebViewClient client = webView(activity).getWebViewClient();

        // false leaves the link to the web view; true means the activity handled it, here by
        // starting a view intent in the browsable category.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://example.org/next"));
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "tel:123"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("tel:123", intent.getDataString());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void finishedPageIsShownAndRememberedBackGoesThroughHistoryAndErrorOpensStartPage() {
        settings.edit().putString("start", PAGE).commit();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        WebViewClient client = webView(activity).getWebViewClient();
        // The web view stays invisible until a page finishes loading.
        assertEquals(View.INVISIBLE, activity.webView.getVisibility());

        client.onPageFinished(activity.webView, "https://example.org/other");
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        // Each finished page replaces the stored address, so the next launch reopens the last page
        // shown.
        assertEquals("https://example.org/other", settings.getString("start", null));

        webView(activity).setCanGoBack(true);
        // While the view has history, back steps back once inside it instead of finishing.
        activity.onBackPressed();
        assertEquals(1, webView(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // An error reported for the stored page opens the start page and finishes the launcher.
        client.onReceivedError(activity.webView, -2, "host lookup", PAGE);
        assertEquals(StartPageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
