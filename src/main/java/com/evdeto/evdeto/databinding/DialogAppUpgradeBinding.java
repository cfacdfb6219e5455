/*
 * Binds the dialog_app_upgrade layout into final fields: a ConstraintLayout root with an icon,
 * five text views and two untyped views. inflate builds the tree and forwards its root to bind.
 * bind finds each child by id and throws naming the first missing id. The views named CancelBtn
 * and ConfirmBtn are ordinary TextViews here, and this class attaches no click handling to them,
 * so any listeners have to be set on those fields by the caller.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class DialogAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUpgradeDialogIcon;

  @NonNull
  public final TextView tvUpgradeDialogCancelBtn;

  @NonNull
  public final TextView tvUpgradeDialogConfirmBtn;

  @NonNull
  public final TextView tvUpgradeDialogDetail;

  @NonNull
  public final TextView tvUpgradeDialogTitle;

  @NonNull
  public final TextView tvUpgradeDialogVersion;

  /**
   * Held as plain View: bind applies no cast to these two lookups, so the layout can use any view
   * class for them without breaking the binding.
   */
  @NonNull
  public final View viewUpgradeDialogLine1;

  @NonNull
  public final View viewUpgradeDialogLine2;

  /**
   * Only bind calls this, after each of the eight child lookups has returned non-null.
   */
  private DialogAppUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUpgradeDialogIcon, @NonNull TextView tvUpgradeDialogCancelBtn,
      @NonNull TextView tvUpgradeDialogConfirmBtn, @NonNull TextView tvUpgradeDialogDetail,
      @NonNull TextView tvUpgradeDialogTitle, @NonNull TextView tvUpgradeDialogVersion,
      @NonNull View viewUpgradeDialogLine1, @NonNull View viewUpgradeDialogLine2) {
    this.rootView = rootView;
    this.ivUpgradeDialogIcon = ivUpgradeDialogIcon;
    this.tvUpgradeDialogCancelBtn = tvUpgradeDialogCancelBtn;
    this.tvUpgradeDialogConfirmBtn = tvUpgradeDialogConfirmBtn;
    this.tvUpgradeDialogDetail = tvUpgradeDialogDetail;
    this.tvUpgradeDialogTitle = tvUpgradeDialogTitle;
    this.tvUpgradeDialogVersion = tvUpgradeDialogVersion;
    this.viewUpgradeDialogLine1 = viewUpgradeDialogLine1;
    this.viewUpgradeDialogLine2 = viewUpgradeDialogLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only affects layout params. With true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind gets this layout's
    // ConstraintLayout as its root.
    View root = inflater.inflate(R.layout.dialog_app_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves id at the failing lookup. For example, a missing
    // tv_upgrade_dialog_version stops the search there, before the two line views are searched.
    missingId: {
      id = R.id.iv_upgrade_dialog_icon;
      ImageView ivUpgradeDialogIcon = (ImageView) rootView.findViewById(id);
      if (ivUpgradeDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_dialog_cancelBtn;
      TextView tvUpgradeDialogCancelBtn = (TextView) rootView.findViewById(id);
      if (tvUpgradeDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_dialog_confirmBtn;
      TextView tvUpgradeDialogConfirmBtn = (TextView) rootView.findViewById(id);
      if (tvUpgradeDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_dialog_detail;
      TextView tvUpgradeDialogDetail = (TextView) rootView.findViewById(id);
      if (tvUpgradeDialogDetail == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_dialog_title;
      TextView tvUpgradeDialogTitle = (TextView) rootView.findViewById(id);
      if (tvUpgradeDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_dialog_version;
      TextView tvUpgradeDialogVersion = (TextView) rootView.findViewById(id);
      if (tvUpgradeDialogVersion == null) {
        break missingId;
      }

      id = R.id.view_upgrade_dialog_line1;
      // Unlike the earlier lookups, this result is not cast, so only absence, not view type, can
      // make this step fail.
      View viewUpgradeDialogLine1 = rootView.findViewById(id);
      if (viewUpgradeDialogLine1 == null) {
        break missingId;
      }

      id = R.id.view_upgrade_dialog_line2;
      View viewUpgradeDialogLine2 = rootView.findViewById(id);
      if (viewUpgradeDialogLine2 == null) {
        break missingId;
      }

      return new DialogAppUpgradeBinding((ConstraintLayout) rootView, ivUpgradeDialogIcon,
          tvUpgradeDialogCancelBtn, tvUpgradeDialogConfirmBtn, tvUpgradeDialogDetail,
          tvUpgradeDialogTitle, tvUpgradeDialogVersion, viewUpgradeDialogLine1,
          viewUpgradeDialogLine2);
    }
    // getResourceName turns the numeric id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
