/** Stand-in for SmartRefreshLayout 1.x (not served here): marks a view as the load-more footer. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A footer is shown at the bottom of the layout while loading more or when nothing is left. */
public interface RefreshFooter {

    View getView();

    /** Switches the footer between "loading" and "no more data"; returns true when handled. */
    boolean setNoMoreData(boolean noMoreData);
}
