/*
 * Binds the activity_about layout. inflate builds the tree and passes its root to bind, which
 * looks up an image, three text views and an included top bar, then keeps them with the root
 * ConstraintLayout in public final fields. The included bar is found as a plain View and wrapped
 * by LayoutTopBarBinding.bind, so callers reach its views through includeAboutTopBar.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBarBinding includeAboutTopBar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvBanben;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUpdate;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding includeAboutTopBar, @NonNull ImageView ivBg,
      @NonNull TextView tvBanben, @NonNull TextView tvText, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.includeAboutTopBar = includeAboutTopBar;
    this.ivBg = ivBg;
    this.tvBanben = tvBanben;
    this.tvText = tvText;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it; the
    // one-argument inflate passes a null parent with attach false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.includeAboutTopBar;
      View includeAboutTopBar = rootView.findViewById(id);
      if (includeAboutTopBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so any error raised inside it
      // escapes before the remaining ids are checked.
      LayoutTopBarBinding binding_includeAboutTopBar = LayoutTopBarBinding.bind(includeAboutTopBar);

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_banben;
      TextView tvBanben = rootView.findViewById(id);
      if (tvBanben == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; bind on any other view type throws
      // ClassCastException even after every lookup succeeds.
      return new ActivityAboutBinding((ConstraintLayout) rootView, binding_includeAboutTopBar,
          ivBg, tvBanben, tvText, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
