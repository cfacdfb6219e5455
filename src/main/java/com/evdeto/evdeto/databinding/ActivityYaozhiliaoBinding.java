/*
 * Binds the activity_yaozhiliao layout into four typed fields: a nested binding for an included
 * top bar, a refresh layout and two recycler views. Both inflate methods build the tree and call
 * bind, and bind can also wrap a tree built elsewhere. bind resolves the ids in a fixed order,
 * delegating the include to IncludeYaozhiliaoBinding.bind, and either returns a fully populated
 * binding or throws, naming the id it could not find.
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

public final class ActivityYaozhiliaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as an IncludeYaozhiliaoBinding, so callers reach the include's children through it
   * rather than by id.
   */
  @NonNull
  public final IncludeYaozhiliaoBinding includeAboutTopBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSuggestionTypeContent;

  @NonNull
  public final RecyclerView wendaRecyclerview;

  private ActivityYaozhiliaoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeYaozhiliaoBinding includeAboutTopBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSuggestionTypeContent,
      @NonNull RecyclerView wendaRecyclerview) {
    this.rootView = rootView;
    this.includeAboutTopBar = includeAboutTopBar;
    this.refreshLayout = refreshLayout;
    this.rvSuggestionTypeContent = rvSuggestionTypeContent;
    this.wendaRecyclerview = wendaRecyclerview;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYaozhiliaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYaozhiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here and addView below keep the returned root the layout's own root; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_yaozhiliao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYaozhiliaoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The include is checked first, so a layout missing both it and refresh_layout reports
    // includeAboutTopBar.
    missingId: {
      id = R.id.includeAboutTopBar;
      View includeAboutTopBar = rootView.findViewById(id);
      if (includeAboutTopBar == null) {
        break missingId;
      }
      // If the nested bind throws, that exception propagates and the later lookups are skipped.
      IncludeYaozhiliaoBinding binding_includeAboutTopBar = IncludeYaozhiliaoBinding.bind(includeAboutTopBar);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_suggestion_typeContent;
      RecyclerView rvSuggestionTypeContent = rootView.findViewById(id);
      if (rvSuggestionTypeContent == null) {
        break missingId;
      }

      id = R.id.wenda_recyclerview;
      RecyclerView wendaRecyclerview = rootView.findViewById(id);
      if (wendaRecyclerview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException even when
      // every lookup succeeded.
      return new ActivityYaozhiliaoBinding((LinearLayout) rootView, binding_includeAboutTopBar,
          refreshLayout, rvSuggestionTypeContent, wendaRecyclerview);
    }
    // The break leaves id on the lookup that returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
