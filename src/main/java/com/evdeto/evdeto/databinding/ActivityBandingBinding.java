/*
 * Ties the activity_banding layout to typed fields: inflate builds the view tree and hands it to
 * bind, which finds five required children in order. bind wraps the included top bar in a
 * LayoutTopBarBinding and returns a binding whose root is cast to LinearLayout. If any id is
 * missing, it throws a NullPointerException naming that id.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityBandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPassword;

  /**
   * Holds a LayoutTopBarBinding wrapping the included view, not the view itself, so its children
   * are reached through this binding.
   */
  @NonNull
  public final LayoutTopBarBinding includeAboutTopBar;

  @NonNull
  public final ImageView ivStatus;

  private ActivityBandingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText editAccount, @NonNull EditText editPassword,
      @NonNull LayoutTopBarBinding includeAboutTopBar, @NonNull ImageView ivStatus) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.includeAboutTopBar = includeAboutTopBar;
    this.ivStatus = ivStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes LayoutParams, and the real attach is
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_banding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id that is not found ends the lookups. For example, if edit_password is absent,
   * btnLogin and editAccount have already been found, but the error names edit_password and no
   * binding is built.
   */
  @NonNull
  public static ActivityBandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_account;
      EditText editAccount = rootView.findViewById(R.id.edit_account);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = rootView.findViewById(R.id.edit_password);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.includeAboutTopBar;
      View includeAboutTopBar = rootView.findViewById(R.id.includeAboutTopBar);
      if (includeAboutTopBar == null) {
        break missingId;
      }
      // Built right after the include is found, so the top bar's own binding is created before
      // iv_status is looked up.
      LayoutTopBarBinding binding_includeAboutTopBar = LayoutTopBarBinding.bind(includeAboutTopBar);

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only once all lookups succeed; any other root class
      // throws ClassCastException at this point.
      return new ActivityBandingBinding((LinearLayout) rootView, btnLogin, editAccount,
          editPassword, binding_includeAboutTopBar, ivStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
