/*
 * Gives typed access to the views of the fragment_home_new1 layout, so callers do not look each
 * one up by ID. Control enters either through an inflate overload, which builds the layout and
 * passes its root on, or through bind with a view tree that already exists. bind finds every child
 * view by its ID, stopping at the first one that is absent, and then passes all of them with the
 * root to the private constructor. The resulting object only holds references into that view tree,
 * so it stays valid for as long as that tree is in use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.FloatProgressBtn;
import com.evdeto.evdeto.view.myview.MyScrollView;
import com.evdeto.evdeto.view.myview.ShapeTextView;
import com.evdeto.evdeto.view.myview.WrapContentHeightViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every public field is final and set once, so a binding always points at one inflated instance of
 * the layout; a second inflation needs a new binding.
 */
public final class FragmentHomeNew1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to RelativeLayout before
   * storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and banner are both Banner views, told apart only by their layout IDs.
   */
  @NonNull
  public final Banner banHomeFragmentNoticeContent;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout constrainLayout;

  @NonNull
  public final FloatProgressBtn fabNewsContentGetKingBtn;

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
  public final ImageView ivZhongShu;

  @NonNull
  public final LinearLayout llFixedParent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The binding holds only references to the lists. Adapters and layout managers are not set here
   * and must be attached by the caller.
   */
  @NonNull
  public final RecyclerView rvRecyclerJiankan;

  @NonNull
  public final RecyclerView rvRecyclerTuijian;

  @NonNull
  public final MyScrollView scrollView;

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
   * Declared as an ImageView even though its name starts with tv, so only ImageView methods are
   * available on it without a cast.
   */
  @NonNull
  public final ImageView tvXcsTip;

  @NonNull
  public final TextView tvZhaocesuo;

  @NonNull
  public final TextView tvZhongshu;

  /**
   * Declared as a plain View, so bind accepts a view of any type under this ID.
   */
  @NonNull
  public final View viewTopBg;

  @NonNull
  public final WrapContentHeightViewPager viewpager;

  /**
   * Private, so bind is the only way to build one; because bind checks each lookup for null first,
   * every argument reaching here is non-null.
   */
  private FragmentHomeNew1Binding(@NonNull RelativeLayout rootView,
      @NonNull Banner banHomeFragmentNoticeContent, @NonNull Banner banner,
      @NonNull ConstraintLayout constrainLayout, @NonNull FloatProgressBtn fabNewsContentGetKingBtn,
      @NonNull ImageView ivAdd, @NonNull ImageView ivGif, @NonNull ImageView ivLine1,
      @NonNull ImageView ivLine2, @NonNull ImageView ivLine3, @NonNull ImageView ivSearchIcon1,
      @NonNull ImageView ivTextTip, @NonNull ImageView ivUserInfoRightArrow14,
      @NonNull ImageView ivWdBg, @NonNull ImageView ivYzlBg, @NonNull ImageView ivZhongShu,
      @NonNull LinearLayout llFixedParent, @NonNull MagicIndicator magicIndicator,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecyclerJiankan,
      @NonNull RecyclerView rvRecyclerTuijian, @NonNull MyScrollView scrollView,
      @NonNull ShapeTextView stvSearchBg, @NonNull TextView tvJkxyTip, @NonNull TextView tvJxzsTip,
      @NonNull TextView tvSearchTip1, @NonNull TextView tvTjTop, @NonNull TextView tvWd,
      @NonNull ImageView tvXcsTip, @NonNull TextView tvZhaocesuo, @NonNull TextView tvZhongshu,
      @NonNull View viewTopBg, @NonNull WrapContentHeightViewPager viewpager) {
    this.rootView = rootView;
    this.banHomeFragmentNoticeContent = banHomeFragmentNoticeContent;
    this.banner = banner;
    this.constrainLayout = constrainLayout;
    this.fabNewsContentGetKingBtn = fabNewsContentGetKingBtn;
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
    this.ivZhongShu = ivZhongShu;
    this.llFixedParent = llFixedParent;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.rvRecyclerJiankan = rvRecyclerJiankan;
    this.rvRecyclerTuijian = rvRecyclerTuijian;
    this.scrollView = scrollView;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is the view a fragment would
    // return as its content.
    return rootView;
  }

  @NonNull
  public static FragmentHomeNew1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false means no parent's layout params are applied, and the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent set to false, so inflate returns the
    // layout's own root and not the parent; bind needs that root for its cast and lookups.
    View root = inflater.inflate(R.layout.fragment_home_new1, parent, false);
    // If attachToParent is true while parent is null, this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view is attached, but the lookups only search root and its
    // descendants, so attaching does not change what is found.
    return bind(root);
  }

  /**
   * rootView must be the top view of fragment_home_new1; any other RelativeLayout reaches the
   * lookups and fails on the first absent ID, while a non-RelativeLayout root containing every ID
   * fails at the cast with ClassCastException.
   */
  @NonNull
  public static FragmentHomeNew1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the code after the block, with id still holding the ID
    // that was being searched. For example, if iv_gif is absent, id equals R.id.iv_gif when
    // control leaves the block.
    missingId: {
      id = R.id.ban_homeFragment_noticeContent;
      // findViewById is generic, so the assignment inserts a cast. A view that has this ID but is
      // not a Banner causes a ClassCastException here instead of the missing-view error.
      Banner banHomeFragmentNoticeContent = rootView.findViewById(id);
      if (banHomeFragmentNoticeContent == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when several are absent, because
      // only the first failure is ever reported.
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

      id = R.id.ll_fixed_parent;
      LinearLayout llFixedParent = rootView.findViewById(id);
      if (llFixedParent == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Like the other typed lookups, this one only succeeds if the view under refresh_layout is a
      // SmartRefreshLayout or a subclass of it.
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

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      // Assigned to an ImageView, so the view under tv_xcsTip must be an ImageView or a subclass
      // of it.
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
      // With the target type View, this check can only fail when the ID is absent, not because of
      // a type mismatch.
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every field of the binding has a view.
      id = R.id.viewpager;
      WrapContentHeightViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast is safe only when rootView is a RelativeLayout; otherwise a ClassCastException is
      // thrown here, after all the lookups have succeeded.
      return new FragmentHomeNew1Binding((RelativeLayout) rootView, banHomeFragmentNoticeContent,
          banner, constrainLayout, fabNewsContentGetKingBtn, ivAdd, ivGif, ivLine1, ivLine2, ivLine3,
          ivSearchIcon1, ivTextTip, ivUserInfoRightArrow14, ivWdBg, ivYzlBg, ivZhongShu,
          llFixedParent, magicIndicator, refreshLayout, rvRecyclerJiankan, rvRecyclerTuijian,
          scrollView, stvSearchBg, tvJkxyTip, tvJxzsTip, tvSearchTip1, tvTjTop, tvWd, tvXcsTip,
          tvZhaocesuo, tvZhongshu, viewTopBg, viewpager);
    }
    // getResourceName gives the package:type/entry form, for example com.evdeto.evdeto:id/iv_gif,
    // and throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example Missing required
    // view with ID: com.evdeto.evdeto:id/iv_gif.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
