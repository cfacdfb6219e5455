/*
 * Binds the item_news layout, giving typed access to eight children of a LinearLayout root: a
 * nested LinearLayout, two ImageViews, a plain View, a RelativeLayout and three TextViews.
 * Inflation passes through bind, which walks the eight IDs in a fixed order and builds the binding
 * only if every view is found. The first missing view stops the walk and its resource name goes
 * into the thrown exception. The nested convertview is a separate object from the root returned by
 * getRoot.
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

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout convertview;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNew;

  /**
   * Typed only as View, so callers can change its visibility, size or background without a cast
   * but have no ImageView methods on it.
   */
  @NonNull
  public final View ivView;

  /**
   * Held as a RelativeLayout, so callers can add child views to it at run time.
   */
  @NonNull
  public final RelativeLayout mRlAdContainer;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout convertview,
      @NonNull ImageView ivImg, @NonNull ImageView ivNew, @NonNull View ivView,
      @NonNull RelativeLayout mRlAdContainer, @NonNull TextView tvSource,
      @NonNull TextView tvTitle, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.convertview = convertview;
    this.ivImg = ivImg;
    this.ivNew = ivNew;
    this.ivView = ivView;
    this.mRlAdContainer = mRlAdContainer;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned item root is what gets bound; a parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.convertview;
      LinearLayout convertview = rootView.findViewById(id);
      if (convertview == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_view;
      // Any View type satisfies this lookup, so the element behind iv_view can be of any kind
      // without breaking bind.
      View ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.mRlAdContainer;
      RelativeLayout mRlAdContainer = rootView.findViewById(id);
      if (mRlAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      return new ItemNewsBinding((LinearLayout) rootView, convertview, ivImg, ivNew, ivView,
          mRlAdContainer, tvSource, tvTitle, tvViewCount);
    }
    // A layout with both tv_source and tv_title missing reports only tv_source, since the walk
    // stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
