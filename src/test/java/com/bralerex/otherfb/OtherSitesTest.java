/*
 * Tests the OtherWebsite picker, InstagramDown and DownTubi under Robolectric. pick builds a fresh
 * picker for each action and returns the intent it starts. The Instagram test serves pages from a
 * local JDK HttpServer, so Volley makes real requests whose replies come back through the main
 * looper, and await polls until the expected toast or dialog shows.
 */
package com.bralerex.otherfb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.VideoView;

import com.bralerex.down.mob.R;
import com.bralerex.otherfb.Tubiby.DownTubi;
import com.bralerex.otherfb.videodowninsta.InstagramDown;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Site picker, Instagram link download and the Tubidy/LiveLeak browser. */
@RunWith(RobolectricTestRunner.class)
public class OtherSitesTest
{
    @Before
    public void reset()
    {
        // The daily card sets downloadSource to 2, and other tests read it, so it goes back to 0
        // first.
        NewFbDesign.downloadSource = 0;
    }

    static String next(Activity a)
    {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * 0 triggers Up and 1 triggers Back; any other value is clicked as a view id. Every action
     * must finish the picker.
     */
    static Intent pick(int card)
    {
        OtherWebsite a = Robolectric.buildActivity(OtherWebsite.class).setup().get();
        if (card == 0) a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        else if (card == 1) a.onBackPressed();
        else a.findViewById(card).performClick();
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity();
    }

    /** Each card opens its screen, Up and Back go home. */
    @Test
    public void sitePicker()
    {
        assertEquals(MainActivity.class.getName(), pick(R.id.whats).getComponent().getClassName());
        assertEquals(InstagramDown.class.getName(), pick(R.id.insta).getComponent().getClassName());
        Intent tubidy = pick(R.id.tubidy);
        assertEquals(DownTubi.class.getName(), tubidy.getComponent().getClassName());
        // Tubidy and LiveLeak share DownTubi and differ only in the openweb extra, 2 or 5; read
        // with a default of 0, a missing extra fails.
        assertEquals(2, tubidy.getIntExtra("openweb", 0));
        Intent liveleak = pick(R.id.liveleak);
        assertEquals(DownTubi.class.getName(), liveleak.getComponent().getClassName());
        assertEquals(5, liveleak.getIntExtra("openweb", 0));
        assertEquals(DownloadedVid.class.getName(), pick(R.id.daily).getComponent().getClassName());
        // The daily card opens DownloadedVid with downloadSource 2, so its Back leads to
        // OtherWebsite.
        assertEquals(2, NewFbDesign.downloadSource);
        assertEquals(NewFbDesign.class.getName(), pick(0).getComponent().getClassName());
        assertEquals(NewFbDesign.class.getName(), pick(1).getComponent().getClassName());
    }

    static void await(BooleanSupplier done) throws InterruptedException
    {
        // Up to 250 polls 20 ms apart, about 5 s in all; idling the main looper between checks
        // lets Volley's delivered callbacks run.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String toastAfter(InstagramDown a, String link) throws InterruptedException
    {
        // Resetting first makes the wait end on this click's toast, not on one left from the
        // previous link.
        ShadowToast.reset();
        ((EditText) a.findViewById(R.id.link)).setText(link);
        a.findViewById(R.id.getvideo).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The og:video of the fetched page opens the dialog; empty field, no video and failed fetch toast. */
    @Test
    public void instagram() throws Exception
    {
        // Port 0 lets the system choose a free port, read back below. /video serves an og:video
        // page, /missing a 404, and any other path a page with only og:image.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            byte[] body = (path.equals("/video")
                    ? "<html><head><meta property=\"og:video\" content=\"https://cdn.example.com/v.mp4?a=1&amp;b=2\" /></head></html>"
                    : "<html><head><meta property=\"og:image\" content=\"https://cdn.example.com/p.jpg\" /></head></html>")
                    .getBytes(StandardCharsets.UTF_8);
            // Passing the body length gives the response a fixed length.
            ex.sendResponseHeaders(path.equals("/missing") ? 404 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            InstagramDown a = Robolectric.buildActivity(InstagramDown.class).setup().get();
            // A blank field toasts at once without a request; /photo has no og:video; /missing
            // fails with 404.
            assertEquals("Please paste the link of an Instagram post", toastAfter(a, "  "));
            assertEquals("No video found at this link", toastAfter(a, base + "/photo"));
            assertEquals("Could not load the link", toastAfter(a, base + "/missing"));
            ShadowDialog.reset();
            ((EditText) a.findViewById(R.id.link)).setText(base + "/video");
            a.findViewById(R.id.getvideo).performClick();
            await(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The &amp; in the served tag arrives unescaped in the dialog's video address.
            assertEquals("https://cdn.example.com/v.mp4?a=1&b=2",
                    shadowOf((VideoView) dialog.findViewById(R.id.videoshow)).getVideoURIString());
            a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertEquals(OtherWebsite.class.getName(), next(a));
        } finally {
            // stop(0) shuts the server at once, even after a failed assertion.
            server.stop(0);
        }
    }

    /** openweb 2 and 5 load different sites; a video link opens the dialog; Back goes to the picker. */
    @Test
    public void tubidyAndLiveLeak()
    {
        DownTubi tubidy = Robolectric.buildActivity(DownTubi.class,
                new Intent().putExtra("openweb", 2)).setup().get();
        DownTubi liveleak = Robolectric.buildActivity(DownTubi.class,
                new Intent().putExtra("openweb", 5)).setup().get();
        WebView web = tubidy.findViewById(R.id.webview);
        String site = shadowOf(web).getLastLoadedUrl();
        assertTrue(site.contains("tubidy"));
        assertTrue(shadowOf((WebView) liveleak.findViewById(R.id.webview)).getLastLoadedUrl().contains("liveleak"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        ShadowDialog.reset();
        // An ordinary page returns false, so the WebView loads it and no dialog opens; a .MP4 link
        // in capitals still counts as video and is caught.
        assertFalse(client.shouldOverrideUrlLoading(web, site + "/search?q=x"));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(client.shouldOverrideUrlLoading(web, "https://cdn.example.com/song.MP4"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Back finishes DownTubi and starts the picker.
        liveleak.onBackPressed();
        assertEquals(OtherWebsite.class.getName(), next(liveleak));
    }
}
