/*
 * Binds the activity_jiankanzhishi layout, rooted at a LinearLayout, to four typed fields: the
 * included top bar as a LayoutTopBarBinding, a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. The view set matches the one bound for activity_jiankanzhishi1 without its
 * FloatProgressBtn and TextView. The flow is the same: inflate builds the tree, and bind finds
 * each view in order and then constructs the instance or throws.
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

public final class ActivityJiankanzhishiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTopBarBinding includeAboutTopBar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView poetryRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityJiankanzhishiBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBarBinding includeAboutTopBar, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView poetryRecyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeAboutTopBar = includeAboutTopBar;
    this.llEmpty = llEmpty;
    this.poetryRecyclerview = poetryRecyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiankanzhishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiankanzhishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false; the view is attached only by the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jiankanzhishi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiankanzhishiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeAboutTopBar;
      View includeAboutTopBar = rootView.findViewById(id);
      if (includeAboutTopBar != null) {
        LayoutTopBarBinding binding_includeAboutTopBar = LayoutTopBarBinding.bind(includeAboutTopBar);
        id = R.id.llEmpty;
        LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
        if (llEmpty == null) {
          break missingId;
        }

        id = R.id.poetry_recyclerview;
        // Casting each result fixes the view class expected under each id. A view that is not a
        // RecyclerView under poetry_recyclerview fails with ClassCastException rather than the
        // missing-view exception.
        RecyclerView poetryRecyclerview = (RecyclerView) rootView.findViewById(id);
        if (poetryRecyclerview == null) {
          break missingId;
        }

        id = R.id.refresh_layout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
        if (refreshLayout == null) {
          break missingId;
        }

        return new ActivityJiankanzhishiBinding((LinearLayout) rootView, binding_includeAboutTopBar,
            llEmpty, poetryRecyclerview, refreshLayout);
      }
    }
    // If getResourceName cannot resolve the id, Resources throws its own NotFoundException instead
    // of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
