/*
 * Holds direct references to the five text views of the item_feedback_list layout, so callers can
 * fill them without searching the tree each time. Either inflate overload builds the layout and
 * passes its root to bind. bind finds each child by id, and the private constructor stores them.
 * Callers then write to the public fields and place getRoot in a parent or list. No partial object
 * is ever returned: bind throws before construction if any child is absent, so every field is
 * non-null.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ItemFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvStatus;

  private ItemFeedbackListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClassify,
      @NonNull TextView tvContent, @NonNull TextView tvCreatedAt, @NonNull TextView tvReply,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvClassify = tvClassify;
    this.tvContent = tvContent;
    this.tvCreatedAt = tvCreatedAt;
    this.tvReply = tvReply;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than the parent,
    // which bind needs to cast. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.item_feedback_list, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackListBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its search, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.tv_classify;
      TextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = rootView.findViewById(id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, for
      // example a root taken from another layout.
      return new ItemFeedbackListBinding((LinearLayout) rootView, tvClassify, tvContent,
          tvCreatedAt, tvReply, tvStatus);
    }
    // getResourceName returns the id in package:type/entry form. A missing tv_reply therefore
    // gives a message ending in "id/tv_reply".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
