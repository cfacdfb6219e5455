/*
 * Binds the item_articles_two layout, a LinearLayout root containing a nested LinearLayout, a
 * RecyclerView and two text views. inflate builds the tree and calls bind. bind looks up the four
 * children by ID in sequence and creates the holder only when none is missing; the first absent ID
 * is reported by name in a NullPointerException.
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

public final class ItemArticlesTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout convertview;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView itemRecyclerview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  private ItemArticlesTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout convertview, @NonNull RecyclerView itemRecyclerview,
      @NonNull TextView tvTitle, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.convertview = convertview;
    this.itemRecyclerview = itemRecyclerview;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and addView attaches the root when asked. So
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_articles_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.convertview;
      LinearLayout convertview = (LinearLayout) rootView.findViewById(id);
      if (convertview == null) {
        break missingId;
      }

      id = R.id.item_recyclerview;
      RecyclerView itemRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (itemRecyclerview == null) {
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

      return new ItemArticlesTwoBinding((LinearLayout) rootView, convertview, itemRecyclerview,
          tvTitle, tvViewCount);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
