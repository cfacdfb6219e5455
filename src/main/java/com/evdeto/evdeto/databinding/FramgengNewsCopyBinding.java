/*
 * Turns the framgeng_news_copy layout into a binding with a NestedScrollView, a LinearLayout named
 * rlTItle, a WebView and the LinearLayout root. bind resolves the three children by ID in that
 * order and throws on the first one missing; scrollView is the root itself, so it takes no lookup.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class FramgengNewsCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Assigned from findViewById with a LinearLayout target, so a view of another type at rlTItle
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout rlTItle;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final WebView webView;

  private FramgengNewsCopyBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout rlTItle,
      @NonNull LinearLayout scrollView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.rlTItle = rlTItle;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgengNewsCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgengNewsCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; addView below does the attaching, and bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.framgeng_news_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out with id set to the ID just tried, so the exception names exactly
   * that view.
   */
  @NonNull
  public static FramgengNewsCopyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlTItle;
      LinearLayout rlTItle = rootView.findViewById(id);
      if (rlTItle == null) {
        break missingId;
      }

      // Sits between lookups but sets no id, so a missing webView is still reported under
      // webView's ID.
      LinearLayout scrollView = (LinearLayout) rootView;

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView and scrollView are passed as one object; the root cast throws if the top element
      // is not a LinearLayout.
      return new FramgengNewsCopyBinding((LinearLayout) rootView, nestedScrollView, rlTItle,
          scrollView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
