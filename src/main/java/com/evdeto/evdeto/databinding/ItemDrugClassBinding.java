/*
 * Binds the item_drug_class layout, whose root view is itself the only TextView, so no child
 * lookup by ID is needed. inflate builds the view and calls bind. bind casts the root once and
 * stores it in both fields.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

import java.util.Objects;

public final class ItemDrugClassBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Points to the same object as rootView.
   */
  @NonNull
  public final TextView tvSuggestionTypeContent;

  private ItemDrugClassBinding(@NonNull TextView rootView,
      @NonNull TextView tvSuggestionTypeContent) {
    this.rootView = rootView;
    this.tvSuggestionTypeContent = tvSuggestionTypeContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drug_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugClassBinding bind(@NonNull View rootView) {
    // A null argument fails fast here with a NullPointerException whose message is "rootView",
    // before the cast below. A root that is not a TextView instead fails the cast with a
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    TextView tvSuggestionTypeContent = (TextView) rootView;

    return new ItemDrugClassBinding((TextView) rootView, tvSuggestionTypeContent);
  }
}
