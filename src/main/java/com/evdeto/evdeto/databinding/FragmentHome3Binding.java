/*
 * Binds the fragment_home3 layout, whose root is a NestedScrollView, to 27 typed fields: nine
 * ImageViews, seven ConstraintLayouts, one LinearLayout, one RelativeLayout and nine TextViews.
 * inflate builds the tree and passes its root to bind. bind resolves each ID in a fixed order and
 * either constructs the binding from all of them or throws, naming the first ID it could not find.
 * Fields are final references to the views themselves, so the binding keeps pointing at the views
 * it found and does not track later changes to the tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class FragmentHome3Binding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers the scroll container without a cast. bind
   * requires the view it receives to be of exactly this type or a subclass.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final ImageView ivEval;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTixing;

  @NonNull
  public final ImageView ivYaoqing;

  /**
   * ivbanding keeps the all-lowercase spelling of its layout ID, unlike ivAbout and the other
   * image fields. Code must refer to it exactly as written.
   */
  @NonNull
  public final ImageView ivbanding;

  /**
   * Despite the ll prefix, llAbout through llTixing are ConstraintLayouts, and only llUserinfo is
   * a LinearLayout. Casting any of the others to LinearLayout throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llAbout;

  @NonNull
  public final ConstraintLayout llBanding;

  @NonNull
  public final ConstraintLayout llCollect;

  @NonNull
  public final ConstraintLayout llEvaluate;

  @NonNull
  public final ConstraintLayout llFeedback;

  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final ConstraintLayout llTixing;

  @NonNull
  public final LinearLayout llUserinfo;

  /**
   * Found under R.id.mRlAdContainer and required like every other field. A layout variant that
   * drops it makes bind throw instead of returning a binding.
   */
  @NonNull
  public final RelativeLayout mRlAdContainer;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBanding;

  @NonNull
  public final TextView tvBandingValue;

  @NonNull
  public final TextView tvColl;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTixing;

  @NonNull
  public final TextView tvYaoqing;

  /**
   * Takes the root first, then the fields sorted by name in character-code order, which is why
   * ivbanding comes after ivYaoqing. Adjacent parameters often share a type, so a misordered
   * argument in the call at the end of bind compiles silently.
   */
  private FragmentHome3Binding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAbout,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivColl, @NonNull ImageView ivEval,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivSetting, @NonNull ImageView ivTixing,
      @NonNull ImageView ivYaoqing, @NonNull ImageView ivbanding,
      @NonNull ConstraintLayout llAbout, @NonNull ConstraintLayout llBanding,
      @NonNull ConstraintLayout llCollect, @NonNull ConstraintLayout llEvaluate,
      @NonNull ConstraintLayout llFeedback, @NonNull ConstraintLayout llShare,
      @NonNull ConstraintLayout llTixing, @NonNull LinearLayout llUserinfo,
      @NonNull RelativeLayout mRlAdContainer, @NonNull TextView tvAbout,
      @NonNull TextView tvBanding, @NonNull TextView tvBandingValue, @NonNull TextView tvColl,
      @NonNull TextView tvEval, @NonNull TextView tvFeedback, @NonNull TextView tvNickname,
      @NonNull TextView tvTixing, @NonNull TextView tvYaoqing) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
    this.ivAvatar = ivAvatar;
    this.ivColl = ivColl;
    this.ivEval = ivEval;
    this.ivFeedback = ivFeedback;
    this.ivSetting = ivSetting;
    this.ivTixing = ivTixing;
    this.ivYaoqing = ivYaoqing;
    this.ivbanding = ivbanding;
    this.llAbout = llAbout;
    this.llBanding = llBanding;
    this.llCollect = llCollect;
    this.llEvaluate = llEvaluate;
    this.llFeedback = llFeedback;
    this.llShare = llShare;
    this.llTixing = llTixing;
    this.llUserinfo = llUserinfo;
    this.mRlAdContainer = mRlAdContainer;
    this.tvAbout = tvAbout;
    this.tvBanding = tvBanding;
    this.tvBandingValue = tvBandingValue;
    this.tvColl = tvColl;
    this.tvEval = tvEval;
    this.tvFeedback = tvFeedback;
    this.tvNickname = tvNickname;
    this.tvTixing = tvTixing;
    this.tvYaoqing = tvYaoqing;
  }

  /**
   * Returns the stored root itself. Every call yields the same NestedScrollView instance.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container and its XML layout
    // params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added by addView below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome3Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of a failed lookup is still available after the
    // break.
    int id;
    missingId: {
      // Lookups follow the same order as the fields. If iv_avatar and tvYaoqing are both absent,
      // the break happens at iv_avatar and only that name is reported.
      id = R.id.ivAbout;
      ImageView ivAbout = (ImageView) rootView.findViewById(id);
      if (ivAbout == null) {
        break missingId;
      }

      // ID spellings are mixed: this one is iv_avatar, while its neighbours are ivAbout and
      // ivColl. The R.id names must therefore match the layout exactly, not the field names.
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivColl;
      ImageView ivColl = (ImageView) rootView.findViewById(id);
      if (ivColl == null) {
        break missingId;
      }

      id = R.id.ivEval;
      ImageView ivEval = (ImageView) rootView.findViewById(id);
      if (ivEval == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = (ImageView) rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTixing;
      ImageView ivTixing = (ImageView) rootView.findViewById(id);
      if (ivTixing == null) {
        break missingId;
      }

      id = R.id.ivYaoqing;
      ImageView ivYaoqing = (ImageView) rootView.findViewById(id);
      if (ivYaoqing == null) {
        break missingId;
      }

      id = R.id.ivbanding;
      ImageView ivbanding = (ImageView) rootView.findViewById(id);
      if (ivbanding == null) {
        break missingId;
      }

      id = R.id.ll_about;
      // A view of another class under ll_about makes this cast throw ClassCastException. Only a
      // truly absent view reaches the null check and the named message.
      ConstraintLayout llAbout = (ConstraintLayout) rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_banding;
      ConstraintLayout llBanding = (ConstraintLayout) rootView.findViewById(id);
      if (llBanding == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      ConstraintLayout llCollect = (ConstraintLayout) rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      ConstraintLayout llEvaluate = (ConstraintLayout) rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      ConstraintLayout llFeedback = (ConstraintLayout) rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llShare;
      ConstraintLayout llShare = (ConstraintLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_tixing;
      ConstraintLayout llTixing = (ConstraintLayout) rootView.findViewById(id);
      if (llTixing == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = (LinearLayout) rootView.findViewById(id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.mRlAdContainer;
      RelativeLayout mRlAdContainer = (RelativeLayout) rootView.findViewById(id);
      if (mRlAdContainer == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = (TextView) rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvBanding;
      TextView tvBanding = (TextView) rootView.findViewById(id);
      if (tvBanding == null) {
        break missingId;
      }

      id = R.id.tvBandingValue;
      TextView tvBandingValue = (TextView) rootView.findViewById(id);
      if (tvBandingValue == null) {
        break missingId;
      }

      id = R.id.tvColl;
      TextView tvColl = (TextView) rootView.findViewById(id);
      if (tvColl == null) {
        break missingId;
      }

      id = R.id.tvEval;
      TextView tvEval = (TextView) rootView.findViewById(id);
      if (tvEval == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = (TextView) rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTixing;
      TextView tvTixing = (TextView) rootView.findViewById(id);
      if (tvTixing == null) {
        break missingId;
      }

      id = R.id.tvYaoqing;
      TextView tvYaoqing = (TextView) rootView.findViewById(id);
      if (tvYaoqing == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. A root that is not a NestedScrollView fails here
      // with ClassCastException, after every child was already found.
      return new FragmentHome3Binding((NestedScrollView) rootView, ivAbout, ivAvatar, ivColl, ivEval,
          ivFeedback, ivSetting, ivTixing, ivYaoqing, ivbanding, llAbout, llBanding, llCollect,
          llEvaluate, llFeedback, llShare, llTixing, llUserinfo, mRlAdContainer, tvAbout, tvBanding,
          tvBandingValue, tvColl, tvEval, tvFeedback, tvNickname, tvTixing, tvYaoqing);
    }
    // getResourceName converts the numeric ID into package:type/name form, ending for example in
    // id/tvYaoqing, so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the contract that every field of a returned binding
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
