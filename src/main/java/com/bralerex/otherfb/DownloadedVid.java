/*
 * Shows a banner ad and then lists the download folder under external storage in a grid, or an
 * empty-state text when nothing is found. AdConfig.bannerAdNetwork decides which banner is shown,
 * and AdConfig.loadSavedConfig fills in settings when the banner id is still empty. Each folder
 * entry becomes a MediaLink handed to ThumbnailAdapter in reverse listing order. Back and the
 * toolbar up arrow both leave through NewFbDesign or OtherWebsite, depending on
 * NewFbDesign.downloadSource.
 */
package com.bralerex.otherfb;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.on.fb.ads.AdConfig;
import com.bralerex.down.mob.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class DownloadedVid extends AppCompatActivity
{
	/**
	 * Static and reassigned on every onCreate; it is relative to the external storage root and has
	 * slashes on both ends so the concatenation below forms a directory path.
	 */
	static String folderPath = "";
	com.facebook.ads.AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.history);
		folderPath = "/Video Downloader For Fb" + "/";
		try
		{
			// 1 shows a Facebook banner, anything else an AdMob banner
			if (AdConfig.bannerAdNetwork == 1)
			{
			    // Falls back to the saved config when the fetched banner id has not arrived yet.
			    if (AdConfig.fbBannerAdId == null || AdConfig.fbBannerAdId.isEmpty())
				    AdConfig.loadSavedConfig(this);
				adView = new com.facebook.ads.AdView(this, AdConfig.fbBannerAdId, com.facebook.ads.AdSize.c);
				adView.setAdListener(new com.facebook.ads.AdListener()
				{
					@Override
					public void a(com.facebook.ads.b error) {}
					@Override
					public void a()
					{
						// The ad area is made visible only from this callback; removeAllViews
						// keeps a single banner in the container if the callback runs more than
						// once.
						findViewById(R.id.adback).setVisibility(View.VISIBLE);
						RelativeLayout admobcontainer=findViewById(R.id.admobbanner);
						admobcontainer.setVisibility(View.VISIBLE);
						 admobcontainer.removeAllViews();
						 admobcontainer.addView(adView);
					}
					@Override
					public void b() {}
					@Override
					public void c() {}
				});
				adView.a();
			}
			else
			{
			    if (AdConfig.fbBannerAdId == null || AdConfig.fbBannerAdId.isEmpty())
					AdConfig.loadSavedConfig(this);
				// The view is created here but added to the layout only inside its listener's a()
				// callback below.
				AdView admobView = new AdView (this);
				admobView.setAdUnitId(AdConfig.admobBannerAdId);
				admobView.setAdSize(AdSize.a);
				AdRequest adRequest = new AdRequest.Builder().build();
				admobView.setAdListener(new AdListener()
				{
					@Override 
	    			public void a()
					{
						findViewById(R.id.adback).setVisibility(View.VISIBLE);
						RelativeLayout adbcontainer=findViewById(R.id.admobbanner);
						adbcontainer.setVisibility(View.VISIBLE);
						adbcontainer.removeAllViews();
						adbcontainer.addView(admobView);
						
					}
				});
				admobView.loadAd(adRequest);			
			}
		}
		catch (Exception e)
		{
			
		}
		// The toolbar is set up after the try block, so it runs even if the ad setup throws.
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle("Your Download History");
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null)
		{
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().show();
		}
		GridView grideview = findViewById(R.id.grideview);
		ArrayList<MediaLink> list = new ArrayList<MediaLink>();
		File file = new File(Environment.getExternalStorageDirectory() + folderPath);
		if (file.exists())
		{
			// listFiles returns null on an I/O error or when the path is not a directory, so the
			// loop is guarded.
			File[] listFile = file.listFiles();
			if (listFile != null)
			{
				// Every entry, subfolders included, becomes a MediaLink; there is no filtering by
				// type.
				for (int i=0;i < listFile.length;i++)
				{
					File singleFile = listFile[i];
					MediaLink link = new MediaLink();
					link.name = singleFile.getName();
					link.uri = Uri.fromFile(singleFile);
					list.add(link);
				}
			}
		}
		// Reverses whatever order the file system returned, for example [a, b, c] becomes [c, b,
		// a]; listFiles itself promises no order.
		Collections.reverse(list);
		// The list is empty when the folder is missing, unreadable or has no entries.
		if (list.size() == 0)
		{
			findViewById(R.id.empty_text).setVisibility(View.VISIBLE);
			grideview.setVisibility(View.GONE);
		}
		else
		{
			findViewById(R.id.empty_text).setVisibility(View.GONE);
			grideview.setVisibility(View.VISIBLE);
			grideview.setAdapter(new ThumbnailAdapter(this, list));
		}
	}
	@Override
	public void onBackPressed()
	{
		// A downloadSource of 1 returns to NewFbDesign and any other value to OtherWebsite; finish
		// keeps this screen off the back stack.
		if (NewFbDesign.downloadSource == 1)
		{
			Intent intent = new Intent(DownloadedVid.this, NewFbDesign.class);
			startActivity(intent);
			finish();
		}
		else
		{
			Intent intent = new Intent(DownloadedVid.this, OtherWebsite.class);
			startActivity(intent);
			finish();
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			// The up arrow follows the same routing as the back button.
			case android.R.id.home:
			if (NewFbDesign.downloadSource == 1)
			{
				Intent intent = new Intent(DownloadedVid.this, NewFbDesign.class);
				startActivity(intent);
				finish();		
			}
			else
			{
				Intent intent = new Intent(DownloadedVid.this, OtherWebsite.class);
				startActivity(intent);
				finish();
			}
			break;
			default:
			super.onOptionsItemSelected(item);
		}
        // Returns true for every item, including those passed on to super in the default case.
        return true;
	}
}
