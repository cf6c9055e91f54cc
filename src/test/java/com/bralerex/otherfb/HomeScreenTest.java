/*
 * Drives NewFbDesign, its exit dialog, ThankAct and the WelcomeActivity intro under Robolectric,
 * checking the intents they start, the toasts they show and the preferences and folders they
 * change. The screens read static flags in AdConfig, PopupState, ExitDialogState and NewFbDesign,
 * so reset fixes them before every test. home() builds the screen and discards whatever it starts
 * while launching, so next() sees only what the test's clicks cause.
 */
package com.bralerex.otherfb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralerex.down.mob.R;
import com.on.facebook.FbActivity;
import com.on.facebook.MyCreation;
import com.on.facebook.SettingsActivity;
import com.on.fb.ads.AdConfig;
import com.on.fb.ads.ExitDialogState;
import com.on.fb.ads.PopupState;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home screen, its menu, exit, folder creation and the intro. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // The chained assignment sets both updateRunning and popupShown to true;
        // exitDialogAndThanks checks that Yes clears updateRunning, so every test must start from
        // true.
        AdConfig.updateRunning = PopupState.popupShown = true;
        NewFbDesign.downloadSource = 0;
        AdConfig.fullAdNetwork = 2;
    }

    private NewFbDesign home() {
        NewFbDesign a = Robolectric.buildActivity(NewFbDesign.class).setup().get();
        shadowOf(a).clearNextStartedActivities();
        return a;
    }

    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Toolbar shows the app name; with either ad network the cards navigate at once; How-to-use opens the intro. */
    @Test
    public void homeCardsNavigate() {
        NewFbDesign a = null;
        // Ad networks 1 and 2 must both navigate at once; a keeps the last pass's screen for the
        // How-to-use click.
        for (int net : new int[]{1, 2}) {
            AdConfig.fullAdNetwork = net;
            a = home();
            assertEquals(app.getString(R.string.app_name), ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
            a.findViewById(R.id.fbwala).performClick();
            assertEquals(FbActivity.class.getName(), next(a));
            a.findViewById(R.id.other).performClick();
            assertEquals(OtherWebsite.class.getName(), next(a));
        }
        a.findViewById(R.id.use).performClick();
        assertEquals(WelcomeActivity.class.getName(), next(a));
        // Opening the intro also finishes the home screen.
        assertTrue(a.isFinishing());
    }

    /** Menu: Rate/Privacy/Share intents, toasts without network, Rate without a store, Settings, My Creation, Files. */
    @Test
    public void homeMenu() {
        NewFbDesign a = home();
        ShadowActivity s = shadowOf(a);
        String pkg = app.getPackageName();
        s.clickMenuItem(R.id.Rate);
        Intent i = s.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=" + pkg, i.getDataString());
        s.clickMenuItem(R.id.privacy);
        i = s.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("http://apps.example/privacypolicy.html", i.getDataString());
        s.clickMenuItem(R.id.Share);
        i = s.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + pkg));
        s.clickMenuItem(R.id.setting);
        assertEquals(SettingsActivity.class.getName(), next(a));
        s.clickMenuItem(R.id.mycreation);
        assertEquals(MyCreation.class.getName(), next(a));

        // With checkActivities(true), a start that no activity resolves fails, as when no store
        // app is installed; Rate must then start nothing rather than crash.
        shadowOf(app).checkActivities(true);
        s.clickMenuItem(R.id.Rate);
        assertNull(s.getNextStartedActivity());
        // With no active network, Rate and Privacy each show a toast and start nothing, so exactly
        // two toasts are counted.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        s.clickMenuItem(R.id.Rate);
        assertEquals("check your internet connection", ShadowToast.getTextOfLatestToast());
        s.clickMenuItem(R.id.privacy);
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(s.getNextStartedActivity());
        shadowOf(app).checkActivities(false);

        assertFalse(a.isFinishing());
        s.clickMenuItem(R.id.file);
        assertEquals(DownloadedVid.class.getName(), next(a));
        // Files sets downloadSource to 1, which DownloadedVid uses to send Back and Up to this
        // screen, and finishes home.
        assertEquals(1, NewFbDesign.downloadSource);
        assertTrue(a.isFinishing());
    }

    /** Back opens the exit dialog: close and No dismiss it, Yes resets the flags and opens ThankAct, which finishes after 2 s. */
    @Test
    public void exitDialogAndThanks() {
        NewFbDesign a = home();
        // fromBack is set by hand; Yes must clear it together with updateRunning.
        ExitDialogState.fromBack = true;
        // One home activity is reused: close and No must leave it running so the next Back opens a
        // new dialog, and only Yes, pressed last, finishes it.
        for (int id : new int[]{R.id.iv_close, R.id.btn_no, R.id.btn_yes}) {
            assertFalse(a.isFinishing());
            a.onBackPressed();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            d.findViewById(id).performClick();
            assertFalse(d.isShowing());
        }
        assertTrue(a.isFinishing());
        assertFalse(AdConfig.updateRunning || ExitDialogState.fromBack);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ThankAct.class.getName(), i.getComponent().getClassName());
        // ThankAct is built from the captured intent, so it gets the extras home sent.
        ThankAct t = Robolectric.buildActivity(ThankAct.class, i).setup().get();
        // 1900 ms and then 100 ms more bracket the 2 s delay: not finished just before, finished
        // at 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(t.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(t.isFinishing());
    }

    /** Only the permission result with code 1 creates the download folder. */
    @Test
    public void permissionResultCreatesFolder() {
        // The folder is named after the app_name string and deleted first so the existence check
        // means something; delete() only removes an empty folder.
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        folder.delete();
        NewFbDesign a = home();
        // Code 2 leaves the folder alone; the empty permission and result arrays show that the
        // request code alone decides.
        a.onRequestPermissionsResult(2, new String[0], new int[0]);
        assertFalse(folder.exists());
        a.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertTrue(folder.isDirectory());
    }

    /** Intro: dots coloured per page, Next advances, last page shows Start and hides Skip; Start, Skip and Back open home. */
    @Test
    public void introSlides() {
        SharedPreferences prefs = app.getSharedPreferences("androidhive-welcome", 0);
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = w.findViewById(R.id.view_pager);
        LinearLayout dots = w.findViewById(R.id.layoutDots);
        Button skip = w.findViewById(R.id.btn_skip), nextBtn = w.findViewById(R.id.btn_next);
        int[] on = app.getResources().getIntArray(R.array.array_dot_active);
        int[] off = app.getResources().getIntArray(R.array.array_dot_inactive);
        // On page p, dot p takes on[p] and the other two take off[p], so colours change per page
        // as well as per dot; on page 1, dots 0 and 2 are off[1].
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertEquals(3, dots.getChildCount());
            for (int d = 0; d < 3; d++) {
                assertEquals(d == page ? on[page] : off[page], ((TextView) dots.getChildAt(d)).getCurrentTextColor());
            }
            // On the last page, 2, Skip is gone and the button reads Start; the click after it
            // ends the loop and opens home.
            assertEquals(page == 2 ? View.GONE : View.VISIBLE, skip.getVisibility());
            assertEquals(page == 2 ? "Start" : "Next", nextBtn.getText().toString());
            assertFalse(w.isFinishing());
            nextBtn.performClick();
        }
        assertEquals(NewFbDesign.class.getName(), next(w));
        assertTrue(w.isFinishing());
        assertFalse(prefs.getBoolean("IsFirstTimeLaunch", true));

        // With cleared preferences, Back leaves the flag unset, while Skip, like Start, writes it
        // false.
        prefs.edit().clear().commit();
        w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        w.onBackPressed();
        assertEquals(NewFbDesign.class.getName(), next(w));
        assertTrue(w.isFinishing());
        assertFalse(prefs.contains("IsFirstTimeLaunch"));
        w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        w.findViewById(R.id.btn_skip).performClick();
        assertEquals(NewFbDesign.class.getName(), next(w));
        assertTrue(w.isFinishing());
        assertFalse(prefs.getBoolean("IsFirstTimeLaunch", true));
    }
}
