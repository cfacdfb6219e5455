/*
 * Binds the dialog_tixing_select_time view tree: a LinearLayout root, two RelativeLayouts, a title
 * TextView and three WheelViews. The wheels are bound from wv_wheelview2 through wv_wheelview4,
 * and no wv_wheelview1 field exists here. inflate produces the tree and bind fills the final
 * fields in a fixed lookup order. The first missing id aborts construction with an exception
 * naming it.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.wheelview.WheelView;

/**
 * Created only by bind through the private constructor; the six child fields and the root are
 * final and non-null once built.
 */
public final class DialogTixingSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final WheelView wvWheelview2;

  @NonNull
  public final WheelView wvWheelview3;

  @NonNull
  public final WheelView wvWheelview4;

  private DialogTixingSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlConfirm, @NonNull RelativeLayout topbar,
      @NonNull TextView tvTitleName, @NonNull WheelView wvWheelview2,
      @NonNull WheelView wvWheelview3, @NonNull WheelView wvWheelview4) {
    this.rootView = rootView;
    this.rlConfirm = rlConfirm;
    this.topbar = topbar;
    this.tvTitleName = tvTitleName;
    this.wvWheelview2 = wvWheelview2;
    this.wvWheelview3 = wvWheelview3;
    this.wvWheelview4 = wvWheelview4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTixingSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTixingSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches instead and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tixing_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTixingSelectTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rl_confirm;
      RelativeLayout rlConfirm = rootView.findViewById(id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Wheel lookups start at wv_wheelview2, so a layout that also holds a wv_wheelview1 still
      // binds, but no field reaches that extra wheel.
      id = R.id.wv_wheelview2;
      WheelView wvWheelview2 = rootView.findViewById(id);
      if (wvWheelview2 == null) {
        break missingId;
      }

      id = R.id.wv_wheelview3;
      WheelView wvWheelview3 = rootView.findViewById(id);
      if (wvWheelview3 == null) {
        break missingId;
      }

      id = R.id.wv_wheelview4;
      WheelView wvWheelview4 = rootView.findViewById(id);
      if (wvWheelview4 == null) {
        break missingId;
      }

      // A LinearLayout root is required by this cast; any other root type throws
      // ClassCastException.
      return new DialogTixingSelectTimeBinding((LinearLayout) rootView, rlConfirm, topbar,
          tvTitleName, wvWheelview2, wvWheelview3, wvWheelview4);
    }
    // getResourceName maps the failing id back to its name, so the exception reports which view is
    // missing instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
