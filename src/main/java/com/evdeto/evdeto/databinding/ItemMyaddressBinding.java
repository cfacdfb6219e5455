/*
 * Wraps the item_myaddress layout so callers reach its two ImageViews and three TextViews through
 * typed fields instead of repeated ID lookups. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order and builds the binding only when every lookup succeeds. The
 * root is cast to ConstraintLayout, so the layout's top element must be one. All fields are final
 * and set once in the private constructor.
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

public final class ItemMyaddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressview;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShuidi;

  private ItemMyaddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addressview,
      @NonNull ImageView ivUpdate, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvShuidi) {
    this.rootView = rootView;
    this.addressview = addressview;
    this.ivUpdate = ivUpdate;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShuidi = tvShuidi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied and the returned root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given as false and the root is added by hand afterwards, because
    // inflating with true would return the parent instead of the item root that bind needs.
    View root = inflater.inflate(R.layout.item_myaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyaddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.addressview;
      ImageView addressview = rootView.findViewById(id);
      if (addressview == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      ImageView ivUpdate = rootView.findViewById(id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvShuidi;
      TextView tvShuidi = rootView.findViewById(id);
      if (tvShuidi == null) {
        break missingId;
      }

      return new ItemMyaddressBinding((ConstraintLayout) rootView, addressview, ivUpdate, tvName,
          tvPhone, tvShuidi);
    }
    // Reached only through a break, with id still holding the first ID that failed; if tvName is
    // absent, for example, the message carries the full resource name of R.id.tvName, and later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
