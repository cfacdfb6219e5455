/*
 * Wraps the item_takepicture_album_dialog layout so callers reach its single TextView through a
 * field rather than a lookup. Both inflate overloads build the view tree and pass it to bind,
 * which finds the child, checks it and stores root and child together; bind also works on a tree
 * inflated elsewhere.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ItemTakepictureAlbumDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBottomDialogItem;

  /**
   * Private, so bind is the only way to get an instance, and each field has been checked for null
   * first.
   */
  private ItemTakepictureAlbumDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBottomDialogItem) {
    this.rootView = rootView;
    this.tvBottomDialogItem = tvBottomDialogItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakepictureAlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakepictureAlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent type, while
    // false keeps the root detached until the explicit addView below; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_takepicture_album_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakepictureAlbumDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bottom_dialog_item;
      TextView tvBottomDialogItem = rootView.findViewById(id);
      if (tvBottomDialogItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemTakepictureAlbumDialogBinding((RelativeLayout) rootView, tvBottomDialogItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
