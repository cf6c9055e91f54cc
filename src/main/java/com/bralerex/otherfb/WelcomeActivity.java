/*
 * Runs a three-slide introduction in a ViewPager with a row of dot indicators and Skip and Next
 * buttons. Skip, or Next on the last slide, stores IsFirstTimeLaunch=false through WelcomePrefs
 * and opens NewFbDesign; Back opens NewFbDesign without storing the flag. The page listener
 * redraws the dots and, on the last slide, hides Skip and relabels Next as "Start".
 */
package com.bralerex.otherfb;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralerex.down.mob.R;

public class WelcomeActivity extends android.support.v7.app.AppCompatActivity {

    private ViewPager viewPager;
    private SlidePagerAdapter adapter;
    private LinearLayout dotsLayout;
    private TextView[]  dots;
    private int[] layouts;
    private Button skipButton;
    private Button nextButton;
    private WelcomePrefs prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = new WelcomePrefs(this);

        // Let the layout extend behind the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Together with the transparent status bar set in changeStatusBarColor, this lets
            // slide content draw underneath the status bar on Lollipop and later.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        setContentView(R.layout.activity_welcome);

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);

        // layouts of all welcome sliders
        layouts = new int[]{
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3};
        // Must run after layouts is assigned, because addDots sizes the dot array from
        // layouts.length.
        addDots(0);
        changeStatusBarColor();
        adapter = new SlidePagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageListener);

        skipButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                prefs.editor.putBoolean("IsFirstTimeLaunch", false);
                // commit writes synchronously, so the flag is stored before NewFbDesign starts.
                prefs.editor.commit();
                Intent intent = new Intent(WelcomeActivity.this, NewFbDesign.class);
                startActivity(intent);
                finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // With three slides: on slide index 1, current is 2 and the pager advances; on
                // index 2, current is 3, which is not less than 3, so it finishes like Skip.
                int current = viewPager.getCurrentItem() + 1;
                if (current < layouts.length)viewPager.setCurrentItem(current);
                else {
                    prefs.editor.putBoolean("IsFirstTimeLaunch", false);
                    prefs.editor.commit();
                    Intent intent = new Intent(WelcomeActivity.this, NewFbDesign.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Rebuilds every dot on each call. All dots get the inactive colour at index currentPage and
     * the current dot gets the active colour at that index, so both colour arrays need at least
     * layouts.length entries.
     */
    private void addDots(int currentPage) {

        dots = new TextView[layouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // The guard avoids indexing into an empty array when there are no slides.
        if (dots.length > 0) dots[currentPage].setTextColor(colorsActive[currentPage]);

    }

    //  viewpager change listener
    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        public void onPageSelected(int position) {
            addDots(position);
            if (position == layouts.length - 1) {
                skipButton.setVisibility(View.GONE);
                nextButton.setText("Start");
            } else {
                nextButton.setText("Next");
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        public void onPageScrolled(int position, float offset, int offsetPixels) {

        }

        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Making notification bar transparent
     */
    private void changeStatusBarColor() {
        // Below Lollipop the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * View pager adapter
     */
    public class SlidePagerAdapter extends android.support.v4.view.PagerAdapter {

        private LayoutInflater inflater;

        public SlidePagerAdapter() {
        }

        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater is fetched from the activity's system service each time a slide is
            // built.
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(layouts[position], container, false);
            container.addView(view);

            return view;
        }

        public int getCount() {
            return layouts.length;
        }

        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }


        public void destroyItem(ViewGroup container, int position, Object object) {

            View view = (View) object;
            // The object returned by instantiateItem is the page view itself, so it can be removed
            // directly.
            container.removeView(view);
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips the remaining slides but does not store IsFirstTimeLaunch, so it is not
        // marked as finished.
        Intent intent = new Intent(WelcomeActivity.this,NewFbDesign.class);
        startActivity(intent);
        finish();
    }
}
