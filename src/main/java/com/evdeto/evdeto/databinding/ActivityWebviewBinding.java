/*
 * Looks up the widgets of the activity_webview layout by id once and holds them as typed final
 * fields, so callers reach each one without repeated lookups. Both inflate methods build the view
 * tree from that layout and end in bind. bind does the lookups and can also be used on a tree
 * inflated elsewhere. It either returns a binding with all seven views found or throws, naming the
 * first id it could not find, so every public field is non-null once an instance exists.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.FloatProgressBtn;
import com.evdeto.evdeto.view.myview.NestedScrollWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView actvTitleContent;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final FloatProgressBtn fabNewsContentGetKingBtn;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView rlRightBtn;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final NestedScrollWebView wbView;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView actvTitleContent, @NonNull ConstraintLayout cons1,
      @NonNull FloatProgressBtn fabNewsContentGetKingBtn, @NonNull ImageView ivBackBtn,
      @NonNull ImageView rlRightBtn, @NonNull TextView tvAdd, @NonNull NestedScrollWebView wbView) {
    this.rootView = rootView;
    this.actvTitleContent = actvTitleContent;
    this.cons1 = cons1;
    this.fabNewsContentGetKingBtn = fabNewsContentGetKingBtn;
    this.ivBackBtn = ivBackBtn;
    this.rlRightBtn = rlRightBtn;
    this.tvAdd = tvAdd;
    this.wbView = wbView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so addView below does the attach
    // and the returned root is the layout's own root rather than the parent; a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in a fixed order, so when several ids are absent the error names the earliest:
    // with both cons1 and wb_view missing, it reports cons1.
    missingId: {
      id = R.id.actv_title_content;
      AppCompatTextView actvTitleContent = rootView.findViewById(id);
      if (actvTitleContent == null) {
        break missingId;
      }

      id = R.id.cons1;
      ConstraintLayout cons1 = rootView.findViewById(id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.fab_news_content_getKingBtn;
      FloatProgressBtn fabNewsContentGetKingBtn = rootView.findViewById(id);
      if (fabNewsContentGetKingBtn == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.rl_right_btn;
      ImageView rlRightBtn = rootView.findViewById(id);
      if (rlRightBtn == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.wb_view;
      NestedScrollWebView wbView = rootView.findViewById(id);
      if (wbView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all seven children were found.
      return new ActivityWebviewBinding((RelativeLayout) rootView, actvTitleContent, cons1,
          fabNewsContentGetKingBtn, ivBackBtn, rlRightBtn, tvAdd, wbView);
    }
    // Reached only by a break; id then holds the last id tried, and getResourceName turns it into
    // the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
