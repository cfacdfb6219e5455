/*
 * Turns the activity_update layout into typed view references. Either inflate overload loads the
 * layout and passes its root to bind, which finds each required child by ID and hands them all to
 * the private constructor. The result holds the root RelativeLayout and ten child views in final
 * fields, each set once. bind stops at the first ID it cannot find and throws, so a binding with a
 * null field is never returned.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityUpdateBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivXiazai;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlLayout1;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionDesc;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final View vwLine;

  @NonNull
  public final View vwView;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after all ten
   * lookups succeed.
   */
  private ActivityUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivXiazai,
      @NonNull LinearLayout llView, @NonNull RelativeLayout rlLayout1, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvVersionDesc,
      @NonNull TextView tvVersionName, @NonNull View vwLine, @NonNull View vwView) {
    this.rootView = rootView;
    this.ivXiazai = ivXiazai;
    this.llView = llView;
    this.rlLayout1 = rlLayout1;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvVersionDesc = tvVersionDesc;
    this.tvVersionName = tvVersionName;
    this.vwLine = vwLine;
    this.vwView = vwView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only supplies layout params. The
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed. For example,
    // if tv_left is missing, id equals R.id.tv_left and the six later lookups never run.
    missingId: {
      id = R.id.iv_xiazai;
      // findViewById is generic, so its result is cast to ImageView on assignment. A view of
      // another type under this ID fails with ClassCastException rather than reaching the null
      // check.
      ImageView ivXiazai = rootView.findViewById(id);
      if (ivXiazai == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rl_layout1;
      RelativeLayout rlLayout1 = rootView.findViewById(id);
      if (rlLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_versionDesc;
      TextView tvVersionDesc = rootView.findViewById(id);
      if (tvVersionDesc == null) {
        break missingId;
      }

      id = R.id.tv_versionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.vw_line;
      View vwLine = rootView.findViewById(id);
      if (vwLine == null) {
        break missingId;
      }

      id = R.id.vw_view;
      View vwView = rootView.findViewById(id);
      if (vwView == null) {
        break missingId;
      }

      return new ActivityUpdateBinding((RelativeLayout) rootView, ivXiazai, llView, rlLayout1,
          tvLeft, tvRight, tvTitle, tvVersionDesc, tvVersionName, vwLine, vwView);
    }
    // getResourceName expands the numeric ID into its package:type/entry name, so the message
    // names the view, such as one ending in id/tv_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
