/*
 * Robolectric tests for app start-up settings. AdConfig static fields are filled from resources
 * and then from saved preferences. UpdateDialog shows its popup only once, guarded by
 * PopupState.popupShown and the saved live version. The file also tests the CryptoUtil helpers and
 * the AppsActivity exit dialog that resets both flags. The flags are static and outlive a single
 * test, so reset() clears them before each one.
 */
package com.on.fb.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.support.v7.widget.Toolbar;

import com.bralerex.down.mob.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** App start, update popup, config rules and the apps screen. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Cleared so that a popup shown in one test cannot suppress the popup checked in the next.
        AdConfig.updateRunning = false;
        PopupState.popupShown = false;
    }

    /** Start loads the defaults, sends the request, shows the popup once; Update opens the store or toasts; the cross closes. */
    @Test
    public void startLoadsDefaultsAndShowsUpdatePopupOnce() {
        // Cleared so the following asserts prove that onCreate set these fields.
        AdConfig.fbNativeAdId = AdConfig.admobFullAdId = null;
        AdConfig.showFbNative = false;
        AdConfig.fullAdNetwork = 0;
        int shown = ShadowDialog.getShownDialogs().size();
        app.onCreate();
        // Runs the work onCreate posted to the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdConfig.updateRunning);
        assertEquals(app.getString(R.string.fb_native_ad_id), AdConfig.fbNativeAdId);
        assertEquals(app.getString(R.string.admob_full_ad_id), AdConfig.admobFullAdId);
        assertTrue(AdConfig.showFbNative);
        assertEquals(2, AdConfig.fullAdNetwork);
        // Exactly one new dialog was shown, counted against the size taken before onCreate.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // A second call while popupShown is set shows nothing more.
        UpdateDialog.showUpdateDialog(app);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());

        d.findViewById(R.id.updatebtn).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        // With no store app to resolve the intent, Update toasts this exact text, leading space
        // included.
        shadowOf(app).checkActivities(true);
        d.findViewById(R.id.updatebtn).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        // The image view is the close cross, which dismisses the popup.
        d.findViewById(R.id.image).performClick();
        assertFalse(d.isShowing());
    }

    /** Saved values override the defaults; a negative live version keeps the popup away. */
    @Test
    public void savedConfigOverridesDefaults() {
        // commit writes synchronously, so loadSavedConfig reads these values right away.
        AdConfig.getPreferences(app).edit().putBoolean(PrefKeys.showAdmBanner, false)
                .putString(PrefKeys.fbFullAdId, "saved").putInt(PrefKeys.fullAdNetwork, 1)
                .putInt(PrefKeys.liveAppVersionCode, -1).commit();
        AdConfig.loadSavedConfig(app);
        assertFalse(AdConfig.showAdmBanner);
        assertEquals("saved", AdConfig.fbFullAdId);
        assertEquals(1, AdConfig.fullAdNetwork);
        // A key that was not saved keeps its resource default.
        assertEquals(app.getString(R.string.fb_banner), AdConfig.fbBannerAdId);
        int shown = ShadowDialog.getShownDialogs().size();
        // A saved live version of -1 shows no popup and leaves popupShown false.
        UpdateDialog.showUpdateDialog(app);
        assertFalse(PopupState.popupShown);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** decryptString gives back what it cannot decrypt; signatureHash takes the last signature. */
    @Test
    public void cryptoRules() {
        Signature last = new Signature("0a0b0c0d");
        // Two signatures are set, and the expected hash is Signature.hashCode() of the last one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("01020304"), last};
        assertEquals(last.hashCode(), CryptoUtil.signatureHash(app));
        // Input that is not base64 comes back unchanged.
        assertEquals("not base64 !!", CryptoUtil.decryptString("not base64 !!", app));
        // Well-formed base64 that does not decrypt also comes back unchanged.
        assertEquals("QUJD", CryptoUtil.decryptString("QUJD", app));
    }

    /** Apps screen: app name in the toolbar; Back asks; close/No keep the flags, Yes resets them and exits. */
    @Test
    public void appsScreenExitDialog() {
        // Both flags start true so the test can see which button resets them.
        AdConfig.updateRunning = PopupState.popupShown = true;
        AppsActivity a = Robolectric.buildActivity(AppsActivity.class).setup().get();
        assertEquals(app.getString(R.string.app_name), ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        // Yes comes last because it finishes the activity. Close and No must leave both flags set,
        // which is checked before each click.
        for (int id : new int[]{R.id.iv_close, R.id.btn_no, R.id.btn_yes}) {
            a.onBackPressed();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            assertTrue(AdConfig.updateRunning && PopupState.popupShown);
            d.findViewById(id).performClick();
            assertFalse(d.isShowing());
        }
        // Only Yes cleared the flags.
        assertFalse(AdConfig.updateRunning || PopupState.popupShown);
        assertTrue(a.isFinishing());
    }
}
