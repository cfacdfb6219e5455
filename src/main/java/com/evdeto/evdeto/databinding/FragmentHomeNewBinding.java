/*
 * Binds the views of the fragment_home_new layout to typed, final fields, so code can reach each
 * child without its own id lookups. An instance is created through inflate, which builds the view
 * tree, or through bind, which takes a tree that has already been inflated. bind finds every
 * required child by id before it calls the private constructor, so a returned object never holds a
 * null field. If any child is missing, no object is created and the resource name of the first id
 * that was not found is reported. The layout's root is a SmartRefreshLayout, and the refreshLayout
 * field refers to that same root object.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.FloatProgressBtn;
import com.evdeto.evdeto.view.myview.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one reference per required view; all fields are set once in the constructor, so the
 * binding always reflects the tree it was bound to.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banHomeFragmentNoticeContent;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout constrainLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatProgressBtn fabNewsContentGetKingBtn;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivJiaobiao;

  @NonNull
  public final ImageView ivKp;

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
  public final ImageView ivZhongShu;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Not found by id, but taken from the root view itself, so changing this field's type requires
   * the layout's root element to change as well.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecyclerJiankan;

  @NonNull
  public final RecyclerView rvRecyclerTuijian;

  @NonNull
  public final RecyclerView rvRecyclerZhishi;

  @NonNull
  public final Space space;

  @NonNull
  public final ShapeTextView stvSearchBg;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvJkxyTip;

  @NonNull
  public final TextView tvJxzsTip;

  @NonNull
  public final TextView tvKp;

  @NonNull
  public final TextView tvSearchTip1;

  @NonNull
  public final TextView tvTjTop;

  @NonNull
  public final TextView tvWd;

  /**
   * Declared as ImageView despite its prefix; the layout element with id tv_xcsTip must be an
   * ImageView (or a subclass), or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvXcsTip;

  @NonNull
  public final TextView tvZhaocesuo;

  @NonNull
  public final TextView tvZhongshu;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View viewTopBg;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that only bind can build an instance after every lookup has succeeded; the
   * parameter order must match the argument list of the call at the end of bind.
   */
  private FragmentHomeNewBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner banHomeFragmentNoticeContent, @NonNull Banner banner,
      @NonNull ConstraintLayout constrainLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FloatProgressBtn fabNewsContentGetKingBtn, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGif, @NonNull ImageView ivJiaobiao, @NonNull ImageView ivKp,
      @NonNull ImageView ivLine1, @NonNull ImageView ivLine2, @NonNull ImageView ivLine3,
      @NonNull ImageView ivSearchIcon1, @NonNull ImageView ivTextTip,
      @NonNull ImageView ivUserInfoRightArrow14, @NonNull ImageView ivWdBg,
      @NonNull ImageView ivYzlBg, @NonNull ImageView ivZhongShu,
      @NonNull MagicIndicator magicIndicator, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecyclerJiankan, @NonNull RecyclerView rvRecyclerTuijian,
      @NonNull RecyclerView rvRecyclerZhishi, @NonNull Space space,
      @NonNull ShapeTextView stvSearchBg, @NonNull TextView tvAdd, @NonNull TextView tvJkxyTip,
      @NonNull TextView tvJxzsTip, @NonNull TextView tvKp, @NonNull TextView tvSearchTip1,
      @NonNull TextView tvTjTop, @NonNull TextView tvWd, @NonNull ImageView tvXcsTip,
      @NonNull TextView tvZhaocesuo, @NonNull TextView tvZhongshu, @NonNull View viewTopBg,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banHomeFragmentNoticeContent = banHomeFragmentNoticeContent;
    this.banner = banner;
    this.constrainLayout = constrainLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fabNewsContentGetKingBtn = fabNewsContentGetKingBtn;
    this.ivAdd = ivAdd;
    this.ivGif = ivGif;
    this.ivJiaobiao = ivJiaobiao;
    this.ivKp = ivKp;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.ivSearchIcon1 = ivSearchIcon1;
    this.ivTextTip = ivTextTip;
    this.ivUserInfoRightArrow14 = ivUserInfoRightArrow14;
    this.ivWdBg = ivWdBg;
    this.ivYzlBg = ivYzlBg;
    this.ivZhongShu = ivZhongShu;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.rvRecyclerJiankan = rvRecyclerJiankan;
    this.rvRecyclerTuijian = rvRecyclerTuijian;
    this.rvRecyclerZhishi = rvRecyclerZhishi;
    this.space = space;
    this.stvSearchBg = stvSearchBg;
    this.tvAdd = tvAdd;
    this.tvJkxyTip = tvJkxyTip;
    this.tvJxzsTip = tvJxzsTip;
    this.tvKp = tvKp;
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
   * Narrows the ViewBinding return type, so callers get the SmartRefreshLayout without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params for the root; the
    // caller must attach the root and set its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent is used only to generate the root's layout
    // params; attaching happens below so that bind receives the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException
      // after inflation has already happened.
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a view from any other source, so a layout
    // missing a required id fails here.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss; for example, if appbar and the notice
   * banner are found but the view with id banner is not, id still holds R.id.banner when the block
   * is left, and that name is reported. The rootView must be a SmartRefreshLayout; otherwise a
   * ClassCastException is thrown, but only after the first nineteen lookups succeed.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // error path, so id must be assigned before each lookup.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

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

      id = R.id.constrainLayout;
      ConstraintLayout constrainLayout = rootView.findViewById(id);
      if (constrainLayout == null) {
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

      id = R.id.ivJiaobiao;
      ImageView ivJiaobiao = rootView.findViewById(id);
      if (ivJiaobiao == null) {
        break missingId;
      }

      id = R.id.ivKp;
      ImageView ivKp = rootView.findViewById(id);
      if (ivKp == null) {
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

      id = R.id.iv_zhongShu;
      ImageView ivZhongShu = rootView.findViewById(id);
      if (ivZhongShu == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is not searched for; it is cast directly. id keeps R.id.magic_indicator here, but
      // no break follows this step, so a stale id is never reported.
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

      id = R.id.rvRecyclerZhishi;
      RecyclerView rvRecyclerZhishi = rootView.findViewById(id);
      if (rvRecyclerZhishi == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stv_searchBg;
      ShapeTextView stvSearchBg = rootView.findViewById(id);
      if (stvSearchBg == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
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

      id = R.id.tvKp;
      TextView tvKp = rootView.findViewById(id);
      if (tvKp == null) {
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
      // findViewById infers ImageView from the declared type; a mismatched layout element fails
      // with ClassCastException, not with the missing-view message.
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

      // The root is passed twice: once as rootView for getRoot and once, through refreshLayout, as
      // a public field.
      return new FragmentHomeNewBinding((SmartRefreshLayout) rootView, appbar,
          banHomeFragmentNoticeContent, banner, constrainLayout, coordinatorLayout,
          fabNewsContentGetKingBtn, ivAdd, ivGif, ivJiaobiao, ivKp, ivLine1, ivLine2, ivLine3,
          ivSearchIcon1, ivTextTip, ivUserInfoRightArrow14, ivWdBg, ivYzlBg, ivZhongShu,
          magicIndicator, refreshLayout, rvRecyclerJiankan, rvRecyclerTuijian, rvRecyclerZhishi,
          space, stvSearchBg, tvAdd, tvJkxyTip, tvJxzsTip, tvKp, tvSearchTip1, tvTjTop, tvWd,
          tvXcsTip, tvZhaocesuo, tvZhongshu, viewTopBg, viewpager);
    }
    // Reached only through a break, so id is the lookup that failed. getResourceName gives a full
    // name such as package:id/banner, and it throws Resources.NotFoundException if the id is not
    // in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch exceptions from
    // bind or inflate see this type rather than a custom one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
