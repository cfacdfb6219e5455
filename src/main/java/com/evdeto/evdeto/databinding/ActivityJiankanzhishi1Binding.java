/*
 * Gives typed access to the views of the activity_jiankanzhishi1 layout under a LinearLayout root:
 * a FloatProgressBtn, the included top bar wrapped in LayoutTopBarBinding, a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and a TextView. inflate creates the tree from the layout
 * resource and funnels into bind, which looks the views up in a fixed order. An instance exists
 * only when all six lookups succeed.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.FloatProgressBtn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityJiankanzhishi1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FloatProgressBtn is a view class from this app's own view package; the lookup casts to it, so
   * a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final FloatProgressBtn fabNewsContentGetKingBtn;

  @NonNull
  public final LayoutTopBarBinding includeAboutTopBar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView poetryRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdd;

  private ActivityJiankanzhishi1Binding(@NonNull LinearLayout rootView,
      @NonNull FloatProgressBtn fabNewsContentGetKingBtn,
      @NonNull LayoutTopBarBinding includeAboutTopBar, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView poetryRecyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.fabNewsContentGetKingBtn = fabNewsContentGetKingBtn;
    this.includeAboutTopBar = includeAboutTopBar;
    this.llEmpty = llEmpty;
    this.poetryRecyclerview = poetryRecyclerview;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiankanzhishi1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiankanzhishi1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jiankanzhishi1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiankanzhishi1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the top bar include, so if both are missing the exception names
      // fab_news_content_getKingBtn, not includeAboutTopBar.
      id = R.id.fab_news_content_getKingBtn;
      FloatProgressBtn fabNewsContentGetKingBtn = (FloatProgressBtn) rootView.findViewById(id);
      if (fabNewsContentGetKingBtn == null) {
        break missingId;
      }

      id = R.id.includeAboutTopBar;
      View includeAboutTopBar = rootView.findViewById(id);
      if (includeAboutTopBar != null) {
        // The nested bind receives only the include's root view, so the top bar children are
        // resolved inside that subtree. It runs before llEmpty is looked up, so any exception it
        // throws surfaces before the checks below.
        LayoutTopBarBinding binding_includeAboutTopBar = LayoutTopBarBinding.bind(includeAboutTopBar);
        id = R.id.llEmpty;
        LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
        if (llEmpty == null) {
          break missingId;
        }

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

        id = R.id.tvAdd;
        TextView tvAdd = (TextView) rootView.findViewById(id);
        if (tvAdd == null) {
          break missingId;
        }

        // Reached only when every lookup above returned non-null. The root is cast to
        // LinearLayout, matching the type getRoot reports.
        return new ActivityJiankanzhishi1Binding((LinearLayout) rootView, fabNewsContentGetKingBtn,
            binding_includeAboutTopBar, llEmpty, poetryRecyclerview, refreshLayout, tvAdd);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
