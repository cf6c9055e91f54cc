/*
 * Shows status media files (images or videos) full-screen, one per page, starting at a chosen
 * index. onCreate reads the path array, start index and mode flag from the launching intent's
 * extras, builds a StatusPagerAdapter on a JazzyViewPager with a rotate transition, and registers
 * PageChangeListener. Each time a page is selected, the listener replaces that page's VideoView
 * with a new one that plays the file, and suspends the videos on the pages next to it. The Up
 * button and onBackClick both finish the activity.
 */
package com.bralerex.otherfb;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.bralerex.down.mob.R;

public class PuraScreenStatus extends android.support.v4.app.FragmentActivity {

  private JazzyViewPager viewPager;
  private String[] paths;
  private boolean fromStatusScreen;
  /**
   * scrollPosition stays -1 until the first onPageScrolled call, then holds the leftmost page
   * index being scrolled.
   */
  private int currentPage, pageChangeCount, scrollPosition = -1, startPosition;
  /**
   * Static, so the paths.length written in onCreate is shared by every instance; the initial 5 is
   * overwritten before any use shown here.
   */
  private static int totalPages = 5;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.full_status_whats);
    // The intent must carry extras and a non-null "allpath" array, since paths.length is read just
    // below.
    paths = getIntent().getExtras().getStringArray("allpath");
    startPosition = getIntent().getExtras().getInt("position");
    fromStatusScreen = getIntent().getExtras().getBoolean("whichStatusScreen");
    totalPages = paths.length;
    viewPager = findViewById(R.id.viewPager);
    viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.RotateDown);
    // fromStatusScreen becomes the adapter's downloadMode: true gives a download button, false a
    // share button.
    StatusPagerAdapter statusPagerAdapter = new StatusPagerAdapter(viewPager, paths, fromStatusScreen);
    viewPager.setAdapter(statusPagerAdapter);
    viewPager.setPageMargin(30);
    viewPager.setOnFocusChangeListener(new View.OnFocusChangeListener() {

      public final void onFocusChange(View v, boolean hasFocus) {
        Log.i("", String.valueOf(hasFocus));
      }
    });
    viewPager.setOnPageChangeListener(new PageChangeListener());
    // The listener is registered before this call, so starting at any index other than 0 also runs
    // onPageSelected for the start page.
    viewPager.setCurrentItem(startPosition);

    if (getActionBar() != null) {
      getActionBar().setDisplayHomeAsUpEnabled(true);
      getActionBar().setDisplayShowHomeEnabled(true);
    }

  }

  public void onBackClick(View view) {
    finish();
  }

  public boolean onOptionsItemSelected(MenuItem menuItem) {
    // Up finishes the activity, but super is still called and its result is returned.
    if (menuItem.getItemId() == android.R.id.home) finish();
    return super.onOptionsItemSelected(menuItem);
  }


  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Keeps at most the selected page's video playing by restarting it on selection and suspending
   * its immediate neighbours.
   */
  private final class PageChangeListener implements ViewPager.OnPageChangeListener {


    public final void onPageScrolled(int position, float offset, int offsetPixels) {
      scrollPosition = position;
    }

    public final void onPageSelected(int position) {
      Log.i("", String.valueOf(position));
      currentPage = position;
      // pageChangeCount cycles 0..4: at 3 it becomes 4, and the next selection (4 > 3) resets it
      // to 0.
      if (pageChangeCount > 3) {
        pageChangeCount = 0;
      } else {
        pageChangeCount++;

      }

      // getVideoView returns null for a page with no registered view, which skips the restart
      // block.
      View view = viewPager.findViewFromObject(position);
      final VideoView videoView=getVideoView(view);
      if(null != videoView) {
        // The old player is suspended before being removed, so it is not left decoding after the
        // swap.
        videoView.suspend();
        // Swap in a fresh VideoView so the selected video starts playing
        String path = ((StatusPagerAdapter) viewPager.getAdapter()).paths[position];
        ViewGroup videoParent = null;
        boolean isImage = StatusUtil.isImageFile(path);
        if (!isImage) {
          View v = viewPager.findViewFromObject(position);
          if (v != null) {
            videoParent = v.findViewById(R.id.videoParent);
            final VideoView videoView2 = new VideoView(PuraScreenStatus.this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;

            videoView2.setLayoutParams(layoutParams);
            MediaController mediaController = new MediaController(PuraScreenStatus.this);
            mediaController.setAnchorView(videoView2);
            videoView2.setMediaController(mediaController);
            mediaController.setVisibility(View.GONE);
            videoView2.setKeepScreenOn(true);
            videoView2.setVideoPath(path);
            videoView2.start();
            videoView2.requestFocus();
            // Clearing the parent first leaves the new VideoView as child 0, which is where
            // getVideoView looks on later selections.
            videoParent.removeAllViews();
            videoParent.addView(videoView2);
          }
        }
      }

      // Middle pages suspend both neighbours; page 0 suspends only page 1, and the last page only
      // the one before it. With 5 paths, selecting 4 suspends only 3.
      if (position != 0 && position != paths.length - 1) {
        view = viewPager.findViewFromObject(position + 1);
        VideoView plusVideoView =getVideoView(view);
        if(null != plusVideoView) plusVideoView.suspend();
        view = viewPager.findViewFromObject(position - 1);
        VideoView minusVideoView =getVideoView(view);
        if(null != minusVideoView) minusVideoView.suspend();
      } else if (position == 0) {

        view = viewPager.findViewFromObject(position + 1);
        VideoView plusVideoView =getVideoView(view);
        if(null != plusVideoView) plusVideoView.suspend();

      } else if (position == paths.length - 1) {
        view = viewPager.findViewFromObject(position - 1);
        VideoView minusVideoView =getVideoView(view);
        if(null != minusVideoView) minusVideoView.suspend();

      }

    }

    /**
     * Requires every page layout to contain a videoParent whose first child is a VideoView; an
     * image page still passes this check because its parent is present.
     */
    private VideoView getVideoView(View view){
      if (view == null) return null;
      ViewGroup videoParent = view.findViewById(R.id.videoParent);
      return (VideoView) videoParent.getChildAt(0);
    }

    public final void onPageScrollStateChanged(int state) {
    }

  }

}
