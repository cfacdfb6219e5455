/*
 * Binds the activity_forgetpwd layout to six typed fields under a LinearLayout root: a button,
 * three EditText inputs and two ImageViews. An instance comes either from inflate, which creates
 * the views and passes the root to bind, or from bind alone on an existing root. bind returns an
 * instance only when every view is found and otherwise throws.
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

public final class ActivityForgetpwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText editEmial;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPasswordtwo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatus;

  private ActivityForgetpwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText editEmial, @NonNull EditText editPassword,
      @NonNull EditText editPasswordtwo, @NonNull ImageView ivClose, @NonNull ImageView ivStatus) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.editEmial = editEmial;
    this.editPassword = editPassword;
    this.editPasswordtwo = editPasswordtwo;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach. With no parent, the layout attributes on the
    // XML root are not turned into layout parameters until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgetpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpwdBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so on any break out of the block it still names the view
    // that came back null. For example, if edit_password is absent, the first two lookups succeed
    // and the exception message carries the resource name of edit_password.
    int id;
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = (Button) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_emial;
      EditText editEmial = (EditText) rootView.findViewById(id);
      if (editEmial == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = (EditText) rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_passwordtwo;
      EditText editPasswordtwo = (EditText) rootView.findViewById(id);
      if (editPasswordtwo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException here even when all six views exist.
      return new ActivityForgetpwdBinding((LinearLayout) rootView, btnRegister, editEmial,
          editPassword, editPasswordtwo, ivClose, ivStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
