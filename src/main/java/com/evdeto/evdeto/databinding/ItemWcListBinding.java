/*
 * Holds the ImageView and three TextViews of the item_wc_list layout, under a ConstraintLayout
 * root, as final fields. inflate builds the tree and delegates to bind, which searches for ivNext,
 * tvDescribe, tvStatus and tvWcname in that order and throws on the first one not found.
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

public final class ItemWcListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four public fields are final and set once, so a binding stays tied to the tree it was
   * built from; a different tree needs a new call to bind.
   */
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWcname;

  private ItemWcListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNext,
      @NonNull TextView tvDescribe, @NonNull TextView tvStatus, @NonNull TextView tvWcname) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvDescribe = tvDescribe;
    this.tvStatus = tvStatus;
    this.tvWcname = tvWcname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wc_list, parent, false);
    // Without this branch the root stays detached; with it, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWcListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches rootView itself and searches its whole subtree, so a view nested
      // at any depth satisfies the check.
      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWcname;
      TextView tvWcname = rootView.findViewById(id);
      if (tvWcname == null) {
        break missingId;
      }

      return new ItemWcListBinding((ConstraintLayout) rootView, ivNext, tvDescribe, tvStatus,
          tvWcname);
    }
    // For example, if tvStatus is absent, id still holds R.id.tvStatus and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
