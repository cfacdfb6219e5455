/*
 * Gives typed access to the views of the activity_myaddress layout, including a
 * LayoutTopBarBinding for the included top bar. inflate builds the layout and passes its root to
 * bind, and bind may also be called on a root built elsewhere. bind looks up the eighteen ids one
 * after another and binds the include right after finding it. It constructs the binding only when
 * every lookup succeeds, so each public field is non-null. The first id not found ends the search
 * and is reported by name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityMyaddressBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, as passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressview;

  @NonNull
  public final ConstraintLayout constrainLayout1;

  @NonNull
  public final ConstraintLayout constrainLayout2;

  /**
   * Wraps the included top bar; its children are reached through this nested binding, not through
   * fields here.
   */
  @NonNull
  public final LayoutTopBarBinding includeAboutTopBar;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMinshuidi;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llAddaddres;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLp;

  @NonNull
  public final TextView tvLpName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvShuidi;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that only bind, after checking all eighteen views, can create an instance; the
   * argument order matches the field order.
   */
  private ActivityMyaddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressview, @NonNull ConstraintLayout constrainLayout1,
      @NonNull ConstraintLayout constrainLayout2, @NonNull LayoutTopBarBinding includeAboutTopBar,
      @NonNull ImageView ivImg, @NonNull ImageView ivMinshuidi, @NonNull ImageView ivUpdate,
      @NonNull LinearLayout llAddaddres, @NonNull LinearLayout llSubmit,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvLp,
      @NonNull TextView tvLpName, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvResidue, @NonNull TextView tvShuidi, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.addressview = addressview;
    this.constrainLayout1 = constrainLayout1;
    this.constrainLayout2 = constrainLayout2;
    this.includeAboutTopBar = includeAboutTopBar;
    this.ivImg = ivImg;
    this.ivMinshuidi = ivMinshuidi;
    this.ivUpdate = ivUpdate;
    this.llAddaddres = llAddaddres;
    this.llSubmit = llSubmit;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvLp = tvLp;
    this.tvLpName = tvLpName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvResidue = tvResidue;
    this.tvShuidi = tvShuidi;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root comes back detached.
   */
  @NonNull
  public static ActivityMyaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot set to false makes the inflater return the layout root itself; passing parent
    // still gives the root layout parameters for that parent type.
    View root = inflater.inflate(R.layout.activity_myaddress, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyaddressBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error code after it can still read the last
    // id tried.
    int id;
    // Any break leaves the block at once, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.addressview;
      ImageView addressview = rootView.findViewById(id);
      if (addressview == null) {
        break missingId;
      }

      id = R.id.constrainLayout1;
      ConstraintLayout constrainLayout1 = rootView.findViewById(id);
      if (constrainLayout1 == null) {
        break missingId;
      }

      id = R.id.constrainLayout2;
      ConstraintLayout constrainLayout2 = rootView.findViewById(id);
      if (constrainLayout2 == null) {
        break missingId;
      }

      id = R.id.includeAboutTopBar;
      View includeAboutTopBar = rootView.findViewById(id);
      if (includeAboutTopBar == null) {
        break missingId;
      }
      // Runs LayoutTopBarBinding's own checks now, so a missing view in the top bar throws from
      // there before ivImg and the later ids are checked.
      LayoutTopBarBinding binding_includeAboutTopBar = LayoutTopBarBinding.bind(includeAboutTopBar);

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivMinshuidi;
      ImageView ivMinshuidi = rootView.findViewById(id);
      if (ivMinshuidi == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      ImageView ivUpdate = rootView.findViewById(id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.llAddaddres;
      LinearLayout llAddaddres = rootView.findViewById(id);
      if (llAddaddres == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvLp;
      TextView tvLp = rootView.findViewById(id);
      if (tvLp == null) {
        break missingId;
      }

      id = R.id.tvLpName;
      TextView tvLpName = rootView.findViewById(id);
      if (tvLpName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvResidue;
      TextView tvResidue = rootView.findViewById(id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tvShuidi;
      TextView tvShuidi = rootView.findViewById(id);
      if (tvShuidi == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown.
      return new ActivityMyaddressBinding((LinearLayout) rootView, addressview, constrainLayout1,
          constrainLayout2, binding_includeAboutTopBar, ivImg, ivMinshuidi, ivUpdate, llAddaddres,
          llSubmit, tvAddress, tvAmount, tvLp, tvLpName, tvName, tvPhone, tvResidue, tvShuidi,
          tvSubmit);
    }
    // Reached only by a break; for example, if tvLp is absent, id still holds R.id.tvLp and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
