/*
 * Binds the dialog_guide2 layout, rooted at a RelativeLayout, to two ImageViews, ivjiantou and
 * ivluxian, and two TextViews, tvIdo and tvjuli. Both inflate overloads end in bind, which
 * resolves the ids in that order and builds the binding only once all four are non-null. Otherwise
 * it throws with the first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class DialogGuide2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivjiantou;

  @NonNull
  public final ImageView ivluxian;

  /**
   * The tvIdo id is also looked up by the other guide bindings. Each lookup starts from its own
   * root, so only the view inside this layout is returned.
   */
  @NonNull
  public final TextView tvIdo;

  @NonNull
  public final TextView tvjuli;

  private DialogGuide2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivjiantou,
      @NonNull ImageView ivluxian, @NonNull TextView tvIdo, @NonNull TextView tvjuli) {
    this.rootView = rootView;
    this.ivjiantou = ivjiantou;
    this.ivluxian = ivluxian;
    this.tvIdo = tvIdo;
    this.tvjuli = tvjuli;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only. If attachToParent is true and parent is null, the addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuide2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivjiantou;
      ImageView ivjiantou = rootView.findViewById(id);
      if (ivjiantou == null) {
        break missingId;
      }

      id = R.id.ivluxian;
      ImageView ivluxian = rootView.findViewById(id);
      if (ivluxian == null) {
        break missingId;
      }

      id = R.id.tvIdo;
      TextView tvIdo = rootView.findViewById(id);
      if (tvIdo == null) {
        break missingId;
      }

      id = R.id.tvjuli;
      TextView tvjuli = rootView.findViewById(id);
      if (tvjuli == null) {
        break missingId;
      }

      return new DialogGuide2Binding((RelativeLayout) rootView, ivjiantou, ivluxian, tvIdo, tvjuli);
    }
    // If only tvjuli is absent, the three earlier checks pass and the message names R.id.tvjuli.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
