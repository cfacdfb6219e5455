/*
 * Binds the popuwindow_update view tree, a LinearLayout root holding a Button btnLeft, a TextView
 * tvHeader, a ProgressBar updateProgress and a TextView wangzhi. bind resolves the four ids in the
 * order btn_left, tv_header, update_progress, wangzhi. The first absent one aborts with a
 * NullPointerException naming it, and only a full match builds the holder. The holder only stores
 * references; whoever owns it sets text or progress.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class PopuwindowUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final TextView wangzhi;

  private PopuwindowUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull TextView tvHeader, @NonNull ProgressBar updateProgress, @NonNull TextView wangzhi) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.tvHeader = tvHeader;
    this.updateProgress = updateProgress;
    this.wangzhi = wangzhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not applied until a container
    // is supplied, for example by a popup that shows getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so this call returns the inflated root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.popuwindow_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.update_progress;
      // Cast to ProgressBar; a view with id update_progress must be a ProgressBar or a subclass,
      // else ClassCastException.
      ProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.wangzhi;
      TextView wangzhi = rootView.findViewById(id);
      if (wangzhi == null) {
        break missingId;
      }

      return new PopuwindowUpdateBinding((LinearLayout) rootView, btnLeft, tvHeader, updateProgress,
          wangzhi);
    }
    // Names only the first gap. For example, if tv_header is missing, the message ends in
    // com.evdeto.evdeto:id/tv_header, even if wangzhi is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
