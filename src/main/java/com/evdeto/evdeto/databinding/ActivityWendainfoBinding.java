/*
 * Binds the activity_wendainfo layout: an edit field, an avatar image, a container layout, four
 * text views, a recycler view and a nested binding for an included top bar, all kept as final
 * fields. inflate builds the tree and always ends in bind, which looks up the nine ids in a fixed
 * order. bind returns a binding only when every lookup and the nested IncludeWendaBinding.bind
 * succeed; otherwise it throws, naming the id that failed. The same include id and
 * IncludeWendaBinding type appear in the activity_wenda binding, so both screens expect the same
 * top-bar structure.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityWendainfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  /**
   * A nested binding, resolved from the include's root by IncludeWendaBinding.bind rather than
   * stored as a view.
   */
  @NonNull
  public final IncludeWendaBinding includeAboutTopBar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout mRlAdContainer;

  @NonNull
  public final TextView tvHuida;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView wendaRecyclerview;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityWendainfoBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull IncludeWendaBinding includeAboutTopBar, @NonNull ImageView ivAvatar,
      @NonNull RelativeLayout mRlAdContainer, @NonNull TextView tvHuida,
      @NonNull TextView tvNickname, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull RecyclerView wendaRecyclerview) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.includeAboutTopBar = includeAboutTopBar;
    this.ivAvatar = ivAvatar;
    this.mRlAdContainer = mRlAdContainer;
    this.tvHuida = tvHuida;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wendaRecyclerview = wendaRecyclerview;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWendainfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWendainfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned root equal to the layout's root; addView below attaches it
    // when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_wendainfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWendainfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Order matters for the error: with tv_time and tv_title both absent, the message names
    // tv_time, because it is checked first.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.includeAboutTopBar;
      // The include must keep this id on its root, or the lookup fails here even if its inner
      // views exist.
      View includeAboutTopBar = rootView.findViewById(id);
      if (includeAboutTopBar == null) {
        break missingId;
      }
      // Exceptions from the nested bind pass straight out, skipping the remaining lookups and the
      // error message below.
      IncludeWendaBinding binding_includeAboutTopBar = IncludeWendaBinding.bind(includeAboutTopBar);

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mRlAdContainer;
      RelativeLayout mRlAdContainer = rootView.findViewById(id);
      if (mRlAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_huida;
      TextView tvHuida = rootView.findViewById(id);
      if (tvHuida == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wenda_recyclerview;
      RecyclerView wendaRecyclerview = rootView.findViewById(id);
      if (wendaRecyclerview == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException even though
      // all views were found.
      return new ActivityWendainfoBinding((LinearLayout) rootView, editContent,
          binding_includeAboutTopBar, ivAvatar, mRlAdContainer, tvHuida, tvNickname, tvTime,
          tvTitle, wendaRecyclerview);
    }
    // Only reached by a break, so id is the id that was just looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
