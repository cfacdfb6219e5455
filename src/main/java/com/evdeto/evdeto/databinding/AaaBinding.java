/*
 * Binds the aaa layout to typed references. inflate builds the view tree and hands its root to
 * bind, which finds three ImageViews by id and keeps them with the root ConstraintLayout in public
 * final fields. Callers then read the views straight from the instance, and getRoot returns the
 * tree's top view.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class AaaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWdBg;

  @NonNull
  public final ImageView ivYzlBg;

  @NonNull
  public final ImageView ivZhongShu;

  private AaaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWdBg,
      @NonNull ImageView ivYzlBg, @NonNull ImageView ivZhongShu) {
    this.rootView = rootView;
    this.ivWdBg = ivWdBg;
    this.ivYzlBg = ivYzlBg;
    this.ivZhongShu = ivZhongShu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets the parent's layout params apply while inflate
    // returns the layout root itself rather than the parent, so bind receives the right view;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.aaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_wdBg;
      ImageView ivWdBg = rootView.findViewById(id);
      if (ivWdBg == null) {
        break missingId;
      }

      id = R.id.iv_yzlBg;
      ImageView ivYzlBg = rootView.findViewById(id);
      if (ivYzlBg == null) {
        break missingId;
      }

      id = R.id.iv_zhongShu;
      ImageView ivZhongShu = rootView.findViewById(id);
      if (ivZhongShu == null) {
        break missingId;
      }

      return new AaaBinding((ConstraintLayout) rootView, ivWdBg, ivYzlBg, ivZhongShu);
    }
    // id still holds the last id tried, so the message names the view that was missing: a null
    // iv_yzlBg leaves id at R.id.iv_yzlBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
