/*
 * Wraps the fragment_home_copy layout and holds a final reference to each view that bind looks up
 * by id, so callers can reach them as fields. The two inflate methods inflate the layout and pass
 * its root to bind. bind checks the ids one at a time in a fixed order and then hands every found
 * view to the private constructor. If any id is absent, bind throws before an instance exists, so
 * a constructed binding never holds a null view. The fields are set once in the constructor and
 * the binding keeps no other state.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.FloatProgressBtn;
import com.evdeto.evdeto.view.myview.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so that getRoot hands back the inflated top-level view. The constructor
 * is private, so instances come only from bind, either directly or through the inflate methods.
 */
public final class FragmentHomeCopyBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts it to FrameLayout and getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both this field and the next are Banner views, told apart only by their ids:
   * ban_homeFragment_noticeContent for this one and banner for the next.
   */
  @NonNull
  public final Banner banHomeFragmentNoticeContent;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatProgressBtn fabNewsContentGetKingBtn;

  @NonNull
  public final TwoLevelHeader header;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCloseGif;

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
  public final ImageView ivXiazai;

  @NonNull
  public final ImageView ivYzlBg;

  @NonNull
  public final ImageView ivZhongShu;

  @NonNull
  public final LinearLayout llTishi;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecyclerJiankan;

  @NonNull
  public final RecyclerView rvRecyclerTuijian;

  @NonNull
  public final RecyclerView rvRecyclerZhishi;

  /**
   * Despite the rv prefix this is a RelativeLayout, not a RecyclerView; bind assigns it from
   * R.id.rv_xiazai.
   */
  @NonNull
  public final RelativeLayout rvXiazai;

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

  @NonNull
  public final TextView tvWd;

  /**
   * Despite the tv prefix this field is an ImageView, the type bind assigns from R.id.tv_xcsTip,
   * so callers must use ImageView methods on it.
   */
  @NonNull
  public final ImageView tvXcsTip;

  @NonNull
  public final TextView tvZhaocesuo;

  @NonNull
  public final TextView tvZhongshu;

  /**
   * Typed as plain View, so whatever view class the layout puts under view_topBg fits this field.
   */
  @NonNull
  public final View viewTopBg;

  private FragmentHomeCopyBinding(@NonNull FrameLayout rootView,
      @NonNull Banner banHomeFragmentNoticeContent, @NonNull Banner banner,
      @NonNull ClassicsHeader classics, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FloatProgressBtn fabNewsContentGetKingBtn, @NonNull TwoLevelHeader header,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCloseGif, @NonNull ImageView ivGif,
      @NonNull ImageView ivLine1, @NonNull ImageView ivLine2, @NonNull ImageView ivLine3,
      @NonNull ImageView ivSearchIcon1, @NonNull ImageView ivTextTip,
      @NonNull ImageView ivUserInfoRightArrow14, @NonNull ImageView ivWdBg,
      @NonNull ImageView ivXiazai, @NonNull ImageView ivYzlBg, @NonNull ImageView ivZhongShu,
      @NonNull LinearLayout llTishi, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecyclerJiankan, @NonNull RecyclerView rvRecyclerTuijian,
      @NonNull RecyclerView rvRecyclerZhishi, @NonNull RelativeLayout rvXiazai,
      @NonNull ShapeTextView stvSearchBg, @NonNull TextView tvJkxyTip, @NonNull TextView tvJxzsTip,
      @NonNull TextView tvSearchTip1, @NonNull TextView tvTjTop, @NonNull TextView tvWd,
      @NonNull ImageView tvXcsTip, @NonNull TextView tvZhaocesuo, @NonNull TextView tvZhongshu,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.banHomeFragmentNoticeContent = banHomeFragmentNoticeContent;
    this.banner = banner;
    this.classics = classics;
    this.coordinatorLayout = coordinatorLayout;
    this.fabNewsContentGetKingBtn = fabNewsContentGetKingBtn;
    this.header = header;
    this.ivAdd = ivAdd;
    this.ivCloseGif = ivCloseGif;
    this.ivGif = ivGif;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.ivSearchIcon1 = ivSearchIcon1;
    this.ivTextTip = ivTextTip;
    this.ivUserInfoRightArrow14 = ivUserInfoRightArrow14;
    this.ivWdBg = ivWdBg;
    this.ivXiazai = ivXiazai;
    this.ivYzlBg = ivYzlBg;
    this.ivZhongShu = ivZhongShu;
    this.llTishi = llTishi;
    this.refreshLayout = refreshLayout;
    this.rvRecyclerJiankan = rvRecyclerJiankan;
    this.rvRecyclerTuijian = rvRecyclerTuijian;
    this.rvRecyclerZhishi = rvRecyclerZhishi;
    this.rvXiazai = rvXiazai;
    this.stvSearchBg = stvSearchBg;
    this.tvJkxyTip = tvJkxyTip;
    this.tvJxzsTip = tvJxzsTip;
    this.tvSearchTip1 = tvSearchTip1;
    this.tvTjTop = tvTjTop;
    this.tvWd = tvWd;
    this.tvXcsTip = tvXcsTip;
    this.tvZhaocesuo = tvZhaocesuo;
    this.tvZhongshu = tvZhongshu;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Returns the same FrameLayout that bind received, not a fresh inflation, so repeated calls give
   * one instance.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree is never attached anywhere. With no
   * parent, the root's layout parameters from the XML are not resolved against a container.
   */
  @NonNull
  public static FragmentHomeCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout parameters suited to that parent, and the attach itself happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_home_copy, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; a null parent makes this call throw
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree, whether from inflate or inflated elsewhere. The passed view must itself
   * be a FrameLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeCopyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Before each lookup, id is set to the id about to be searched, so after a break it still
    // holds the failing one. For example, if iv_gif is absent, the lookups for iv_add and
    // iv_close_gif succeed, id equals R.id.iv_gif when the break happens, and the later lookups
    // never run.
    missingId: {
      id = R.id.ban_homeFragment_noticeContent;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared variable type. If the layout has a view of another class under this id, the
      // failure is a ClassCastException here, not the missing-view report.
      Banner banHomeFragmentNoticeContent = rootView.findViewById(id);
      if (banHomeFragmentNoticeContent == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.classics;
      ClassicsHeader classics = rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fab_news_content_getKingBtn;
      FloatProgressBtn fabNewsContentGetKingBtn = rootView.findViewById(id);
      if (fabNewsContentGetKingBtn == null) {
        break missingId;
      }

      id = R.id.header;
      TwoLevelHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close_gif;
      ImageView ivCloseGif = rootView.findViewById(id);
      if (ivCloseGif == null) {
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

      id = R.id.iv_xiazai;
      ImageView ivXiazai = rootView.findViewById(id);
      if (ivXiazai == null) {
        break missingId;
      }

      id = R.id.iv_yzlBg;
      ImageView ivYzlBg = rootView.findViewById(id);
      if (ivYzlBg == null) {
        break missingId;
      }

      id = R.id.iv_zhongShu;
      ImageView ivZhongShu = rootView.findViewById(id);
      if (ivZhongShu == null) {
        break missingId;
      }

      id = R.id.ll_tishi;
      LinearLayout llTishi = rootView.findViewById(id);
      if (llTishi == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.rv_recycler_zhishi;
      RecyclerView rvRecyclerZhishi = rootView.findViewById(id);
      if (rvRecyclerZhishi == null) {
        break missingId;
      }

      id = R.id.rv_xiazai;
      RelativeLayout rvXiazai = rootView.findViewById(id);
      if (rvXiazai == null) {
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

      id = R.id.tvWd;
      TextView tvWd = rootView.findViewById(id);
      if (tvWd == null) {
        break missingId;
      }

      id = R.id.tv_xcsTip;
      // The lookup result is assigned to an ImageView, matching the field's type rather than its
      // tv prefix.
      ImageView tvXcsTip = rootView.findViewById(id);
      if (tvXcsTip == null) {
        break missingId;
      }

      id = R.id.tvZhaocesuo;
      TextView tvZhaocesuo = rootView.findViewById(id);
      if (tvZhaocesuo == null) {
        break missingId;
      }

      id = R.id.tvZhongshu;
      TextView tvZhongshu = rootView.findViewById(id);
      if (tvZhongshu == null) {
        break missingId;
      }

      id = R.id.view_topBg;
      // Being typed as View, this lookup can only fail by returning null, never by a class
      // mismatch.
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the FrameLayout cast of rootView happens here,
      // after every child id has been checked.
      return new FragmentHomeCopyBinding((FrameLayout) rootView, banHomeFragmentNoticeContent,
          banner, classics, coordinatorLayout, fabNewsContentGetKingBtn, header, ivAdd, ivCloseGif,
          ivGif, ivLine1, ivLine2, ivLine3, ivSearchIcon1, ivTextTip, ivUserInfoRightArrow14,
          ivWdBg, ivXiazai, ivYzlBg, ivZhongShu, llTishi, refreshLayout, rvRecyclerJiankan,
          rvRecyclerTuijian, rvRecyclerZhishi, rvXiazai, stvSearchBg, tvJkxyTip, tvJxzsTip,
          tvSearchTip1, tvTjTop, tvWd, tvXcsTip, tvZhaocesuo, tvZhongshu, viewTopBg);
    }
    // Turns the numeric id into its full resource name, so the message shows the readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these ids therefore fails here at bind time, rather than later
    // through a null field at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
