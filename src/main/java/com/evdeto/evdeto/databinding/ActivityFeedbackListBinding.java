/*
 * Holds typed references to the views of the activity_feedback_list layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up the top bar include, the
 * RecyclerView and the SmartRefreshLayout beneath that root and stores them in final fields. A
 * caller either inflates through this class or passes an already inflated root to bind; either way
 * each field is set once in the private constructor and never reassigned.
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

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a LayoutTopBarBinding built from the included view rather than a plain View, so the top
   * bar's own children are reached through that nested object.
   */
  @NonNull
  public final LayoutTopBarBinding includeAboutTopBar;

  @NonNull
  public final RecyclerView poetryRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBarBinding includeAboutTopBar,
      @NonNull RecyclerView poetryRecyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeAboutTopBar = includeAboutTopBar;
    this.poetryRecyclerview = poetryRecyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the layout take layout parameters
    // from parent without being added to it. Attaching happens explicitly below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeAboutTopBar;
      View includeAboutTopBar = rootView.findViewById(id);
      if (includeAboutTopBar != null) {
        LayoutTopBarBinding binding_includeAboutTopBar = LayoutTopBarBinding.bind(includeAboutTopBar);
        id = R.id.poetry_recyclerview;
        RecyclerView poetryRecyclerview = (RecyclerView) rootView.findViewById(id);
        if (poetryRecyclerview == null) {
          break missingId;
        }

        id = R.id.refresh_layout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
        if (refreshLayout == null) {
          break missingId;
        }

        return new ActivityFeedbackListBinding((LinearLayout) rootView, binding_includeAboutTopBar,
            poetryRecyclerview, refreshLayout);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
