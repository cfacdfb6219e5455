/*
 * Binds the dialog_zhongshu_yindao view tree: a RelativeLayout root holding a ConstraintLayout,
 * five ImageViews, a RelativeLayout and two TextViews. inflate builds the tree, and bind resolves
 * all nine children by id in declaration order into final fields. The first id that cannot be
 * found stops construction with an exception naming it. Some ids, such as ivLook, rlTop, tvGet and
 * tvLababa, reappear in another dialog binding; each binding resolves them only inside its own
 * root.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

/**
 * The private constructor means bind is the sole source of instances; every field is final and
 * non-null once built.
 */
public final class DialogZhongshuYindaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a ConstraintLayout, so the const1 element in this layout must be that type or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout const1;

  @NonNull
  public final ImageView ivDalibao;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView leftDabian;

  @NonNull
  public final ImageView rightDabian;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvLababa;

  private DialogZhongshuYindaoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout const1, @NonNull ImageView ivDalibao, @NonNull ImageView ivFinish,
      @NonNull ImageView ivLook, @NonNull ImageView leftDabian, @NonNull ImageView rightDabian,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvGet, @NonNull TextView tvLababa) {
    this.rootView = rootView;
    this.const1 = const1;
    this.ivDalibao = ivDalibao;
    this.ivFinish = ivFinish;
    this.ivLook = ivLook;
    this.leftDabian = leftDabian;
    this.rightDabian = rightDabian;
    this.rlTop = rlTop;
    this.tvGet = tvGet;
    this.tvLababa = tvLababa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhongshuYindaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhongshuYindaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_zhongshu_yindao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhongshuYindaoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findViewById checks rootView and its whole subtree, so the nine ids may be nested at any
      // depth.
      id = R.id.const1;
      ConstraintLayout const1 = rootView.findViewById(id);
      if (const1 == null) {
        break missingId;
      }

      id = R.id.ivDalibao;
      ImageView ivDalibao = rootView.findViewById(id);
      if (ivDalibao == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      // Here ivLook must be an ImageView, while DialogShuomingBinding types the same id as a
      // Button; the required type follows each binding's own field.
      id = R.id.ivLook;
      ImageView ivLook = rootView.findViewById(id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.leftDabian;
      ImageView leftDabian = rootView.findViewById(id);
      if (leftDabian == null) {
        break missingId;
      }

      id = R.id.rightDabian;
      ImageView rightDabian = rootView.findViewById(id);
      if (rightDabian == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvLababa;
      TextView tvLababa = rootView.findViewById(id);
      if (tvLababa == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after all nine lookups succeed.
      return new DialogZhongshuYindaoBinding((RelativeLayout) rootView, const1, ivDalibao, ivFinish,
          ivLook, leftDabian, rightDabian, rlTop, tvGet, tvLababa);
    }
    // id holds the failed lookup; if only rightDabian is missing, the message names rightDabian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
