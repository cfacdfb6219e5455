/*
 * Binds the thirteen child views of the fragment_login layout to typed final fields behind a
 * ConstraintLayout root. The inflate overloads create the layout and pass its root to bind, which
 * can also be called on a root inflated elsewhere. bind looks up each id in a fixed order and
 * throws with the first missing id's resource name; otherwise it constructs the binding with every
 * field non-null.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout, so callers can use ConstraintLayout
   * methods on it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLoginPrivacyCb;

  @NonNull
  public final EditText etLoginInputAccount;

  @NonNull
  public final EditText etLoginInputPwd;

  @NonNull
  public final TextView tvLoginAndLabel;

  @NonNull
  public final TextView tvLoginForgetPwdBtn;

  @NonNull
  public final TextView tvLoginLoginBtn;

  @NonNull
  public final TextView tvLoginPrivacyProtocol;

  @NonNull
  public final TextView tvLoginPrivacyTip;

  @NonNull
  public final TextView tvLoginRegisterAccountBtn;

  @NonNull
  public final TextView tvLoginServiceProtocol;

  @NonNull
  public final TextView tvLoginTip1;

  @NonNull
  public final View viewLoginLine1;

  @NonNull
  public final View viewLoginLine2;

  /**
   * Reachable only through bind, which passes views it has already checked. The argument order
   * must match this parameter list, since nine of the parameters are TextViews and a swap would
   * compile without error.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLoginPrivacyCb, @NonNull EditText etLoginInputAccount,
      @NonNull EditText etLoginInputPwd, @NonNull TextView tvLoginAndLabel,
      @NonNull TextView tvLoginForgetPwdBtn, @NonNull TextView tvLoginLoginBtn,
      @NonNull TextView tvLoginPrivacyProtocol, @NonNull TextView tvLoginPrivacyTip,
      @NonNull TextView tvLoginRegisterAccountBtn, @NonNull TextView tvLoginServiceProtocol,
      @NonNull TextView tvLoginTip1, @NonNull View viewLoginLine1, @NonNull View viewLoginLine2) {
    this.rootView = rootView;
    this.cbLoginPrivacyCb = cbLoginPrivacyCb;
    this.etLoginInputAccount = etLoginInputAccount;
    this.etLoginInputPwd = etLoginInputPwd;
    this.tvLoginAndLabel = tvLoginAndLabel;
    this.tvLoginForgetPwdBtn = tvLoginForgetPwdBtn;
    this.tvLoginLoginBtn = tvLoginLoginBtn;
    this.tvLoginPrivacyProtocol = tvLoginPrivacyProtocol;
    this.tvLoginPrivacyTip = tvLoginPrivacyTip;
    this.tvLoginRegisterAccountBtn = tvLoginRegisterAccountBtn;
    this.tvLoginServiceProtocol = tvLoginServiceProtocol;
    this.tvLoginTip1 = tvLoginTip1;
    this.viewLoginLine1 = viewLoginLine1;
    this.viewLoginLine2 = viewLoginLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to resolve against
    // until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the login layout's root instead of the parent;
    // any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks to just after this block, skipping the return; since id is assigned
    // before any break, it always holds the id that failed.
    missingId: {
      // The sequence decides which id is reported when several are missing: for example, if both
      // the checkbox and the password field are absent, only cb_login_privacyCb appears in the
      // message.
      id = R.id.cb_login_privacyCb;
      CheckBox cbLoginPrivacyCb = rootView.findViewById(id);
      if (cbLoginPrivacyCb == null) {
        break missingId;
      }

      id = R.id.et_login_inputAccount;
      // The assignment casts the generic result to EditText, so a view with this id but another
      // class throws ClassCastException rather than counting as missing.
      EditText etLoginInputAccount = rootView.findViewById(id);
      if (etLoginInputAccount == null) {
        break missingId;
      }

      id = R.id.et_login_inputPwd;
      EditText etLoginInputPwd = rootView.findViewById(id);
      if (etLoginInputPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_andLabel;
      TextView tvLoginAndLabel = rootView.findViewById(id);
      if (tvLoginAndLabel == null) {
        break missingId;
      }

      id = R.id.tv_login_forgetPwdBtn;
      TextView tvLoginForgetPwdBtn = rootView.findViewById(id);
      if (tvLoginForgetPwdBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_loginBtn;
      TextView tvLoginLoginBtn = rootView.findViewById(id);
      if (tvLoginLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_privacyProtocol;
      TextView tvLoginPrivacyProtocol = rootView.findViewById(id);
      if (tvLoginPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_login_privacyTip;
      TextView tvLoginPrivacyTip = rootView.findViewById(id);
      if (tvLoginPrivacyTip == null) {
        break missingId;
      }

      id = R.id.tv_login_registerAccountBtn;
      TextView tvLoginRegisterAccountBtn = rootView.findViewById(id);
      if (tvLoginRegisterAccountBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_serviceProtocol;
      TextView tvLoginServiceProtocol = rootView.findViewById(id);
      if (tvLoginServiceProtocol == null) {
        break missingId;
      }

      id = R.id.tv_login_tip1;
      TextView tvLoginTip1 = rootView.findViewById(id);
      if (tvLoginTip1 == null) {
        break missingId;
      }

      id = R.id.view_login_line1;
      View viewLoginLine1 = rootView.findViewById(id);
      if (viewLoginLine1 == null) {
        break missingId;
      }

      id = R.id.view_login_line2;
      View viewLoginLine2 = rootView.findViewById(id);
      if (viewLoginLine2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, cbLoginPrivacyCb,
          etLoginInputAccount, etLoginInputPwd, tvLoginAndLabel, tvLoginForgetPwdBtn,
          tvLoginLoginBtn, tvLoginPrivacyProtocol, tvLoginPrivacyTip, tvLoginRegisterAccountBtn,
          tvLoginServiceProtocol, tvLoginTip1, viewLoginLine1, viewLoginLine2);
    }
    // Turns the failing id into its full resource name, such as
    // com.evdeto.evdeto:id/tv_login_tip1, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, and the exception propagates to
    // whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
