/*
 * Binds the activity_sign layout, whose root is a ConstraintLayout, to fourteen typed child views,
 * three of them RecyclerViews. inflate builds the tree and hands its root to bind. bind looks the
 * views up in a fixed order and either builds the binding from all of them or throws, naming the
 * first ID it did not find. The public fields are final and are set only from successful lookups.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ctlNoobTask;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RecyclerView rvDailyTask;

  @NonNull
  public final RecyclerView rvNewTask;

  @NonNull
  public final FontTextView tvDailyTask;

  @NonNull
  public final FontTextView tvIntegralCount;

  @NonNull
  public final FontTextView tvNewTask;

  @NonNull
  public final MyCustomButton tvSign;

  /**
   * Typed as RecyclerView; bind casts the view under tv_sign_day to that class.
   */
  @NonNull
  public final RecyclerView tvSignDay;

  @NonNull
  public final FontTextView tvSignDays;

  @NonNull
  public final FontTextView tvTotalScore;

  /**
   * Private, so bind is the only way to create an instance. Parameter order has to match the call
   * in bind.
   */
  private ActivitySignBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ctlNoobTask,
      @NonNull ConstraintLayout ctlTop, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llSign,
      @NonNull RecyclerView rvDailyTask, @NonNull RecyclerView rvNewTask,
      @NonNull FontTextView tvDailyTask, @NonNull FontTextView tvIntegralCount,
      @NonNull FontTextView tvNewTask, @NonNull MyCustomButton tvSign,
      @NonNull RecyclerView tvSignDay, @NonNull FontTextView tvSignDays,
      @NonNull FontTextView tvTotalScore) {
    this.rootView = rootView;
    this.ctlNoobTask = ctlNoobTask;
    this.ctlTop = ctlTop;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llSign = llSign;
    this.rvDailyTask = rvDailyTask;
    this.rvNewTask = rvNewTask;
    this.tvDailyTask = tvDailyTask;
    this.tvIntegralCount = tvIntegralCount;
    this.tvNewTask = tvNewTask;
    this.tvSign = tvSign;
    this.tvSignDay = tvSignDay;
    this.tvSignDays = tvSignDays;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the result is the layout's own top view, which bind casts to
    // ConstraintLayout. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id holding its ID. For example, if ll_sign is absent, which
    // is fifth of the fourteen, the four views already found are dropped and the nine later
    // lookups are skipped.
    missingId: {
      id = R.id.ctl_noob_task;
      LinearLayout ctlNoobTask = rootView.findViewById(id);
      if (ctlNoobTask == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      ConstraintLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // A view under iv_avatar of any class other than CircleImageView throws ClassCastException
      // at this assignment instead of reaching the null check.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.rv_daily_task;
      RecyclerView rvDailyTask = rootView.findViewById(id);
      if (rvDailyTask == null) {
        break missingId;
      }

      id = R.id.rv_new_task;
      RecyclerView rvNewTask = rootView.findViewById(id);
      if (rvNewTask == null) {
        break missingId;
      }

      id = R.id.tv_daily_task;
      FontTextView tvDailyTask = rootView.findViewById(id);
      if (tvDailyTask == null) {
        break missingId;
      }

      id = R.id.tv_integral_count;
      FontTextView tvIntegralCount = rootView.findViewById(id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_new_task;
      FontTextView tvNewTask = rootView.findViewById(id);
      if (tvNewTask == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      MyCustomButton tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      RecyclerView tvSignDay = rootView.findViewById(id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_days;
      FontTextView tvSignDays = rootView.findViewById(id);
      if (tvSignDays == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      FontTextView tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // rvDailyTask, rvNewTask and tvSignDay are all RecyclerViews, and many arguments are
      // FontTextViews. Their order must match the constructor's, since swapped arguments of the
      // same type still compile.
      return new ActivitySignBinding((ConstraintLayout) rootView, ctlNoobTask, ctlTop, ivAvatar,
          ivBack, llSign, rvDailyTask, rvNewTask, tvDailyTask, tvIntegralCount, tvNewTask, tvSign,
          tvSignDay, tvSignDays, tvTotalScore);
    }
    // The message names the ID as package:type/entry, so a missing tv_total_score reports a name
    // ending in id/tv_total_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
