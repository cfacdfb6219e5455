/*
 * Ties the activity_duihuan layout to three required children: the included top bar, a
 * MagicIndicator and a ViewPager. inflate hands the inflated root to bind, which looks the
 * children up in that order. bind then returns a binding rooted at a ConstraintLayout, or throws a
 * NullPointerException naming the first missing id.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdeto.evdeto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDuihuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBarBinding includeAboutTopBar;

  /**
   * MagicIndicator comes from the net.lucode.hackware.magicindicator library, so the layout must
   * declare that class under magic_indicator for the typed lookup to match.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDuihuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding includeAboutTopBar, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeAboutTopBar = includeAboutTopBar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the view is attached by
    // addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_duihuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuihuanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.includeAboutTopBar;
      View includeAboutTopBar = rootView.findViewById(R.id.includeAboutTopBar);
      if (includeAboutTopBar == null) {
        break missingId;
      }
      // The top bar is wrapped before magic_indicator and viewPager are checked, so its binding is
      // created even if a later lookup fails.
      LayoutTopBarBinding binding_includeAboutTopBar = LayoutTopBarBinding.bind(includeAboutTopBar);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all three lookups pass; a root of another
      // class throws ClassCastException here.
      return new ActivityDuihuanBinding((ConstraintLayout) rootView, binding_includeAboutTopBar,
          magicIndicator, viewPager);
    }
    // Resolves the numeric id left by the failing lookup into its resource name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
