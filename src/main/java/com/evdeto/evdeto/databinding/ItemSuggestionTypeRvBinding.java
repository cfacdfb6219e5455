/*
 * Binds the item_suggestion_type_rv layout, whose top element is itself a single TextView. bind
 * checks the root for null and then uses that same view both as the root and as
 * tvSuggestionTypeContent, so the two fields point to one object.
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

public final class ItemSuggestionTypeRvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so setting text here changes the view that getRoot returns.
   */
  @NonNull
  public final TextView tvSuggestionTypeContent;

  private ItemSuggestionTypeRvBinding(@NonNull TextView rootView,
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
  public static ItemSuggestionTypeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionTypeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the TextView itself; a parent, if given, still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.item_suggestion_type_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionTypeRvBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this is the only check on the input, so a null root is
    // rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is done: the root is cast to TextView and reused as the content field, which
    // throws ClassCastException if the layout's top element is not a TextView.
    TextView tvSuggestionTypeContent = (TextView) rootView;

    return new ItemSuggestionTypeRvBinding((TextView) rootView, tvSuggestionTypeContent);
  }
}
