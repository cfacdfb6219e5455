package com.evdeto.evdeto.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager inside a scroll view: with a height that is not fixed, it takes the height of the
 * current page (or of the tallest page while the current one is not there yet) and measures again
 * when the page changes.
 */
public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context) {
        this(context, null);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A new page may have a different height, so the pager measures again.
                requestLayout();
            }
        });
    }

    /** ViewPager has no three-argument constructor; the style is not used. */
    public WrapContentHeightViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A fixed height needs no page measuring.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Pages are laid out by ViewPager itself; here they only report their natural height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Pages are measured at the pager's inner width, so their text wraps as it will when laid
        // out.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        Object current = currentPageObject();
        int currentHeight = -1;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Gone pages and decor views such as tab strips do not count towards the height.
            if (child.getVisibility() == GONE || ((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            // An unspecified height lets each page report its full natural height.
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            maxHeight = Math.max(maxHeight, h);
            // Matching the current page is possible only with fragment adapters. Other adapters
            // always use the tallest page.
            if (current != null && getAdapter().isViewFromObject(child, current)) {
                currentHeight = h;
            }
        }
        // For example, pages of 300 and 500 px, the current one 300, and padding 10 + 10 give 320.
        int height = (currentHeight >= 0 ? currentHeight : maxHeight) + getPaddingTop() + getPaddingBottom();
        // Final measure with the chosen height as exact.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** The fragment of the current page when the adapter hands out fragments, else null. */
    private Object currentPageObject() {
        PagerAdapter adapter = getAdapter();
        int item = getCurrentItem();
        // With no adapter or an out-of-range item, there is no current page, so the tallest page
        // decides.
        if (adapter == null || item < 0 || item >= adapter.getCount()) {
            return null;
        }
        if (adapter instanceof FragmentPagerAdapter) {
            return ((FragmentPagerAdapter) adapter).getItem(item);
        }
        if (adapter instanceof FragmentStatePagerAdapter) {
            return ((FragmentStatePagerAdapter) adapter).getItem(item);
        }
        return null;
    }
}
