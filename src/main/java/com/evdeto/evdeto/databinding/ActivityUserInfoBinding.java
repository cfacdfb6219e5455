/*
 * Binds the activity_user_info layout, whose root is a ConstraintLayout, to fourteen child views
 * and one nested LayoutTopBarBinding. Both inflate overloads lead into bind, which looks each
 * child up by ID in a fixed order and builds the object through the private constructor only when
 * every lookup succeeds. The top bar include is second in that order and is wrapped by
 * LayoutTopBarBinding.bind as soon as it is found, so the nested binding is created before the
 * remaining thirteen views are checked. A missing ID throws at once, naming the resource that was
 * not found.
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

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, matching the cast bind applies to the inflated
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfoSubLayout;

  /**
   * Holds a nested binding, not a View; callers reach the top bar's own views through it.
   */
  @NonNull
  public final LayoutTopBarBinding includeUserInfoTopBar;

  @NonNull
  public final ImageView ivUserInfoHeader;

  @NonNull
  public final ImageView ivUserInfoRightArrow1;

  @NonNull
  public final ImageView ivUserInfoRightArrow2;

  @NonNull
  public final ImageView ivUserInfoRightArrow3;

  @NonNull
  public final TextView tvUserInfoCancelAccountBtn;

  @NonNull
  public final TextView tvUserInfoHeaderLabel;

  @NonNull
  public final TextView tvUserInfoIntroLabel;

  @NonNull
  public final TextView tvUserInfoLogoutBtn;

  @NonNull
  public final TextView tvUserInfoNameContent;

  @NonNull
  public final TextView tvUserInfoNameLabel;

  @NonNull
  public final View viewUserInfoColorBg;

  @NonNull
  public final View viewUserInfoLine2;

  @NonNull
  public final View viewUserInfoLine3;

  /**
   * Called only from bind once all fifteen lookups pass, so no field is ever null.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfoSubLayout,
      @NonNull LayoutTopBarBinding includeUserInfoTopBar, @NonNull ImageView ivUserInfoHeader,
      @NonNull ImageView ivUserInfoRightArrow1, @NonNull ImageView ivUserInfoRightArrow2,
      @NonNull ImageView ivUserInfoRightArrow3, @NonNull TextView tvUserInfoCancelAccountBtn,
      @NonNull TextView tvUserInfoHeaderLabel, @NonNull TextView tvUserInfoIntroLabel,
      @NonNull TextView tvUserInfoLogoutBtn, @NonNull TextView tvUserInfoNameContent,
      @NonNull TextView tvUserInfoNameLabel, @NonNull View viewUserInfoColorBg,
      @NonNull View viewUserInfoLine2, @NonNull View viewUserInfoLine3) {
    this.rootView = rootView;
    this.clUserInfoSubLayout = clUserInfoSubLayout;
    this.includeUserInfoTopBar = includeUserInfoTopBar;
    this.ivUserInfoHeader = ivUserInfoHeader;
    this.ivUserInfoRightArrow1 = ivUserInfoRightArrow1;
    this.ivUserInfoRightArrow2 = ivUserInfoRightArrow2;
    this.ivUserInfoRightArrow3 = ivUserInfoRightArrow3;
    this.tvUserInfoCancelAccountBtn = tvUserInfoCancelAccountBtn;
    this.tvUserInfoHeaderLabel = tvUserInfoHeaderLabel;
    this.tvUserInfoIntroLabel = tvUserInfoIntroLabel;
    this.tvUserInfoLogoutBtn = tvUserInfoLogoutBtn;
    this.tvUserInfoNameContent = tvUserInfoNameContent;
    this.tvUserInfoNameLabel = tvUserInfoNameLabel;
    this.viewUserInfoColorBg = viewUserInfoColorBg;
    this.viewUserInfoLine2 = viewUserInfoLine2;
    this.viewUserInfoLine3 = viewUserInfoLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the root without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params during inflation. Attaching happens separately so bind
    // sees the same root either way, and a true attachToParent with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Setting id before every lookup means that, after a break, id identifies exactly the view
    // that was missing. The labelled block keeps a single error path for all fifteen checks.
    missingId: {
      id = R.id.cl_user_info_subLayout;
      ConstraintLayout clUserInfoSubLayout = rootView.findViewById(id);
      if (clUserInfoSubLayout == null) {
        break missingId;
      }

      id = R.id.include_user_info_topBar;
      // The include is fetched as a plain View because only its root is needed here; the top bar's
      // own children are resolved by LayoutTopBarBinding.bind.
      View includeUserInfoTopBar = rootView.findViewById(id);
      if (includeUserInfoTopBar == null) {
        break missingId;
      }
      // This runs before the later lookups. If iv_user_info_header or any view after it is
      // missing, this nested bind has already run, and any exception it throws surfaces before the
      // checks below.
      LayoutTopBarBinding binding_includeUserInfoTopBar = LayoutTopBarBinding.bind(includeUserInfoTopBar);

      id = R.id.iv_user_info_header;
      ImageView ivUserInfoHeader = rootView.findViewById(id);
      if (ivUserInfoHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_info_rightArrow1;
      ImageView ivUserInfoRightArrow1 = rootView.findViewById(id);
      if (ivUserInfoRightArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_user_info_rightArrow2;
      ImageView ivUserInfoRightArrow2 = rootView.findViewById(id);
      if (ivUserInfoRightArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_user_info_rightArrow3;
      ImageView ivUserInfoRightArrow3 = rootView.findViewById(id);
      if (ivUserInfoRightArrow3 == null) {
        break missingId;
      }

      id = R.id.tv_user_info_cancelAccountBtn;
      TextView tvUserInfoCancelAccountBtn = rootView.findViewById(id);
      if (tvUserInfoCancelAccountBtn == null) {
        break missingId;
      }

      id = R.id.tv_user_info_headerLabel;
      TextView tvUserInfoHeaderLabel = rootView.findViewById(id);
      if (tvUserInfoHeaderLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_info_introLabel;
      TextView tvUserInfoIntroLabel = rootView.findViewById(id);
      if (tvUserInfoIntroLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_info_logoutBtn;
      TextView tvUserInfoLogoutBtn = rootView.findViewById(id);
      if (tvUserInfoLogoutBtn == null) {
        break missingId;
      }

      id = R.id.tv_user_info_nameContent;
      TextView tvUserInfoNameContent = rootView.findViewById(id);
      if (tvUserInfoNameContent == null) {
        break missingId;
      }

      id = R.id.tv_user_info_nameLabel;
      TextView tvUserInfoNameLabel = rootView.findViewById(id);
      if (tvUserInfoNameLabel == null) {
        break missingId;
      }

      id = R.id.view_user_info_color_bg;
      View viewUserInfoColorBg = rootView.findViewById(id);
      if (viewUserInfoColorBg == null) {
        break missingId;
      }

      id = R.id.view_user_info_line2;
      View viewUserInfoLine2 = rootView.findViewById(id);
      if (viewUserInfoLine2 == null) {
        break missingId;
      }

      id = R.id.view_user_info_line3;
      View viewUserInfoLine3 = rootView.findViewById(id);
      if (viewUserInfoLine3 == null) {
        break missingId;
      }

      // The cast requires activity_user_info's root to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, clUserInfoSubLayout,
          binding_includeUserInfoTopBar, ivUserInfoHeader, ivUserInfoRightArrow1,
          ivUserInfoRightArrow2, ivUserInfoRightArrow3, tvUserInfoCancelAccountBtn,
          tvUserInfoHeaderLabel, tvUserInfoIntroLabel, tvUserInfoLogoutBtn, tvUserInfoNameContent,
          tvUserInfoNameLabel, viewUserInfoColorBg, viewUserInfoLine2, viewUserInfoLine3);
    }
    // For example, if tv_user_info_logoutBtn is missing, id still holds
    // R.id.tv_user_info_logoutBtn. getResourceName expands it to the
    // package:id/tv_user_info_logoutBtn form, and that text follows the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it, and it
    // propagates to whatever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
