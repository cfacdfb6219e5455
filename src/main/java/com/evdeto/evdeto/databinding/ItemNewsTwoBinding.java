/*
 * Binds the item_news_two layout: a LinearLayout root holding a nested LinearLayout, a
 * RecyclerView and two TextViews. The inflate overloads create the tree and call bind, which finds
 * the four children by ID and either builds the binding or throws with the name of the first
 * missing ID. The binding only exposes the RecyclerView; a caller must still give it a layout
 * manager and an adapter.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ItemNewsTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout convertview;

  /**
   * Holds a list inside the list item; its items are bound by whatever adapter the caller
   * attaches, not by this class.
   */
  @NonNull
  public final RecyclerView itemRecyclerview;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout convertview,
      @NonNull RecyclerView itemRecyclerview, @NonNull TextView tvSource,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.convertview = convertview;
    this.itemRecyclerview = itemRecyclerview;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_news_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTwoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.convertview;
      LinearLayout convertview = rootView.findViewById(id);
      if (convertview == null) {
        break missingId;
      }

      id = R.id.item_recyclerview;
      // The element behind item_recyclerview must be a RecyclerView or a subclass, or this
      // assignment fails with a cast error.
      RecyclerView itemRecyclerview = rootView.findViewById(id);
      if (itemRecyclerview == null) {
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

      return new ItemNewsTwoBinding((LinearLayout) rootView, convertview, itemRecyclerview,
          tvSource, tvTitle);
    }
    // id still holds the ID of the lookup that broke out, so the message points at exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
