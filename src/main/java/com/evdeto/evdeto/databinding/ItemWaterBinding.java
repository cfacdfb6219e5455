/*
 * Gives typed access to the two TextViews of the item_water layout under a ConstraintLayout root.
 * inflate builds the tree and calls bind, which looks up ivShuidi then tvContent and returns a
 * binding only when both exist.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ItemWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView; findViewById returns its result cast to the declared type in bind, so the
   * layout must hold a TextView or subclass under this id or that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivShuidi;

  @NonNull
  public final TextView tvContent;

  private ItemWaterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivShuidi,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivShuidi = ivShuidi;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivShuidi;
      TextView ivShuidi = rootView.findViewById(id);
      if (ivShuidi == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemWaterBinding((ConstraintLayout) rootView, ivShuidi, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
