/*
 * Collects the widgets of the activity_wenda layout into one object: an edit field, a text view, a
 * refresh layout, a recycler view and a nested binding for an included top bar. inflate builds the
 * tree from the layout and passes it to bind. bind looks each view up by id in turn and either
 * returns a fully populated binding or throws, naming the first absent id. The included top bar is
 * bound through IncludeWendaBinding.bind during the same call, so its inner views are resolved
 * before this binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  /**
   * Holds a binding, not a view: the include is found by id here and its children are bound by
   * IncludeWendaBinding.
   */
  @NonNull
  public final IncludeWendaBinding includeAboutTopBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTiwen;

  @NonNull
  public final RecyclerView wendaRecyclerview;

  private ActivityWendaBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull IncludeWendaBinding includeAboutTopBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTiwen,
      @NonNull RecyclerView wendaRecyclerview) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.includeAboutTopBar = includeAboutTopBar;
    this.refreshLayout = refreshLayout;
    this.tvTiwen = tvTiwen;
    this.wendaRecyclerview = wendaRecyclerview;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked, is done by addView so the
    // layout root is what bind receives.
    View root = inflater.inflate(R.layout.activity_wenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWendaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.includeAboutTopBar;
      // Fetched as a plain View because only its binding is stored; the include's root must carry
      // this id.
      View includeAboutTopBar = rootView.findViewById(id);
      if (includeAboutTopBar == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method as is and the lookups below
      // never run.
      IncludeWendaBinding binding_includeAboutTopBar = IncludeWendaBinding.bind(includeAboutTopBar);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_tiwen;
      TextView tvTiwen = rootView.findViewById(id);
      if (tvTiwen == null) {
        break missingId;
      }

      id = R.id.wenda_recyclerview;
      RecyclerView wendaRecyclerview = rootView.findViewById(id);
      if (wendaRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException after every lookup
      // has succeeded.
      return new ActivityWendaBinding((LinearLayout) rootView, editContent,
          binding_includeAboutTopBar, refreshLayout, tvTiwen, wendaRecyclerview);
    }
    // id still holds the id whose lookup failed, since each step sets it just before its
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
