/*
 * Gives typed access to the views of the activity_map_search layout. inflate builds the layout,
 * adds it to a parent if asked, and passes the root to bind. bind finds each of the seven required
 * views by id in a fixed order and only then constructs the binding, so each public field is set
 * and non-null. If a lookup fails, the first missing id is reported in a NullPointerException and
 * no binding is returned.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.ShapeTextView;

public final class ActivityMapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actvMapSearchCancelBtn;

  @NonNull
  public final ConstraintLayout clSelectAddressSubLayout1;

  @NonNull
  public final EditText etSearchInputKeyWord;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView searchResultRV;

  @NonNull
  public final View viewMapSearchLine;

  /**
   * The view found under this id must be a ShapeTextView, or its assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView viewSearchInputEtBg;

  /**
   * Private so that bind, which has checked each view, is the only way to create an instance.
   */
  private ActivityMapSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actvMapSearchCancelBtn,
      @NonNull ConstraintLayout clSelectAddressSubLayout1, @NonNull EditText etSearchInputKeyWord,
      @NonNull ImageView ivSearchIcon, @NonNull RecyclerView searchResultRV,
      @NonNull View viewMapSearchLine, @NonNull ShapeTextView viewSearchInputEtBg) {
    this.rootView = rootView;
    this.actvMapSearchCancelBtn = actvMapSearchCancelBtn;
    this.clSelectAddressSubLayout1 = clSelectAddressSubLayout1;
    this.etSearchInputKeyWord = etSearchInputKeyWord;
    this.ivSearchIcon = ivSearchIcon;
    this.searchResultRV = searchResultRV;
    this.viewMapSearchLine = viewMapSearchLine;
    this.viewSearchInputEtBg = viewSearchInputEtBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the inflater returns the layout root itself rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_map_search, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the failing id.
    missingId: {
      id = R.id.actv_map_search_cancelBtn;
      TextView actvMapSearchCancelBtn = rootView.findViewById(id);
      if (actvMapSearchCancelBtn == null) {
        break missingId;
      }

      id = R.id.cl_select_address_subLayout1;
      ConstraintLayout clSelectAddressSubLayout1 = rootView.findViewById(id);
      if (clSelectAddressSubLayout1 == null) {
        break missingId;
      }

      id = R.id.et_search_inputKeyWord;
      EditText etSearchInputKeyWord = rootView.findViewById(id);
      if (etSearchInputKeyWord == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.searchResultRV;
      RecyclerView searchResultRV = rootView.findViewById(id);
      if (searchResultRV == null) {
        break missingId;
      }

      id = R.id.view_map_search_line;
      View viewMapSearchLine = rootView.findViewById(id);
      if (viewMapSearchLine == null) {
        break missingId;
      }

      id = R.id.view_search_inputEtBg;
      ShapeTextView viewSearchInputEtBg = rootView.findViewById(id);
      if (viewSearchInputEtBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, the layout's top element; otherwise the cast throws.
      return new ActivityMapSearchBinding((ConstraintLayout) rootView, actvMapSearchCancelBtn,
          clSelectAddressSubLayout1, etSearchInputKeyWord, ivSearchIcon, searchResultRV,
          viewMapSearchLine, viewSearchInputEtBg);
    }
    // getResourceName gives the package, type and entry name of the id, so the message points at
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
