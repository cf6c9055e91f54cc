/*
 * Pager adapter that builds one page per file path, showing either a decoded thumbnail for an
 * image or a VideoView for a video, plus a button that saves or shares the item. downloadMode
 * picks between the two actions, and the downloaded list remembers per index what was already
 * saved in this adapter's lifetime. Each page is registered with the JazzyViewPager by position,
 * which is how destroyItem and PuraScreenStatus look pages up again.
 */
package com.bralerex.otherfb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.bralerex.down.mob.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class StatusPagerAdapter extends android.support.v4.view.PagerAdapter {

  /**
   * One flag per entry of paths, same indexing; all start false.
   */
  ArrayList<Boolean> downloaded;
  String[] paths;
  JazzyViewPager pager;
  boolean downloadMode;
  private VideoView currentVideo;

  private final class DownloadClickListener implements View.OnClickListener {

    public final void onClick(View v) {
      // Acts on the pager's current item, not on the page whose button was inflated.
      int index = pager.getCurrentItem();
      if (downloadMode) {
        if (downloaded.get(index)) {
          Toast.makeText(pager.getContext(), "Already downloaded", Toast.LENGTH_SHORT).show();
        } else {
          String path = paths[index];
          // Saves the file, then records its name; the button is hidden and the flag set so a
          // second tap on this index only shows "Already downloaded".
          StatusFileUtil.saveStatus(path);
          File file = new File(path);
          StatusUtil.saveFilenames(pager.getContext() ,new String[] {file.getName()});
          Toast.makeText(pager.getContext(), "Status successfully downloaded", Toast.LENGTH_SHORT).show();
          v.setVisibility(View.GONE);
          downloaded.set(index, true);
        }
      } else {
        // The pager's context must be an Activity or this cast throws.
        ShareHelper.share((Activity) pager.getContext(), paths[index]);
      }
    }
  }

  public StatusPagerAdapter(JazzyViewPager viewPager, String myPath[], boolean forDownload) {
    downloaded = new ArrayList<Boolean>();
    this.paths = myPath;
    this.pager = viewPager;
    this.downloadMode = forDownload;
    // Sized from paths, so a null array throws here.
    downloaded.addAll(Collections.nCopies(paths.length, false));
  }

  public Object instantiateItem(ViewGroup container, int position) {
    View view = LayoutInflater.from(pager.getContext()).inflate(R.layout.whatspura, pager, false);
    boolean playVideo = false;
    // Only the page that is current when it is built starts playing; neighbours built alongside it
    // are prepared but stay paused until selected.
    if (pager.getCurrentItem() == position) {
      playVideo = true;
    }

    ImageView download = view.findViewById(R.id.downloadBtn);

    if (!downloadMode) {
      download.setImageResource(R.drawable.share);
      download.setOnClickListener(new DownloadClickListener());
    } else {
      download.setImageResource(R.drawable.download_load);
      download.setOnClickListener(new DownloadClickListener());
    }

    String status = paths[position];
    final VideoView videoView = view.findViewById(R.id.videoView);
    ImageView imageView = view.findViewById(R.id.popup_image);

    if (StatusUtil.isImageFile(status)) {

      Bitmap thumb = StatusFileUtil.loadThumbnail(status, false);
      imageView.setVisibility(View.VISIBLE);
      videoView.setVisibility(View.GONE);
      imageView.setImageBitmap(thumb);
      // currentVideo ends up holding whatever the most recently built page had, not necessarily
      // the visible one.
      currentVideo = null;
    } else {
      imageView.setVisibility(View.GONE);
      videoView.setVisibility(View.VISIBLE);
      MediaController mediaController = new MediaController(videoView.getContext());
      mediaController.setAnchorView(videoView);
      videoView.setMediaController(mediaController);
      mediaController.setVisibility(View.GONE);
      videoView.setKeepScreenOn(true);
      videoView.setVideoPath(status);
      if (playVideo) videoView.start();
      videoView.requestFocus();
      currentVideo = videoView;
    }

    container.addView(view);
    // Registering the view lets findViewFromObject(position) return it later.
    pager.setObjectForPosition(view, position);
    return view;
  }

  public void destroyItem(ViewGroup container, int position, Object object) {
    // Removes by position lookup through the pager rather than by the object argument.
    container.removeView(pager.findViewFromObject(position));
  }

  /**
   * A view of type OutlineContainer matches when its first child is the object. Any other view matches only by
   * identity.
   */
  public boolean isViewFromObject(View view, Object object) {
    if (view instanceof com.jfeinstein.jazzyviewpager.OutlineContainer) {
      return ((com.jfeinstein.jazzyviewpager.OutlineContainer) view).getChildAt(0) == object;
    } else {
      return view == object;
    }
  }

  public int getCount() {
    return paths.length;
  }

}
