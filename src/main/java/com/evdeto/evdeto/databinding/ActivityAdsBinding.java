/*
 * Ties the activity_ads layout to a binding whose single field is the root itself: inflate passes
 * the inflated root to bind, and bind casts it to RelativeLayout without any id lookup.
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

public final class ActivityAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsRl;

  private ActivityAdsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adsRl) {
    this.rootView = rootView;
    this.adsRl = adsRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsBinding bind(@NonNull View rootView) {
    // The cast below would accept null without complaint, so this check prevents a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adsRl and rootView refer to the same object, so getRoot() and adsRl are interchangeable; a
    // root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout adsRl = (RelativeLayout) rootView;

    return new ActivityAdsBinding((RelativeLayout) rootView, adsRl);
  }
}
