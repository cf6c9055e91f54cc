/*
 * Groups the settings PreferenceFragment, which inflates setting_preferences and attaches a click
 * listener to four of its entries. Each listener leaves the app through an intent: the Play Store
 * page for rating, an email chooser for feedback, a share chooser with a store link, and a
 * publisher search in the store. Every listener returns true, marking the click as handled.
 */
package com.on.facebook;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

public final class SettingsHolder {
	public static final class SettingsFragment extends PreferenceFragment {
		@Override
		public final void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(R.xml.setting_preferences);

			// findPreference returns null for a key absent from setting_preferences, so every key
			// used here must exist there or the calls below throw a NullPointerException.
			Preference version = findPreference("pref_app_version");
			version.setSummary("");

			Preference pref_rateUs = findPreference("rateUs");
			Preference pref_email = findPreference("email");
			Preference pref_tellFriend = findPreference("tell_friend");
			Preference pref_moreApps = findPreference("more_app");

			pref_rateUs.setOnPreferenceClickListener(new RateUsListener());
			pref_email.setOnPreferenceClickListener(new EmailListener());
			pref_tellFriend.setOnPreferenceClickListener(new ShareListener());
			pref_moreApps.setOnPreferenceClickListener(new MoreAppsListener());
		}

		final class RateUsListener implements Preference.OnPreferenceClickListener {
			@Override
			public final boolean onPreferenceClick(Preference preference) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id="
									+ getActivity().getPackageName())));
				} catch (ActivityNotFoundException anf) {
					Toast.makeText(getActivity(),
							"Couldn't launch the market", Toast.LENGTH_SHORT)
							.show();
				}
				return true;
			}
		}

		final class EmailListener implements Preference.OnPreferenceClickListener {
			@Override
			public final boolean onPreferenceClick(Preference preference) {

				// For example, an app name of "Saver" gives the subject "<Suggestion & Feedback>
				// Saver " with a trailing space.
				String subject = "<Suggestion & Feedback> "
						+ getActivity().getString(R.string.app_name) + " ";

				Intent sendEmail = new Intent(Intent.ACTION_SENDTO);
				sendEmail.setData(Uri.parse("mailto:")); // only email apps
															// should
															// handle this
				sendEmail.putExtra(Intent.EXTRA_EMAIL,
						new String[] { getString(R.string.email_id) });
				sendEmail.putExtra(Intent.EXTRA_SUBJECT, subject);
				startActivity(Intent.createChooser(sendEmail,
						"Send Email Using..."));

				return true;
			}
		}

		final class ShareListener implements Preference.OnPreferenceClickListener {
			@Override
			public final boolean onPreferenceClick(Preference preference) {

				// The link is built from the running package name, so it follows whatever
				// application ID the app is installed under.
				String message = "Try awesome app: https://play.google.com/store/apps/details?id="
						+ getActivity().getPackageName();

				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getActivity()
						.getString(R.string.app_name));
				sharingIntent.putExtra(Intent.EXTRA_TEXT, message);

				startActivity(Intent.createChooser(sharingIntent,
						"Share Using..."));

				return true;
			}
		}

		final class MoreAppsListener implements Preference.OnPreferenceClickListener {
			@Override
			public final boolean onPreferenceClick(Preference preference) {

				// The market search is tried first; when no app can handle it, the same publisher
				// query is opened as a web URL.
				try {
					Intent moreAppIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://search?q=pub:" + "xyz"));
					startActivity(moreAppIntent);
				} catch (ActivityNotFoundException anf) {
					Intent moreIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/developer"
									+ "?id=" + "xyz"));
					startActivity(moreIntent);
				}

				return true;
			}
		}
	}

}
