// Stand-in for JazzyViewPager, the ViewPager that remembers each position's page view; the
// transition effect is only recorded.
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class JazzyViewPager extends ViewPager {

    /** The transition effects. */
    public enum TransitionEffect {
        RotateDown
    }

    private final Map<Integer, View> pageViews = new HashMap<>();
    private TransitionEffect effect;

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect;
    }

    /** Remembers the page view of the position. */
    public void setObjectForPosition(View view, int position) {
        pageViews.put(position, view);
    }

    /** The page view remembered for the position, or null. */
    public View findViewFromObject(int position) {
        return pageViews.get(position);
    }
}
