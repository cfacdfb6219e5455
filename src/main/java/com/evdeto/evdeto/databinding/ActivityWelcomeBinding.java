/*
 * Wraps the activity_welcome layout, whose root view is itself the one named widget, so the
 * binding holds the same RelativeLayout twice: as the private root and as clWelcomeLayout. inflate
 * builds the tree and hands it to bind, which does no id lookup and only casts.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clWelcomeLayout;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clWelcomeLayout) {
    this.rootView = rootView;
    this.clWelcomeLayout = clWelcomeLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Rejects null up front; a cast alone would let null through, and both fields would end up
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here, because the field is the root itself; a root that is not a
    // RelativeLayout fails with ClassCastException.
    RelativeLayout clWelcomeLayout = (RelativeLayout) rootView;

    return new ActivityWelcomeBinding((RelativeLayout) rootView, clWelcomeLayout);
  }
}
