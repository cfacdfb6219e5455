/** Stand-in for SmartRefreshLayout 1.x (not served here): marks a view as the refresh header. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A header is shown at the top of the layout while a refresh runs. */
public interface RefreshHeader {

    View getView();
}
