/*
 * Binds the feed_native_listview_item layout, whose root is itself a NativeCPUView with no
 * looked-up children. bind only checks for null and casts the root, so getRoot and nativeOuterView
 * return the same object.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.NativeCPUView;

public final class FeedNativeListviewItemBinding implements ViewBinding {
  @NonNull
  private final NativeCPUView rootView;

  /**
   * Holds the same object as rootView, assigned from the same cast in bind.
   */
  @NonNull
  public final NativeCPUView nativeOuterView;

  private FeedNativeListviewItemBinding(@NonNull NativeCPUView rootView,
      @NonNull NativeCPUView nativeOuterView) {
    this.rootView = rootView;
    this.nativeOuterView = nativeOuterView;
  }

  @Override
  @NonNull
  public NativeCPUView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedNativeListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the returned root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNativeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; with attachToParent true, the addView below
    // attaches instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_native_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedNativeListviewItemBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, null input is the only failure checked here, and it throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NativeCPUView throws ClassCastException here.
    NativeCPUView nativeOuterView = (NativeCPUView) rootView;

    return new FeedNativeListviewItemBinding((NativeCPUView) rootView, nativeOuterView);
  }
}
