/*
 * Binds the item_hot_label_rv layout, whose root view is itself a ShapeTextView. No child lookup
 * takes place: rootView and tvUserInvitationPetLabel are the same object, and getRoot returns it.
 * inflate creates the view and passes it to bind, which only checks for null and casts.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.ShapeTextView;

public final class ItemHotLabelRvBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvUserInvitationPetLabel;

  private ItemHotLabelRvBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvUserInvitationPetLabel) {
    this.rootView = rootView;
    this.tvUserInvitationPetLabel = tvUserInvitationPetLabel;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotLabelRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotLabelRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_label_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotLabelRvBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because casting null succeeds in Java. Without it, a null
    // would be stored in both fields and only fail later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label itself, so there is no search. A root of any other type throws
    // ClassCastException here.
    ShapeTextView tvUserInvitationPetLabel = (ShapeTextView) rootView;

    return new ItemHotLabelRvBinding((ShapeTextView) rootView, tvUserInvitationPetLabel);
  }
}
