/*
 * All the setup happens in onCreate, in three steps: build one interstitial, build one banner,
 * then start streaming behind a buffering dialog that blocks input until playback is ready or
 * fails. The interstitial is AdMob when AdConfig.fullAdNetwork is 2 and Facebook otherwise. The
 * banner is Facebook when AdConfig.bannerAdNetwork is 1 and AdMob otherwise. The interstitial is
 * only shown from onBackPressed, which counts presses in a static field shared by every PlayVideo
 * instance.
 */
package com.on.facebook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.on.fb.ads.AdConfig;

/**
 * Streams the URL passed in the "video_url" extra. A banner and an interstitial are picked from
 * AdConfig.
 */
public class PlayVideo extends Activity
{
	VideoView videoView;
	String videoUrl;
	ProgressDialog progressDialog;
	private InterstitialAd adMobInterstitial;
	private com.facebook.ads.InterstitialAd facebookInterstitial;
	com.facebook.ads.AdView facebookBanner;
	/**
	 * Static, so the count carries over from one playback to the next; starting at 1 means the
	 * first back press skips the ad.
	 */
	public static int backPressCount=1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_view);
		if (AdConfig.fullAdNetwork == 2) {
			adMobInterstitial = new InterstitialAd(this.getApplicationContext());
			adMobInterstitial.a(AdConfig.admobFullAdId);
			AdRequest adRequest = new AdRequest.Builder().a("YOUR_TEST_DEVICE_ID")
					.build();
			adMobInterstitial.a(adRequest);
			adMobInterstitial.a(new AdListener(){
				@Override
				public final void c() {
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
		} else {
			facebookInterstitial = new com.facebook.ads.InterstitialAd(this,
					AdConfig.fbFullAdId);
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
				}
			});
			facebookInterstitial.a();
		}
		if(AdConfig.bannerAdNetwork==1){
			facebookBanner = new com.facebook.ads.AdView(this,AdConfig.fbBannerAdId, com.facebook.ads.AdSize.c);
			facebookBanner.setAdListener(new com.facebook.ads.AdListener() {

				@Override
				public final void a() {
					// The banner containers are revealed only from this a() callback;
					// removeAllViews keeps each container at a single child if the callback runs
					// more than once.
					RelativeLayout adback = findViewById(R.id.adback);
					adback.setVisibility(RelativeLayout.VISIBLE);
					RelativeLayout bannerContainer = findViewById(R.id.admobbanner);
					bannerContainer.setVisibility(RelativeLayout.VISIBLE);
					bannerContainer.removeAllViews();
					bannerContainer.addView(facebookBanner);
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
			});
			facebookBanner.a();
		}
		else{
		// Any exception while building the AdMob banner is swallowed, which leaves the banner area
		// as the layout defines it while playback carries on.
		try {
			final AdView adView =new AdView(this);
			adView.setAdUnitId(AdConfig.admobBannerAdId);
			adView.setAdSize(AdSize.a);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.setAdListener(new AdListener() {
				@Override
				public final void a() {
					RelativeLayout adback = findViewById(R.id.adback);
					adback.setVisibility(RelativeLayout.VISIBLE);
					RelativeLayout bannerContainer = findViewById(R.id.admobbanner);
					bannerContainer.setVisibility(RelativeLayout.VISIBLE);
					bannerContainer.removeAllViews();
					bannerContainer.addView(adView);
				}
			});
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}
		}
		videoUrl=getIntent().getStringExtra("video_url");
		videoView = findViewById(R.id.streaming_video);

		// Creating Progress dialog
		progressDialog = new ProgressDialog(PlayVideo.this);
		progressDialog.setTitle("Video Play");
		progressDialog.setMessage("Buffering...");
		progressDialog.setIndeterminate(false);
		// The dialog cannot be cancelled. onPrepared, a playback error or a missing URL dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.show();

		// Any exception here, such as one from a null videoUrl when the extra is absent, is logged
		// and ends the buffering dialog; the listeners below are still attached.
		try {

			// Start the MediaController
			MediaController mediacontroller = new MediaController(this);
			mediacontroller.setAnchorView(videoView);
			// Get the URL from String videoUrl
			Uri uri = Uri.parse(videoUrl);
			videoView.setMediaController(mediacontroller);
			videoView.setVideoURI(uri);

		} catch (Exception e) {
			Log.e("Error", e.getMessage());
			e.printStackTrace();
			progressDialog.dismiss();
		}

		videoView.requestFocus();
		videoView.setOnPreparedListener(new PreparedListener());
		// A stream that fails also ends the buffering dialog; the VideoView then says it can't play.
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				progressDialog.dismiss();
				return false;
			}
		});

	}

	/**
	 * Listener that dismisses the buffering dialog and starts playback once
	 * the video is prepared.
	 */
	final class PreparedListener implements MediaPlayer.OnPreparedListener {

		@Override
		public void onPrepared(MediaPlayer mp) {
			// Playback starts as soon as the stream is prepared, without waiting for the user to
			// press play.
			progressDialog.dismiss();
			videoView.start();
		}
	}

	@Override
	public void onBackPressed() {
		
		// Tracing from the start value of 1: the first press makes it 2 and finishes. The next
		// press tries the ad and resets the count to 0. The following two presses only count up,
		// so an ad is tried on every third press after that.
		if (backPressCount >= 2) {
			if (AdConfig.fullAdNetwork == 1) {
				// On the Facebook path, the count resets only when an ad was shown, so an unready
				// ad is retried on the very next press; the AdMob path resets whether or not an ad
				// appears.
				if (facebookInterstitial != null && facebookInterstitial.b()) {
					facebookInterstitial.c();
					backPressCount=0;
				}
			} else {
				if (adMobInterstitial != null && adMobInterstitial.a.a()) {
					adMobInterstitial.a();
				}
				backPressCount=0;
			}
		} else {
			backPressCount++;
		}
		// finish() runs on every press, including right after an interstitial is shown.
		finish();
	}

}
