/*
 * Robolectric tests for SettingsActivity's preference fragment and the MyCreation screen. click
 * finds a preference by key, runs its click listener directly, asserts the click was handled and
 * returns the intent it started. click therefore needs activity and fragment set first, as
 * settings() does.
 */
package com.on.facebook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralerex.down.mob.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings preferences and the My Creation screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
    /**
     * Set by settings() before click is used. The field is null in other tests.
     */
    SettingsActivity activity;
    PreferenceFragment fragment;

    Intent click(String key)
    {
        Preference pref = fragment.findPreference(key);
        // The listener must return true, marking the click as handled, even when no activity can
        // be launched.
        assertTrue(pref.getOnPreferenceClickListener().onPreferenceClick(pref));
        // Returns the next started intent and removes it from the queue, or null when nothing was
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Five preferences; rate, email, tell a friend and more apps send their intents. */
    @Test
    public void settings()
    {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.frame_container);
        assertEquals(5, fragment.getPreferenceScreen().getPreferenceCount());
        String pkg = activity.getPackageName();

        Intent rate = click("rateUs");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // A market: link to this app's own package.
        assertEquals("market://details?id=" + pkg, rate.getDataString());

        // The email intent comes wrapped in a chooser, so it is read from EXTRA_INTENT.
        Intent email = click("email").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // A bare mailto: with no address. The recipient comes from R.string.email_id through
        // EXTRA_EMAIL.
        assertEquals(Uri.parse("mailto:"), email.getData());
        assertArrayEquals(new String[]{activity.getString(R.string.email_id)},
                email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        Intent share = click("tell_friend");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        share = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the ending is checked, so the text before the package link is free to change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + pkg));

        Intent more = click("more_app");
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market", more.getData().getScheme());

        // From here startActivity throws when no activity resolves the intent. Rate must then
        // start nothing, still report the click as handled, and toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click("rateUs"));
        assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
    }

    /** My Creation shows its layout. */
    @Test
    public void myCreation()
    {
        MyCreation activity = Robolectric.buildActivity(MyCreation.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The title is the first child of the layout's root view.
        TextView title = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("My Creation", title.getText().toString());
    }
}
