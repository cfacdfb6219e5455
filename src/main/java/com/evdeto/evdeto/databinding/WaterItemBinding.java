/*
 * Wraps the water_item layout, whose root is itself a TextView, so the binding does no child
 * lookups and both of its fields point at the same view.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class WaterItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWater;

  private WaterItemBinding(@NonNull TextView rootView, @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.water_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterItemBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard against a null argument, since there are no ID
    // lookups; a non-null view that is not a TextView makes the cast below throw
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvWater and rootView are the same object, so any change made through one is seen through the
    // other.
    TextView tvWater = (TextView) rootView;

    return new WaterItemBinding((TextView) rootView, tvWater);
  }
}
