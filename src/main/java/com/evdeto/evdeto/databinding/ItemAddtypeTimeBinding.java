/*
 * Binds the item_addtype_time layout, a LinearLayout root holding one TextView that is looked up
 * by ID. Either inflate path ends in bind. bind returns the holder when the text view exists and
 * otherwise throws a NullPointerException carrying the resource name of that ID.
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

public final class ItemAddtypeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHowTime;

  private ItemAddtypeTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHowTime) {
    this.rootView = rootView;
    this.tvHowTime = tvHowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddtypeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddtypeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; the root is added by the explicit
    // addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_addtype_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddtypeTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_how_time;
      TextView tvHowTime = (TextView) rootView.findViewById(id);
      if (tvHowTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemAddtypeTimeBinding((LinearLayout) rootView, tvHowTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
