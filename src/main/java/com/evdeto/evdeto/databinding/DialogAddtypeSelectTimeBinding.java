/*
 * Binds the dialog_addtype_select_time layout: a LinearLayout root holding two RelativeLayouts, a
 * title TextView and four WheelView instances of the app's own wheel class. inflate creates the
 * view tree and passes its root to bind. bind resolves each view by id and returns an instance
 * only when all seven are present. This class only holds the references and sets no wheel content.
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

public final class DialogAddtypeSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The four wheels are separate fields numbered after their ids wv_wheelview1 to wv_wheelview4,
   * and bind looks them up in that order.
   */
  @NonNull
  public final WheelView wvWheelview1;

  @NonNull
  public final WheelView wvWheelview2;

  @NonNull
  public final WheelView wvWheelview3;

  @NonNull
  public final WheelView wvWheelview4;

  /**
   * Called only from bind, after every argument has been checked to be non-null.
   */
  private DialogAddtypeSelectTimeBinding(@NonNull LinearLayout rootView,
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
  public static DialogAddtypeSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddtypeSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by addView, so the binding's root is the
    // dialog's LinearLayout, not the parent. For the same reason, attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_addtype_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddtypeSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rlConfirm, topbar, tvTitleName, then the wheels. If wv_wheelview3
    // is the first one absent, id still equals R.id.wv_wheelview3 at the break, and the message
    // names it.
    missingId: {
      id = R.id.rl_confirm;
      RelativeLayout rlConfirm = (RelativeLayout) rootView.findViewById(id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = (RelativeLayout) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.wv_wheelview1;
      WheelView wvWheelview1 = (WheelView) rootView.findViewById(id);
      if (wvWheelview1 == null) {
        break missingId;
      }

      id = R.id.wv_wheelview2;
      WheelView wvWheelview2 = (WheelView) rootView.findViewById(id);
      if (wvWheelview2 == null) {
        break missingId;
      }

      id = R.id.wv_wheelview3;
      WheelView wvWheelview3 = (WheelView) rootView.findViewById(id);
      if (wvWheelview3 == null) {
        break missingId;
      }

      id = R.id.wv_wheelview4;
      WheelView wvWheelview4 = (WheelView) rootView.findViewById(id);
      if (wvWheelview4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a tree whose top element is another type
      // fails with ClassCastException even when every id exists.
      return new DialogAddtypeSelectTimeBinding((LinearLayout) rootView, rlConfirm, topbar,
          tvTitleName, wvWheelview1, wvWheelview2, wvWheelview3, wvWheelview4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
