/*
 * Binds the progresspop view tree, a ConstraintLayout root with a ProgressBar progressBar and a
 * TextView progressTxt. bind finds progress_bar first, then progress_txt. If either is absent it
 * throws a NullPointerException naming the first missing id; otherwise it builds a holder whose
 * getRoot returns the root to show.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ProgresspopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTxt;

  private ProgresspopBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView progressTxt) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressTxt = progressTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgresspopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgresspopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent. This keeps the
    // object handed to bind a ConstraintLayout even when the root is attached below.
    View root = inflater.inflate(R.layout.progresspop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgresspopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      TextView progressTxt = rootView.findViewById(id);
      if (progressTxt == null) {
        break missingId;
      }

      // Both children were found. The cast requires the layout's root to be a ConstraintLayout, or
      // it throws ClassCastException.
      return new ProgresspopBinding((ConstraintLayout) rootView, progressBar, progressTxt);
    }
    // For example, if progress_bar is absent the message ends in
    // com.evdeto.evdeto:id/progress_bar, and progress_txt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
