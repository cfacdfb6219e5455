/*
 * Binds the activity_address layout: a LinearLayout root holding three EditText inputs, a nested
 * LinearLayout, two text views and an included top bar. inflate creates the tree and passes the
 * root to bind. bind checks ids in a fixed order and either returns one holder with every view or
 * throws for the first id it cannot find.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressinfo;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUsername;

  /**
   * Holds the binding of the included top bar, not the raw View, so its children are reached
   * through this field.
   */
  @NonNull
  public final LayoutTopBarBinding includeAboutTopBar;

  @NonNull
  public final LinearLayout llAddaddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSubmit;

  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddressinfo,
      @NonNull EditText etPhone, @NonNull EditText etUsername,
      @NonNull LayoutTopBarBinding includeAboutTopBar, @NonNull LinearLayout llAddaddress,
      @NonNull TextView tvAddress, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAddressinfo = etAddressinfo;
    this.etPhone = etPhone;
    this.etUsername = etUsername;
    this.includeAboutTopBar = includeAboutTopBar;
    this.llAddaddress = llAddaddress;
    this.tvAddress = tvAddress;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards makes inflate return the layout's own
    // root, which bind needs; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if both et_addressinfo and et_phone were absent the error
      // would name et_addressinfo only.
      id = R.id.et_addressinfo;
      EditText etAddressinfo = rootView.findViewById(id);
      if (etAddressinfo == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.includeAboutTopBar;
      View includeAboutTopBar = rootView.findViewById(id);
      if (includeAboutTopBar == null) {
        break missingId;
      }
      // The rest of the lookups happen only after this nested bind returns.
      LayoutTopBarBinding binding_includeAboutTopBar = LayoutTopBarBinding.bind(includeAboutTopBar);

      id = R.id.llAddaddress;
      LinearLayout llAddaddress = rootView.findViewById(id);
      if (llAddaddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast fails.
      return new ActivityAddressBinding((LinearLayout) rootView, etAddressinfo, etPhone, etUsername,
          binding_includeAboutTopBar, llAddaddress, tvAddress, tvSubmit);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
