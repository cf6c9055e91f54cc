/*
 * Displays the mycreation layout and nothing else; the activity keeps no state and handles no
 * events of its own.
 */
package com.on.facebook;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MyCreation extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mycreation);
	}
}
