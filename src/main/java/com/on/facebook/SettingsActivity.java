/*
 * Shows the settings screen by putting a new SettingsFragment into frame_container with the
 * platform fragment manager, which a PreferenceFragment requires.
 */
package com.on.facebook;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		getFragmentManager().beginTransaction()
				.replace(R.id.frame_container, new SettingsHolder.SettingsFragment()).commit();
	}

}
