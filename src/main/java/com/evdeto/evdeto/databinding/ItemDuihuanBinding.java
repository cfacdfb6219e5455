/*
 * Holds typed references to the five children of the item_duihuan layout, two ImageViews and three
 * TextViews, under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * finds each child by ID in field order and creates the holder only when all five are found. The
 * first missing ID stops the search and is named in a NullPointerException.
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

public final class ItemDuihuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMinshuidi;

  @NonNull
  public final TextView tvHuida;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShuidi;

  private ItemDuihuanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivMinshuidi, @NonNull TextView tvHuida, @NonNull TextView tvName,
      @NonNull TextView tvShuidi) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivMinshuidi = ivMinshuidi;
    this.tvHuida = tvHuida;
    this.tvName = tvName;
    this.tvShuidi = tvShuidi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrowing the View type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ItemDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachment is done by the addView call below. So
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_duihuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuihuanBinding bind(@NonNull View rootView) {
    int id;
    // For example, if iv_img and ivMinshuidi are found but tv_huida is not, id is left as
    // R.id.tv_huida, and neither tvName nor tvShuidi is searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivMinshuidi;
      ImageView ivMinshuidi = (ImageView) rootView.findViewById(id);
      if (ivMinshuidi == null) {
        break missingId;
      }

      id = R.id.tv_huida;
      TextView tvHuida = (TextView) rootView.findViewById(id);
      if (tvHuida == null) {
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

      return new ItemDuihuanBinding((ConstraintLayout) rootView, ivImg, ivMinshuidi, tvHuida,
          tvName, tvShuidi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
