/*
 * Binds the dialog_guide_zhongshu layout, a RelativeLayout root with one tvIdo TextView. Callers
 * go through inflate or bind. The private constructor only stores the two references bind has
 * already checked, so getRoot and the public field are never null afterwards.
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

public final class DialogGuideZhongshuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIdo;

  private DialogGuideZhongshuBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvIdo) {
    this.rootView = rootView;
    this.tvIdo = tvIdo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideZhongshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideZhongshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params matched to parent's type, even though it is not
    // attached here.
    View root = inflater.inflate(R.layout.dialog_guide_zhongshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideZhongshuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvIdo;
      TextView tvIdo = rootView.findViewById(id);
      if (tvIdo == null) {
        break missingId;
      }

      return new DialogGuideZhongshuBinding((RelativeLayout) rootView, tvIdo);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to rootView's
    // resources, which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
