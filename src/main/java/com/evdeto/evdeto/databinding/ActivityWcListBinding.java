/*
 * Binds the activity_wc_list layout's root LinearLayout to llEmpty, a RecyclerView, a
 * SmartRefreshLayout and the wcListInclude include, which is wrapped as a LayoutTopBarBinding.
 * inflate loads the layout, and bind looks up the four IDs in order. It builds the object through
 * the private constructor only if all four are found, and otherwise throws with the first missing
 * ID's name.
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

public final class ActivityWcListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView poetryRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding created from the include's root; the top bar's views are reached through it.
   */
  @NonNull
  public final LayoutTopBarBinding wcListInclude;

  private ActivityWcListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView poetryRecyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTopBarBinding wcListInclude) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.poetryRecyclerview = poetryRecyclerview;
    this.refreshLayout = refreshLayout;
    this.wcListInclude = wcListInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout params. Attaching is the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWcListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // For example, if refresh_layout is absent, id is left at R.id.refresh_layout, the
    // wcListInclude lookup is skipped, and the code after the block throws naming that ID.
    missingId: {
      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.poetry_recyclerview;
      RecyclerView poetryRecyclerview = rootView.findViewById(id);
      if (poetryRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The assignment casts the result to SmartRefreshLayout, so a different view class under
      // this ID throws ClassCastException rather than reaching the null check.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.wcListInclude;
      View wcListInclude = rootView.findViewById(id);
      if (wcListInclude == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_wcListInclude = LayoutTopBarBinding.bind(wcListInclude);

      return new ActivityWcListBinding((LinearLayout) rootView, llEmpty, poetryRecyclerview,
          refreshLayout, binding_wcListInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
