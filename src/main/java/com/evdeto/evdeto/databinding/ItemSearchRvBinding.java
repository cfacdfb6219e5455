/*
 * Binds the item_search_rv layout, exposing six children of a ConstraintLayout root: an ImageView,
 * three TextViews, a Barrier and a plain View. Inflation always goes through bind, which resolves
 * the six IDs in a fixed order and builds the binding only if every one is found, otherwise it
 * throws with the first missing ID. The Barrier is looked up like any other child, so callers can
 * reach it, for example to change which views it references.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ItemSearchRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemSearchIcon;

  @NonNull
  public final TextView tvItemSearchSource;

  @NonNull
  public final TextView tvItemSearchTitle;

  @NonNull
  public final TextView tvItemSearchViewNumber;

  /**
   * A ConstraintLayout helper rather than a visible view; it is exposed like the others and must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final Barrier viewItemSearchBarrier;

  /**
   * Typed as plain View, so only generic View methods such as visibility apply without a cast.
   */
  @NonNull
  public final View viewItemSearchLine1;

  private ItemSearchRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemSearchIcon, @NonNull TextView tvItemSearchSource,
      @NonNull TextView tvItemSearchTitle, @NonNull TextView tvItemSearchViewNumber,
      @NonNull Barrier viewItemSearchBarrier, @NonNull View viewItemSearchLine1) {
    this.rootView = rootView;
    this.ivItemSearchIcon = ivItemSearchIcon;
    this.tvItemSearchSource = tvItemSearchSource;
    this.tvItemSearchTitle = tvItemSearchTitle;
    this.tvItemSearchViewNumber = tvItemSearchViewNumber;
    this.viewItemSearchBarrier = viewItemSearchBarrier;
    this.viewItemSearchLine1 = viewItemSearchLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards keeps the returned view the item root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.item_search_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRvBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.iv_item_search_icon;
      ImageView ivItemSearchIcon = rootView.findViewById(id);
      if (ivItemSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_search_source;
      TextView tvItemSearchSource = rootView.findViewById(id);
      if (tvItemSearchSource == null) {
        break missingId;
      }

      id = R.id.tv_item_search_title;
      TextView tvItemSearchTitle = rootView.findViewById(id);
      if (tvItemSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_search_viewNumber;
      TextView tvItemSearchViewNumber = rootView.findViewById(id);
      if (tvItemSearchViewNumber == null) {
        break missingId;
      }

      id = R.id.view_item_search_barrier;
      // A missing barrier aborts the binding just as a missing TextView would; bind does not treat
      // it as optional.
      Barrier viewItemSearchBarrier = rootView.findViewById(id);
      if (viewItemSearchBarrier == null) {
        break missingId;
      }

      id = R.id.view_item_search_line1;
      View viewItemSearchLine1 = rootView.findViewById(id);
      if (viewItemSearchLine1 == null) {
        break missingId;
      }

      return new ItemSearchRvBinding((ConstraintLayout) rootView, ivItemSearchIcon,
          tvItemSearchSource, tvItemSearchTitle, tvItemSearchViewNumber, viewItemSearchBarrier,
          viewItemSearchLine1);
    }
    // With the icon and all three TextViews present but the barrier absent, id holds
    // R.id.view_item_search_barrier here and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
