/*
 * Binds the item_map layout, a ConstraintLayout root with an image view and two text views:
 * ivButton, tvAddress and tvWcname. inflate builds the tree and passes the root to bind. bind
 * looks up the three children in that order, throws on the first one missing, and otherwise stores
 * all of them in final public fields.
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

public final class ItemMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvWcname;

  private ItemMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivButton,
      @NonNull TextView tvAddress, @NonNull TextView tvWcname) {
    this.rootView = rootView;
    this.ivButton = ivButton;
    this.tvAddress = tvAddress;
    this.tvWcname = tvWcname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the item root rather than the parent. bind needs the
    // root to search under it and cast it.
    View root = inflater.inflate(R.layout.item_map, parent, false);
    // Passing true needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are camelCase entry names such as ivButton. The lookup must match the layout's
      // exact names.
      id = R.id.ivButton;
      ImageView ivButton = rootView.findViewById(id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvWcname;
      TextView tvWcname = rootView.findViewById(id);
      if (tvWcname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemMapBinding((ConstraintLayout) rootView, ivButton, tvAddress, tvWcname);
    }
    // getResourceName gives package:type/entry form. With ivButton found but tvAddress absent, the
    // message ends in "id/tvAddress", and tvWcname is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
