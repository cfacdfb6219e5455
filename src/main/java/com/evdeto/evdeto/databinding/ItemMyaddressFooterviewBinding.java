/*
 * Wraps the item_myaddress_footerview layout, exposing two ImageViews and three TextViews from a
 * ConstraintLayout root as typed fields. Inflation always goes through bind, which resolves every
 * child by ID in a fixed order and throws on the first one it cannot find. The field tvHuida is an
 * ImageView even though its ID is tv_huida, so code that uses it must treat it as an image and not
 * as text. The view set matches the plain address item except that tvHuida takes the place of
 * ivUpdate.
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

public final class ItemMyaddressFooterviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressview;

  @NonNull
  public final ImageView tvHuida;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShuidi;

  private ItemMyaddressFooterviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressview, @NonNull ImageView tvHuida, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvShuidi) {
    this.rootView = rootView;
    this.addressview = addressview;
    this.tvHuida = tvHuida;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShuidi = tvShuidi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyaddressFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyaddressFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards, so bind always gets the item's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.item_myaddress_footerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyaddressFooterviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.addressview;
      ImageView addressview = rootView.findViewById(id);
      if (addressview == null) {
        break missingId;
      }

      // The lookup is typed as ImageView, so the layout element behind tv_huida must be an
      // ImageView or a subclass, or the assignment fails with a cast error.
      id = R.id.tv_huida;
      ImageView tvHuida = rootView.findViewById(id);
      if (tvHuida == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvShuidi;
      TextView tvShuidi = rootView.findViewById(id);
      if (tvShuidi == null) {
        break missingId;
      }

      return new ItemMyaddressFooterviewBinding((ConstraintLayout) rootView, addressview, tvHuida,
          tvName, tvPhone, tvShuidi);
    }
    // id is the last value set before the break, so the message names the first view that was
    // missing, not every view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
