/** Stand-in for SmartRefreshLayout 1.x (not served here): a vertical layout holding header, content and footer; refresh and load-more call the app's listeners. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

/**
 * Holds one content view between an optional header (shown while refreshing) and a footer
 * (shown while loading more, or once there is no more data). A pull down past 80dp at the top
 * of the content starts a refresh, a pull up at its bottom starts a load-more; tests call
 * {@link #autoRefresh()} and {@link #autoLoadMore()} for the same. Both call the listener at once.
 * Load-more is off until a load-more listener is set (or setEnableLoadMore(true)).
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private View mContent;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableOverScrollBounce = true;
    private boolean mEnableNestedScroll = false;
    private boolean mEnableFooterTranslationContent = true;

    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private float mDownY;
    private final float mDragDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mDragDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        // A content filling the layout takes the space left by header and footer.
        if (mContent != null) {
            LayoutParams lp = (LayoutParams) mContent.getLayoutParams();
            if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                lp.height = 0;
                lp.weight = 1;
                mContent.setLayoutParams(lp);
            }
        }
        updateChrome();
    }

    // ---- listeners and switches ----

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null && mFooter.getView().getParent() == this) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        if (footer != null) {
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        updateChrome();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        updateChrome();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        // This is only stored and read nowhere, so nothing starts a load-more when the list
        // reaches its end, unlike SmartRefreshLayout, which does so while this is on.
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        // This is only stored; SmartRefreshLayout uses it for the bounce past the content's ends,
        // which this stub never draws.
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        // This is only stored; no nested scrolling takes place here, unlike SmartRefreshLayout.
        mEnableNestedScroll = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        // This is only stored; the content never moves with the footer here, unlike
        // SmartRefreshLayout.
        mEnableFooterTranslationContent = enabled;
        return this;
    }

    // ---- refresh and load-more ----

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        // A new first page may have more data again.
        mNoMoreData = false;
        if (mFooter != null) {
            mFooter.setNoMoreData(false);
        }
        updateChrome();
        if (mRefreshListener != null) {
            // The listener is called at once, without the header first sliding open as it does in
            // SmartRefreshLayout.
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mLoading || mRefreshing || mNoMoreData) {
            return false;
        }
        mLoading = true;
        updateChrome();
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        updateChrome();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        updateChrome();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        updateChrome();
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    /** Header while refreshing; footer while loading, or with the no-more-data text. */
    private void updateChrome() {
        if (mRefreshing && mHeader == null) {
            ClassicsHeader header = new ClassicsHeader(getContext());
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mHeader = header;
        }
        if ((mLoading || mNoMoreData) && mFooter == null) {
            ClassicsFooter footer = new ClassicsFooter(getContext());
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mFooter = footer;
        }
        if (mHeader != null) {
            mHeader.getView().setVisibility(mRefreshing ? VISIBLE : GONE);
        }
        if (mFooter != null) {
            mFooter.setNoMoreData(mNoMoreData);
            mFooter.getView().setVisibility(mEnableLoadMore && (mLoading || mNoMoreData) ? VISIBLE : GONE);
        }
    }

    // ---- the user's pull ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            // Only the whole move from down to up counts, and nothing moves during the pull,
            // unlike SmartRefreshLayout, which drags header or footer and content with the finger.
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (dy > mDragDistance && !contentCanScroll(-1)) {
                    autoRefresh();
                } else if (dy < -mDragDistance && !contentCanScroll(1)) {
                    autoLoadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean contentCanScroll(int direction) {
        View scroller = scrollingView(mContent);
        return scroller != null && scroller.canScrollVertically(direction);
    }

    /** What the pull moves: the content if it scrolls, else the scrolling view nearest to it (the list, or the scroll view that holds it). */
    private static View scrollingView(View content) {
        ArrayDeque<View> views = new ArrayDeque<>();
        if (content != null) {
            views.add(content);
        }
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getVisibility() == VISIBLE) {
                        views.add(group.getChildAt(i));
                    }
                }
            }
        }
        return null;
    }
}
