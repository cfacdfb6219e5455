/*
 * Binds eleven child views of the fragment_main_home layout, including a calendar view from an
 * imported library, to typed final fields behind a LinearLayout root. The inflate overloads create
 * the layout and pass its root to bind, which looks up each id in order and throws at the first
 * one missing. When every lookup succeeds, bind builds the binding so that each field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;
import com.necer.calendar.EmuiCalendar;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's EmuiCalendar, so the view with this id must be that class or a
   * subclass, or bind fails at the cast.
   */
  @NonNull
  public final EmuiCalendar emuiCalendar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llBuchon;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLastTime;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvToday;

  /**
   * Private, with instances coming only from bind; the argument order there must follow this list,
   * because several LinearLayout and TextView parameters could be swapped without a compile error.
   */
  private FragmentMainHomeBinding(@NonNull LinearLayout rootView,
      @NonNull EmuiCalendar emuiCalendar, @NonNull ImageView ivAdd, @NonNull LinearLayout llBuchon,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llLastTime,
      @NonNull LinearLayout llSelectTime, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCount, @NonNull TextView tvLastTime, @NonNull TextView tvTitleTime,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.emuiCalendar = emuiCalendar;
    this.ivAdd = ivAdd;
    this.llBuchon = llBuchon;
    this.llEmpty = llEmpty;
    this.llLastTime = llLastTime;
    this.llSelectTime = llSelectTime;
    this.recyclerview = recyclerview;
    this.tvCount = tvCount;
    this.tvLastTime = tvLastTime;
    this.tvTitleTime = tvTitleTime;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attachToRoot stays false so
    // the returned view is the layout root, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the throw; id is set before any break, so it
    // always names the failing view.
    missingId: {
      id = R.id.emuiCalendar;
      EmuiCalendar emuiCalendar = rootView.findViewById(id);
      if (emuiCalendar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_buchon;
      LinearLayout llBuchon = rootView.findViewById(id);
      if (llBuchon == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_last_time;
      LinearLayout llLastTime = rootView.findViewById(id);
      if (llLastTime == null) {
        break missingId;
      }

      id = R.id.ll_selectTime;
      LinearLayout llSelectTime = rootView.findViewById(id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentMainHomeBinding((LinearLayout) rootView, emuiCalendar, ivAdd, llBuchon,
          llEmpty, llLastTime, llSelectTime, recyclerview, tvCount, tvLastTime, tvTitleTime,
          tvToday);
    }
    // Builds the message from the full resource name of the missing id, for example
    // com.evdeto.evdeto:id/tv_today.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops bind, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
