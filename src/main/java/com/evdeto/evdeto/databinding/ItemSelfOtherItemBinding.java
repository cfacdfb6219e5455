/*
 * Binds the item_self_other_item layout, a ConstraintLayout root with two ImageViews and two
 * TextViews for a row's arrow, icon, title and content. The inflate overloads create the tree and
 * call bind, which resolves the four children in order and builds the binding once all are found.
 * A missing child stops the lookups and raises a NullPointerException naming its ID.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ItemSelfOtherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelfRvItemArrow;

  @NonNull
  public final ImageView ivSelfRvItemIcon;

  @NonNull
  public final TextView tvSelfRvItemContent;

  @NonNull
  public final TextView tvSelfRvItemTitle;

  private ItemSelfOtherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelfRvItemArrow, @NonNull ImageView ivSelfRvItemIcon,
      @NonNull TextView tvSelfRvItemContent, @NonNull TextView tvSelfRvItemTitle) {
    this.rootView = rootView;
    this.ivSelfRvItemArrow = ivSelfRvItemArrow;
    this.ivSelfRvItemIcon = ivSelfRvItemIcon;
    this.tvSelfRvItemContent = tvSelfRvItemContent;
    this.tvSelfRvItemTitle = tvSelfRvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root, not the parent, is bound; attaching happens afterwards
    // only when requested.
    View root = inflater.inflate(R.layout.item_self_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfOtherItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.iv_self_rv_item_arrow;
      // Lookups run arrow, icon, content, title, so this order decides which ID appears in the
      // error when several are missing.
      ImageView ivSelfRvItemArrow = rootView.findViewById(id);
      if (ivSelfRvItemArrow == null) {
        break missingId;
      }

      id = R.id.iv_self_rv_item_icon;
      ImageView ivSelfRvItemIcon = rootView.findViewById(id);
      if (ivSelfRvItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_self_rv_item_content;
      TextView tvSelfRvItemContent = rootView.findViewById(id);
      if (tvSelfRvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_self_rv_item_title;
      TextView tvSelfRvItemTitle = rootView.findViewById(id);
      if (tvSelfRvItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException even when every child was found.
      return new ItemSelfOtherItemBinding((ConstraintLayout) rootView, ivSelfRvItemArrow,
          ivSelfRvItemIcon, tvSelfRvItemContent, tvSelfRvItemTitle);
    }
    // id holds the ID from the last assignment before the break, which is the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
