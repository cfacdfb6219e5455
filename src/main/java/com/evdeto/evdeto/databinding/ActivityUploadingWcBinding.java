/*
 * Binds the activity_uploading_wc layout. The inflate overloads load it and pass the root to bind,
 * which checks sixteen child views and one included layout by ID before building the object. The
 * included layout is not stored as a View: its root is handed to LayoutTopBarBinding.bind, and the
 * resulting nested binding is kept, so its inner views are reached through that object. Lookups
 * run in a fixed order, and the first missing ID ends the call with an exception, so callers get
 * either a complete binding or none.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityUploadingWcBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as LinearLayout because bind casts the inflated root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editInputWcName;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivImgAdd;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llshoufei;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvWcname;

  @NonNull
  public final TextView tvbxsc;

  @NonNull
  public final TextView tvdizhi;

  @NonNull
  public final TextView tvsctp;

  @NonNull
  public final TextView tvshoufei;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewUploading;

  /**
   * A nested binding rather than a View, built from the include's root during bind.
   */
  @NonNull
  public final LayoutTopBarBinding wcListInclude;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the object.
   */
  private ActivityUploadingWcBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editInputWcName, @NonNull ImageView ivButton, @NonNull ImageView ivImgAdd,
      @NonNull ImageView ivNext, @NonNull LinearLayout llshoufei, @NonNull TextView tvAddress,
      @NonNull TextView tvWcname, @NonNull TextView tvbxsc, @NonNull TextView tvdizhi,
      @NonNull TextView tvsctp, @NonNull TextView tvshoufei, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewUploading,
      @NonNull LayoutTopBarBinding wcListInclude) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editInputWcName = editInputWcName;
    this.ivButton = ivButton;
    this.ivImgAdd = ivImgAdd;
    this.ivNext = ivNext;
    this.llshoufei = llshoufei;
    this.tvAddress = tvAddress;
    this.tvWcname = tvWcname;
    this.tvbxsc = tvbxsc;
    this.tvdizhi = tvdizhi;
    this.tvsctp = tvsctp;
    this.tvshoufei = tvshoufei;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewUploading = viewUploading;
    this.wcListInclude = wcListInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadingWcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadingWcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The explicit addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_uploading_wc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadingWcBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each step stores its ID in id before the lookup, so after a break id names the view that
    // failed. The labelled block lets one error path serve all seventeen checks.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editInputWcName;
      EditText editInputWcName = rootView.findViewById(id);
      if (editInputWcName == null) {
        break missingId;
      }

      id = R.id.ivButton;
      ImageView ivButton = rootView.findViewById(id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.iv_img_add;
      ImageView ivImgAdd = rootView.findViewById(id);
      if (ivImgAdd == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llshoufei;
      LinearLayout llshoufei = rootView.findViewById(id);
      if (llshoufei == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvWcname;
      TextView tvWcname = rootView.findViewById(id);
      if (tvWcname == null) {
        break missingId;
      }

      id = R.id.tvbxsc;
      TextView tvbxsc = rootView.findViewById(id);
      if (tvbxsc == null) {
        break missingId;
      }

      id = R.id.tvdizhi;
      TextView tvdizhi = rootView.findViewById(id);
      if (tvdizhi == null) {
        break missingId;
      }

      id = R.id.tvsctp;
      TextView tvsctp = rootView.findViewById(id);
      if (tvsctp == null) {
        break missingId;
      }

      id = R.id.tvshoufei;
      TextView tvshoufei = rootView.findViewById(id);
      if (tvshoufei == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewUploading;
      View viewUploading = rootView.findViewById(id);
      if (viewUploading == null) {
        break missingId;
      }

      // Only the include's root is checked here. Whether its own children exist is left to
      // LayoutTopBarBinding.bind on the next line.
      id = R.id.wcListInclude;
      View wcListInclude = rootView.findViewById(id);
      if (wcListInclude == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_wcListInclude = LayoutTopBarBinding.bind(wcListInclude);

      // The cast needs the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here, after all lookups have passed.
      return new ActivityUploadingWcBinding((LinearLayout) rootView, btnSubmit, editInputWcName,
          ivButton, ivImgAdd, ivNext, llshoufei, tvAddress, tvWcname, tvbxsc, tvdizhi, tvsctp,
          tvshoufei, viewLine1, viewLine2, viewLine3, viewUploading, binding_wcListInclude);
    }
    // For example, a missing ivNext leaves id as R.id.ivNext. getResourceName turns that into its
    // package:id/ivNext name, and the NullPointerException carries it; the twelve lookups after
    // ivNext never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
