/*
 * List adapter for saved media files that shows a thumbnail per row with share, delete and open
 * actions. The constructor prepares an interstitial from AdMob or Facebook, chosen by AdConfig,
 * only once the static adCounter has reached 3. Clicking a row hands a ready ad object its show
 * call and resets adCounter, otherwise it starts LooksVideo directly; the ad listeners also start
 * LooksVideo. Every click writes the static clickedFileName first.
 */
package com.bralerex.otherfb;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.on.fb.ads.AdConfig;
import com.bralerex.down.mob.R;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

public final class ThumbnailAdapter extends BaseAdapter {
  final int itemLimit = 64;
  /**
   * Static, so the last clicked row's name is visible from any class, whichever adapter instance
   * set it.
   */
  public static String clickedFileName;
  Context context;
  ArrayList<MediaLink> items;
  /**
   * Static and shared by all instances: counts constructions without an ad and is reset to 0 when
   * an ad is used from a click.
   */
  public static int adCounter;
  private com.google.android.gms.ads.InterstitialAd admobAd;
  private com.facebook.ads.InterstitialAd facebookAd;

  public ThumbnailAdapter(Context context, final ArrayList<MediaLink> mediaLinks) {
    this.context = context;
    items = mediaLinks;

    // adCounter is static and shared across instances. The first three constructions only
    // increment it, and from then on each construction loads an ad. AdMob is used when
    // fullAdNetwork is 2, otherwise Facebook.
    if(adCounter >= 3) {

      if (AdConfig.fullAdNetwork == 2) {
        admobAd = new com.google.android.gms.ads.InterstitialAd(this.context);
        admobAd.a(AdConfig.admobFullAdId);
        AdRequest adRequest = new AdRequest.Builder().a("YOUR_TEST_DEVICE_ID").build();
        admobAd.a(adRequest);

        admobAd.a(new AdListener() {

          public final void c() {
            super.c();
            Intent intent = new Intent(context, LooksVideo.class);
            context.startActivity(intent);

          }
        });
      } else {
        facebookAd = new com.facebook.ads.InterstitialAd(context, AdConfig.fbFullAdId);
        facebookAd.a(new com.facebook.ads.InterstitialAdListener() {

          public final void e() {

          }

          public final void f() {
            Intent intent = new Intent(context, LooksVideo.class);
            context.startActivity(intent);
          }

          public final void a(com.facebook.ads.b error) {

          }

          public final void a() {
          }

          public final void b() {
          }

          public final void c() {

          }
        });
        facebookAd.a();
      }
    } else {
      adCounter++;
    }
  }

  public final int getCount() {
    return items.size();
  }

  public final Object getItem(int i) {
    return items.get(i);
  }

  public final long getItemId(int i) {
    return i;
  }

  /**
   * Rows are recycled through convertView, so every view in the row is rebound on each call.
   */
  public final View getView(int position, View convertView, ViewGroup viewGroup) {
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.looks, viewGroup, false);
    }

    final MediaLink link = (MediaLink) getItem(position);

    ImageView videoThumbnail = convertView.findViewById(R.id.spacecraftImg);
    ImageView playButton = convertView.findViewById(R.id.playbutton);
    TextView shareView = convertView.findViewById(R.id.share);
    TextView deleteView = convertView.findViewById(R.id.delete);
    // The position is stored as a tag and read back in the delete handler instead of being
    // captured.
    deleteView.setTag(position);

    boolean isImage = false;
    String videoLink = link.uri.getPath();
    // The MIME type is guessed from the file extension alone; a name with an unknown extension
    // returns null and is treated as a video.
    String mimeType =  URLConnection.guessContentTypeFromName(videoLink);
    if(mimeType != null){
      if(mimeType.startsWith("image"))isImage = true;
    }

    if (!isImage) {
      Uri uri = Uri.fromFile(new File(videoLink));
      // Videos get a half-size Glide preview and a visible play icon; images load at 0.1 size with
      // the icon hidden.
      com.bumptech.glide.Glide.with(context).load(uri).thumbnail(0.5f).into(videoThumbnail);
      playButton.setVisibility(View.VISIBLE);
    } else {
      Uri uri = Uri.fromFile(new File(videoLink));
      com.bumptech.glide.Glide.with(context).load(uri).thumbnail(0.1f).into(videoThumbnail);
      playButton.setVisibility(View.GONE);
    }

    shareView.setOnClickListener(new View.OnClickListener() {

      public final void onClick(View v) {
        clickedFileName = link.name;
        // The share path is built from the app-name folder plus link.name, not from link.uri, and
        // its MIME type comes from that name's extension.
        String imagePath = "/storage/emulated/0/" + context.getResources().getString(R.string.app_name) + "/" + clickedFileName;
        String mimeType = URLConnection.guessContentTypeFromName(imagePath);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(mimeType);
        Uri myUri = ShareHelper.uriFor(context, imagePath);
        // NEW_TASK lets a non-Activity context start the chooser; the read grant lets the
        // receiving app open the stream Uri.
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, myUri);
        context.startActivity(Intent.createChooser(share, "Share to..."));
      }
    });

    deleteView.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View v) {
        clickedFileName = link.name;
        // Deletion uses the "/sdcard/" prefix with the same folder and name as share.
        String imagePath = "/sdcard/" + context.getResources().getString(R.string.app_name) + "/" + clickedFileName;
        File imageFile = new File(imagePath);
        int position = (Integer) v.getTag();
        // The list entry is removed only if the file delete succeeds; notifyDataSetChanged then
        // rebinds rows so the tags match the shifted positions.
        if(imageFile.delete()) {
          items.remove(position);
          notifyDataSetChanged();
        }
      }

    });

    convertView.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View v) {

        clickedFileName = link.name;

        // Facebook is checked when fullAdNetwork is 1 and AdMob otherwise. With no loaded ad, the
        // click opens LooksVideo directly.
        if (AdConfig.fullAdNetwork == 1) {

          // fullAdNetwork 1 checks the Facebook ad; any other value checks the AdMob one. A null
          // ad object, including one never made because adCounter was below 3, opens LooksVideo
          // directly.
          if (facebookAd != null && facebookAd.b()) {
            facebookAd.c();
            // Resetting the counter means the next three constructions build no ad.
            adCounter = 0;
          } else {
            Intent intent = new Intent(context, LooksVideo.class);
            context.startActivity(intent);
          }
        } else {

          if (admobAd != null && admobAd.a.a()) {
            admobAd.a();
            adCounter = 0;
          } else {
            Intent intent = new Intent(context, LooksVideo.class);
            context.startActivity(intent);
          }
        }
      }
    });

    return convertView;
  }

}
