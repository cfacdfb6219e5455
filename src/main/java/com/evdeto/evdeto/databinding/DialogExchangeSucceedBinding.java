/*
 * Binds the dialog_exchange_succeed layout, rooted at a LinearLayout, to a TextView under tvFinish
 * and an ImageView under tvTitle. Both inflate overloads funnel into bind, which checks the two
 * ids in order and either builds the binding or throws with the resource name of the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class DialogExchangeSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFinish;

  /**
   * Holds an ImageView. The tvTitle id is read as ImageView here, while DialogGradeBinding reads
   * the same id as a TextView, so each binding depends on the widget its own layout has at that
   * id.
   */
  @NonNull
  public final ImageView tvTitle;

  private DialogExchangeSucceedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFinish,
      @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exchange_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static DialogExchangeSucceedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvFinish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ImageView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogExchangeSucceedBinding((LinearLayout) rootView, tvFinish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
