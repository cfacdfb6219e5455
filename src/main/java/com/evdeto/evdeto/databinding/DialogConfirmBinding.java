/*
 * Binds the dialog_confirm layout to final public fields: a ConstraintLayout root holding a
 * content TextView, cancel and confirm TextViews, and two plain Views. inflate builds the view
 * tree and hands it to bind. bind resolves the five ids in declaration order and either constructs
 * the binding or throws, naming the first absent id. Every field is set once in the private
 * constructor, so a binding's references do not change after it is created.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogConfirmCancelBtn;

  @NonNull
  public final TextView tvDialogConfirmConfirmBtn;

  @NonNull
  public final TextView tvDialogConfirmContent;

  /**
   * Typed as plain View, so this lookup accepts whatever widget class the layout places at this id
   * and cannot fail on the type.
   */
  @NonNull
  public final View viewDialogConfirmLine1;

  @NonNull
  public final View viewDialogConfirmLine2;

  private DialogConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDialogConfirmCancelBtn, @NonNull TextView tvDialogConfirmConfirmBtn,
      @NonNull TextView tvDialogConfirmContent, @NonNull View viewDialogConfirmLine1,
      @NonNull View viewDialogConfirmLine2) {
    this.rootView = rootView;
    this.tvDialogConfirmCancelBtn = tvDialogConfirmCancelBtn;
    this.tvDialogConfirmConfirmBtn = tvDialogConfirmConfirmBtn;
    this.tvDialogConfirmContent = tvDialogConfirmContent;
    this.viewDialogConfirmLine1 = viewDialogConfirmLine1;
    this.viewDialogConfirmLine2 = viewDialogConfirmLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is always told not to attach. When attachToParent is true the addView
    // below attaches instead, and a null parent at that point would throw.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. If a TextView id resolves to a view of
   * another class, the assignment fails with ClassCastException rather than taking the missing-id
   * path.
   */
  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_dialog_confirm_cancelBtn;
      TextView tvDialogConfirmCancelBtn = rootView.findViewById(id);
      if (tvDialogConfirmCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm_confirmBtn;
      TextView tvDialogConfirmConfirmBtn = rootView.findViewById(id);
      if (tvDialogConfirmConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm_content;
      TextView tvDialogConfirmContent = rootView.findViewById(id);
      if (tvDialogConfirmContent == null) {
        break missingId;
      }

      id = R.id.view_dialog_confirm_line1;
      View viewDialogConfirmLine1 = rootView.findViewById(id);
      if (viewDialogConfirmLine1 == null) {
        break missingId;
      }

      id = R.id.view_dialog_confirm_line2;
      View viewDialogConfirmLine2 = rootView.findViewById(id);
      if (viewDialogConfirmLine2 == null) {
        break missingId;
      }

      return new DialogConfirmBinding((ConstraintLayout) rootView, tvDialogConfirmCancelBtn,
          tvDialogConfirmConfirmBtn, tvDialogConfirmContent, viewDialogConfirmLine1,
          viewDialogConfirmLine2);
    }
    // When both line views are missing, only view_dialog_confirm_line1 is reported, because the
    // block is left at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
