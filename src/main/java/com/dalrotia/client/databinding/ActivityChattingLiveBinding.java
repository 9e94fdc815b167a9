/*
 * Binds the activity_chatting_live layout to final fields that holders can read directly after one
 * lookup pass. The inflate overloads build the view tree and delegate to bind, which resolves
 * thirteen required child ids in a fixed order. bind then hands them to the private constructor,
 * with the root cast to ConstraintLayout. If any id is absent, binding throws an exception naming
 * the first missing one rather than returning a partly filled object.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityChattingLiveBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot as a ConstraintLayout, the class bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnIsLive;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final ConstraintLayout clNewsDetails;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RecyclerView rvLiveStreamChat;

  @NonNull
  public final TabLayout tabHeaders;

  @NonNull
  public final FontTextView tvAudioVisualTitle;

  @NonNull
  public final FontTextView tvStartingTime;

  @NonNull
  public final FontTextView tvStationName;

  /**
   * Typed only as View, so the lookup below accepts a view of any class that carries the
   * view_separator id.
   */
  @NonNull
  public final View viewSeparator;

  private ActivityChattingLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnIsLive, @NonNull AppCompatButton btnShare,
      @NonNull ConstraintLayout clActions, @NonNull ConstraintLayout clNewsDetails,
      @NonNull ImageView ivGift, @NonNull ImageView ivLike, @NonNull ImageView ivMessage,
      @NonNull RecyclerView rvLiveStreamChat, @NonNull TabLayout tabHeaders,
      @NonNull FontTextView tvAudioVisualTitle, @NonNull FontTextView tvStartingTime,
      @NonNull FontTextView tvStationName, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnIsLive = btnIsLive;
    this.btnShare = btnShare;
    this.clActions = clActions;
    this.clNewsDetails = clNewsDetails;
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.ivMessage = ivMessage;
    this.rvLiveStreamChat = rvLiveStreamChat;
    this.tabHeaders = tabHeaders;
    this.tvAudioVisualTitle = tvAudioVisualTitle;
    this.tvStartingTime = tvStartingTime;
    this.tvStationName = tvStationName;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChattingLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place the root, for example as an
    // activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only so the inflater can create the right layout params.
    // Attachment happens in the next step, so the value passed to bind is the new root.
    View root = inflater.inflate(R.layout.activity_chatting_live, parent, false);
    // Asking for attachment without a parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChattingLiveBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so after a break it holds the id whose view was null.
    int id;
    // Example: if tab_headers is absent, the first eight lookups pass, the ninth sets id to
    // R.id.tab_headers and breaks, and the message below names that id. The four later ids are
    // never looked up.
    missingId: {
      id = R.id.btn_is_live;
      // The result of findViewById is assigned straight to the declared type, so a view with this
      // id but an unrelated class throws ClassCastException here rather than counting as missing.
      AppCompatButton btnIsLive = rootView.findViewById(id);
      if (btnIsLive == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_actions;
      ConstraintLayout clActions = rootView.findViewById(id);
      if (clActions == null) {
        break missingId;
      }

      id = R.id.cl_news_details;
      ConstraintLayout clNewsDetails = rootView.findViewById(id);
      if (clNewsDetails == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.rv_live_stream_chat;
      RecyclerView rvLiveStreamChat = rootView.findViewById(id);
      if (rvLiveStreamChat == null) {
        break missingId;
      }

      id = R.id.tab_headers;
      TabLayout tabHeaders = rootView.findViewById(id);
      if (tabHeaders == null) {
        break missingId;
      }

      id = R.id.tv_audio_visual_title;
      FontTextView tvAudioVisualTitle = rootView.findViewById(id);
      if (tvAudioVisualTitle == null) {
        break missingId;
      }

      id = R.id.tv_starting_time;
      FontTextView tvStartingTime = rootView.findViewById(id);
      if (tvStartingTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      FontTextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree passed to bind does not have a ConstraintLayout at
      // its root.
      return new ActivityChattingLiveBinding((ConstraintLayout) rootView, btnIsLive, btnShare,
          clActions, clNewsDetails, ivGift, ivLike, ivMessage, rvLiveStreamChat, tabHeaders,
          tvAudioVisualTitle, tvStartingTime, tvStationName, viewSeparator);
    }
    // Converts the id left by the failed check into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
