// Stand-in for the support library's ViewPager, a plain ViewGroup: it keeps the current page and
// its neighbours made through the adapter n, lays them side by side and scrolls to the current
// one; a horizontal swipe turns the page.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ViewPager extends ViewGroup {

    /** Stand-in for the page change listener (shrunk name f). */
    public interface f {
        /** The pages are scrolled: position is the left page, offset the fraction towards the next. */
        void a(int position, float offset);

        /** The page at the position became the current one. */
        void b(int position);

        /** The scroll state changed: 0 idle, 1 dragged. */
        void a(int state);
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;

    /** One page made by the adapter. */
    private static final class Page {
        final int position;
        final Object object;

        Page(int position, Object object) {
            this.position = position;
            this.object = object;
        }
    }

    private final List<Page> pages = new ArrayList<>();
    private final List<f> listeners = new ArrayList<>();
    private final int touchSlop;
    private final int minFlingVelocity;
    private n adapter;
    private f onPageChangeListener;
    private int current;
    private int pageMargin;

    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private int downScrollX;
    private boolean dragging;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(n newAdapter) {
        if (adapter != null) {
            for (Page page : pages) {
                adapter.a(this, page.position, page.object);
            }
            pages.clear();
            current = 0;
            scrollTo(0, 0);
        }
        adapter = newAdapter;
        if (adapter != null) {
            current = clamp(current);
            populate();
        }
    }

    public n getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    /** Makes the page at the position current and tells the listeners when it changed. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.b() == 0) {
            return;
        }
        item = clamp(item);
        boolean changed = item != current;
        current = item;
        populate();
        scrollToCurrent();
        if (changed) {
            if (onPageChangeListener != null) {
                onPageChangeListener.b(item);
            }
            for (f listener : new ArrayList<>(listeners)) {
                listener.b(item);
            }
        }
    }

    public void setPageMargin(int margin) {
        pageMargin = margin;
        requestLayout();
    }

    public void setOnPageChangeListener(f listener) {
        onPageChangeListener = listener;
    }

    /** Adds a page change listener. */
    public void a(f listener) {
        listeners.add(listener);
    }

    private int clamp(int item) {
        int count = adapter == null ? 0 : adapter.b();
        return Math.max(0, Math.min(item, count - 1));
    }

    /** Keeps the pages current - 1 .. current + 1 made and drops the others. */
    private void populate() {
        int count = adapter.b();
        for (Iterator<Page> it = pages.iterator(); it.hasNext(); ) {
            Page page = it.next();
            if (Math.abs(page.position - current) > 1 || page.position >= count) {
                it.remove();
                adapter.a(this, page.position, page.object);
            }
        }
        int[] wanted = {current, current - 1, current + 1};
        for (int position : wanted) {
            if (position >= 0 && position < count && findPage(position) == null) {
                pages.add(new Page(position, adapter.a(this, position)));
            }
        }
        requestLayout();
        invalidate();
    }

    private Page findPage(int position) {
        for (Page page : pages) {
            if (page.position == position) {
                return page;
            }
        }
        return null;
    }

    /** The position of the page the child view belongs to, or -1. */
    private int positionOf(View child) {
        if (adapter != null) {
            for (Page page : pages) {
                if (adapter.a(child, page.object)) {
                    return page.position;
                }
            }
        }
        return -1;
    }

    private int pageWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private int stride() {
        return pageWidth() + pageMargin;
    }

    private void scrollToCurrent() {
        scrollTo(current * stride(), 0);
        dispatchScrolled(current, 0f);
    }

    private void dispatchScrolled(int position, float offset) {
        if (onPageChangeListener != null) {
            onPageChangeListener.a(position, offset);
        }
        for (f listener : new ArrayList<>(listeners)) {
            listener.a(position, offset);
        }
    }

    private void dispatchState(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.a(state);
        }
        for (f listener : new ArrayList<>(listeners)) {
            listener.a(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int childHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int childWidthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = Math.max(0, right - left - getPaddingLeft() - getPaddingRight());
        int height = Math.max(0, bottom - top - getPaddingTop() - getPaddingBottom());
        int stride = width + pageMargin;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = positionOf(child);
            if (position < 0) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            int childLeft = getPaddingLeft() + position * stride;
            child.layout(childLeft, getPaddingTop(), childLeft + width, getPaddingTop() + height);
        }
        if (!dragging) {
            scrollTo(current * stride, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event);
                if (!dragging) {
                    maybeStartDrag(event);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopTouch();
                return false;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.b() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event);
                if (!dragging) {
                    maybeStartDrag(event);
                }
                if (dragging) {
                    dragTo(event.getX() - downX);
                }
                return true;
            case MotionEvent.ACTION_UP:
                trackVelocity(event);
                if (dragging) {
                    endDrag(event.getX() - downX);
                }
                stopTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    endDrag(0f);
                }
                stopTouch();
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downScrollX = getScrollX();
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.clear();
        }
        trackVelocity(event);
    }

    private void stopTouch() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void maybeStartDrag(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        float dy = Math.abs(event.getY() - downY);
        if (dx > touchSlop && dx > dy) {
            dragging = true;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            dispatchState(STATE_DRAGGING);
        }
    }

    /** Scrolls with the finger, dx being how far it moved since it went down. */
    private void dragTo(float dx) {
        int stride = stride();
        int max = Math.max(0, (adapter.b() - 1) * stride);
        int x = Math.max(0, Math.min(max, downScrollX - (int) dx));
        scrollTo(x, 0);
        if (stride > 0) {
            int position = x / stride;
            dispatchScrolled(position, (x - position * stride) / (float) stride);
        }
    }

    /** Turns the page when the finger went far or fast enough, else goes back. */
    private void endDrag(float dx) {
        float velocity = 0f;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            velocity = velocityTracker.getXVelocity();
        }
        int threshold = Math.max(touchSlop, pageWidth() / 3);
        boolean fling = Math.abs(velocity) > minFlingVelocity && Math.abs(dx) > touchSlop;
        int target = current;
        if (dx <= -threshold || (fling && dx < 0)) {
            target = current + 1;
        } else if (dx >= threshold || (fling && dx > 0)) {
            target = current - 1;
        }
        dragging = false;
        setCurrentItem(target);
        dispatchState(STATE_IDLE);
    }
}
