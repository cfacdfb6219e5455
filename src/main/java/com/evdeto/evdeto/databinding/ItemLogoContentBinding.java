/*
 * Binds the item_logo_content layout, a ConstraintLayout root holding an app-name text view and an
 * app-icon image view. inflate creates the tree and passes the root to bind. bind finds both
 * children by id and throws on the first absent one. Only a complete set reaches the private
 * constructor.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ItemLogoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed AppCompatTextView rather than TextView, so the layout must declare that
   * class, or a subclass, for this id.
   */
  @NonNull
  public final AppCompatTextView actvWelcomeAppName;

  @NonNull
  public final ImageView ivWelcomeAppIcon;

  private ItemLogoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actvWelcomeAppName, @NonNull ImageView ivWelcomeAppIcon) {
    this.rootView = rootView;
    this.actvWelcomeAppName = actvWelcomeAppName;
    this.ivWelcomeAppIcon = ivWelcomeAppIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToRoot is false so that the returned
    // view is the item root that bind casts.
    View root = inflater.inflate(R.layout.item_logo_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actv_welcome_appName;
      // Assigning the result to AppCompatTextView inserts a cast, so a plain TextView under this
      // id would throw ClassCastException here.
      AppCompatTextView actvWelcomeAppName = rootView.findViewById(id);
      if (actvWelcomeAppName == null) {
        break missingId;
      }

      // The id keeps its mixed-case name iv_welcome_appIcon, and the lookup must match it exactly.
      id = R.id.iv_welcome_appIcon;
      ImageView ivWelcomeAppIcon = rootView.findViewById(id);
      if (ivWelcomeAppIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLogoContentBinding((ConstraintLayout) rootView, actvWelcomeAppName,
          ivWelcomeAppIcon);
    }
    // If the name view is present but the icon is missing, id holds R.id.iv_welcome_appIcon, and
    // the message ends in "id/iv_welcome_appIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
