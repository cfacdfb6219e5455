/*
 * Binds the dialog_show_protocol view tree: a ConstraintLayout root and seven TextViews. inflate
 * creates the tree, and bind resolves every child by id into final public fields. The holder gives
 * one fixed reference per view, so code that fills in the title, content and the agree, decline
 * and protocol links does not search the tree again. If any of the seven ids is absent,
 * construction stops with an exception naming it. This file differs from the LinearLayout-rooted
 * dialogs here only in its ConstraintLayout root type.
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

/**
 * Each field maps one-to-one to an id with the tv_protocol prefix; the constructor is private, so
 * bind is the only way to fill them.
 */
public final class DialogShowProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProtocolAgree;

  @NonNull
  public final TextView tvProtocolNoUsedBtn;

  @NonNull
  public final TextView tvProtocolPrivacyProtocol;

  @NonNull
  public final TextView tvProtocolProtocolContent;

  @NonNull
  public final TextView tvProtocolServiceProtocol;

  @NonNull
  public final TextView tvProtocolTitle;

  @NonNull
  public final TextView tvProtocolWelcomeTip;

  private DialogShowProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProtocolAgree, @NonNull TextView tvProtocolNoUsedBtn,
      @NonNull TextView tvProtocolPrivacyProtocol, @NonNull TextView tvProtocolProtocolContent,
      @NonNull TextView tvProtocolServiceProtocol, @NonNull TextView tvProtocolTitle,
      @NonNull TextView tvProtocolWelcomeTip) {
    this.rootView = rootView;
    this.tvProtocolAgree = tvProtocolAgree;
    this.tvProtocolNoUsedBtn = tvProtocolNoUsedBtn;
    this.tvProtocolPrivacyProtocol = tvProtocolPrivacyProtocol;
    this.tvProtocolProtocolContent = tvProtocolProtocolContent;
    this.tvProtocolServiceProtocol = tvProtocolServiceProtocol;
    this.tvProtocolTitle = tvProtocolTitle;
    this.tvProtocolWelcomeTip = tvProtocolWelcomeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true; the explicit addView below
    // does, and it calls parent directly, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_show_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowProtocolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_protocol_agree;
      // Lookups run in a fixed order, and the first null ends the labeled block with id still set
      // to the failed lookup.
      TextView tvProtocolAgree = rootView.findViewById(id);
      if (tvProtocolAgree == null) {
        break missingId;
      }

      // Resource ids are matched exactly as declared, including the mixed-case part after the
      // prefix, so renaming the layout entry breaks this lookup.
      id = R.id.tv_protocol_noUsedBtn;
      TextView tvProtocolNoUsedBtn = rootView.findViewById(id);
      if (tvProtocolNoUsedBtn == null) {
        break missingId;
      }

      id = R.id.tv_protocol_privacyProtocol;
      TextView tvProtocolPrivacyProtocol = rootView.findViewById(id);
      if (tvProtocolPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol_protocolContent;
      TextView tvProtocolProtocolContent = rootView.findViewById(id);
      if (tvProtocolProtocolContent == null) {
        break missingId;
      }

      id = R.id.tv_protocol_serviceProtocol;
      TextView tvProtocolServiceProtocol = rootView.findViewById(id);
      if (tvProtocolServiceProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol_title;
      TextView tvProtocolTitle = rootView.findViewById(id);
      if (tvProtocolTitle == null) {
        break missingId;
      }

      id = R.id.tv_protocol_welcomeTip;
      TextView tvProtocolWelcomeTip = rootView.findViewById(id);
      if (tvProtocolWelcomeTip == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that root type; a layout rooted in anything else
      // throws ClassCastException after all seven lookups pass.
      return new DialogShowProtocolBinding((ConstraintLayout) rootView, tvProtocolAgree,
          tvProtocolNoUsedBtn, tvProtocolPrivacyProtocol, tvProtocolProtocolContent,
          tvProtocolServiceProtocol, tvProtocolTitle, tvProtocolWelcomeTip);
    }
    // Only reached through a break, so the message always names exactly one id, the first missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
