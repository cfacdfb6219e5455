/*
 * Turns the fragment_register_or_forget layout into an object with one typed field per needed
 * view. inflate builds the view tree, optionally adds it to a parent, and passes its root to bind.
 * bind finds four EditText inputs, a TextView confirm control and four plain View lines by ID,
 * checking each for null in turn. It either returns an instance with every field set or throws, so
 * a caller never gets a partly filled binding, and nothing changes after construction.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

/**
 * Built only through bind, since the constructor is private, so every instance has passed the null
 * checks.
 */
public final class FragmentRegisterOrForgetBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; a layout with another top element fails
   * that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRegisterOrForgetInputAccount;

  @NonNull
  public final EditText etRegisterOrForgetInputEmail;

  @NonNull
  public final EditText etRegisterOrForgetInputPwd;

  @NonNull
  public final EditText etRegisterOrForgetInputPwdAgain;

  @NonNull
  public final TextView tvRegisterOrForgetConfirmBtn;

  /**
   * The four line fields are typed as plain View, so bind checks only that they exist, not their
   * kind.
   */
  @NonNull
  public final View viewRegisterOrForgetLine1;

  @NonNull
  public final View viewRegisterOrForgetLine2;

  @NonNull
  public final View viewRegisterOrForgetLine3;

  @NonNull
  public final View viewRegisterOrForgetLine4;

  /**
   * Stores the references as given; the non-null guarantee comes from bind, its only caller.
   */
  private FragmentRegisterOrForgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRegisterOrForgetInputAccount,
      @NonNull EditText etRegisterOrForgetInputEmail,
      @NonNull EditText etRegisterOrForgetInputPwd,
      @NonNull EditText etRegisterOrForgetInputPwdAgain,
      @NonNull TextView tvRegisterOrForgetConfirmBtn,
      @NonNull View viewRegisterOrForgetLine1, @NonNull View viewRegisterOrForgetLine2,
      @NonNull View viewRegisterOrForgetLine3, @NonNull View viewRegisterOrForgetLine4) {
    this.rootView = rootView;
    this.etRegisterOrForgetInputAccount = etRegisterOrForgetInputAccount;
    this.etRegisterOrForgetInputEmail = etRegisterOrForgetInputEmail;
    this.etRegisterOrForgetInputPwd = etRegisterOrForgetInputPwd;
    this.etRegisterOrForgetInputPwdAgain = etRegisterOrForgetInputPwdAgain;
    this.tvRegisterOrForgetConfirmBtn = tvRegisterOrForgetConfirmBtn;
    this.viewRegisterOrForgetLine1 = viewRegisterOrForgetLine1;
    this.viewRegisterOrForgetLine2 = viewRegisterOrForgetLine2;
    this.viewRegisterOrForgetLine3 = viewRegisterOrForgetLine3;
    this.viewRegisterOrForgetLine4 = viewRegisterOrForgetLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterOrForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterOrForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while inflate still returns the layout's own
    // root, which bind needs; attaching is done below instead.
    View root = inflater.inflate(R.layout.fragment_register_or_forget, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine views in a fixed order and stops at the first one not found, with id keeping
   * that ID when control breaks out of the block. Example: if the account field is found but the
   * email field is not, id is R.id.et_registerOrForget_inputEmail at the throw, and the later
   * views are never searched.
   */
  @NonNull
  public static FragmentRegisterOrForgetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.et_registerOrForget_inputAccount;
      EditText etRegisterOrForgetInputAccount = rootView.findViewById(id);
      if (etRegisterOrForgetInputAccount == null) {
        break missingId;
      }

      id = R.id.et_registerOrForget_inputEmail;
      EditText etRegisterOrForgetInputEmail = rootView.findViewById(id);
      if (etRegisterOrForgetInputEmail == null) {
        break missingId;
      }

      id = R.id.et_registerOrForget_inputPwd;
      EditText etRegisterOrForgetInputPwd = rootView.findViewById(id);
      if (etRegisterOrForgetInputPwd == null) {
        break missingId;
      }

      id = R.id.et_registerOrForget_inputPwdAgain;
      EditText etRegisterOrForgetInputPwdAgain = rootView.findViewById(id);
      if (etRegisterOrForgetInputPwdAgain == null) {
        break missingId;
      }

      id = R.id.tv_registerOrForget_confirmBtn;
      TextView tvRegisterOrForgetConfirmBtn = rootView.findViewById(id);
      if (tvRegisterOrForgetConfirmBtn == null) {
        break missingId;
      }

      id = R.id.view_registerOrForget_line1;
      View viewRegisterOrForgetLine1 = rootView.findViewById(id);
      if (viewRegisterOrForgetLine1 == null) {
        break missingId;
      }

      id = R.id.view_registerOrForget_line2;
      View viewRegisterOrForgetLine2 = rootView.findViewById(id);
      if (viewRegisterOrForgetLine2 == null) {
        break missingId;
      }

      id = R.id.view_registerOrForget_line3;
      View viewRegisterOrForgetLine3 = rootView.findViewById(id);
      if (viewRegisterOrForgetLine3 == null) {
        break missingId;
      }

      id = R.id.view_registerOrForget_line4;
      View viewRegisterOrForgetLine4 = rootView.findViewById(id);
      if (viewRegisterOrForgetLine4 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast here throws ClassCastException
      // instead of the missing-view error.
      return new FragmentRegisterOrForgetBinding((ConstraintLayout) rootView,
          etRegisterOrForgetInputAccount, etRegisterOrForgetInputEmail, etRegisterOrForgetInputPwd,
          etRegisterOrForgetInputPwdAgain, tvRegisterOrForgetConfirmBtn,
          viewRegisterOrForgetLine1, viewRegisterOrForgetLine2, viewRegisterOrForgetLine3,
          viewRegisterOrForgetLine4);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
