/*
 * Binds the six children of the item_wenda_info layout, two ImageViews and four TextViews in a
 * LinearLayout root, to final fields. Either inflate overload builds the tree and passes it to
 * bind; bind resolves the ids in a fixed order and either returns a binding holding all six or
 * throws naming the first id it could not find. The root and children are the same objects as in
 * the tree, so later edits through the fields change what that tree displays.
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

public final class ItemWendaInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivJxhd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJx;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind after all six lookups succeed, which is what keeps the non-null fields
   * non-null.
   */
  private ItemWendaInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivJxhd, @NonNull TextView tvContent, @NonNull TextView tvJx,
      @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivJxhd = ivJxhd;
    this.tvContent = tvContent;
    this.tvJx = tvJx;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWendaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWendaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wenda_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWendaInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The ids mix naming styles, as iv_avatar and ivJxhd show; each must match the layout
      // exactly or the lookup returns null and bind throws.
      id = R.id.ivJxhd;
      ImageView ivJxhd = rootView.findViewById(id);
      if (ivJxhd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvJx;
      TextView tvJx = rootView.findViewById(id);
      if (tvJx == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemWendaInfoBinding((LinearLayout) rootView, ivAvatar, ivJxhd, tvContent, tvJx,
          tvNickname, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
