/*
 * Gives typed access to the single TextView of the item_broadcast layout, which sits under a
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind finds the text view
 * by the tv_item_broadCast_content ID and builds the holder, or throws a NullPointerException with
 * that ID's resource name when nothing matches.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ItemBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemBroadCastContent;

  private ItemBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemBroadCastContent) {
    this.rootView = rootView;
    this.tvItemBroadCastContent = tvItemBroadCastContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_broadCast_content;
      TextView tvItemBroadCastContent = (TextView) rootView.findViewById(id);
      if (tvItemBroadCastContent == null) {
        break missingId;
      }

      return new ItemBroadcastBinding((LinearLayout) rootView, tvItemBroadCastContent);
    }
    // getResourceName formats the numeric ID as its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
