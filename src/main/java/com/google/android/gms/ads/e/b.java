/*
 * Lays out a single ad view child: only the child at index 0 is measured and placed, and it is
 * centered within this view's bounds. When that child is missing or GONE, the size comes instead
 * from the AdSize held by the aqj field, through its b(context) and a(context) values. If no
 * AdSize can be read, the size falls back to zero. The ad listener, size and unit ID are not
 * stored here; every getter and setter passes straight through to the aqj instance.
 */
package com.google.android.gms.ads.e;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ads.aqj;
import com.google.android.gms.internal.ads.cj;
import com.google.android.gms.internal.ads.ml;

@cj
public final class b extends ViewGroup {
    private final aqj a = new aqj();

    public final AdListener getAdListener() {
        return this.a.e;
    }

    public final AdSize getAdSize() {
        return this.a.a();
    }

    public final String getAdUnitId() {
        return this.a.b();
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childLeft;
        View child = this.getChildAt(0);
        // A gone or missing child takes no space, so nothing is placed.
        if((child != null) && (child.getVisibility() != View.GONE)) {
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Offsets are relative to this view, so right - left is its own width. For example, a
            // width of 321 and a child 300 wide give (321 - 300) / 2 = 10, and the odd pixel goes
            // to the right side.
            childLeft = (right - left - childWidth) / 2;
            int childTop = (bottom - top - childHeight) / 2;
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        AdSize adSize;
        Context context;
        int height = 0;
        View child = this.getChildAt(0);
        if((child != null) && (child.getVisibility() != View.GONE)) {
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else {
            // A NullPointerException from getAdSize is logged and treated as no size, so measuring
            // still completes.
            try {
                adSize = this.getAdSize();
            }
            catch(NullPointerException e) {
                ml.b("Unable to retrieve ad size.", e);
                adSize = null;
            }

            if(adSize != null) {
                context = this.getContext();
                width = adSize.b(context);
                height = adSize.a(context);
            } else {
                width = 0;
            }
        }

        // With no child and no ad size, both values start at 0 and are raised to the suggested
        // minimums; resolveSize then lets an EXACTLY spec override the result and an AT_MOST spec
        // cap it.
        width = Math.max(width, this.getSuggestedMinimumWidth());
        height = Math.max(height, this.getSuggestedMinimumHeight());
        this.setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    public final void setAdListener(AdListener listener) {
        this.a.a(listener);
    }

    public final void setAdSize(AdSize adSize) {
        this.a.a(adSize);
    }

    public final void setAdUnitId(String adUnitId) {
        this.a.a(adUnitId);
    }

    protected b() {
        super(null);
    }
}
