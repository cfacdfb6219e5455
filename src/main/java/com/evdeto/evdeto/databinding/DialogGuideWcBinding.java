/*
 * Binds the dialog_guide_wc layout, rooted at a RelativeLayout, to its tvIdo TextView: inflate
 * builds the tree, and bind looks up the child and calls the private constructor. A missing tvIdo
 * ends in a NullPointerException naming the id, so callers never receive a binding with a null
 * field.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class DialogGuideWcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIdo;

  private DialogGuideWcBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvIdo) {
    this.rootView = rootView;
    this.tvIdo = tvIdo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, which leaves the root detached.
   */
  @NonNull
  public static DialogGuideWcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideWcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_wc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing tvIdo. A wrong root type fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static DialogGuideWcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvIdo;
      TextView tvIdo = rootView.findViewById(id);
      if (tvIdo == null) {
        break missingId;
      }

      return new DialogGuideWcBinding((RelativeLayout) rootView, tvIdo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
