/*
 * Holds typed references to the six child views of the item_articles layout under its LinearLayout
 * root. inflate produces the view tree and passes it to bind. bind searches the children by ID in
 * the order the fields are declared and constructs the holder only after all six are found. A
 * missing ID ends the search at once and raises a NullPointerException carrying that ID's resource
 * name.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ItemArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNew;

  /**
   * Typed as View rather than a widget class, so bind does not cast it.
   */
  @NonNull
  public final View ivView;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  private ItemArticlesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivNew, @NonNull View ivView, @NonNull TextView tvSource,
      @NonNull TextView tvTitle, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivNew = ivNew;
    this.ivView = ivView;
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
  public static ItemArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the returned root is detached, and no parent
    // supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching. If, say, tv_source is absent, the break
    // leaves id equal to R.id.tv_source, and the exception below reports that name rather than an
    // earlier one.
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

      id = R.id.tv_view_count;
      TextView tvViewCount = (TextView) rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      return new ItemArticlesBinding((LinearLayout) rootView, ivImg, ivNew, ivView, tvSource,
          tvTitle, tvViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
