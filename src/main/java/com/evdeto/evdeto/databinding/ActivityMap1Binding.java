/*
 * Holds typed references for the activity_map1 layout under a CoordinatorLayout root. These are a
 * nested IncludeMapactivityBinding for the included view, two ImageViews, an AMap TextureMapView,
 * a RecyclerView, a ConstraintLayout and a RelativeLayout. inflate builds the tree and hands it to
 * bind, which resolves the include first and then the six other views in order. bind produces an
 * instance only when all of them are found and otherwise throws with the missing id's name. This
 * class only finds views and makes no calls on the map view itself.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.evdeto.evdeto.R;

public final class ActivityMap1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Although the id is the same includeAboutTopBar used in the other layouts, this include is
   * bound with IncludeMapactivityBinding, not LayoutTopBarBinding. Its children are therefore the
   * ones that class exposes.
   */
  @NonNull
  public final IncludeMapactivityBinding includeAboutTopBar;

  @NonNull
  public final ImageView ivDingwei;

  @NonNull
  public final ImageView ivShanghua;

  /**
   * TextureMapView comes from the AMap SDK (com.amap.api.maps); the cast at lookup requires the
   * view under mMapView to be that class.
   */
  @NonNull
  public final TextureMapView mMapView;

  @NonNull
  public final RecyclerView mapItemRecyclerview;

  @NonNull
  public final ConstraintLayout poiDetailBottom;

  @NonNull
  public final RelativeLayout rlTilete;

  private ActivityMap1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeMapactivityBinding includeAboutTopBar, @NonNull ImageView ivDingwei,
      @NonNull ImageView ivShanghua, @NonNull TextureMapView mMapView,
      @NonNull RecyclerView mapItemRecyclerview, @NonNull ConstraintLayout poiDetailBottom,
      @NonNull RelativeLayout rlTilete) {
    this.rootView = rootView;
    this.includeAboutTopBar = includeAboutTopBar;
    this.ivDingwei = ivDingwei;
    this.ivShanghua = ivShanghua;
    this.mMapView = mMapView;
    this.mapItemRecyclerview = mapItemRecyclerview;
    this.poiDetailBottom = poiDetailBottom;
    this.rlTilete = rlTilete;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMap1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMap1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout parameters but never attached by the
    // inflater. attachToParent alone decides the addView call, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_map1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMap1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeAboutTopBar;
      View includeAboutTopBar = rootView.findViewById(id);
      // A null include skips past this block straight to the throw, with id still
      // R.id.includeAboutTopBar; none of the other six views is looked up in that case.
      if (includeAboutTopBar != null) {
        IncludeMapactivityBinding binding_includeAboutTopBar = IncludeMapactivityBinding.bind(includeAboutTopBar);
        id = R.id.ivDingwei;
        ImageView ivDingwei = (ImageView) rootView.findViewById(id);
        if (ivDingwei == null) {
          break missingId;
        }

        id = R.id.ivShanghua;
        ImageView ivShanghua = (ImageView) rootView.findViewById(id);
        if (ivShanghua == null) {
          break missingId;
        }

        id = R.id.mMapView;
        TextureMapView mMapView = (TextureMapView) rootView.findViewById(id);
        if (mMapView == null) {
          break missingId;
        }

        id = R.id.mapItemRecyclerview;
        RecyclerView mapItemRecyclerview = (RecyclerView) rootView.findViewById(id);
        if (mapItemRecyclerview == null) {
          break missingId;
        }

        id = R.id.poi_detail_bottom;
        ConstraintLayout poiDetailBottom = (ConstraintLayout) rootView.findViewById(id);
        if (poiDetailBottom == null) {
          break missingId;
        }

        id = R.id.rlTilete;
        RelativeLayout rlTilete = (RelativeLayout) rootView.findViewById(id);
        if (rlTilete == null) {
          break missingId;
        }

        return new ActivityMap1Binding((CoordinatorLayout) rootView, binding_includeAboutTopBar,
            ivDingwei, ivShanghua, mMapView, mapItemRecyclerview, poiDetailBottom, rlTilete);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
