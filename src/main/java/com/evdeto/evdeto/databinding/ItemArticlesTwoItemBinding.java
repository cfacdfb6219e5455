/*
 * Wraps the item_articles_two_item layout, a LinearLayout root with one ImageView found by the
 * iv_img ID. Both inflate overloads end in bind, which returns the holder when the image exists
 * and otherwise throws a NullPointerException naming the ID.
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

public final class ItemArticlesTwoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  private ItemArticlesTwoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Attachment happens through the
    // addView call next, after the parent has been used to build layout params.
    View root = inflater.inflate(R.layout.item_articles_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesTwoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ItemArticlesTwoItemBinding((LinearLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
