/*
 * Holds typed references to the two ImageViews of the item_addtype_color layout, which sit under a
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind checks each ID in
 * turn and builds the holder only when both views are found; otherwise it throws, naming the first
 * ID with no match.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ItemAddtypeColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgBg;

  private ItemAddtypeColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgBg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgBg = ivImgBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddtypeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddtypeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_addtype_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddtypeColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Because id is reassigned before each lookup, it keeps the ID just tried. For example, if
      // iv_img is found but iv_img_bg is not, the exception names iv_img_bg.
      id = R.id.iv_img_bg;
      ImageView ivImgBg = (ImageView) rootView.findViewById(id);
      if (ivImgBg == null) {
        break missingId;
      }

      return new ItemAddtypeColorBinding((LinearLayout) rootView, ivImg, ivImgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
