/*
 * Turns the home_fragment3 layout into a binding with a RecyclerView, a SmartRefreshLayout and the
 * LinearLayout root. inflate builds the tree, optionally attaches it, and calls bind, which finds
 * the two children by ID and throws on the first one missing.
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

public final class HomeFragment3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView poetryRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomeFragment3Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView poetryRecyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.poetryRecyclerview = poetryRecyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts; parent only lends
    // layout params, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.home_fragment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if poetry_recyclerview is found but refresh_layout is not, control leaves the block
   * with id equal to R.id.refresh_layout and the message names it.
   */
  @NonNull
  public static HomeFragment3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.poetry_recyclerview;
      RecyclerView poetryRecyclerview = rootView.findViewById(id);
      if (poetryRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Both children were found; the root cast to LinearLayout is the last check and throws
      // ClassCastException on any other root type.
      return new HomeFragment3Binding((LinearLayout) rootView, poetryRecyclerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
