/*
 * Binds the item_map_search layout, a LinearLayout root holding a content text view and a
 * separator view. inflate creates the tree and hands the root to bind. bind looks both up by id,
 * throws if either is missing, and otherwise builds a binding whose fields are all non-null.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ItemMapSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMapSearchContent;

  /**
   * Declared as plain View, so any widget class may sit under view_map_search_line. Only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewMapSearchLine;

  private ItemMapSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMapSearchContent, @NonNull View viewMapSearchLine) {
    this.rootView = rootView;
    this.itemMapSearchContent = itemMapSearchContent;
    this.viewMapSearchLine = viewMapSearchLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root rather than the parent, and the parent still
    // supplies layout parameters. Attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_map_search_content;
      TextView itemMapSearchContent = rootView.findViewById(id);
      if (itemMapSearchContent == null) {
        break missingId;
      }

      id = R.id.view_map_search_line;
      View viewMapSearchLine = rootView.findViewById(id);
      if (viewMapSearchLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMapSearchBinding((LinearLayout) rootView, itemMapSearchContent,
          viewMapSearchLine);
    }
    // The content view is checked first. If both were missing, the message ends in
    // "id/item_map_search_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
