/*
 * Binds the dialog_invite layout, rooted at a RelativeLayout, to an EditText under editInviteCode
 * and two TextViews, tvFinish and tvTitle. inflate produces the tree, and bind resolves
 * edit_invite_code, tvFinish and tvTitle in that order. It builds the binding only when all three
 * exist and otherwise throws with the first missing id's name.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Read as EditText. If the layout placed a view of another class under edit_invite_code, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText editInviteCode;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  private DialogInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editInviteCode, @NonNull TextView tvFinish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editInviteCode = editInviteCode;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_invite_code;
      EditText editInviteCode = rootView.findViewById(id);
      if (editInviteCode == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInviteBinding((RelativeLayout) rootView, editInviteCode, tvFinish, tvTitle);
    }
    // With edit_invite_code found and tvFinish missing, id is R.id.tvFinish here and tvTitle is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
