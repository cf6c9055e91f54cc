/*
 * Robolectric tests for the status feature: MainActivity.listStatuses reads a statuses folder
 * under external storage, MainActivity shows either an empty text or a list whose tap starts
 * PuraScreenStatus, and PuraScreenStatus pages through the files to save or share them. setUp
 * fixes the folder path before each test. make writes small files whose content is their own name,
 * so copies can be checked byte for byte. viewer builds the viewer from the same three extras that
 * MainActivity is shown to send, so the viewer tests skip the list screen.
 */
package com.bralerex.otherfb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import com.bralerex.down.mob.R;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WhatsApp status list and status viewer. */
@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    /**
     * The statuses folder. setUp only builds the path and never creates it, so listStatusesRule
     * can check the missing-folder case before anything exists.
     */
    File dir;

    @Before
    public void setUp() {
        // Built from Environment.getExternalStorageDirectory(), so it is the folder MainActivity
        // reads: statusListOpensViewer only writes files here before the list fills.
        dir = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    /**
     * Creates the folder if needed and writes the file name as its bytes, so for example "b.mp4"
     * holds the five bytes of "b.mp4" and a saved copy can be compared to that text.
     */
    File make(File folder, String name) throws Exception {
        folder.mkdirs();
        File f = new File(folder, name);
        Files.write(f.toPath(), name.getBytes());
        return f;
    }

    /** listStatuses: files listed, .nomedia left out, missing and empty folders give none. */
    @Test
    public void listStatusesRule() throws Exception {
        // The folder does not exist yet. listStatuses must return an empty array, not null, or the
        // length call would throw.
        assertEquals(0, MainActivity.listStatuses(dir).length);
        dir.mkdirs();
        // The folder exists but holds nothing, which also gives zero entries.
        assertEquals(0, MainActivity.listStatuses(dir).length);
        File a = make(dir, "a.jpg"), b = make(dir, "b.mp4");
        // Written so the next assertion shows that .nomedia is filtered out while the two media
        // files stay.
        make(dir, ".nomedia");
        // Compared as sets of absolute paths, so the order in which the folder lists its files
        // does not matter.
        assertEquals(new HashSet<>(Arrays.asList(a.getAbsolutePath(), b.getAbsolutePath())),
                new HashSet<>(Arrays.asList(MainActivity.listStatuses(dir))));
    }

    /** No statuses shows the empty text; statuses are listed and a tap opens the viewer; Back -> OtherWebsite. */
    @Test
    public void statusListOpensViewer() throws Exception {
        // Built before any status file exists, so the empty text must be visible and the list
        // gone.
        MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.statuslist).getVisibility());

        make(dir, "a.jpg");
        make(dir, "b.mp4");
        // A second activity, built after the two files are written, because the list is filled
        // when the activity is set up.
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = act.findViewById(R.id.statuslist);
        assertEquals(View.GONE, act.findViewById(R.id.empty_text).getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        // Taps row 1. The view passed only feeds the click listener; position 1 is what must reach
        // the intent.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent i = shadowOf(act).getNextStartedActivity();
        assertEquals(PuraScreenStatus.class.getName(), i.getComponent().getClassName());
        // allpath carries the whole list in listStatuses order, and position indexes into it:
        // position 1 is the second path.
        assertEquals(Arrays.asList(MainActivity.listStatuses(dir)), Arrays.asList(i.getStringArrayExtra("allpath")));
        assertEquals(1, i.getIntExtra("position", -1));
        // whichStatusScreen set to true selects save mode. viewerShares passes false for share
        // mode.
        assertTrue(i.getBooleanExtra("whichStatusScreen", false));
        // Back from the status list starts OtherWebsite rather than only closing.
        act.onBackPressed();
        assertEquals(OtherWebsite.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Always opens at page 0. The save flag decides whether each page's button saves the file or
     * shares it.
     */
    PuraScreenStatus viewer(boolean save, String... paths) {
        Intent i = new Intent().putExtra("allpath", paths).putExtra("position", 0).putExtra("whichStatusScreen", save);
        return Robolectric.buildActivity(PuraScreenStatus.class, i).setup().get();
    }

    /** Pages show video or image; save copies into the download folder once per page. */
    @Test
    public void viewerSavesOnce() throws Exception {
        // The video comes first, so page 0 must show the video view and page 1 the image.
        File v = make(dir, "b.mp4"), p = make(dir, "a.jpg");
        JazzyViewPager pager = viewer(true, v.getPath(), p.getPath()).findViewById(R.id.viewPager);
        View page0 = pager.findViewFromObject(0), page1 = pager.findViewFromObject(1);
        assertEquals(View.VISIBLE, page0.findViewById(R.id.videoParent).findViewById(R.id.videoView).getVisibility());
        assertEquals(View.GONE, page0.findViewById(R.id.popup_image).getVisibility());
        assertEquals(View.VISIBLE, page1.findViewById(R.id.popup_image).getVisibility());
        assertEquals(View.GONE, page1.findViewById(R.id.videoView).getVisibility());

        // The download folder, the same one DownloadDialog writes to in FacebookBrowserTest.
        File out = new File(Environment.getExternalStorageDirectory(), "Video Downloader For Fb");
        View btn = page0.findViewById(R.id.downloadBtn);
        btn.performClick();
        assertEquals("Status successfully downloaded", ShadowToast.getTextOfLatestToast());
        // The copy holds the original's bytes, here the text "b.mp4".
        assertEquals("b.mp4", new String(Files.readAllBytes(new File(out, "b.mp4").toPath())));
        assertEquals(View.GONE, btn.getVisibility());
        // performClick still runs the listener on the hidden button. The page remembers it was
        // saved, so the toast changes and nothing is copied again.
        btn.performClick();
        assertEquals("Already downloaded", ShadowToast.getTextOfLatestToast());

        // Saving is tracked per page: page 1 still saves after page 0 has been saved.
        pager.setCurrentItem(1);
        pager.findViewFromObject(1).findViewById(R.id.downloadBtn).performClick();
        assertEquals("Status successfully downloaded", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(out, "a.jpg").exists());
    }

    /** In share mode the button starts a chooser around ACTION_SEND with the status's content address. */
    @Test
    public void viewerShares() {
        // A status path as on a device; the app's file provider roots stay fixed for the whole run.
        Activity act = viewer(false, "/storage/emulated/0/WhatsApp/Media/.Statuses/a.jpg");
        ((JazzyViewPager) act.findViewById(R.id.viewPager)).findViewFromObject(0).findViewById(R.id.downloadBtn).performClick();
        // Share mode starts a chooser instead of copying.
        Intent i = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a content: address from the app's file provider, not a plain file path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // Sharing writes nothing into the download folder.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Video Downloader For Fb/a.jpg").exists());
    }
}
