/*
 * Gives field access to the two TextViews, chinaText and text, of the layout it inflates under a
 * LinearLayout root. inflate builds that tree and hands it to bind, which returns a binding only
 * when both views are found and throws otherwise.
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

public final class ItemXiaomiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chinaText;

  @NonNull
  public final TextView text;

  private ItemXiaomiBinding(@NonNull LinearLayout rootView, @NonNull TextView chinaText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.chinaText = chinaText;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiaomiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is added to it below only if
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_xiaomi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiaomiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chinaText;
      TextView chinaText = rootView.findViewById(id);
      if (chinaText == null) {
        break missingId;
      }

      // Reached only after chinaText was found; if this lookup fails, id now names text, so the
      // exception points at the second view.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemXiaomiBinding((LinearLayout) rootView, chinaText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
