/*
 * Binds the activity_my_wenda layout: an included top bar wrapped in an IncludeWendaBinding, a
 * MagicIndicator and a ViewPager, all under a LinearLayout root. inflate builds the layout and
 * hands the root to bind. bind finds the three ids in order and binds the include as soon as it is
 * found. It builds the binding only when all three exist; otherwise it throws a
 * NullPointerException with the first missing id's name.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdeto.evdeto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyWendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included layout's root; that layout's own views are checked by
   * IncludeWendaBinding.bind.
   */
  @NonNull
  public final IncludeWendaBinding includeAboutTopBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMyWendaBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeWendaBinding includeAboutTopBar, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.includeAboutTopBar = includeAboutTopBar;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; a true attachToParent then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_wenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWendaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeAboutTopBar;
      View includeAboutTopBar = rootView.findViewById(id);
      if (includeAboutTopBar == null) {
        break missingId;
      }
      // A missing view inside the include makes this call throw before magic_indicator and
      // viewpager are looked up.
      IncludeWendaBinding binding_includeAboutTopBar = IncludeWendaBinding.bind(includeAboutTopBar);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise a ClassCastException is thrown.
      return new ActivityMyWendaBinding((LinearLayout) rootView, binding_includeAboutTopBar,
          magicIndicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
