/*
 * Maps the views of the activity_map_wc_info layout onto typed fields, including a nested
 * LayoutTopBarBinding for the included top bar. Callers get an instance from inflate, which builds
 * the layout and passes its root to bind, or from bind on an existing root. bind checks the
 * thirteen ids in declaration order and stops at the first one not found, throwing a
 * NullPointerException with its resource name. The constructor runs only after all checks pass, so
 * every field is set. The included bar is bound as soon as its view is found, before the last
 * RecyclerView lookup.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ActivityMapWcInfoBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, as passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivWcImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvIsFeel;

  @NonNull
  public final TextView tvIsFeelValue;

  @NonNull
  public final TextView tvWcComment;

  @NonNull
  public final TextView tvWcnameValue;

  @NonNull
  public final View viewComment;

  @NonNull
  public final View viewLine3;

  /**
   * Binding built over the included top bar's root view, so the bar's children are reached through
   * it.
   */
  @NonNull
  public final LayoutTopBarBinding wcinclude;

  @NonNull
  public final RecyclerView wendaRecyclerview;

  /**
   * Called only from bind, once all thirteen views have been found.
   */
  private ActivityMapWcInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText editContent, @NonNull ImageView ivWcImg, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressValue, @NonNull TextView tvIsFeel,
      @NonNull TextView tvIsFeelValue, @NonNull TextView tvWcComment,
      @NonNull TextView tvWcnameValue, @NonNull View viewComment, @NonNull View viewLine3,
      @NonNull LayoutTopBarBinding wcinclude, @NonNull RecyclerView wendaRecyclerview) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editContent = editContent;
    this.ivWcImg = ivWcImg;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvIsFeel = tvIsFeel;
    this.tvIsFeelValue = tvIsFeelValue;
    this.tvWcComment = tvWcComment;
    this.tvWcnameValue = tvWcnameValue;
    this.viewComment = viewComment;
    this.viewLine3 = viewLine3;
    this.wcinclude = wcinclude;
    this.wendaRecyclerview = wendaRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapWcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapWcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs; the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_map_wc_info, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapWcInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves id on the first missing view.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ivWcImg;
      ImageView ivWcImg = rootView.findViewById(id);
      if (ivWcImg == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      TextView tvAddressValue = rootView.findViewById(id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvIsFeel;
      TextView tvIsFeel = rootView.findViewById(id);
      if (tvIsFeel == null) {
        break missingId;
      }

      id = R.id.tvIsFeelValue;
      TextView tvIsFeelValue = rootView.findViewById(id);
      if (tvIsFeelValue == null) {
        break missingId;
      }

      id = R.id.tvWcComment;
      TextView tvWcComment = rootView.findViewById(id);
      if (tvWcComment == null) {
        break missingId;
      }

      id = R.id.tvWcnameValue;
      TextView tvWcnameValue = rootView.findViewById(id);
      if (tvWcnameValue == null) {
        break missingId;
      }

      id = R.id.viewComment;
      View viewComment = rootView.findViewById(id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.wcinclude;
      View wcinclude = rootView.findViewById(id);
      if (wcinclude == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside the top bar throws from
      // LayoutTopBarBinding.bind before wenda_recyclerview is even looked up.
      LayoutTopBarBinding binding_wcinclude = LayoutTopBarBinding.bind(wcinclude);

      id = R.id.wenda_recyclerview;
      RecyclerView wendaRecyclerview = rootView.findViewById(id);
      if (wendaRecyclerview == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; otherwise it throws a
      // ClassCastException.
      return new ActivityMapWcInfoBinding((LinearLayout) rootView, btnCommit, editContent, ivWcImg,
          tvAddress, tvAddressValue, tvIsFeel, tvIsFeelValue, tvWcComment, tvWcnameValue,
          viewComment, viewLine3, binding_wcinclude, wendaRecyclerview);
    }
    // Reached only by a break out of the block; the numeric id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
