/*
 * Turns the framgeng_news layout into a binding holding a SmartRefreshLayout, a RecyclerView and
 * the LinearLayout root. inflate builds the tree and bind resolves the two children by ID,
 * throwing if either is absent; scrollView is filled with the root itself rather than a found
 * child.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FramgengNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final LinearLayout scrollView;

  private FramgengNewsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecycler,
      @NonNull LinearLayout scrollView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRecycler = rvRecycler;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgengNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgengNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens below so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.framgeng_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches refresh_layout first, then rv_recycler; the first absent one is the ID reported.
   */
  @NonNull
  public static FramgengNewsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      // No lookup and so no null check: scrollView and rootView end up as the same LinearLayout
      // object.
      LinearLayout scrollView = (LinearLayout) rootView;

      return new FramgengNewsBinding((LinearLayout) rootView, refreshLayout, rvRecycler,
          scrollView);
    }
    // Example: with refresh_layout present and rv_recycler absent, id holds R.id.rv_recycler here,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
