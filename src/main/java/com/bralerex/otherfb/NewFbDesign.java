/*
 * Home screen that lets the user pick Facebook or another site, with full-screen ads placed in
 * front of navigation and a native ad shown on the page and again inside the exit dialog. onCreate
 * reads AdConfig, loads the native ad, loads one interstitial for leaving the app and, depending
 * on AdConfig.fullAdNetwork, one of two interstitials for navigation. The two site buttons write
 * the static selectedSite before any ad is shown, because the ad listeners read it later to choose
 * between FbActivity and OtherWebsite. The back key builds an exit dialog whose Yes button leads
 * to ThankAct, through the exit interstitial when it is ready.
 */
package com.bralerex.otherfb;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.aoc;
import com.google.android.gms.internal.ads.aoh;
import com.google.android.gms.internal.ads.aol;
import com.google.android.gms.internal.ads.aqn;
import com.google.android.gms.internal.ads.aqo;
import com.google.android.gms.internal.ads.ml;
import com.on.facebook.FbActivity;
import com.on.facebook.MyCreation;
import com.on.facebook.SettingsActivity;
import com.on.fb.ads.AdConfig;
import com.on.fb.ads.ExitDialogState;
import com.on.fb.ads.UpdateDialog;
import com.bralerex.down.mob.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Ads are kept in fields so the click handlers and the back key can reuse what onCreate loaded
 * instead of requesting them again.
 */
public class NewFbDesign extends android.support.v7.app.AppCompatActivity {
    private RelativeLayout adBannerContainer;
    NativeAd nativeAd;
    private LinearLayout nativeAdView;
    /**
     * Replaced by a new Dialog on every back press; the button listeners dismiss whichever
     * instance is current.
     */
    Dialog exitDialog;
    Toolbar toolbar;
    /**
     * Created only when AdConfig.fullAdNetwork is 1; otherwise it stays null, which is why the
     * click handlers check it for null.
     */
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    /**
     * The exit interstitial: always created in onCreate and used only by the Yes button of the
     * exit dialog.
     */
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Created only when AdConfig.fullAdNetwork is not 1, so at most one of this and
     * fbInterstitialAd is non-null.
     */
    private com.google.android.gms.ads.InterstitialAd adMobFallbackInterstitial;
    /**
     * Static so other screens can set it before opening DownloadedVid: this class writes 1 from
     * the menu, OtherWebsite writes 2.
     */
    public static int downloadSource = 0;
    /**
     * Static and read later by the ad listeners, so it must be written before an ad is shown: 1
     * means Facebook, any other value means OtherWebsite.
     */
    public static int selectedSite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fb_new_design);
        AdSettings.addTestDevice("ec980cdc-9fa6-4316-abcf-32145b5201bf");
        toolbar = findViewById(R.id.toolbar);

        // Initialise the mobile ads SDK with the app id
        aqn adsSettingManager = aqn.a();
        // The null check and assignment run under the shared static lock, so two activities
        // created together cannot both build the object; once the field is set, later onCreate
        // calls skip the block.
        synchronized (aqn.a) {
            if (adsSettingManager.b == null) {
                try {
                    aoc adClient = aol.b();
                    adsSettingManager.b = aoc.a(this, false, new aoh(adClient, this));
                    adsSettingManager.b.a();
                    adsSettingManager.b.a("YOUR_ADMOB_APP_ID",
                            com.google.android.gms.a.b.a(new aqo(adsSettingManager, this)));
                } catch (RemoteException e) {
                    // A RemoteException is only logged and onCreate carries on; ad loading below
                    // is not made conditional on this block.
                    ml.c("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Every AdConfig field read below (showFbNative, fbNativeAdId, admobFullAdId,
        // fullAdNetwork, fbFullAdId) is read right after this call, so each holds whatever value
        // AdConfig has at that moment.
        AdConfig.fetchConfig(this);
        UpdateDialog.showUpdateDialog(this);

        // When this flag is off, nativeAd stays null, and onBackPressed then leaves the ad area of
        // the exit dialog hidden.
        if (AdConfig.showFbNative) {
            final NativeAd homeNativeAd = new NativeAd(this, AdConfig.fbNativeAdId);
            // Stored in the field so the exit dialog can show the same ad again without a second
            // request.
            nativeAd = homeNativeAd;

            homeNativeAd.a(new NativeAdListener() {
                @Override
                public void a(com.facebook.ads.b ad) {

                }

                @Override
                public void a() { // Inflate Ad into Container
                    ViewGroup adContainer = findViewById(R.id.ad_container);
                    // Padding is given in raw pixels, not dp.
                    adContainer.setPadding(4, 4, 4, 4);
                    adContainer.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(NewFbDesign.this, R.color.ad_container_background));

                    homeNativeAd.a_4.o();
                    NativeAdLayout nativeAdLayout = new NativeAdLayout(adContainer.getContext());
                    adContainer.addView(nativeAdLayout);
                    LinearLayout adView = (LinearLayout) LayoutInflater.from(nativeAdLayout.getContext()).inflate(R.layout.fb_native_ads, nativeAdLayout, false);
                    nativeAdLayout.addView(adView);

                    // Add the AdOptionsView
                    LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(nativeAdLayout.getContext(), homeNativeAd, nativeAdLayout);
                    // Clearing first ensures at most one options view sits in the container, and
                    // index 0 puts it before any views the layout already holds.
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);

                    // Create native UI using the ad metadata.
                    AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                    // Setting the Text.
                    nativeAdSocialContext.setText(homeNativeAd.f());
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift when it is hidden.
                    nativeAdCallToAction.setVisibility(homeNativeAd.a_4.c() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(homeNativeAd.e());
                    nativeAdTitle.setText(homeNativeAd.d());
                    nativeAdBody.setText(homeNativeAd.a_4.f());
                    sponsoredLabel.setText(homeNativeAd.g());

                    // The title and the call-to-action button are the clickable views.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);

                    homeNativeAd.a(adView, nativeAdMedia, nativeAdIcon, clickableViews);
                }

                @Override
                public void b() {

                }

                @Override
                public void c() {

                }
            });

            // The listener is attached before this call, so it is already in place for anything
            // the call triggers.
            homeNativeAd.b();
        }

        // Uses the application context, and is created whatever fullAdNetwork says, so the exit
        // path has an interstitial under either setting.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
        adMobInterstitial.a(AdConfig.admobFullAdId);
        new AdRequest.Builder().a("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adMobInterstitial.a(new com.google.android.gms.ads.AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void a(int errorCode) {
            }

            @Override
            public void b() {
            }

            @Override
            public void d() {
            }

            @Override
            public void c() {
                // Opening ThankAct and finishing here matches the Yes button's own path when no ad
                // is ready, so both ways out of the app end at the same screen.
                Intent intent = new Intent(NewFbDesign.this, ThankAct.class);
                startActivity(intent);
                finish();
            }
        });
        // The listener is set before this request so it is attached before loading starts.
        adMobInterstitial.a(new AdRequest.Builder().build());

        // Selects the navigation interstitial: 1 uses the Facebook ad, any other value uses the
        // AdMob one; the click handlers branch on the same value to pick the matching field.
        if (AdConfig.fullAdNetwork == 1) {
            fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, AdConfig.fbFullAdId);
            fbInterstitialAd.a(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void a(com.facebook.ads.b ad) {

                }

                @Override
                public void a() {
                }

                @Override
                public void b() {
                }

                @Override
                public void c() {
                }

                @Override
                public void e() {

                }

                @Override
                public void f() {
                    // selectedSite is read here, when the callback runs, not when the listener was
                    // created, so it picks up the button last tapped.
                    if (selectedSite == 1) {
                        Intent intent = new Intent(getApplicationContext(), FbActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), OtherWebsite.class);
                        startActivity(intent);
                    }
                }
            });
            fbInterstitialAd.a();
        } else {
            adMobFallbackInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
            adMobFallbackInterstitial.a(AdConfig.admobFullAdId);
            // This request, built with the builder's a(...) call, is the one sent at the end of
            // this branch.
            AdRequest testAdRequest = new AdRequest.Builder().a("B3EEABB8EE11C2BE770B684D95219ECB").build();
            adMobFallbackInterstitial.a(new com.google.android.gms.ads.AdListener() {
                @Override
                public void a() {
                }

                @Override
                public void a(int errorCode) {
                }

                @Override
                public void b() {
                }

                @Override
                public void d() {
                }

                @Override
                public void c() {
                    // Same routing as the Facebook listener, so navigation behaves identically
                    // whichever ad network is configured.
                    if (selectedSite == 1) {
                        Intent intent = new Intent(getApplicationContext(), FbActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), OtherWebsite.class);
                        startActivity(intent);
                    }
                }
            });
            adMobFallbackInterstitial.a(testAdRequest);
        }

        toolbar.setTitle(getResources().getString(R.string.app_name));

        setSupportActionBar(toolbar);

        // Runtime permission requests exist only from Android M; below it the permission is
        // granted at install and nothing is asked. Request code 1 is the value
        // onRequestPermissionsResult switches on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                android.support.v4.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }

        CardView facebookBtn = findViewById(R.id.fbwala);
        facebookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be written before the ad is shown, since the ad listener reads it
                // afterwards to pick the destination.
                selectedSite = 1;
                if (AdConfig.fullAdNetwork == 1) {
                    // When the ad's b() check passes, c() is called and the destination is left to
                    // the listener's f() callback; otherwise the activity navigates at once.
                    // Example: on this button selectedSite is 1, so the fallback always opens
                    // FbActivity.
                    if (fbInterstitialAd != null && fbInterstitialAd.b()) {
                        fbInterstitialAd.c();
                    } else {
                        if (selectedSite == 1) {
                            Intent intent = new Intent(getApplicationContext(), FbActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), OtherWebsite.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // When the a.a() check passes, a() is called and the listener's c() callback
                    // handles navigation; otherwise the code opens the destination directly.
                    if (adMobFallbackInterstitial != null && adMobFallbackInterstitial.a.a()) {
                        adMobFallbackInterstitial.a();
                    } else {
                        if (selectedSite == 1) {
                            Intent intent = new Intent(getApplicationContext(), FbActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), OtherWebsite.class);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        RelativeLayout otherBtn = findViewById(R.id.other);
        otherBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With selectedSite set to 2, every direct-navigation branch in this handler, and
                // either ad listener, ends in OtherWebsite.
                selectedSite = 2;
                if (AdConfig.fullAdNetwork == 1) {
                    if (fbInterstitialAd != null && fbInterstitialAd.b()) {
                        fbInterstitialAd.c();
                    } else {
                        if (selectedSite == 1) {
                            Intent intent = new Intent(getApplicationContext(), FbActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), OtherWebsite.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    if (adMobFallbackInterstitial != null && adMobFallbackInterstitial.a.a()) {
                        adMobFallbackInterstitial.a();
                    } else {
                        if (selectedSite == 1) {
                            Intent intent = new Intent(getApplicationContext(), FbActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), OtherWebsite.class);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        RelativeLayout howToUse = findViewById(R.id.use);
        howToUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the home screen, so leaving WelcomeActivity does not return here.
                Intent intent = new Intent(NewFbDesign.this, WelcomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns true, even for the default case after calling super.
        switch (item.getItemId()) {
            case R.id.Rate:

                if (NetworkUtil.isNetworkAvailable(NewFbDesign.this)) {
                    // The market scheme is handled by a store app; if none is installed, the
                    // ActivityNotFoundException below is swallowed and the tap does nothing.
                    Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "check your internet connection", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.privacy:

                // Unlike the Rate case, this startActivity is not wrapped in a try, so a device
                // with no browser throws here.
                if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse("http://apps.example/privacypolicy.html"));
                    startActivity(i);
                } else {
                    Toast.makeText(getApplicationContext(), "check your internet connection", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.Share:

                try {
                    String shareBody = getString(R.string.app_name);
                    // For an app named Downloader with package a.b the text becomes "Downloader",
                    // a blank line, then the store link ending in id=a.b; the app name also titles
                    // the chooser.
                    String body = shareBody + "\n \n " + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
                    startActivity(Intent.createChooser(sharingIntent, shareBody));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.file:
                // Written before startActivity so DownloadedVid can read 1 here; this activity
                // then finishes.
                downloadSource = 1;
                Intent intent = new Intent(this, DownloadedVid.class);
                startActivity(intent);
                finish();
                break;

            case R.id.setting:
                startActivity(new Intent(this, SettingsActivity.class));
                break;

            case R.id.mycreation:
                startActivity(new Intent(this, MyCreation.class));
                break;
            default:
                super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the request code 1 used in onCreate; the folder is created here without
            // looking at grantResults.
            case 1:
                // Example: with the external root at /storage/emulated/0 and app name Downloader,
                // the path is /storage/emulated/0/Downloader/ including the trailing separator.
                String folderPath = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name) + File.separator;
                File folder = new File(folderPath);
                if (!folder.exists()) {
                    // mkdir creates only the last directory level, and its boolean result is
                    // ignored.
                    folder.mkdir();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A fresh dialog per press means the ad views are inflated into an empty container each
        // time instead of piling up.
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // copyFrom keeps the window's existing attributes, so only width and height change when
        // they are written back.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(exitDialog.getWindow().getAttributes());
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        exitDialog.getWindow().setAttributes(wmlp);

        ImageView ivCross = exitDialog.findViewById(R.id.iv_close);
        Button btYs = exitDialog.findViewById(R.id.btn_yes);
        Button btNo = exitDialog.findViewById(R.id.btn_no);

        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        btYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                // These shared flags are reset before leaving, so other screens reading them see
                // the exit state.
                AdConfig.updateRunning = false;
                ExitDialogState.fromBack = false;
                // When the a.a() check passes, a() is called and the exit listener's c() callback
                // opens ThankAct and finishes; otherwise the same two steps happen right here.
                if (adMobInterstitial != null && adMobInterstitial.a.a()) {
                    adMobInterstitial.a();
                } else {
                    startActivity(new Intent(NewFbDesign.this, ThankAct.class));
                    finish();
                }
            }
        });

        btNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // Any exception while filling the ad is printed and skipped, so the dialog below is still
        // shown, just without the ad.
        try {
            // The ad section is shown only when the home native ad exists and its a_4.b() check
            // passes; otherwise adback stays as the layout defines it.
            if (nativeAd != null && nativeAd.a_4.b()) {
                RelativeLayout adBack = exitDialog.findViewById(R.id.adback);

                adBack.setVisibility(View.VISIBLE);

                //Native_Ad layout
                adBannerContainer = exitDialog.findViewById(R.id.admobbanner);

                adBannerContainer.setVisibility(View.VISIBLE);

                nativeAd.a_4.o();
                LayoutInflater inflater = LayoutInflater.from(NewFbDesign.this);
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, adBannerContainer, false);
                adBannerContainer.addView(nativeAdView);

                // Add the ad choices icon
                LinearLayout adChoicesContainer = exitDialog.findViewById(R.id.ad_choices_container);
                // This uses AdChoicesView, whereas the home screen uses AdOptionsView; the
                // container comes from the freshly built dialog, so no earlier icon is there to
                // clear.
                AdChoicesView adOptionsView = new AdChoicesView(NewFbDesign.this, nativeAd);
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                // Setting the Text.

                nativeAdTitle.setText(nativeAd.d());
                nativeAdBody.setText(nativeAd.a_4.f());
                nativeAdSocialContext.setText(nativeAd.f());
                nativeAdCallToAction.setVisibility(nativeAd.a_4.c() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.e());
                sponsoredLabel.setText(nativeAd.g());

                // The title and the call-to-action button are the clickable views.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                nativeAd.a(
                        nativeAdView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached whether or not the ad section was filled.
        exitDialog.show();
    }
}
