/*
 * Binds the activity_wc_info layout. inflate loads it, and bind resolves eleven child views plus
 * the wcinclude include, wrapped as a LayoutTopBarBinding, from the root LinearLayout. The include
 * is the last lookup, so its nested binding is created only once every plain view has been found.
 * Any missing ID stops bind with an exception naming that resource; otherwise the private
 * constructor stores all references in final fields.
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
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityWcInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class; getRoot returns it
   * with this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWcImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvIsFeel;

  @NonNull
  public final TextView tvIsFeelValue;

  @NonNull
  public final TextView tvWcImg;

  @NonNull
  public final TextView tvWcname;

  @NonNull
  public final TextView tvWcnameValue;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * A nested binding built from the include's root, not the included View itself.
   */
  @NonNull
  public final LayoutTopBarBinding wcinclude;

  /**
   * Reached only from bind after all twelve lookups pass, so every field is non-null.
   */
  private ActivityWcInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWcImg,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressValue, @NonNull TextView tvIsFeel,
      @NonNull TextView tvIsFeelValue, @NonNull TextView tvWcImg, @NonNull TextView tvWcname,
      @NonNull TextView tvWcnameValue, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull LayoutTopBarBinding wcinclude) {
    this.rootView = rootView;
    this.ivWcImg = ivWcImg;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvIsFeel = tvIsFeel;
    this.tvIsFeelValue = tvIsFeelValue;
    this.tvWcImg = tvWcImg;
    this.tvWcname = tvWcname;
    this.tvWcnameValue = tvWcnameValue;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.wcinclude = wcinclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when supplied, affects only layout params. The addView
    // below does the attaching and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWcInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is overwritten before each lookup, so a break leaves the failed ID in it for the message.
    // For example, a missing tvIsFeel stops the run with id equal to R.id.tvIsFeel and skips the
    // eight lookups after it.
    missingId: {
      id = R.id.ivWcImg;
      // findViewById casts its result to ImageView on assignment, so a different view type under
      // ivWcImg throws ClassCastException instead of reaching the null check.
      ImageView ivWcImg = rootView.findViewById(id);
      if (ivWcImg == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      TextView tvAddressValue = rootView.findViewById(id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvIsFeel;
      TextView tvIsFeel = rootView.findViewById(id);
      if (tvIsFeel == null) {
        break missingId;
      }

      id = R.id.tvIsFeelValue;
      TextView tvIsFeelValue = rootView.findViewById(id);
      if (tvIsFeelValue == null) {
        break missingId;
      }

      id = R.id.tvWcImg;
      TextView tvWcImg = rootView.findViewById(id);
      if (tvWcImg == null) {
        break missingId;
      }

      id = R.id.tvWcname;
      TextView tvWcname = rootView.findViewById(id);
      if (tvWcname == null) {
        break missingId;
      }

      id = R.id.tvWcnameValue;
      TextView tvWcnameValue = rootView.findViewById(id);
      if (tvWcnameValue == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.wcinclude;
      View wcinclude = rootView.findViewById(id);
      if (wcinclude == null) {
        break missingId;
      }
      // The included layout's own children are resolved here by LayoutTopBarBinding.bind, not by
      // this class.
      LayoutTopBarBinding binding_wcinclude = LayoutTopBarBinding.bind(wcinclude);

      return new ActivityWcInfoBinding((LinearLayout) rootView, ivWcImg, tvAddress, tvAddressValue,
          tvIsFeel, tvIsFeelValue, tvWcImg, tvWcname, tvWcnameValue, viewLine1, viewLine2,
          viewLine3, binding_wcinclude);
    }
    // getResourceName expands the numeric ID into its package:id/name form, so the message names
    // the missing view, for instance ending in id/tvIsFeel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
