/*
 * Binds the dialog_guide1 layout, rooted at a RelativeLayout, to its single tvIdo TextView.
 * inflate builds the tree and passes it to bind, which returns a binding holding both references
 * or throws naming tvIdo when that child is absent.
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

public final class DialogGuide1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIdo;

  private DialogGuide1Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvIdo) {
    this.rootView = rootView;
    this.tvIdo = tvIdo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left detached and without parent-derived layout params.
   */
  @NonNull
  public static DialogGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, R.id.tvIdo is the only id that can reach the throw. A root that is not a
   * RelativeLayout fails the cast instead.
   */
  @NonNull
  public static DialogGuide1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvIdo;
      TextView tvIdo = rootView.findViewById(id);
      if (tvIdo == null) {
        break missingId;
      }

      return new DialogGuide1Binding((RelativeLayout) rootView, tvIdo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
