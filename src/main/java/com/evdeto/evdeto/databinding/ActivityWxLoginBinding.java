/*
 * Holds the widgets of the activity_wx_login layout: a nested top-bar binding, an image, two
 * linear layouts and three text views. The inflate overloads create the tree from that layout and
 * pass its root to bind. bind checks seven ids in a fixed order, binds the included top bar
 * through LayoutTopBarBinding, and returns a binding only when all are found. A failed lookup
 * throws NullPointerException naming that id, so a layout edit that drops or renames one of these
 * ids fails at bind time rather than later when a field is used.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityWxLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included top bar; its own views come from LayoutTopBarBinding.bind on the
   * include's root.
   */
  @NonNull
  public final LayoutTopBarBinding includeEmptyContainerTopBar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvFuwuxieyi;

  @NonNull
  public final TextView tvYinsixieyi;

  private ActivityWxLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBarBinding includeEmptyContainerTopBar, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llWxLogin,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvFuwuxieyi,
      @NonNull TextView tvYinsixieyi) {
    this.rootView = rootView;
    this.includeEmptyContainerTopBar = includeEmptyContainerTopBar;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.llWxLogin = llWxLogin;
    this.tvAccountLogin = tvAccountLogin;
    this.tvFuwuxieyi = tvFuwuxieyi;
    this.tvYinsixieyi = tvYinsixieyi;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; addView then attaches when asked, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id for the message; with
    // iv_select and ll_wx_login both gone, iv_select is reported.
    missingId: {
      id = R.id.include_empty_container_topBar;
      View includeEmptyContainerTopBar = rootView.findViewById(id);
      if (includeEmptyContainerTopBar == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so a failure inside it stops bind
      // before iv_select is checked.
      LayoutTopBarBinding binding_includeEmptyContainerTopBar = LayoutTopBarBinding.bind(includeEmptyContainerTopBar);

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_wx_login;
      LinearLayout llWxLogin = rootView.findViewById(id);
      if (llWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = rootView.findViewById(id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_fuwuxieyi;
      TextView tvFuwuxieyi = rootView.findViewById(id);
      if (tvFuwuxieyi == null) {
        break missingId;
      }

      id = R.id.tv_yinsixieyi;
      TextView tvYinsixieyi = rootView.findViewById(id);
      if (tvYinsixieyi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // pass.
      return new ActivityWxLoginBinding((LinearLayout) rootView,
          binding_includeEmptyContainerTopBar, ivSelect, llSelect, llWxLogin, tvAccountLogin,
          tvFuwuxieyi, tvYinsixieyi);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
