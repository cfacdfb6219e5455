/*
 * Binds the item_fragmentnews layout, exposing twenty-one child views as final public fields. They
 * include title, source and image views, app name, publisher and version texts, download, privacy
 * and permission texts, and several RelativeLayout containers. inflate builds the tree and hands
 * its root to bind. bind looks up each child in a fixed order, stops at the first one missing and
 * throws naming it. Otherwise it passes all of them to the private constructor. Every id is
 * required, so a layout that lacks even one of them cannot be bound.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.R;

public final class ItemFragmentnewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appDownloadContainer;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appPublisher;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final TextView bottomFirstText;

  @NonNull
  public final TextView bottomSecondText;

  @NonNull
  public final TextView btnDownload;

  /**
   * findViewById also matches the view it is called on, so if the root itself carries the
   * convertview id, this field is the same object as rootView.
   */
  @NonNull
  public final LinearLayout convertview;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMobAdIcon2x;

  @NonNull
  public final ImageView ivNew;

  /**
   * Typed as plain View, so the layout may use any widget class for iv_view. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View ivView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout mRlAdContainer;

  @NonNull
  public final TextView permissionLink;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoPlay;

  /**
   * The constructor only assigns fields. Many parameters share a type, so a swapped argument in
   * bind would compile without complaint and bind the wrong widget. The order here must match the
   * call in bind.
   */
  private ItemFragmentnewsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appDownloadContainer, @NonNull TextView appName,
      @NonNull TextView appPublisher, @NonNull TextView appVersion,
      @NonNull RelativeLayout bottomContainer, @NonNull TextView bottomFirstText,
      @NonNull TextView bottomSecondText, @NonNull TextView btnDownload,
      @NonNull LinearLayout convertview, @NonNull ImageView dislikeIcon, @NonNull ImageView ivImg,
      @NonNull ImageView ivMobAdIcon2x, @NonNull ImageView ivNew, @NonNull View ivView,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout mRlAdContainer,
      @NonNull TextView permissionLink, @NonNull TextView privacyLink, @NonNull TextView tvSource,
      @NonNull TextView tvTitle, @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.appDownloadContainer = appDownloadContainer;
    this.appName = appName;
    this.appPublisher = appPublisher;
    this.appVersion = appVersion;
    this.bottomContainer = bottomContainer;
    this.bottomFirstText = bottomFirstText;
    this.bottomSecondText = bottomSecondText;
    this.btnDownload = btnDownload;
    this.convertview = convertview;
    this.dislikeIcon = dislikeIcon;
    this.ivImg = ivImg;
    this.ivMobAdIcon2x = ivMobAdIcon2x;
    this.ivNew = ivNew;
    this.ivView = ivView;
    this.layout = layout;
    this.mRlAdContainer = mRlAdContainer;
    this.permissionLink = permissionLink;
    this.privacyLink = privacyLink;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentnewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than the parent. bind needs
    // that root to cast it and search under it.
    View root = inflater.inflate(R.layout.item_fragmentnews, parent, false);
    // Passing true with a null parent fails at addView, so callers attaching must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentnewsBinding bind(@NonNull View rootView) {
    int id;
    // The twenty-one lookups run in the order below, and the first missing one decides the
    // message. If both app_name and tv_title were absent, the exception names app_name, because
    // its lookup comes earlier.
    missingId: {
      id = R.id.app_download_container;
      RelativeLayout appDownloadContainer = rootView.findViewById(id);
      if (appDownloadContainer == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_publisher;
      TextView appPublisher = rootView.findViewById(id);
      if (appPublisher == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      RelativeLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_first_text;
      TextView bottomFirstText = rootView.findViewById(id);
      if (bottomFirstText == null) {
        break missingId;
      }

      id = R.id.bottom_second_text;
      TextView bottomSecondText = rootView.findViewById(id);
      if (bottomSecondText == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.convertview;
      LinearLayout convertview = rootView.findViewById(id);
      if (convertview == null) {
        break missingId;
      }

      id = R.id.dislike_icon;
      ImageView dislikeIcon = rootView.findViewById(id);
      if (dislikeIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The resource id keeps the mixed-case name iv_mob_adIcon_2x. The lookup must match that
      // exact entry name, even though the field is written ivMobAdIcon2x.
      id = R.id.iv_mob_adIcon_2x;
      ImageView ivMobAdIcon2x = rootView.findViewById(id);
      if (ivMobAdIcon2x == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_view;
      // No narrower type is needed here, so this lookup succeeds for any view found under this id.
      View ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mRlAdContainer;
      RelativeLayout mRlAdContainer = rootView.findViewById(id);
      if (mRlAdContainer == null) {
        break missingId;
      }

      id = R.id.permission_link;
      TextView permissionLink = rootView.findViewById(id);
      if (permissionLink == null) {
        break missingId;
      }

      id = R.id.privacy_link;
      TextView privacyLink = rootView.findViewById(id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. This can happen when
      // bind is handed a view from another layout.
      return new ItemFragmentnewsBinding((LinearLayout) rootView, appDownloadContainer, appName,
          appPublisher, appVersion, bottomContainer, bottomFirstText, bottomSecondText, btnDownload,
          convertview, dislikeIcon, ivImg, ivMobAdIcon2x, ivNew, ivView, layout, mRlAdContainer,
          permissionLink, privacyLink, tvSource, tvTitle, videoPlay);
    }
    // id still holds the failed lookup's id. getResourceName renders it in package:type/entry
    // form, so a missing video_play gives a message ending in "id/video_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
