/*
 * Holds typed references to the views of the activity_map layout so callers can use them without
 * their own lookups. A caller gets an instance from inflate, which builds the layout and hands its
 * root to bind, or calls bind on a root built elsewhere. bind looks up each required id in turn
 * and wraps the included layout in its own IncludeMapactivityBinding. It calls the private
 * constructor only after every lookup succeeds, so each public field is non-null once an instance
 * exists. The first absent id stops the lookups and is reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.evdeto.evdeto.R;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and returned by getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainLayout;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivDingwei;

  @NonNull
  public final View ivview;

  @NonNull
  public final TextureMapView mMapView;

  @NonNull
  public final RelativeLayout mRlAdContainer;

  @NonNull
  public final ConstraintLayout poiDetailBottom;

  @NonNull
  public final RelativeLayout rlTilete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvWcname;

  /**
   * Nested binding built by bind over the view found under wcListInclude, so the included layout's
   * children are reached through it rather than by fields here.
   */
  @NonNull
  public final IncludeMapactivityBinding wcListInclude;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull ImageView ivButton,
      @NonNull ImageView ivDingwei, @NonNull View ivview, @NonNull TextureMapView mMapView,
      @NonNull RelativeLayout mRlAdContainer, @NonNull ConstraintLayout poiDetailBottom,
      @NonNull RelativeLayout rlTilete, @NonNull TextView tvAddress, @NonNull TextView tvWcname,
      @NonNull IncludeMapactivityBinding wcListInclude) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.ivButton = ivButton;
    this.ivDingwei = ivDingwei;
    this.ivview = ivview;
    this.mMapView = mMapView;
    this.mRlAdContainer = mRlAdContainer;
    this.poiDetailBottom = poiDetailBottom;
    this.rlTilete = rlTilete;
    this.tvAddress = tvAddress;
    this.tvWcname = tvWcname;
    this.wcListInclude = wcListInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached with no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added afterwards, so bind receives the layout root
    // itself; passing parent still lets the inflater build layout parameters suited to that
    // parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on a break id still names the first view that
    // was not found.
    missingId: {
      id = R.id.constrainLayout;
      ConstraintLayout constrainLayout = rootView.findViewById(id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = R.id.ivButton;
      ImageView ivButton = rootView.findViewById(id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.ivDingwei;
      ImageView ivDingwei = rootView.findViewById(id);
      if (ivDingwei == null) {
        break missingId;
      }

      id = R.id.ivview;
      View ivview = rootView.findViewById(id);
      if (ivview == null) {
        break missingId;
      }

      id = R.id.mMapView;
      TextureMapView mMapView = rootView.findViewById(id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.mRlAdContainer;
      RelativeLayout mRlAdContainer = rootView.findViewById(id);
      if (mRlAdContainer == null) {
        break missingId;
      }

      id = R.id.poi_detail_bottom;
      ConstraintLayout poiDetailBottom = rootView.findViewById(id);
      if (poiDetailBottom == null) {
        break missingId;
      }

      id = R.id.rlTilete;
      RelativeLayout rlTilete = rootView.findViewById(id);
      if (rlTilete == null) {
        break missingId;
      }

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

      id = R.id.wcListInclude;
      View wcListInclude = rootView.findViewById(id);
      if (wcListInclude == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views and can throw its own error before
      // the constructor below runs.
      IncludeMapactivityBinding binding_wcListInclude = IncludeMapactivityBinding.bind(wcListInclude);

      // The cast assumes the given root is a ConstraintLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityMapBinding((ConstraintLayout) rootView, constrainLayout, ivButton,
          ivDingwei, ivview, mMapView, mRlAdContainer, poiDetailBottom, rlTilete, tvAddress,
          tvWcname, binding_wcListInclude);
    }
    // Reached only through a break; for example, if tvAddress is absent, id still holds
    // R.id.tvAddress and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
