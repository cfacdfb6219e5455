/*
 * Builds one object holding typed references to the views of the fragment_home layout, so callers
 * need no lookups of their own. The two inflate methods turn the layout resource into a view tree
 * and pass its root to bind. bind finds each required child by id, casts the root to
 * SmartRefreshLayout and hands everything to the private constructor. It stops at the first id it
 * cannot find and throws an exception naming that id, so a binding is returned only when every
 * field is filled. After that no field changes, and getRoot gives back the root for the caller to
 * place on screen.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.FloatProgressBtn;
import com.evdeto.evdeto.view.myview.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object as the public refreshLayout
   * field, since bind fills both from the one root view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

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

  /**
   * Not found by id: bind casts the root view itself into this field, so it and getRoot return the
   * same instance.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both RecyclerViews are only referenced here; no adapter or layout manager is set, so they
   * arrive exactly as the layout defines them.
   */
  @NonNull
  public final RecyclerView rvRecyclerJiankan;

  @NonNull
  public final RecyclerView rvRecyclerTuijian;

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
   * Typed as ImageView both here and in bind despite its tv prefix, so the view with id tv_xcsTip
   * must be an ImageView in the layout or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvXcsTip;

  @NonNull
  public final TextView tvZhaocesuo;

  @NonNull
  public final TextView tvZhongshu;

  /**
   * Held only as a plain View, so callers must cast it to reach any subtype methods.
   */
  @NonNull
  public final View viewTopBg;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so the only way in is through bind, which has already checked every argument for null;
   * the parameter order must match bind's argument list exactly, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView,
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
      @NonNull RelativeLayout rvXiazai, @NonNull ShapeTextView stvSearchBg,
      @NonNull TextView tvJkxyTip, @NonNull TextView tvJxzsTip, @NonNull TextView tvSearchTip1,
      @NonNull TextView tvTjTop, @NonNull TextView tvWd, @NonNull ImageView tvXcsTip,
      @NonNull TextView tvZhaocesuo, @NonNull TextView tvZhongshu, @NonNull View viewTopBg,
      @NonNull ViewPager viewpager) {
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
    this.viewpager = viewpager;
  }

  /**
   * Returns the stored root without any lookup; the return type is narrowed from View to
   * SmartRefreshLayout so callers can use its members without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout_* attributes on the root element have
   * no parent to be resolved against, and the caller must add the returned root to the screen
   * itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * when false, parent only lets the inflater build layout parameters for the root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with true it would return the parent instead of
    // the inflated root, while bind needs the layout's own root to cast to SmartRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Adding the view by hand after inflation gives the same attached result while keeping root as
    // the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent on the line above stays attached there.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id and whose root is a SmartRefreshLayout;
   * findViewById checks the view itself and then its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // after the block, with id still holding the value that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if both iv_gif and
      // tvWd are absent, id ends as R.id.iv_gif and only that view is reported.
      id = R.id.ban_homeFragment_noticeContent;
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

      // This cast runs after twenty lookups, so a root of another type that still contains those
      // children fails here with a ClassCastException rather than the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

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
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it is the same object passed later
      // as refreshLayout.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, banHomeFragmentNoticeContent,
          banner, classics, coordinatorLayout, fabNewsContentGetKingBtn, header, ivAdd, ivCloseGif,
          ivGif, ivLine1, ivLine2, ivLine3, ivSearchIcon1, ivTextTip, ivUserInfoRightArrow14,
          ivWdBg, ivXiazai, ivYzlBg, ivZhongShu, llTishi, refreshLayout, rvRecyclerJiankan,
          rvRecyclerTuijian, rvXiazai, stvSearchBg, tvJkxyTip, tvJxzsTip, tvSearchTip1, tvTjTop,
          tvWd, tvXcsTip, tvZhaocesuo, tvZhongshu, viewTopBg, viewpager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, one ending in id/iv_gif in the example above, so the message names the view instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
