/*
 * Robolectric tests for the browser path. FacebookFragment.getVideoUrl decides which links are
 * videos. FbActivity hosts the fragment, whose WebViewClient toggles a progress view and hands
 * video links to a dialog. DownloadDialog either queues a DownloadManager request or starts
 * PlayVideo, and PlayVideo streams the URL in a VideoView behind a buffering dialog. The tests
 * call the WebView, VideoView and dialog callbacks directly through Robolectric shadows instead of
 * loading pages or playing video.
 */
package com.on.facebook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.VideoView;

import com.bralerex.down.mob.R;
import com.bralerex.otherfb.NewFbDesign;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

/** Facebook browser, the download/watch dialog, the player and the video link rule. */
@RunWith(RobolectricTestRunner.class)
public class FacebookBrowserTest
{
    /**
     * The link has a query after ".mp4", so the rule must accept .mp4 links that do not end in
     * ".mp4", and the query must survive the redirect decoding unchanged.
     */
    static final String MP4 = "https://cdn.example.com/v/clip.mp4?x=1";

    /** A plain .mp4 link gives itself, the redirect link its decoded src, other pages null. */
    @Test
    public void videoUrlRule()
    {
        assertEquals(MP4, FacebookFragment.getVideoUrl(MP4));
        // The src parameter is percent-encoded. getVideoUrl must decode it back to exactly MP4,
        // query included.
        assertEquals(MP4, FacebookFragment.getVideoUrl(
                "https://m.facebook.com/video_redirect/?src=https%3A%2F%2Fcdn.example.com%2Fv%2Fclip.mp4%3Fx%3D1"));
        // A page that is not a video gives null, which callers use to tell it apart from a video
        // link.
        assertNull(FacebookFragment.getVideoUrl("https://m.facebook.com/home.php"));
    }

    /** Mobile Facebook in the fragment's WebView; a video link opens the dialog; Back goes home. */
    @Test
    public void facebookBrowser()
    {
        FbActivity activity = Robolectric.buildActivity(FbActivity.class).setup().get();
        FacebookFragment fragment =
                (FacebookFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        WebView web = fragment.getView().findViewById(R.id.webview);
        View pb = fragment.getView().findViewById(R.id.pb);
        // Setting up the activity loads the mobile site without any user action.
        assertEquals("https://m.facebook.com", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client callbacks are driven by hand, so the progress view is checked right after
        // start and right after finish.
        client.onPageStarted(web, "https://m.facebook.com/home.php", null);
        assertEquals(View.VISIBLE, pb.getVisibility());
        client.onPageFinished(web, "https://m.facebook.com/home.php");
        assertEquals(View.GONE, pb.getVisibility());
        // False lets the WebView load an ordinary page itself. True means the app kept the video
        // link and opened the dialog instead.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://m.facebook.com/home.php"));
        assertTrue(client.shouldOverrideUrlLoading(web, MP4));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's VideoView is given the same URL the link resolved to.
        assertEquals(MP4, shadowOf((VideoView) dialog.findViewById(R.id.videoshow)).getVideoURIString());
        // Back from the browser starts NewFbDesign.
        activity.onBackPressed();
        assertEquals(NewFbDesign.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A recreated browser keeps its one restored fragment.
        activity = Robolectric.buildActivity(FbActivity.class).setup().recreate().get();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.frame_container)).getChildCount());
    }

    /** Download enqueues to the app folder and toasts; Watch opens PlayVideo with the URL. */
    @Test
    public void downloadOrWatch()
    {
        // MyCreation only serves as a host activity for the dialog.
        Activity activity = Robolectric.buildActivity(MyCreation.class).setup().get();
        new DownloadDialog(activity).showDownloadDialog(MP4, "name");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.download).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Download Started", ShadowToast.getTextOfLatestToast());
        DownloadManager dm = activity.getSystemService(DownloadManager.class);
        // Exactly one request is queued per Download tap.
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        assertEquals(MP4, shadowOf(request).getUri().toString());
        File folder = new File(Environment.getExternalStorageDirectory(), "Video Downloader For Fb");
        // The download path creates the app folder if it is missing.
        assertTrue(folder.isDirectory());
        // The destination is the app folder plus the given name plus ".mp4", so "name" becomes
        // "name.mp4".
        assertEquals(new File(folder, "name.mp4"), new File(shadowOf(request).getDestination().getPath()));

        // A fresh dialog is needed because the first one was dismissed by the Download tap.
        new DownloadDialog(activity).showDownloadDialog(MP4, "name");
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.watch).performClick();
        assertFalse(dialog.isShowing());
        Intent watch = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideo.class.getName(), watch.getComponent().getClassName());
        // The extra key is video_url, the same key that stream() passes to PlayVideo.
        assertEquals(MP4, watch.getStringExtra("video_url"));
    }

    /** The VideoView gets the URL, "Buffering..." shows until prepared or failed, then it plays; Back finishes. */
    @Test
    public void stream()
    {
        Intent intent = new Intent().putExtra("video_url", MP4);
        PlayVideo activity = Robolectric.buildActivity(PlayVideo.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.streaming_video));
        assertEquals(MP4, video.getVideoURIString());
        // The buffering dialog is the latest dialog once setup has finished.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("Buffering...", shadowOf(progress).getMessage().toString());
        // null is passed as the player, so the listener must work without it. It dismisses the
        // dialog and starts playback.
        video.getOnPreparedListener().onPrepared(null);
        assertFalse(progress.isShowing());
        // START means start() was called on the VideoView.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // A stream that fails, or no URL at all, ends the buffering dialog too.
        activity = Robolectric.buildActivity(PlayVideo.class, intent).setup().get();
        // An error callback also dismisses the buffering dialog, so it never stays up over a
        // failed stream.
        shadowOf((VideoView) activity.findViewById(R.id.streaming_video)).getOnErrorListener().onError(null, 1, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No video_url extra at all: setup must not throw, and its buffering dialog is already
        // closed.
        Robolectric.buildActivity(PlayVideo.class).setup();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
