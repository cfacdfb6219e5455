/*
 * Turns the include_mapactivity layout into a binding with an ImageView, a RelativeLayout, two
 * TextViews and the RelativeLayout root. inflate builds the tree and bind looks up iv_right,
 * rl_finish, tv_right and tv_title_name in that order, throwing on the first absent one.
 * IncludeWendaBinding and IncludeYaozhiliaoBinding resolve the same four IDs against their own
 * layouts.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class IncludeMapactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Found through findViewById on the root, which also checks the root itself, so this holds the
   * first view in the tree carrying rl_finish.
   */
  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleName;

  private IncludeMapactivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlFinish, @NonNull TextView tvRight,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.rlFinish = rlFinish;
    this.tvRight = tvRight;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMapactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMapactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; addView below attaches, and a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_mapactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if iv_right and rl_finish are found but tv_right is not, id is R.id.tv_right when the
   * block is left, and tv_title_name is never searched.
   */
  @NonNull
  public static IncludeMapactivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = rootView.findViewById(id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new IncludeMapactivityBinding((RelativeLayout) rootView, ivRight, rlFinish, tvRight,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
