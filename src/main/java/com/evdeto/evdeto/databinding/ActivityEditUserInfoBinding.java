/*
 * Ties the activity_edit_user_info layout to four required children, one of which is an included
 * top bar. inflate builds the tree and passes the root to bind, which finds each child in turn,
 * wraps the top bar in a LayoutTopBarBinding and returns an instance rooted at a ConstraintLayout.
 * A missing id stops the lookups and throws a NullPointerException naming that id.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEditUserInfoContent;

  @NonNull
  public final LayoutTopBarBinding includeEditUserInfoTopBar;

  /**
   * Typed as plain View, so any view class under view_edit_userInfo_line1 satisfies the lookup.
   */
  @NonNull
  public final View viewEditUserInfoLine1;

  /**
   * Also a plain View, found by view_edit_userInfo_placeHolder; bind only checks that it exists,
   * not what class it is.
   */
  @NonNull
  public final View viewEditUserInfoPlaceHolder;

  private ActivityEditUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditUserInfoContent,
      @NonNull LayoutTopBarBinding includeEditUserInfoTopBar,
      @NonNull View viewEditUserInfoLine1, @NonNull View viewEditUserInfoPlaceHolder) {
    this.rootView = rootView;
    this.etEditUserInfoContent = etEditUserInfoContent;
    this.includeEditUserInfoTopBar = includeEditUserInfoTopBar;
    this.viewEditUserInfoLine1 = viewEditUserInfoLine1;
    this.viewEditUserInfoPlaceHolder = viewEditUserInfoPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies LayoutParams; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.et_edit_userInfo_content;
      // The content EditText is checked first, so if several ids are missing the error names
      // et_edit_userInfo_content.
      EditText etEditUserInfoContent = rootView.findViewById(R.id.et_edit_userInfo_content);
      if (etEditUserInfoContent == null) {
        break missingId;
      }

      id = R.id.include_edit_userInfo_topBar;
      View includeEditUserInfoTopBar = rootView.findViewById(R.id.include_edit_userInfo_topBar);
      if (includeEditUserInfoTopBar == null) {
        break missingId;
      }
      // The top bar binding is built as soon as its view is found, ahead of the two remaining
      // lookups.
      LayoutTopBarBinding binding_includeEditUserInfoTopBar = LayoutTopBarBinding.bind(includeEditUserInfoTopBar);

      id = R.id.view_edit_userInfo_line1;
      View viewEditUserInfoLine1 = rootView.findViewById(R.id.view_edit_userInfo_line1);
      if (viewEditUserInfoLine1 == null) {
        break missingId;
      }

      // Last lookup; only after it passes is the instance built, so a binding never exists with a
      // missing placeholder.
      id = R.id.view_edit_userInfo_placeHolder;
      View viewEditUserInfoPlaceHolder = rootView.findViewById(R.id.view_edit_userInfo_placeHolder);
      if (viewEditUserInfoPlaceHolder == null) {
        break missingId;
      }

      // The root is narrowed to ConstraintLayout only here; a root of another class throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityEditUserInfoBinding((ConstraintLayout) rootView, etEditUserInfoContent,
          binding_includeEditUserInfoTopBar, viewEditUserInfoLine1, viewEditUserInfoPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
