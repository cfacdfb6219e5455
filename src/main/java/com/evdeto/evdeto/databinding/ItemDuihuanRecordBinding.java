/*
 * Wraps the item_duihuan_record layout, an ImageView and three TextViews under a ConstraintLayout
 * root. inflate creates the view tree and calls bind. bind searches the four IDs in turn and
 * returns the holder only when each one resolves to a view; otherwise it throws a
 * NullPointerException naming the first ID that was not found.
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

public final class ItemDuihuanRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShuidi;

  @NonNull
  public final TextView tvWuliu;

  private ItemDuihuanRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvName, @NonNull TextView tvShuidi, @NonNull TextView tvWuliu) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
    this.tvShuidi = tvShuidi;
    this.tvWuliu = tvWuliu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuihuanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuihuanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_duihuan_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuihuanRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is ivStatus, tvName, tvShuidi, tvWuliu, and id always keeps the most
      // recently tried ID for the error path.
      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShuidi;
      TextView tvShuidi = (TextView) rootView.findViewById(id);
      if (tvShuidi == null) {
        break missingId;
      }

      id = R.id.tvWuliu;
      TextView tvWuliu = (TextView) rootView.findViewById(id);
      if (tvWuliu == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException rather
      // than the missing-view error.
      return new ItemDuihuanRecordBinding((ConstraintLayout) rootView, ivStatus, tvName, tvShuidi,
          tvWuliu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
