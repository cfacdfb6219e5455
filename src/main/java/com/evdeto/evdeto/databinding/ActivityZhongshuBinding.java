/*
 * Holds typed references to the views of the activity_zhongshu layout so callers can reach them
 * without their own lookups. A caller gets an instance through an inflate method, which inflates
 * the layout and passes the new root to bind, or by calling bind directly on a tree that already
 * holds the layout. bind looks up each required view by id in a fixed order. It calls the private
 * constructor only after every lookup succeeds; otherwise it throws, naming the first id it could
 * not find. Every reference lives in a final field, so an instance always points at the tree it
 * was bound to.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.WaterView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ActivityZhongshuBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed through getRoot. bind casts the view it receives
   * to NestedScrollView, so the layout's top element must be that type or a subclass.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constrainLayout1;

  @NonNull
  public final ConstraintLayout constrainLayout2;

  @NonNull
  public final ImageView ivBiaoti;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView ivDuihuan;

  @NonNull
  public final ImageView ivFengche;

  @NonNull
  public final ImageView ivFenxiang;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivGuize;

  @NonNull
  public final ImageView ivManure;

  @NonNull
  public final ImageView ivQiqiu;

  @NonNull
  public final ImageView ivTasktop;

  @NonNull
  public final ImageView ivYijian;

  @NonNull
  public final ImageView ivtudi;

  @NonNull
  public final LinearLayout llJdt;

  @NonNull
  public final LinearLayout llUserinfo;

  /**
   * The progress bar comes from the me.zhouzhuo library. bind casts the view found under
   * progressBar1 to this class, so the layout element with that id must be this type.
   */
  @NonNull
  public final ZzHorizontalProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final RecyclerView taskRecycerview;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final WaterView waterFlake;

  /**
   * Private, so an instance exists only through bind, which has already checked that each argument
   * is a non-null view from the tree. The constructor only stores references and does no lookups
   * of its own.
   */
  private ActivityZhongshuBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constrainLayout1, @NonNull ConstraintLayout constrainLayout2,
      @NonNull ImageView ivBiaoti, @NonNull ImageView ivDraw, @NonNull ImageView ivDuihuan,
      @NonNull ImageView ivFengche, @NonNull ImageView ivFenxiang, @NonNull ImageView ivFinish,
      @NonNull ImageView ivGrade, @NonNull ImageView ivGuize, @NonNull ImageView ivManure,
      @NonNull ImageView ivQiqiu, @NonNull ImageView ivTasktop, @NonNull ImageView ivYijian,
      @NonNull ImageView ivtudi, @NonNull LinearLayout llJdt, @NonNull LinearLayout llUserinfo,
      @NonNull ZzHorizontalProgressBar progressBar1, @NonNull RelativeLayout rlTitle,
      @NonNull Space space, @NonNull RecyclerView taskRecycerview, @NonNull TextView tvAmount,
      @NonNull TextView tvEnd, @NonNull TextView tvGuize, @NonNull TextView tvStart,
      @NonNull WaterView waterFlake) {
    this.rootView = rootView;
    this.constrainLayout1 = constrainLayout1;
    this.constrainLayout2 = constrainLayout2;
    this.ivBiaoti = ivBiaoti;
    this.ivDraw = ivDraw;
    this.ivDuihuan = ivDuihuan;
    this.ivFengche = ivFengche;
    this.ivFenxiang = ivFenxiang;
    this.ivFinish = ivFinish;
    this.ivGrade = ivGrade;
    this.ivGuize = ivGuize;
    this.ivManure = ivManure;
    this.ivQiqiu = ivQiqiu;
    this.ivTasktop = ivTasktop;
    this.ivYijian = ivYijian;
    this.ivtudi = ivtudi;
    this.llJdt = llJdt;
    this.llUserinfo = llUserinfo;
    this.progressBar1 = progressBar1;
    this.rlTitle = rlTitle;
    this.space = space;
    this.taskRecycerview = taskRecycerview;
    this.tvAmount = tvAmount;
    this.tvEnd = tvEnd;
    this.tvGuize = tvGuize;
    this.tvStart = tvStart;
    this.waterFlake = waterFlake;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must attach it itself, for example with setContentView.
   */
  @NonNull
  public static ActivityZhongshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ActivityZhongshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root and returning the parent instead.
    // This way bind always receives the layout's own NestedScrollView, and the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_zhongshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these ids. findViewById searches rootView and its
   * descendants. Each hit is cast to its field's type, so a view of a different class with a
   * matching id causes a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static ActivityZhongshuBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id that failed.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and only a full run
    // reaches the return inside it. Lookups stop at the first miss: if both ivDraw and tvEnd are
    // absent, only ivDraw is reported.
    missingId: {
      id = R.id.constrainLayout1;
      ConstraintLayout constrainLayout1 = (ConstraintLayout) rootView.findViewById(id);
      if (constrainLayout1 == null) {
        break missingId;
      }

      id = R.id.constrainLayout2;
      ConstraintLayout constrainLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (constrainLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_biaoti;
      ImageView ivBiaoti = (ImageView) rootView.findViewById(id);
      if (ivBiaoti == null) {
        break missingId;
      }

      id = R.id.ivDraw;
      ImageView ivDraw = (ImageView) rootView.findViewById(id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.ivDuihuan;
      ImageView ivDuihuan = (ImageView) rootView.findViewById(id);
      if (ivDuihuan == null) {
        break missingId;
      }

      id = R.id.ivFengche;
      ImageView ivFengche = (ImageView) rootView.findViewById(id);
      if (ivFengche == null) {
        break missingId;
      }

      id = R.id.ivFenxiang;
      ImageView ivFenxiang = (ImageView) rootView.findViewById(id);
      if (ivFenxiang == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = (ImageView) rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivGrade;
      ImageView ivGrade = (ImageView) rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.ivGuize;
      ImageView ivGuize = (ImageView) rootView.findViewById(id);
      if (ivGuize == null) {
        break missingId;
      }

      id = R.id.ivManure;
      ImageView ivManure = (ImageView) rootView.findViewById(id);
      if (ivManure == null) {
        break missingId;
      }

      id = R.id.ivQiqiu;
      ImageView ivQiqiu = (ImageView) rootView.findViewById(id);
      if (ivQiqiu == null) {
        break missingId;
      }

      id = R.id.ivTasktop;
      ImageView ivTasktop = (ImageView) rootView.findViewById(id);
      if (ivTasktop == null) {
        break missingId;
      }

      id = R.id.ivYijian;
      ImageView ivYijian = (ImageView) rootView.findViewById(id);
      if (ivYijian == null) {
        break missingId;
      }

      id = R.id.ivtudi;
      ImageView ivtudi = (ImageView) rootView.findViewById(id);
      if (ivtudi == null) {
        break missingId;
      }

      id = R.id.llJdt;
      LinearLayout llJdt = (LinearLayout) rootView.findViewById(id);
      if (llJdt == null) {
        break missingId;
      }

      id = R.id.llUserinfo;
      LinearLayout llUserinfo = (LinearLayout) rootView.findViewById(id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ZzHorizontalProgressBar progressBar1 = (ZzHorizontalProgressBar) rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.taskRecycerview;
      RecyclerView taskRecycerview = (RecyclerView) rootView.findViewById(id);
      if (taskRecycerview == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvGuize;
      TextView tvGuize = (TextView) rootView.findViewById(id);
      if (tvGuize == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.waterFlake;
      WaterView waterFlake = (WaterView) rootView.findViewById(id);
      if (waterFlake == null) {
        break missingId;
      }

      // Reached only when all 26 lookups have returned non-null views; the root itself is cast to
      // NestedScrollView here.
      return new ActivityZhongshuBinding((NestedScrollView) rootView, constrainLayout1,
          constrainLayout2, ivBiaoti, ivDraw, ivDuihuan, ivFengche, ivFenxiang, ivFinish, ivGrade,
          ivGuize, ivManure, ivQiqiu, ivTasktop, ivYijian, ivtudi, llJdt, llUserinfo, progressBar1,
          rlTitle, space, taskRecycerview, tvAmount, tvEnd, tvGuize, tvStart, waterFlake);
    }
    // getResourceName gives the full package:type/entry form, so a missing ivDraw yields a message
    // ending in id/ivDraw.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes out through both inflate overloads without
    // being declared, and the caller gets no binding object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
