/*
 * Gives typed access to the views of the item_adv layout: two images, a plain view, a
 * RelativeLayout container, three text views, and the root LinearLayout, which also serves as the
 * title container. inflate builds the tree and hands it to bind. bind looks up each child ID in a
 * fixed order and stops at the first one that is missing, throwing with that ID's resource name.
 * The holder is built only when every lookup succeeds.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ItemAdvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNew;

  /**
   * Kept as a plain View, so any widget type can carry the iv_view ID and bind applies no cast to
   * it.
   */
  @NonNull
  public final View ivView;

  /**
   * Refers to the same object as rootView, since bind fills both fields from the root.
   */
  @NonNull
  public final LinearLayout llAdvtitle;

  @NonNull
  public final RelativeLayout mRlAdContainer;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvadvTitle;

  private ItemAdvBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivNew, @NonNull View ivView, @NonNull LinearLayout llAdvtitle,
      @NonNull RelativeLayout mRlAdContainer, @NonNull TextView tvSource,
      @NonNull TextView tvTitle, @NonNull TextView tvadvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivNew = ivNew;
    this.ivView = ivView;
    this.llAdvtitle = llAdvtitle;
    this.mRlAdContainer = mRlAdContainer;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvadvTitle = tvadvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_img, iv_new, iv_view, mRlAdContainer, tv_source, tv_title,
    // tvadvTitle. For example, if iv_img and iv_new exist but iv_view does not, the block breaks
    // there with id still set to iv_view, and the later views are never searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = (ImageView) rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_view;
      View ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      // The title container is the root layout itself
      LinearLayout llAdvtitle = (LinearLayout) rootView;

      id = R.id.mRlAdContainer;
      RelativeLayout mRlAdContainer = (RelativeLayout) rootView.findViewById(id);
      if (mRlAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = (TextView) rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvadvTitle;
      TextView tvadvTitle = (TextView) rootView.findViewById(id);
      if (tvadvTitle == null) {
        break missingId;
      }

      return new ItemAdvBinding((LinearLayout) rootView, ivImg, ivNew, ivView, llAdvtitle,
          mRlAdContainer, tvSource, tvTitle, tvadvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
