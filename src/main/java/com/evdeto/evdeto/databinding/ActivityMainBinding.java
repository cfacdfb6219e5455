/*
 * Binds the activity_main layout, whose root is a RelativeLayout, to a FrameLayout, four
 * RadioButtons, the RadioGroup and a plain View. inflate creates the tree and passes it to bind.
 * bind checks the seven ids one after another and returns an instance only if all are present;
 * otherwise it throws with the name of the first absent id. No include is bound here, so every
 * lookup sits directly in the labelled block.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind casts the root accordingly and getRoot exposes it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMainFragmentContainer;

  @NonNull
  public final RadioButton rbMainItem1;

  @NonNull
  public final RadioButton rbMainItem2;

  @NonNull
  public final RadioButton rbMainItem3;

  @NonNull
  public final RadioButton rbMainItem4;

  @NonNull
  public final RadioGroup rgMainTabContent;

  /**
   * Kept as a plain View because its lookup applies no cast, so any view class under
   * view_main_line1 is accepted.
   */
  @NonNull
  public final View viewMainLine1;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMainFragmentContainer, @NonNull RadioButton rbMainItem1,
      @NonNull RadioButton rbMainItem2, @NonNull RadioButton rbMainItem3,
      @NonNull RadioButton rbMainItem4, @NonNull RadioGroup rgMainTabContent,
      @NonNull View viewMainLine1) {
    this.rootView = rootView;
    this.flMainFragmentContainer = flMainFragmentContainer;
    this.rbMainItem1 = rbMainItem1;
    this.rbMainItem2 = rbMainItem2;
    this.rbMainItem3 = rbMainItem3;
    this.rbMainItem4 = rbMainItem4;
    this.rgMainTabContent = rgMainTabContent;
    this.viewMainLine1 = viewMainLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_main_fragment_container;
      FrameLayout flMainFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (flMainFragmentContainer == null) {
        break missingId;
      }

      // The four radio buttons are looked up from the root, separately from rg_main_tabContent;
      // bind does not check that they are children of that group.
      id = R.id.rbMainItem1;
      RadioButton rbMainItem1 = (RadioButton) rootView.findViewById(id);
      if (rbMainItem1 == null) {
        break missingId;
      }

      id = R.id.rbMainItem2;
      RadioButton rbMainItem2 = (RadioButton) rootView.findViewById(id);
      if (rbMainItem2 == null) {
        break missingId;
      }

      id = R.id.rbMainItem3;
      RadioButton rbMainItem3 = (RadioButton) rootView.findViewById(id);
      if (rbMainItem3 == null) {
        break missingId;
      }

      id = R.id.rbMainItem4;
      RadioButton rbMainItem4 = (RadioButton) rootView.findViewById(id);
      if (rbMainItem4 == null) {
        break missingId;
      }

      id = R.id.rg_main_tabContent;
      RadioGroup rgMainTabContent = (RadioGroup) rootView.findViewById(id);
      if (rgMainTabContent == null) {
        break missingId;
      }

      id = R.id.view_main_line1;
      View viewMainLine1 = rootView.findViewById(id);
      if (viewMainLine1 == null) {
        break missingId;
      }

      // The argument order must match the private constructor, which assigns each argument to its
      // public final field. A root of any type other than RelativeLayout makes this cast throw
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, flMainFragmentContainer,
          rbMainItem1, rbMainItem2, rbMainItem3, rbMainItem4, rgMainTabContent, viewMainLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
