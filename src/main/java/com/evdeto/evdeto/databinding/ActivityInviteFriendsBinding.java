/*
 * Maps the activity_invite_friends layout onto ten public fields under a LinearLayout root: a
 * nested top bar binding, three ImageViews, three LinearLayouts and three TextViews. inflate
 * creates the view tree and passes it to bind, which resolves the views in a fixed order. bind
 * either returns a fully populated instance or throws naming the first view it could not find. The
 * fields are final and public, so callers read views straight from them after construction.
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

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this holds a LayoutTopBarBinding built from the included view, so the
   * top bar's own children are looked up by that class rather than here.
   */
  @NonNull
  public final LayoutTopBarBinding includeAboutTopBar;

  @NonNull
  public final ImageView ivHd200;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivYaoqing;

  @NonNull
  public final LinearLayout llTianxie;

  @NonNull
  public final LinearLayout llWeixinPyq;

  @NonNull
  public final LinearLayout llWxShare;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvLipin;

  private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBarBinding includeAboutTopBar, @NonNull ImageView ivHd200,
      @NonNull ImageView ivTop, @NonNull ImageView ivYaoqing, @NonNull LinearLayout llTianxie,
      @NonNull LinearLayout llWeixinPyq, @NonNull LinearLayout llWxShare, @NonNull TextView tvCopy,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvLipin) {
    this.rootView = rootView;
    this.includeAboutTopBar = includeAboutTopBar;
    this.ivHd200 = ivHd200;
    this.ivTop = ivTop;
    this.ivYaoqing = ivYaoqing;
    this.llTianxie = llTianxie;
    this.llWeixinPyq = llWeixinPyq;
    this.llWxShare = llWxShare;
    this.tvCopy = tvCopy;
    this.tvInvitationCode = tvInvitationCode;
    this.tvLipin = tvLipin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent,
    // parent.addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeAboutTopBar;
      View includeAboutTopBar = rootView.findViewById(id);
      // When the include is missing, this whole block is skipped rather than broken out of, and
      // control falls to the throw with id still set to includeAboutTopBar. The remaining nine
      // lookups run only after the top bar is bound.
      if (includeAboutTopBar != null) {
        LayoutTopBarBinding binding_includeAboutTopBar = LayoutTopBarBinding.bind(includeAboutTopBar);
        id = R.id.ivHd200;
        ImageView ivHd200 = (ImageView) rootView.findViewById(id);
        if (ivHd200 == null) {
          break missingId;
        }

        id = R.id.ivTop;
        ImageView ivTop = (ImageView) rootView.findViewById(id);
        if (ivTop == null) {
          break missingId;
        }

        id = R.id.ivYaoqing;
        ImageView ivYaoqing = (ImageView) rootView.findViewById(id);
        if (ivYaoqing == null) {
          break missingId;
        }

        id = R.id.llTianxie;
        LinearLayout llTianxie = (LinearLayout) rootView.findViewById(id);
        if (llTianxie == null) {
          break missingId;
        }

        id = R.id.ll_weixin_pyq;
        LinearLayout llWeixinPyq = (LinearLayout) rootView.findViewById(id);
        if (llWeixinPyq == null) {
          break missingId;
        }

        id = R.id.ll_wx_share;
        LinearLayout llWxShare = (LinearLayout) rootView.findViewById(id);
        if (llWxShare == null) {
          break missingId;
        }

        id = R.id.tvCopy;
        TextView tvCopy = (TextView) rootView.findViewById(id);
        if (tvCopy == null) {
          break missingId;
        }

        id = R.id.tv_invitation_code;
        TextView tvInvitationCode = (TextView) rootView.findViewById(id);
        if (tvInvitationCode == null) {
          break missingId;
        }

        id = R.id.tvLipin;
        TextView tvLipin = (TextView) rootView.findViewById(id);
        if (tvLipin == null) {
          break missingId;
        }

        return new ActivityInviteFriendsBinding((LinearLayout) rootView, binding_includeAboutTopBar,
            ivHd200, ivTop, ivYaoqing, llTianxie, llWeixinPyq, llWxShare, tvCopy, tvInvitationCode,
            tvLipin);
      }
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view. Throwing here instead of returning keeps the @NonNull result of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
