/*
 * Binds the dialog_bottom_item_select layout: a LinearLayout root with a RecyclerView, a TextView,
 * a plain View and an included sub-layout. inflate creates the tree and passes its root to bind.
 * bind finds each child by id, wraps the included one in an ItemTakepictureAlbumDialogBinding, and
 * throws naming the first id it cannot find. Callers reach the included layout's views through the
 * nested binding field rather than through this class.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class DialogBottomItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than a raw view; bind builds it from the view found under
   * include_bottom_dialog_cancelBtn.
   */
  @NonNull
  public final ItemTakepictureAlbumDialogBinding includeBottomDialogCancelBtn;

  @NonNull
  public final RecyclerView rvBottomDialogContent;

  @NonNull
  public final TextView tvBottomDialogAddressContent;

  @NonNull
  public final View viewBottomDialogPlaceHolder;

  private DialogBottomItemSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTakepictureAlbumDialogBinding includeBottomDialogCancelBtn,
      @NonNull RecyclerView rvBottomDialogContent, @NonNull TextView tvBottomDialogAddressContent,
      @NonNull View viewBottomDialogPlaceHolder) {
    this.rootView = rootView;
    this.includeBottomDialogCancelBtn = includeBottomDialogCancelBtn;
    this.rvBottomDialogContent = rvBottomDialogContent;
    this.tvBottomDialogAddressContent = tvBottomDialogAddressContent;
    this.viewBottomDialogPlaceHolder = viewBottomDialogPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_bottom_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomItemSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_bottom_dialog_cancelBtn;
      // The include is looked up as a plain View, because its root type belongs to the nested
      // layout.
      View includeBottomDialogCancelBtn = rootView.findViewById(id);
      if (includeBottomDialogCancelBtn == null) {
        break missingId;
      }
      // Runs right after the null check and before the remaining lookups. So whatever
      // ItemTakepictureAlbumDialogBinding.bind does with the included view happens even when a
      // later id in this layout turns out to be missing.
      ItemTakepictureAlbumDialogBinding binding_includeBottomDialogCancelBtn = ItemTakepictureAlbumDialogBinding.bind(includeBottomDialogCancelBtn);

      id = R.id.rv_bottom_dialog_content;
      RecyclerView rvBottomDialogContent = (RecyclerView) rootView.findViewById(id);
      if (rvBottomDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_addressContent;
      TextView tvBottomDialogAddressContent = (TextView) rootView.findViewById(id);
      if (tvBottomDialogAddressContent == null) {
        break missingId;
      }

      id = R.id.view_bottom_dialog_placeHolder;
      // Plain View with no cast, so only its absence can make this step fail.
      View viewBottomDialogPlaceHolder = rootView.findViewById(id);
      if (viewBottomDialogPlaceHolder == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast to LinearLayout here, so a
      // tree with another top element type fails with ClassCastException.
      return new DialogBottomItemSelectBinding((LinearLayout) rootView,
          binding_includeBottomDialogCancelBtn, rvBottomDialogContent, tvBottomDialogAddressContent,
          viewBottomDialogPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
