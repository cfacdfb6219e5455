/*
 * Ties the activity_empty_container layout to twelve required child views, all typed, with none
 * taken from an include. The inflate overloads build the tree and call bind, which finds each
 * child in turn: a button, two EditTexts, three ImageViews, two LinearLayouts and four TextViews.
 * bind returns an instance rooted at a LinearLayout, or throws a NullPointerException naming the
 * first id it could not find. Several ids and field names match those in ActivityBandingBinding,
 * but the two classes resolve them against different inflated layouts.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

/**
 * Every public field is final and set once by the private constructor, which only bind calls, so
 * the references stay fixed for the life of the binding.
 */
public final class ActivityEmptyContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvFuwuxieyi;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvYinsixieyi;

  /**
   * Called only from bind after all twelve lookups succeed, so none of the arguments is null.
   */
  private ActivityEmptyContainerBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText editAccount, @NonNull EditText editPassword, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivSelect, @NonNull ImageView ivStatus, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llSelect, @NonNull TextView tvForget, @NonNull TextView tvFuwuxieyi,
      @NonNull TextView tvRegister, @NonNull TextView tvYinsixieyi) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.ivBackBtn = ivBackBtn;
    this.ivSelect = ivSelect;
    this.ivStatus = ivStatus;
    this.llBack = llBack;
    this.llSelect = llSelect;
    this.tvForget = tvForget;
    this.tvFuwuxieyi = tvFuwuxieyi;
    this.tvRegister = tvRegister;
    this.tvYinsixieyi = tvYinsixieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are not resolved into LayoutParams until a
    // caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_empty_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already in parent.
    return bind(root);
  }

  /**
   * The lookup order sets which id the error names when several are missing. For example, with
   * both ll_back and tv_register absent, id holds R.id.ll_back at the break, so the message names
   * ll_back and no later lookup runs.
   */
  @NonNull
  public static ActivityEmptyContainerBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(R.id.iv_back_btn);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      // ll_back and ll_select are LinearLayouts here, distinct from the ImageViews iv_back_btn and
      // iv_select found just before them; each id must resolve to its own declared class.
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(R.id.ll_select);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(R.id.tv_forget);
      if (tvForget == null) {
        break missingId;
      }

      // tv_fuwuxieyi and tv_yinsixieyi are plain TextViews, so bind only checks that they exist.
      id = R.id.tv_fuwuxieyi;
      TextView tvFuwuxieyi = rootView.findViewById(R.id.tv_fuwuxieyi);
      if (tvFuwuxieyi == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(R.id.tv_register);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_yinsixieyi;
      TextView tvYinsixieyi = rootView.findViewById(R.id.tv_yinsixieyi);
      if (tvYinsixieyi == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups pass; a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityEmptyContainerBinding((LinearLayout) rootView, btnLogin, editAccount,
          editPassword, ivBackBtn, ivSelect, ivStatus, llBack, llSelect, tvForget, tvFuwuxieyi,
          tvRegister, tvYinsixieyi);
    }
    // getResourceName turns the id left by the failing lookup into its full resource name for the
    // message, and it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
