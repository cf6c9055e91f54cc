/*
 * Shows one saved file, named by ThumbnailAdapter.clickedFileName, from a folder named after
 * app_name under /sdcard. A MIME type guessed from the file name picks between the VideoView and
 * the ImageView, and the isImage flag that results also decides the type of the share intent.
 * onResume repeats the display setup, so a video restarts whenever the screen returns. Back always
 * opens DownloadedVid again.
 */
package com.bralerex.otherfb;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bralerex.down.mob.R;

import java.net.URLConnection;

public class LooksVideo extends AppCompatActivity implements View.OnClickListener
{
    VideoView videoView;
    SharedPreferences prefs;
    public static int viewMode = 1;
    ImageView imageView;
    /**
     * Set once in onCreate and read by onClick and onResume; it defaults to false, so any file
     * whose type is unknown is handled as a video.
     */
    boolean isImage;
    @Override
    protected void onCreate(Bundle savedInstanceState)
	{
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.viewplay);
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(getResources().getString(R.string.app_name));
		setSupportActionBar(toolbar);
		prefs = getApplicationContext().getSharedPreferences("ratewalatoast", MODE_PRIVATE);
		videoView = findViewById(R.id.VideoView);
		imageView = findViewById(R.id.imageshow);
		findViewById(R.id.share).setOnClickListener(this);
		// Only the name's extension is inspected, for example "photo.jpg" gives "image/jpeg" and
		// sets isImage; an unrecognised extension gives null.
		String type = URLConnection.guessContentTypeFromName("/sdcard/" + getResources().getString(R.string.app_name) + "/" + ThumbnailAdapter.clickedFileName);
		if (type != null && type.startsWith("image"))
			isImage = true;
		if (isImage == false)
		{
			imageView.setVisibility(View.GONE);
			videoView.setVisibility(View.VISIBLE);
			videoView.setVideoPath("/sdcard/" + getResources().getString(R.string.app_name) + "/" + ThumbnailAdapter.clickedFileName);
			videoView.setMediaController(new MediaController(this));
			// Because onResume runs right after onCreate, setVideoPath and start run twice on the
			// first launch.
			videoView.start(); 
		}
		else
		{
			videoView.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
			// decodeFile returns null when the file cannot be decoded, which leaves the ImageView
			// without a bitmap.
			Bitmap bmp = BitmapFactory.decodeFile("/sdcard/" + getResources().getString(R.string.app_name) + "/" + ThumbnailAdapter.clickedFileName);
			imageView.setImageBitmap(bmp);
		}
    }
	@Override
	public void onClick(View v)
	{
	Intent share = new Intent(Intent.ACTION_SEND);
	if (isImage == false)
	{
	share.putExtra(Intent.EXTRA_STREAM, ShareHelper.uriFor(this, "/sdcard/" + getResources().getString(R.string.app_name) + "/" + ThumbnailAdapter.clickedFileName));
	share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.mediasaver");
	share.setType("video/*");
		// This flag lets the app chosen in the chooser read the stream URI built by
		// ShareHelper.uriFor.
		share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);	
	}
	else
	{
	Uri imageUri = ShareHelper.uriFor(this, "/sdcard/" + getResources().getString(R.string.app_name) + "/" + ThumbnailAdapter.clickedFileName);
	share.setAction(Intent.ACTION_SEND);
    share.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.example.mediasaver");
    share.putExtra(Intent.EXTRA_STREAM, imageUri);
    share.setType("image/jpeg");
	share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	}
	// The chooser lets the user pick the target app every time, even if a default is set.
	startActivity(Intent.createChooser(share, "Share to..."));
	}

	@Override
	public void onBackPressed()
	{	
	// A new DownloadedVid is started so its grid is rebuilt from the folder, and this screen is
	// finished.
	Intent intent = new Intent(this, DownloadedVid.class);
	startActivity(intent);
	finish();
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		// Repeats the onCreate setup so playback restarts from the beginning on every resume.
		if (isImage == false)
		{
			imageView.setVisibility(View.GONE);
			videoView.setVisibility(View.VISIBLE);
			videoView.setVideoPath("/sdcard/" + getResources().getString(R.string.app_name) + "/" + ThumbnailAdapter.clickedFileName);
			videoView.setMediaController(new MediaController(this));
			videoView.start(); 
		}
		else
		{
			videoView.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
			Bitmap bmp = BitmapFactory.decodeFile("/sdcard/" + getResources().getString(R.string.app_name) + "/" + ThumbnailAdapter.clickedFileName);
			imageView.setImageBitmap(bmp);
		}
	}
}
