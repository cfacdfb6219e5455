/*
 * Wraps the dialog_cancel_confirm layout, whose root must be a ConstraintLayout, and exposes its
 * title, protocol content and two button TextViews as final fields. Both inflate overloads end in
 * bind, the only caller of the private constructor, so every instance goes through the same lookup
 * path. bind resolves the four ids in a fixed order and throws on the first one it cannot find, so
 * a returned binding never holds a null child.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class DialogCancelConfirmBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot so callers can attach or display the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancelConfirmCancelBtn;

  @NonNull
  public final TextView tvCancelConfirmConfirmBtn;

  @NonNull
  public final TextView tvCancelConfirmProtocolContent;

  @NonNull
  public final TextView tvCancelConfirmTitle;

  private DialogCancelConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancelConfirmCancelBtn, @NonNull TextView tvCancelConfirmConfirmBtn,
      @NonNull TextView tvCancelConfirmProtocolContent, @NonNull TextView tvCancelConfirmTitle) {
    this.rootView = rootView;
    this.tvCancelConfirmCancelBtn = tvCancelConfirmCancelBtn;
    this.tvCancelConfirmConfirmBtn = tvCancelConfirmConfirmBtn;
    this.tvCancelConfirmProtocolContent = tvCancelConfirmProtocolContent;
    this.tvCancelConfirmTitle = tvCancelConfirmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel_confirm_cancelBtn;
      TextView tvCancelConfirmCancelBtn = rootView.findViewById(id);
      if (tvCancelConfirmCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel_confirm_confirmBtn;
      TextView tvCancelConfirmConfirmBtn = rootView.findViewById(id);
      if (tvCancelConfirmConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel_confirm_protocolContent;
      TextView tvCancelConfirmProtocolContent = rootView.findViewById(id);
      if (tvCancelConfirmProtocolContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel_confirm_title;
      TextView tvCancelConfirmTitle = rootView.findViewById(id);
      if (tvCancelConfirmTitle == null) {
        break missingId;
      }

      return new DialogCancelConfirmBinding((ConstraintLayout) rootView, tvCancelConfirmCancelBtn,
          tvCancelConfirmConfirmBtn, tvCancelConfirmProtocolContent, tvCancelConfirmTitle);
    }
    // If the cancel button is found but the confirm button is absent, id still holds
    // R.id.tv_cancel_confirm_confirmBtn here, so the message names that entry in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
