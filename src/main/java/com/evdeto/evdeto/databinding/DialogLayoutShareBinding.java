/*
 * Binds the dialog_layout_share layout, a LinearLayout root with two LinearLayout children,
 * llSharepyq and llSharewx. inflate builds the tree, and bind finds both children in that order.
 * It returns a binding whose three fields are all LinearLayouts, or throws with the first missing
 * id's name.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class DialogLayoutShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as the container itself, so views nested inside it get no field of their own in this
   * binding.
   */
  @NonNull
  public final LinearLayout llSharepyq;

  @NonNull
  public final LinearLayout llSharewx;

  private DialogLayoutShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSharepyq, @NonNull LinearLayout llSharewx) {
    this.rootView = rootView;
    this.llSharepyq = llSharepyq;
    this.llSharewx = llSharewx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llSharepyq;
      LinearLayout llSharepyq = rootView.findViewById(id);
      if (llSharepyq == null) {
        break missingId;
      }

      // Only reached after llSharepyq was found, so a message naming llSharewx means the first
      // child exists.
      id = R.id.llSharewx;
      LinearLayout llSharewx = rootView.findViewById(id);
      if (llSharewx == null) {
        break missingId;
      }

      return new DialogLayoutShareBinding((LinearLayout) rootView, llSharepyq, llSharewx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
