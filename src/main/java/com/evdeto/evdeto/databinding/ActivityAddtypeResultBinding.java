/*
 * Ties the activity_addtype_result layout to typed fields, so callers reach its child views
 * without repeated findViewById calls. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each required child in a fixed order, wraps the included top bar in its
 * own LayoutTopBarBinding, and then either builds an instance holding every view or throws naming
 * the first id it could not find. After construction the fields never change; getRoot() supplies
 * the content view and the public fields supply the children.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

/**
 * Instances exist only through bind, since the constructor is private, so any instance a caller
 * holds has every field set to a view that was found.
 */
public final class ActivityAddtypeResultBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to RelativeLayout by the cast in bind; getRoot()
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout const1;

  /**
   * Holds a LayoutTopBarBinding built from the included view, not the raw view, so the top bar's
   * own children are reached through this object.
   */
  @NonNull
  public final LayoutTopBarBinding includeEditUserInfoTopBar;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImg1;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout puts under this id.
   */
  @NonNull
  public final View ivImg1bg;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final View ivImg2bg;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final View ivImg3bg;

  @NonNull
  public final ImageView ivTx;

  @NonNull
  public final ImageView ivleft1;

  @NonNull
  public final ImageView ivleft2;

  @NonNull
  public final ImageView ivleft3;

  @NonNull
  public final ImageView ivleft4;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRemarkandimg;

  @NonNull
  public final RelativeLayout mRlAdContainer;

  @NonNull
  public final TextView tvColorStatus;

  @NonNull
  public final TextView tvColour;

  @NonNull
  public final TextView tvOdour;

  @NonNull
  public final TextView tvOdourStatus;

  @NonNull
  public final TextView tvQwfx;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShape;

  @NonNull
  public final TextView tvShapeStatus;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvXzfx;

  @NonNull
  public final TextView tvYsfx;

  /**
   * Reached only from bind after all thirty lookups succeeded, which is why every parameter can be
   * marked non-null.
   */
  private ActivityAddtypeResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout const1, @NonNull LayoutTopBarBinding includeEditUserInfoTopBar,
      @NonNull ImageView ivImg, @NonNull ImageView ivImg1, @NonNull View ivImg1bg,
      @NonNull ImageView ivImg2, @NonNull View ivImg2bg, @NonNull ImageView ivImg3,
      @NonNull View ivImg3bg, @NonNull ImageView ivTx, @NonNull ImageView ivleft1,
      @NonNull ImageView ivleft2, @NonNull ImageView ivleft3, @NonNull ImageView ivleft4,
      @NonNull LinearLayout llImg, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llRemarkandimg, @NonNull RelativeLayout mRlAdContainer,
      @NonNull TextView tvColorStatus, @NonNull TextView tvColour, @NonNull TextView tvOdour,
      @NonNull TextView tvOdourStatus, @NonNull TextView tvQwfx, @NonNull TextView tvRemark,
      @NonNull TextView tvShape, @NonNull TextView tvShapeStatus, @NonNull TextView tvSuggest,
      @NonNull TextView tvXzfx, @NonNull TextView tvYsfx) {
    this.rootView = rootView;
    this.const1 = const1;
    this.includeEditUserInfoTopBar = includeEditUserInfoTopBar;
    this.ivImg = ivImg;
    this.ivImg1 = ivImg1;
    this.ivImg1bg = ivImg1bg;
    this.ivImg2 = ivImg2;
    this.ivImg2bg = ivImg2bg;
    this.ivImg3 = ivImg3;
    this.ivImg3bg = ivImg3bg;
    this.ivTx = ivTx;
    this.ivleft1 = ivleft1;
    this.ivleft2 = ivleft2;
    this.ivleft3 = ivleft3;
    this.ivleft4 = ivleft4;
    this.llImg = llImg;
    this.llRemark = llRemark;
    this.llRemarkandimg = llRemarkandimg;
    this.mRlAdContainer = mRlAdContainer;
    this.tvColorStatus = tvColorStatus;
    this.tvColour = tvColour;
    this.tvOdour = tvOdour;
    this.tvOdourStatus = tvOdourStatus;
    this.tvQwfx = tvQwfx;
    this.tvRemark = tvRemark;
    this.tvShape = tvShape;
    this.tvShapeStatus = tvShapeStatus;
    this.tvSuggest = tvSuggest;
    this.tvXzfx = tvXzfx;
    this.tvYsfx = tvYsfx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very root given to bind, with no new lookup or inflation.
    return rootView;
  }

  @NonNull
  public static ActivityAddtypeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has nothing to build LayoutParams against and the
    // root's own layout_* attributes go unresolved until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddtypeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent is used only to build
    // LayoutParams; the attach happens in the next step. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_addtype_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first miss. Example: if const1 is found but
   * include_edit_userInfo_topBar is not, id still holds R.id.include_edit_userInfo_topBar when the
   * break runs, so the message names that resource. findViewById searches rootView and all of its
   * descendants.
   */
  @NonNull
  public static ActivityAddtypeResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The block ends in a return, so the code after it is reached only through a break; each break
    // carries the id that failed.
    missingId: {
      id = R.id.const1;
      ConstraintLayout const1 = rootView.findViewById(R.id.const1);
      if (const1 == null) {
        break missingId;
      }

      id = R.id.include_edit_userInfo_topBar;
      View includeEditUserInfoTopBar = rootView.findViewById(R.id.include_edit_userInfo_topBar);
      if (includeEditUserInfoTopBar == null) {
        break missingId;
      }
      // The wrap happens as soon as the included view is found, before the remaining lookups, so
      // whatever LayoutTopBarBinding.bind does runs ahead of the checks below.
      LayoutTopBarBinding binding_includeEditUserInfoTopBar = LayoutTopBarBinding.bind(includeEditUserInfoTopBar);

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = rootView.findViewById(R.id.iv_img1);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg1bg;
      View ivImg1bg = rootView.findViewById(R.id.ivImg1bg);
      if (ivImg1bg == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = rootView.findViewById(R.id.iv_img2);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivImg2bg;
      View ivImg2bg = rootView.findViewById(R.id.ivImg2bg);
      if (ivImg2bg == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = rootView.findViewById(R.id.iv_img3);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.ivImg3bg;
      View ivImg3bg = rootView.findViewById(R.id.ivImg3bg);
      if (ivImg3bg == null) {
        break missingId;
      }

      id = R.id.ivTx;
      ImageView ivTx = rootView.findViewById(R.id.ivTx);
      if (ivTx == null) {
        break missingId;
      }

      id = R.id.ivleft1;
      ImageView ivleft1 = rootView.findViewById(R.id.ivleft1);
      if (ivleft1 == null) {
        break missingId;
      }

      id = R.id.ivleft2;
      ImageView ivleft2 = rootView.findViewById(R.id.ivleft2);
      if (ivleft2 == null) {
        break missingId;
      }

      id = R.id.ivleft3;
      ImageView ivleft3 = rootView.findViewById(R.id.ivleft3);
      if (ivleft3 == null) {
        break missingId;
      }

      id = R.id.ivleft4;
      ImageView ivleft4 = rootView.findViewById(R.id.ivleft4);
      if (ivleft4 == null) {
        break missingId;
      }

      id = R.id.llImg;
      LinearLayout llImg = rootView.findViewById(R.id.llImg);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = rootView.findViewById(R.id.llRemark);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llRemarkandimg;
      LinearLayout llRemarkandimg = rootView.findViewById(R.id.llRemarkandimg);
      if (llRemarkandimg == null) {
        break missingId;
      }

      id = R.id.mRlAdContainer;
      RelativeLayout mRlAdContainer = rootView.findViewById(R.id.mRlAdContainer);
      if (mRlAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_color_status;
      TextView tvColorStatus = rootView.findViewById(R.id.tv_color_status);
      if (tvColorStatus == null) {
        break missingId;
      }

      id = R.id.tv_colour;
      TextView tvColour = rootView.findViewById(R.id.tv_colour);
      if (tvColour == null) {
        break missingId;
      }

      id = R.id.tv_odour;
      TextView tvOdour = rootView.findViewById(R.id.tv_odour);
      if (tvOdour == null) {
        break missingId;
      }

      id = R.id.tv_odour_status;
      TextView tvOdourStatus = rootView.findViewById(R.id.tv_odour_status);
      if (tvOdourStatus == null) {
        break missingId;
      }

      id = R.id.tvQwfx;
      TextView tvQwfx = rootView.findViewById(R.id.tvQwfx);
      if (tvQwfx == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      TextView tvShape = rootView.findViewById(R.id.tv_shape);
      if (tvShape == null) {
        break missingId;
      }

      id = R.id.tv_shape_status;
      TextView tvShapeStatus = rootView.findViewById(R.id.tv_shape_status);
      if (tvShapeStatus == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = rootView.findViewById(R.id.tv_suggest);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvXzfx;
      TextView tvXzfx = rootView.findViewById(R.id.tvXzfx);
      if (tvXzfx == null) {
        break missingId;
      }

      id = R.id.tvYsfx;
      TextView tvYsfx = rootView.findViewById(R.id.tvYsfx);
      if (tvYsfx == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed; a root of any other class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAddtypeResultBinding((RelativeLayout) rootView, const1,
          binding_includeEditUserInfoTopBar, ivImg, ivImg1, ivImg1bg, ivImg2, ivImg2bg, ivImg3,
          ivImg3bg, ivTx, ivleft1, ivleft2, ivleft3, ivleft4, llImg, llRemark, llRemarkandimg,
          mRlAdContainer, tvColorStatus, tvColour, tvOdour, tvOdourStatus, tvQwfx, tvRemark, tvShape,
          tvShapeStatus, tvSuggest, tvXzfx, tvYsfx);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
