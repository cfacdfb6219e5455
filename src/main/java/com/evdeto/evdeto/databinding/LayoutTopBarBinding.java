/*
 * Binds the layout_top_bar view tree: a ConstraintLayout root with a title AppCompatTextView, a
 * back ImageView, a RelativeLayout on the right and a plain View named viewLine. bind resolves the
 * four children in a fixed order: title, back, right, then line. The first one not found ends the
 * search with a NullPointerException naming that id. The holder is created only when all four are
 * present, and its fields are final and non-null, so it never exposes a partly bound layout.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class LayoutTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actvTitleContent;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final RelativeLayout rlRightBtn;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it without their own cast.
   */
  @NonNull
  public final View viewLine;

  private LayoutTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actvTitleContent, @NonNull ImageView ivBackBtn,
      @NonNull RelativeLayout rlRightBtn, @NonNull View viewLine) {
    this.rootView = rootView;
    this.actvTitleContent = actvTitleContent;
    this.ivBackBtn = ivBackBtn;
    this.rlRightBtn = rlRightBtn;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced false, inflate returns the inflated root itself rather than the parent.
    // bind relies on this because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actv_title_content;
      AppCompatTextView actvTitleContent = rootView.findViewById(id);
      if (actvTitleContent == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.rl_right_btn;
      RelativeLayout rlRightBtn = rootView.findViewById(id);
      if (rlRightBtn == null) {
        break missingId;
      }

      // This is the last lookup. If both rl_right_btn and viewLine were absent, only rl_right_btn
      // would appear in the error, because the search stops at the first gap.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutTopBarBinding((ConstraintLayout) rootView, actvTitleContent, ivBackBtn,
          rlRightBtn, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
