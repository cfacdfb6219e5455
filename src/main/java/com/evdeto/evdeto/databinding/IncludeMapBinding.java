/*
 * Turns the include_map layout into a binding with an ImageView, a RecyclerView, two TextViews and
 * the LinearLayout root. bind looks up ivShanghua, mapItemRecyclerview, tvAddress and tvWcname by
 * ID in that order and throws on the first missing one. poiDetailBottom is the root itself, not a
 * found child, so it needs no lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class IncludeMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShanghua;

  @NonNull
  public final RecyclerView mapItemRecyclerview;

  /**
   * Same object as getRoot, so changes through one show through the other.
   */
  @NonNull
  public final LinearLayout poiDetailBottom;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvWcname;

  private IncludeMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShanghua,
      @NonNull RecyclerView mapItemRecyclerview, @NonNull LinearLayout poiDetailBottom,
      @NonNull TextView tvAddress, @NonNull TextView tvWcname) {
    this.rootView = rootView;
    this.ivShanghua = ivShanghua;
    this.mapItemRecyclerview = mapItemRecyclerview;
    this.poiDetailBottom = poiDetailBottom;
    this.tvAddress = tvAddress;
    this.tvWcname = tvWcname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is left to addView so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.include_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivShanghua;
      ImageView ivShanghua = rootView.findViewById(id);
      if (ivShanghua == null) {
        break missingId;
      }

      id = R.id.mapItemRecyclerview;
      RecyclerView mapItemRecyclerview = rootView.findViewById(id);
      if (mapItemRecyclerview == null) {
        break missingId;
      }

      // Takes no ID, so it cannot fail a null check; id still holds mapItemRecyclerview's ID until
      // the next lookup overwrites it.
      LinearLayout poiDetailBottom = (LinearLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvWcname;
      TextView tvWcname = rootView.findViewById(id);
      if (tvWcname == null) {
        break missingId;
      }

      return new IncludeMapBinding((LinearLayout) rootView, ivShanghua, mapItemRecyclerview,
          poiDetailBottom, tvAddress, tvWcname);
    }
    // Example: if ivShanghua and mapItemRecyclerview exist but tvAddress does not, id is
    // R.id.tvAddress here and that name is reported, while tvWcname is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
