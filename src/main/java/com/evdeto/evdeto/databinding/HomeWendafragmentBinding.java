/*
 * Turns the home_wendafragment layout into a binding with a RecyclerView, a SmartRefreshLayout and
 * the LinearLayout root. bind looks up the same two IDs in the same order as HomeFragment3Binding,
 * so this layout too must define poetry_recyclerview and refresh_layout for bind to succeed.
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

public final class HomeWendafragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView poetryRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomeWendafragmentBinding(@NonNull LinearLayout rootView,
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
  public static HomeWendafragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWendafragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root for bind; parent, if given, only shapes
    // its layout params until addView below.
    View root = inflater.inflate(R.layout.home_wendafragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first of poetry_recyclerview and refresh_layout not found stops the search; id then holds
   * that ID for the message.
   */
  @NonNull
  public static HomeWendafragmentBinding bind(@NonNull View rootView) {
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

      // Reached with both children non-null; throws ClassCastException if the root is not a
      // LinearLayout.
      return new HomeWendafragmentBinding((LinearLayout) rootView, poetryRecyclerview,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
