/*
 * Wraps the item_adv_footview layout, a LinearLayout root holding a single RelativeLayout found
 * under the mRlAdContainer ID. Callers get the holder from inflate, which builds and optionally
 * attaches the tree before calling bind, or from bind on an existing view. bind throws a
 * NullPointerException naming the ID when the container is absent.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ItemAdvFootviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers reach the container directly through this field, and it is non-null once bind has
   * returned.
   */
  @NonNull
  public final RelativeLayout mRlAdContainer;

  private ItemAdvFootviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mRlAdContainer) {
    this.rootView = rootView;
    this.mRlAdContainer = mRlAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adv_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvFootviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRlAdContainer;
      // The result is cast, so a view with this ID that is not a RelativeLayout raises a
      // ClassCastException instead of the missing-view error.
      RelativeLayout mRlAdContainer = (RelativeLayout) rootView.findViewById(id);
      if (mRlAdContainer == null) {
        break missingId;
      }

      return new ItemAdvFootviewBinding((LinearLayout) rootView, mRlAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
