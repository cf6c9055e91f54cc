/*
 * Hosts a FacebookFragment in frame_container and prepares one full-screen ad, from Facebook or
 * AdMob as AdConfig.fullAdNetwork selects. A target activity, looked up by name through
 * Class.forName, is reached in two ways: from the chosen ad listener's callback (f() for Facebook,
 * c() for AdMob) and from onBackPressed when the ad check fails. If that class cannot be found,
 * the exception is only printed and no navigation happens.
 */
package com.on.facebook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.on.fb.ads.AdConfig;

public class FbActivity extends AppCompatActivity {
	public static int launchCount = 0;
	int websiteId;
	private InterstitialAd interstitialAd;
	private com.facebook.ads.InterstitialAd facebookInterstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facebook);
		// Defaults to 0 when the starting intent has no "website" extra.
		websiteId = this.getIntent().getIntExtra("website", 0);
		// A fullAdNetwork of 1 selects Facebook and any other value selects AdMob.
		// onBackPressed makes the same test, so both places always pick the same network.
		if (AdConfig.fullAdNetwork == 1) {
			facebookInterstitial = new com.facebook.ads.InterstitialAd(this, AdConfig.fbFullAdId);
			facebookInterstitial.a(new InterstitialAdListener() {
				@Override
				public final void a() {
				}

				@Override
				public final void a(com.facebook.ads.b error) {
				}

				@Override
				public final void b() {
				}

				@Override
				public final void c() {
				}

				@Override
				public final void e() {
				}

				@Override
				public final void f() {
					try {
						Intent i = new Intent(getApplicationContext(), Class
								.forName("com.bralerex.otherfb.NewFbDesign"));
						startActivity(i);
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				}
			});
			facebookInterstitial.a();
		} else {
			interstitialAd = new InterstitialAd(this.getApplicationContext());
			interstitialAd.a(AdConfig.admobFullAdId);
			AdRequest adRequest = new AdRequest.Builder().a("YOUR_TEST_DEVICE_ID").build();
			interstitialAd.a(adRequest);
			// Of the AdMob callbacks, only c() acts; the others are left empty.
			interstitialAd.a(new AdListener() {
				@Override
				public final void c() {
					try {
						Intent i = new Intent(getApplicationContext(),Class.forName("com.bralerex.otherfb.NewFbDesign"));
						startActivity(i);
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}

				}

				@Override
				public final void a(int errorCode) {
				}

				@Override
				public final void b() {
				}

				@Override
				public final void a() {
				}

				@Override
				public final void d() {
				}
			});
		}
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// A FacebookFragment is added to frame_container on the first create; a recreated
		// activity gets the saved one back from its fragment manager.
		if (savedInstanceState == null) {
			FacebookFragment fbFragment = new FacebookFragment();
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(R.id.frame_container, fbFragment);
			transaction.commit();
			// Runs the queued add right away, so the fragment is attached before onCreate returns
			// instead of on a later pass.
			getSupportFragmentManager().executePendingTransactions();
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed() is never called, so back never closes this activity. When the ad's
		// b() check passes, its c() is called; otherwise the target activity is started on top.
		if (AdConfig.fullAdNetwork == 1) {
			if (facebookInterstitial != null && facebookInterstitial.b()) {
				facebookInterstitial.c();
			} else {
				try {
					Intent i = new Intent(getApplicationContext(), Class
							.forName("com.bralerex.otherfb.NewFbDesign"));
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		} else {
			// The test reads a() on the ad's field a. When it is false, or the ad was never built,
			// the target activity is started instead.
			if (interstitialAd != null && interstitialAd.a.a()) {
				interstitialAd.a();
			} else {
				try {
					Intent i = new Intent(getApplicationContext(), Class
							.forName("com.bralerex.otherfb.NewFbDesign"));
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
