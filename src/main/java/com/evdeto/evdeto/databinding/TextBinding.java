/*
 * Holds typed references to the twenty-one views of the text layout under its ConstraintLayout
 * root, so callers avoid repeated lookups. Both inflate overloads build the view tree from
 * R.layout.text and hand it to bind. bind looks up every view by ID and fails fast with a
 * NullPointerException naming the first one absent, so an instance exists only once every lookup
 * has succeeded. All fields are final and set only by the private constructor, which ties a
 * binding to one inflated tree for its lifetime.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.ShapeTextView;
import com.youth.banner.Banner;

public final class TextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banHomeFragmentNoticeContent;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivLine3;

  @NonNull
  public final ImageView ivSearchIcon1;

  @NonNull
  public final ImageView ivTextTip;

  @NonNull
  public final ImageView ivUserInfoRightArrow14;

  @NonNull
  public final ImageView ivWdBg;

  @NonNull
  public final ImageView ivYzlBg;

  @NonNull
  public final RecyclerView rvRecyclerJiankan;

  @NonNull
  public final RecyclerView rvRecyclerTuijian;

  @NonNull
  public final ShapeTextView stvSearchBg;

  @NonNull
  public final TextView tvJkxyTip;

  @NonNull
  public final TextView tvJxzsTip;

  @NonNull
  public final TextView tvSearchTip1;

  @NonNull
  public final TextView tvTjTop;

  /**
   * Despite its tv prefix this field is an ImageView, and bind looks it up with that type, so code
   * that treats it as a TextView will not compile.
   */
  @NonNull
  public final ImageView tvXcsTip;

  @NonNull
  public final View viewTopBg;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already found every argument in the tree before any field is set.
   */
  private TextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banHomeFragmentNoticeContent, @NonNull Banner banner,
      @NonNull ImageView ivAdd, @NonNull ImageView ivGif, @NonNull ImageView ivLine1,
      @NonNull ImageView ivLine2, @NonNull ImageView ivLine3, @NonNull ImageView ivSearchIcon1,
      @NonNull ImageView ivTextTip, @NonNull ImageView ivUserInfoRightArrow14,
      @NonNull ImageView ivWdBg, @NonNull ImageView ivYzlBg,
      @NonNull RecyclerView rvRecyclerJiankan, @NonNull RecyclerView rvRecyclerTuijian,
      @NonNull ShapeTextView stvSearchBg, @NonNull TextView tvJkxyTip, @NonNull TextView tvJxzsTip,
      @NonNull TextView tvSearchTip1, @NonNull TextView tvTjTop, @NonNull ImageView tvXcsTip,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.banHomeFragmentNoticeContent = banHomeFragmentNoticeContent;
    this.banner = banner;
    this.ivAdd = ivAdd;
    this.ivGif = ivGif;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.ivSearchIcon1 = ivSearchIcon1;
    this.ivTextTip = ivTextTip;
    this.ivUserInfoRightArrow14 = ivUserInfoRightArrow14;
    this.ivWdBg = ivWdBg;
    this.ivYzlBg = ivYzlBg;
    this.rvRecyclerJiankan = rvRecyclerJiankan;
    this.rvRecyclerTuijian = rvRecyclerTuijian;
    this.stvSearchBg = stvSearchBg;
    this.tvJkxyTip = tvJkxyTip;
    this.tvJxzsTip = tvJxzsTip;
    this.tvSearchTip1 = tvSearchTip1;
    this.tvTjTop = tvTjTop;
    this.tvXcsTip = tvXcsTip;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container; use the
    // three-argument form when the view will live in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout's own root rather than
    // the parent, while the parent still supplies the root's layout parameters; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.text, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // callers must pair true with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so after any break the variable still holds the ID of
    // the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without
    // nesting. Lookups run in field order, so if both banner and iv_add were absent the error
    // would name banner.
    missingId: {
      id = R.id.ban_homeFragment_noticeContent;
      // findViewById checks rootView itself and its descendants. The assignment casts the result,
      // so a view with this ID but of another type throws ClassCastException instead of taking the
      // break.
      Banner banHomeFragmentNoticeContent = rootView.findViewById(id);
      if (banHomeFragmentNoticeContent == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_line1;
      ImageView ivLine1 = rootView.findViewById(id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.iv_line2;
      ImageView ivLine2 = rootView.findViewById(id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.iv_line3;
      ImageView ivLine3 = rootView.findViewById(id);
      if (ivLine3 == null) {
        break missingId;
      }

      id = R.id.iv_searchIcon1;
      ImageView ivSearchIcon1 = rootView.findViewById(id);
      if (ivSearchIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_textTip;
      ImageView ivTextTip = rootView.findViewById(id);
      if (ivTextTip == null) {
        break missingId;
      }

      id = R.id.iv_user_info_rightArrow14;
      ImageView ivUserInfoRightArrow14 = rootView.findViewById(id);
      if (ivUserInfoRightArrow14 == null) {
        break missingId;
      }

      id = R.id.iv_wdBg;
      ImageView ivWdBg = rootView.findViewById(id);
      if (ivWdBg == null) {
        break missingId;
      }

      id = R.id.iv_yzlBg;
      ImageView ivYzlBg = rootView.findViewById(id);
      if (ivYzlBg == null) {
        break missingId;
      }

      id = R.id.rv_recycler_jiankan;
      RecyclerView rvRecyclerJiankan = rootView.findViewById(id);
      if (rvRecyclerJiankan == null) {
        break missingId;
      }

      id = R.id.rv_recycler_tuijian;
      RecyclerView rvRecyclerTuijian = rootView.findViewById(id);
      if (rvRecyclerTuijian == null) {
        break missingId;
      }

      id = R.id.stv_searchBg;
      ShapeTextView stvSearchBg = rootView.findViewById(id);
      if (stvSearchBg == null) {
        break missingId;
      }

      id = R.id.tv_jkxyTip;
      TextView tvJkxyTip = rootView.findViewById(id);
      if (tvJkxyTip == null) {
        break missingId;
      }

      id = R.id.tv_jxzsTip;
      TextView tvJxzsTip = rootView.findViewById(id);
      if (tvJxzsTip == null) {
        break missingId;
      }

      id = R.id.tv_searchTip1;
      TextView tvSearchTip1 = rootView.findViewById(id);
      if (tvSearchTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tjTop;
      TextView tvTjTop = rootView.findViewById(id);
      if (tvTjTop == null) {
        break missingId;
      }

      id = R.id.tv_xcsTip;
      ImageView tvXcsTip = rootView.findViewById(id);
      if (tvXcsTip == null) {
        break missingId;
      }

      id = R.id.view_topBg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast requires the tree's
      // root to be a ConstraintLayout and otherwise throws ClassCastException.
      return new TextBinding((ConstraintLayout) rootView, banHomeFragmentNoticeContent, banner,
          ivAdd, ivGif, ivLine1, ivLine2, ivLine3, ivSearchIcon1, ivTextTip, ivUserInfoRightArrow14,
          ivWdBg, ivYzlBg, rvRecyclerJiankan, rvRecyclerTuijian, stvSearchBg, tvJkxyTip, tvJxzsTip,
          tvSearchTip1, tvTjTop, tvXcsTip, viewTopBg);
    }
    // The resource name has the form package:type/entry. For example, a missing banner reports
    // "com.evdeto.evdeto:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than at the
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
