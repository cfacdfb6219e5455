/*
 * Binds the activity_addtype layout to nineteen typed views held in public final fields next to
 * the LinearLayout root: a submit button, a remark EditText, two ImageViews, a LinearLayout, a
 * RelativeLayout, six RecyclerViews and seven TextViews. Callers get an instance from inflate,
 * which builds the tree, or from bind on an existing tree. Both paths end in bind, which resolves
 * every id before constructing the holder, and the references never change afterward.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityAddtypeBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; getRoot returns it, and it is the view that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editInputremark;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivImgAdd;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final RelativeLayout mRlAdContainer;

  /**
   * Six separate RecyclerView fields numbered like their ids; nothing in this class sets their
   * adapters or layout managers.
   */
  @NonNull
  public final RecyclerView recyclerviewItem1;

  @NonNull
  public final RecyclerView recyclerviewItem2;

  @NonNull
  public final RecyclerView recyclerviewItem3;

  @NonNull
  public final RecyclerView recyclerviewItem4;

  @NonNull
  public final RecyclerView recyclerviewItem5;

  @NonNull
  public final RecyclerView recyclerviewItem6;

  @NonNull
  public final TextView tvColorTitle;

  @NonNull
  public final TextView tvFenliangTitle;

  @NonNull
  public final TextView tvGanjueTitle;

  @NonNull
  public final TextView tvQiweiTitle;

  @NonNull
  public final TextView tvShijianTitle;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private, so instances come only from bind, which passes only non-null views found under the
   * root.
   */
  private ActivityAddtypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editInputremark, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivImgAdd, @NonNull LinearLayout llSelectTime,
      @NonNull RelativeLayout mRlAdContainer, @NonNull RecyclerView recyclerviewItem1,
      @NonNull RecyclerView recyclerviewItem2, @NonNull RecyclerView recyclerviewItem3,
      @NonNull RecyclerView recyclerviewItem4, @NonNull RecyclerView recyclerviewItem5,
      @NonNull RecyclerView recyclerviewItem6, @NonNull TextView tvColorTitle,
      @NonNull TextView tvFenliangTitle, @NonNull TextView tvGanjueTitle,
      @NonNull TextView tvQiweiTitle, @NonNull TextView tvShijianTitle,
      @NonNull TextView tvTitleTime, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editInputremark = editInputremark;
    this.ivBackBtn = ivBackBtn;
    this.ivImgAdd = ivImgAdd;
    this.llSelectTime = llSelectTime;
    this.mRlAdContainer = mRlAdContainer;
    this.recyclerviewItem1 = recyclerviewItem1;
    this.recyclerviewItem2 = recyclerviewItem2;
    this.recyclerviewItem3 = recyclerviewItem3;
    this.recyclerviewItem4 = recyclerviewItem4;
    this.recyclerviewItem5 = recyclerviewItem5;
    this.recyclerviewItem6 = recyclerviewItem6;
    this.tvColorTitle = tvColorTitle;
    this.tvFenliangTitle = tvFenliangTitle;
    this.tvGanjueTitle = tvGanjueTitle;
    this.tvQiweiTitle = tvQiweiTitle;
    this.tvShijianTitle = tvShijianTitle;
    this.tvTitleTime = tvTitleTime;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree: no parent supplies layout params and nothing is attached, leaving
    // the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, and attaching is done next by
    // addView; a true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_addtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only once the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddtypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Checks run in declaration order from btn_submit to tv_type_title; the first null ends the
    // block, so later ids are never looked up and the error names only that first missing one.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editInputremark;
      EditText editInputremark = rootView.findViewById(id);
      if (editInputremark == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_img_add;
      ImageView ivImgAdd = rootView.findViewById(id);
      if (ivImgAdd == null) {
        break missingId;
      }

      id = R.id.ll_selectTime;
      LinearLayout llSelectTime = rootView.findViewById(id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.mRlAdContainer;
      RelativeLayout mRlAdContainer = rootView.findViewById(id);
      if (mRlAdContainer == null) {
        break missingId;
      }

      // The six list ids follow one pattern, but nothing loops over them; a seventh list would
      // need its own lookup, field and constructor argument.
      id = R.id.recyclerview_item1;
      RecyclerView recyclerviewItem1 = rootView.findViewById(id);
      if (recyclerviewItem1 == null) {
        break missingId;
      }

      id = R.id.recyclerview_item2;
      RecyclerView recyclerviewItem2 = rootView.findViewById(id);
      if (recyclerviewItem2 == null) {
        break missingId;
      }

      id = R.id.recyclerview_item3;
      RecyclerView recyclerviewItem3 = rootView.findViewById(id);
      if (recyclerviewItem3 == null) {
        break missingId;
      }

      id = R.id.recyclerview_item4;
      RecyclerView recyclerviewItem4 = rootView.findViewById(id);
      if (recyclerviewItem4 == null) {
        break missingId;
      }

      id = R.id.recyclerview_item5;
      RecyclerView recyclerviewItem5 = rootView.findViewById(id);
      if (recyclerviewItem5 == null) {
        break missingId;
      }

      id = R.id.recyclerview_item6;
      RecyclerView recyclerviewItem6 = rootView.findViewById(id);
      if (recyclerviewItem6 == null) {
        break missingId;
      }

      id = R.id.tv_color_title;
      TextView tvColorTitle = rootView.findViewById(id);
      if (tvColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_fenliang_title;
      TextView tvFenliangTitle = rootView.findViewById(id);
      if (tvFenliangTitle == null) {
        break missingId;
      }

      id = R.id.tv_ganjue_title;
      TextView tvGanjueTitle = rootView.findViewById(id);
      if (tvGanjueTitle == null) {
        break missingId;
      }

      id = R.id.tv_qiwei_title;
      TextView tvQiweiTitle = rootView.findViewById(id);
      if (tvQiweiTitle == null) {
        break missingId;
      }

      id = R.id.tv_shijian_title;
      TextView tvShijianTitle = rootView.findViewById(id);
      if (tvShijianTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Reaching this line means all nineteen lookups succeeded; the cast still requires the root
      // passed in to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityAddtypeBinding((LinearLayout) rootView, btnSubmit, editInputremark,
          ivBackBtn, ivImgAdd, llSelectTime, mRlAdContainer, recyclerviewItem1, recyclerviewItem2,
          recyclerviewItem3, recyclerviewItem4, recyclerviewItem5, recyclerviewItem6, tvColorTitle,
          tvFenliangTitle, tvGanjueTitle, tvQiweiTitle, tvShijianTitle, tvTitleTime, tvTypeTitle);
    }
    // Runs only after a break, with id holding the value set just before the failed lookup: a null
    // recyclerview_item4 leaves id at R.id.recyclerview_item4, whose name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
