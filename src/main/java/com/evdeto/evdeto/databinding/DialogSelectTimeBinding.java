/*
 * Holds direct references into the dialog_select_time view tree: a LinearLayout root, two
 * RelativeLayouts, a title TextView and four WheelViews. Callers get an instance from inflate or
 * bind. inflate builds the view tree and hands its root to bind, which looks up all seven children
 * by id in a fixed order. A missing child stops construction with an exception that names the
 * first absent id.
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
 * Fields are public and final, so callers read the views directly but cannot swap them for views
 * from another tree.
 */
public final class DialogSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final WheelView wvWheelview1;

  @NonNull
  public final WheelView wvWheelview2;

  @NonNull
  public final WheelView wvWheelview3;

  @NonNull
  public final WheelView wvWheelview4;

  private DialogSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlConfirm, @NonNull RelativeLayout topbar,
      @NonNull TextView tvTitleName, @NonNull WheelView wvWheelview1,
      @NonNull WheelView wvWheelview2, @NonNull WheelView wvWheelview3,
      @NonNull WheelView wvWheelview4) {
    this.rootView = rootView;
    this.rlConfirm = rlConfirm;
    this.topbar = topbar;
    this.tvTitleName = tvTitleName;
    this.wvWheelview1 = wvWheelview1;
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
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent layout params apply; attaching the returned
    // root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, so parent only shapes layout
    // params; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rl_confirm;
      // findViewById searches rootView and all of its descendants, so each id may sit at any depth
      // below the root.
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

      // The four wheels are looked up in the order 1 to 4, so if several are absent the error
      // reports the lowest-numbered one.
      id = R.id.wv_wheelview1;
      WheelView wvWheelview1 = rootView.findViewById(id);
      if (wvWheelview1 == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new DialogSelectTimeBinding((LinearLayout) rootView, rlConfirm, topbar, tvTitleName,
          wvWheelview1, wvWheelview2, wvWheelview3, wvWheelview4);
    }
    // getResourceName turns the failing integer id into its readable resource name; if only
    // wv_wheelview3 is missing, that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
