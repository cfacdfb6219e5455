/*
 * Gathers the thirteen widgets of the activity_zhishi layout and a nested binding for its included
 * top bar. The widgets are a floating button, two images, a MyJzvdStd video view, a linear layout,
 * a container, a scroll view and five text views, each kept as a non-null final field. inflate
 * builds the tree and ends in bind, which looks up every id in a fixed order and binds the include
 * through LayoutTopBarBinding. The result is either a complete binding or a NullPointerException
 * naming the first id not found. Because all lookups run on each bind, the cost grows with the
 * view count, and the binding should be made once per inflated tree and kept.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.utils.MyJzvdStd;
import com.evdeto.evdeto.view.myview.FloatProgressBtn;

public final class ActivityZhishiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatProgressBtn fabNewsContentGetKingBtn;

  /**
   * A LayoutTopBarBinding, the same type the wx_login binding uses for its top bar, built from the
   * include's root by LayoutTopBarBinding.bind.
   */
  @NonNull
  public final LayoutTopBarBinding includeAboutTopBar;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivZhidian;

  /**
   * Found by findViewById like the plain widgets, so the layout must declare this id on a
   * MyJzvdStd or a subclass.
   */
  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RelativeLayout mRlAdContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  private ActivityZhishiBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatProgressBtn fabNewsContentGetKingBtn,
      @NonNull LayoutTopBarBinding includeAboutTopBar, @NonNull ImageView ivThumb,
      @NonNull ImageView ivZhidian, @NonNull MyJzvdStd jzVideo, @NonNull LinearLayout llVideo,
      @NonNull RelativeLayout mRlAdContainer, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAdd, @NonNull TextView tvContent, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvSource, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fabNewsContentGetKingBtn = fabNewsContentGetKingBtn;
    this.includeAboutTopBar = includeAboutTopBar;
    this.ivThumb = ivThumb;
    this.ivZhidian = ivZhidian;
    this.jzVideo = jzVideo;
    this.llVideo = llVideo;
    this.mRlAdContainer = mRlAdContainer;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvCreatedAt = tvCreatedAt;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the return value; attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zhishi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhishiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookup order fixes which id the error names: if scroll_view and tv_title are both absent,
    // scroll_view is reported, since it comes first.
    missingId: {
      id = R.id.fab_news_content_getKingBtn;
      FloatProgressBtn fabNewsContentGetKingBtn = rootView.findViewById(id);
      if (fabNewsContentGetKingBtn == null) {
        break missingId;
      }

      id = R.id.includeAboutTopBar;
      View includeAboutTopBar = rootView.findViewById(id);
      if (includeAboutTopBar == null) {
        break missingId;
      }
      // An exception from this nested bind passes out unchanged, and the later lookups do not run.
      LayoutTopBarBinding binding_includeAboutTopBar = LayoutTopBarBinding.bind(includeAboutTopBar);

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_zhidian;
      ImageView ivZhidian = rootView.findViewById(id);
      if (ivZhidian == null) {
        break missingId;
      }

      id = R.id.jz_video;
      // Same type as the jzVideo field, named in full here although it is imported.
      com.evdeto.evdeto.utils.MyJzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.mRlAdContainer;
      RelativeLayout mRlAdContainer = rootView.findViewById(id);
      if (mRlAdContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = rootView.findViewById(id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type throws ClassCastException after all
      // fourteen lookups have passed.
      return new ActivityZhishiBinding((RelativeLayout) rootView, fabNewsContentGetKingBtn,
          binding_includeAboutTopBar, ivThumb, ivZhidian, jzVideo, llVideo, mRlAdContainer,
          scrollView, tvAdd, tvContent, tvCreatedAt, tvSource, tvTitle);
    }
    // id holds the last id tried, the one whose lookup came back null, and getResourceName turns
    // it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
