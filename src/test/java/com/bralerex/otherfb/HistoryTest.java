/*
 * Tests the downloaded-files screen DownloadedVid and the viewer LooksVideo under Robolectric,
 * creating files in emulated external storage and reading back the intents each screen starts.
 * Static fields on NewFbDesign and ThumbnailAdapter carry state between screens and tests, so
 * setUp resets them before each test.
 */
package com.bralerex.otherfb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import com.bralerex.down.mob.R;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Download history and viewer. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Before
    public void setUp() {
        // downloadSource 1 makes DownloadedVid's Back and Up lead to NewFbDesign; adCounter and
        // clickedFileName are statics a previous test could leave set.
        NewFbDesign.downloadSource = 1;
        ThumbnailAdapter.adCounter = 0;
        ThumbnailAdapter.clickedFileName = null;
    }

    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Share actions arrive wrapped in a chooser: this checks the outer action and returns the
     * wrapped intent. Each call consumes one started intent.
     */
    static Intent inner(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        return i.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Grid lists the folder in reverse listFiles order; share, failed delete and tap on a row. */
    @Test
    public void historyListsAndRowsAct() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Video Downloader For Fb");
        dir.mkdirs();
        for (String n : new String[] {"a.mp4", "b.jpg", "c.mp4"}) new File(dir, n).createNewFile();
        List<String> want = new ArrayList<>();
        // The expected order comes from listFiles itself, since its order is not fixed; reversed,
        // it is the order the grid must show, e.g. [a, b, c] becomes [c, b, a].
        for (File f : dir.listFiles()) want.add(f.getName());
        Collections.reverse(want);

        DownloadedVid act = Robolectric.buildActivity(DownloadedVid.class).setup().get();
        GridView grid = act.findViewById(R.id.grideview);
        assertEquals(View.GONE, act.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        ListAdapter ad = grid.getAdapter();
        List<String> got = new ArrayList<>();
        for (int i = 0; i < ad.getCount(); i++) got.add(((MediaLink) ad.getItem(i)).name);
        assertEquals(want, got);

        // Row 1 is the second entry of the reversed list, the name the final tap must leave in
        // clickedFileName.
        View row = ad.getView(1, null, grid);
        row.findViewById(R.id.share).performClick();
        Intent send = inner(act);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        row.findViewById(R.id.delete).performClick();
        // After delete the adapter still holds three entries, the outcome the method comment calls
        // a failed delete.
        assertEquals(3, ad.getCount());
        row.performClick();
        assertEquals(LooksVideo.class.getName(), next(act));
        assertEquals(want.get(1), ThumbnailAdapter.clickedFileName);
    }

    /** No folder shows the empty text; Back and Up go home or to OtherWebsite by downloadSource. */
    @Test
    public void emptyHistoryAndBackUp() {
        // Pass 1 expects NewFbDesign and pass 2 OtherWebsite. A second activity is built for Up
        // because Back already finished the first.
        for (int src = 1; src <= 2; src++) {
            NewFbDesign.downloadSource = src;
            String to = (src == 1 ? NewFbDesign.class : OtherWebsite.class).getName();
            DownloadedVid act = Robolectric.buildActivity(DownloadedVid.class).setup().get();
            assertEquals(View.VISIBLE, act.findViewById(R.id.empty_text).getVisibility());
            assertEquals(View.GONE, act.findViewById(R.id.grideview).getVisibility());
            act.onBackPressed();
            assertEquals(to, next(act));
            act = Robolectric.buildActivity(DownloadedVid.class).setup().get();
            act.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertEquals(to, next(act));
        }
    }

    /** Viewer: VideoView for a video, ImageView for an image; share type by kind, a content address; Back -> history. */
    @Test
    public void viewerByType() {
        for (String n : new String[] {"a.mp4", "b.jpg"}) {
            // The viewer takes the file from the static clickedFileName, not from an intent extra;
            // this test creates no file.
            ThumbnailAdapter.clickedFileName = n;
            boolean video = n.endsWith("mp4");
            LooksVideo act = Robolectric.buildActivity(LooksVideo.class).setup().get();
            assertEquals(video ? View.VISIBLE : View.GONE, act.findViewById(R.id.VideoView).getVisibility());
            assertEquals(video ? View.GONE : View.VISIBLE, act.findViewById(R.id.imageshow).getVisibility());
            act.findViewById(R.id.share).performClick();
            Intent send = inner(act);
            assertEquals(video ? "video/*" : "image/jpeg", send.getType());
            assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
            act.onBackPressed();
            assertEquals(DownloadedVid.class.getName(), next(act));
        }
    }
}
