/*
 * Shows a dialog that previews a video URL and offers two actions. The download button hands the
 * URL to the system DownloadManager, saving it as fileName plus ".mp4" in a folder named after the
 * app under external storage. The watch button opens PlayVideo with the URL in the "video_url"
 * extra. Each call builds a new Dialog and stores it and its VideoView in the fields, and each
 * button closes the dialog after acting, whether the action succeeded or failed.
 */
package com.on.facebook;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import com.download.core.Downloader;

import java.io.File;

public final class DownloadDialog {
	private boolean enabled = true;
	Context context;
	Dialog dialog;
	VideoView videoPreview;
	Downloader downloader;
	public DownloadDialog(Context context) {
		this.context = context;
	}

	public final void showDownloadDialog(final String url, final String fileName) {
		String downloadAlertMsg = context
				.getString(R.string.downloadalert);
		dialog = new Dialog(context);
		dialog.setContentView(R.layout.downlaoddiologe);
		videoPreview = dialog.findViewById(R.id.videoshow);
		// A URL the VideoView cannot take is only logged; the dialog still opens with both
		// buttons.
		try {

			// Get the URL from String url
			Uri uri = Uri.parse(url);
			videoPreview.setVideoURI(uri);

		} catch (Exception e) {
			Log.e("Error", e.getMessage());
			e.printStackTrace();
		}

		dialog.findViewById(R.id.download)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View v) {

						downloader = new Downloader();
						try {
							String folder = Environment.getExternalStorageDirectory() + File.separator
									+ context.getString(R.string.app_name) + File.separator;
							// mkdir creates only the app folder itself, not any missing parent
							// directories.
							if (!new File(folder).exists()) {
								new File(folder).mkdir();
							}
							// For example, a fileName of "clip" ends the destination path in
							// "clip.mp4"; the same name plus ".mp4" becomes the notification
							// title.
							String destination = "file://" + folder + "/" + fileName + ".mp4";
							DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
							request.setDestinationUri(Uri.parse(destination));
							request.setTitle(fileName + ".mp4");
							request.setNotificationVisibility(
									DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
							((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE))
									.enqueue(request);
							// This toast only means the request was enqueued; progress and
							// completion are reported by the system notification.
							Toast.makeText(context, "Download Started",
									Toast.LENGTH_SHORT).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(context, "Download Failed",
									Toast.LENGTH_SHORT).show();
						}

						dialog.dismiss();
					}
				});
		dialog.findViewById(R.id.watch)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public final void onClick(View v) {

						try {
							Intent i = new Intent(context
									.getApplicationContext(),
									PlayVideo.class);
							i.putExtra("video_url", url);
							context.startActivity(i);
							Toast.makeText(context, "Streaming Started",
									Toast.LENGTH_SHORT).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(context, "Streaming Failed",
									Toast.LENGTH_SHORT).show();
						}

						dialog.dismiss();
					}
				});

		dialog.show();
	}

}
