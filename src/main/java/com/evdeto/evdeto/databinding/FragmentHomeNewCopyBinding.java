/*
 * Binds the child views of the fragment_home_new_copy layout to typed final fields, so callers can
 * reach each child without searching again. Both inflate overloads create the layout and pass its
 * root to bind, and bind can also be called directly on a root inflated elsewhere. bind looks up
 * thirty-three ids in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. If every lookup succeeds, it builds the binding in a single constructor
 * call, casting the root to LinearLayout.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.FloatProgressBtn;
import com.evdeto.evdeto.view.myview.NestedScrollWebView;
import com.evdeto.evdeto.view.myview.ShapeTextView;
import com.evdeto.evdeto.view.myview.WrapContentHeightViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeNewCopyBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which exposes it as a LinearLayout rather than a
   * plain View, so callers get LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banHomeFragmentNoticeContent;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout constrainLayout;

  /**
   * Typed as the app's own FloatProgressBtn, so bind's lookup of fab_news_content_getKingBtn must
   * find exactly that class or a subclass for the assignment to succeed.
   */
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
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecyclerJiankan;

  @NonNull
  public final RecyclerView rvRecyclerTuijian;

  @NonNull
  public final RecyclerView rvRecyclerZhishi;

  @NonNull
  public final ShapeTextView stvSearchBg;

  @NonNull
  public final TextView tvAdd;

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
   * available on it; bind looks up tv_xcsTip with the same type.
   */
  @NonNull
  public final ImageView tvXcsTip;

  @NonNull
  public final TextView tvZhaocesuo;

  @NonNull
  public final TextView tvZhongshu;

  /**
   * Held as a plain View, so only base View calls are available on it without a cast.
   */
  @NonNull
  public final View viewTopBg;

  @NonNull
  public final WrapContentHeightViewPager viewpager;

  @NonNull
  public final NestedScrollWebView webView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The argument order in bind must match this parameter list exactly: many parameters share
   * a type, so swapping two ImageView or TextView arguments would still compile but attach fields
   * to the wrong views.
   */
  private FragmentHomeNewCopyBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banHomeFragmentNoticeContent, @NonNull Banner banner,
      @NonNull ConstraintLayout constrainLayout,
      @NonNull FloatProgressBtn fabNewsContentGetKingBtn, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGif, @NonNull ImageView ivLine1, @NonNull ImageView ivLine2,
      @NonNull ImageView ivLine3, @NonNull ImageView ivSearchIcon1, @NonNull ImageView ivTextTip,
      @NonNull ImageView ivUserInfoRightArrow14, @NonNull ImageView ivWdBg,
      @NonNull ImageView ivYzlBg, @NonNull ImageView ivZhongShu,
      @NonNull MagicIndicator magicIndicator, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecyclerJiankan, @NonNull RecyclerView rvRecyclerTuijian,
      @NonNull RecyclerView rvRecyclerZhishi, @NonNull ShapeTextView stvSearchBg,
      @NonNull TextView tvAdd, @NonNull TextView tvJkxyTip, @NonNull TextView tvJxzsTip,
      @NonNull TextView tvSearchTip1, @NonNull TextView tvTjTop, @NonNull TextView tvWd,
      @NonNull ImageView tvXcsTip, @NonNull TextView tvZhaocesuo, @NonNull TextView tvZhongshu,
      @NonNull View viewTopBg, @NonNull WrapContentHeightViewPager viewpager,
      @NonNull NestedScrollWebView webView) {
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
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.rvRecyclerJiankan = rvRecyclerJiankan;
    this.rvRecyclerTuijian = rvRecyclerTuijian;
    this.rvRecyclerZhishi = rvRecyclerZhishi;
    this.stvSearchBg = stvSearchBg;
    this.tvAdd = tvAdd;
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
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it generate the root's layout parameters, while attachToRoot stays
    // false so that inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_new_copy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so if a view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the expected ids. findViewById also checks rootView
   * itself before its descendants and returns the first match it meets, so if an id appears twice,
   * only one of those views is bound.
   */
  @NonNull
  public static FragmentHomeNewCopyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. Because id is assigned before the first possible break, the compiler treats it
    // as definitely assigned when it is used after the block.
    missingId: {
      // If several views are absent, only the one checked first in this sequence is reported, so
      // the order of these steps determines the error message.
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

      id = R.id.fab_news_content_getKingBtn;
      // findViewById is generic, and the cast to the declared type happens at this assignment, so
      // a view with this id but a different class fails with ClassCastException here instead of
      // being treated as missing.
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

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Like the other library views, SmartRefreshLayout is checked only for presence here, not
      // configured; any setup is left to the code that uses the binding.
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

      id = R.id.rvRecyclerZhishi;
      RecyclerView rvRecyclerZhishi = rootView.findViewById(id);
      if (rvRecyclerZhishi == null) {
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
      // The view behind tv_xcsTip must really be an ImageView; if the layout declares a TextView
      // there, this assignment throws ClassCastException before the null check runs.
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
      // The custom pager is found like any other view; its own measuring behaviour plays no part
      // in binding.
      WrapContentHeightViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.webView;
      NestedScrollWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // This line is reached only when all thirty-three lookups returned non-null. The cast
      // succeeds only if the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeNewCopyBinding((LinearLayout) rootView,
          banHomeFragmentNoticeContent, banner, constrainLayout, fabNewsContentGetKingBtn, ivAdd,
          ivGif, ivLine1, ivLine2, ivLine3, ivSearchIcon1, ivTextTip, ivUserInfoRightArrow14,
          ivWdBg, ivYzlBg, ivZhongShu, magicIndicator, refreshLayout, rvRecyclerJiankan,
          rvRecyclerTuijian, rvRecyclerZhishi, stvSearchBg, tvAdd, tvJkxyTip, tvJxzsTip,
          tvSearchTip1, tvTjTop, tvWd, tvXcsTip, tvZhaocesuo, tvZhongshu, viewTopBg, viewpager,
          webView);
    }
    // getResourceName gives the full package:type/entry name of the first id not found. For
    // example, a missing banner would be reported as com.evdeto.evdeto:id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix with the resource name appended. For example, if only the
    // final lookup fails, it reads Missing required view with ID: com.evdeto.evdeto:id/webView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
