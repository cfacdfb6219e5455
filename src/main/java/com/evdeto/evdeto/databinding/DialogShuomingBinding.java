/*
 * Binds the dialog_shuoming view tree, with a RelativeLayout root holding a Button, a
 * RelativeLayout and two TextViews. inflate builds the tree and passes its root to bind. bind
 * resolves the four children by id into final fields, or throws with the name of the first id it
 * cannot find.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class DialogShuomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the ivLook element in this layout must be a Button or a subclass;
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button ivLook;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvLababa;

  private DialogShuomingBinding(@NonNull RelativeLayout rootView, @NonNull Button ivLook,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvGet, @NonNull TextView tvLababa) {
    this.rootView = rootView;
    this.ivLook = ivLook;
    this.rlTop = rlTop;
    this.tvGet = tvGet;
    this.tvLababa = tvLababa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShuomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShuomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only through the addView below, so true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.dialog_shuoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShuomingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivLook;
      Button ivLook = rootView.findViewById(id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvLababa;
      TextView tvLababa = rootView.findViewById(id);
      if (tvLababa == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type fails here.
      return new DialogShuomingBinding((RelativeLayout) rootView, ivLook, rlTop, tvGet, tvLababa);
    }
    // id is whichever lookup broke out; if tvGet is missing, the message names tvGet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
