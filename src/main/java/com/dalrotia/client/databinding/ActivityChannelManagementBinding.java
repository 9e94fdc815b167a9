/*
 * Holds typed references to the views of the activity_channel_management layout, so callers look
 * each one up only once. Both inflate overloads create the view tree and hand it to bind, which
 * looks up eight required child ids in a fixed order and passes the results to the private
 * constructor. The constructor is reached only after every lookup succeeds, so a returned object
 * has every field non-null. A missing view or a root of the wrong class ends binding with an
 * exception instead.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityChannelManagementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llEditStatus;

  @NonNull
  public final RecyclerView rvBucketPrograms;

  @NonNull
  public final RecyclerView rvChannelPrograms;

  /**
   * A nested binding for the included title bar rather than a View, so the bar's own children are
   * reached through this object.
   */
  @NonNull
  public final CommonTitleBarWhiteBinding titleBar;

  @NonNull
  public final FontTextView tvBucketName;

  @NonNull
  public final FontTextView tvChannelName;

  @NonNull
  public final FontTextView tvFinish;

  @NonNull
  public final FontTextView tvLongPress;

  private ActivityChannelManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llEditStatus, @NonNull RecyclerView rvBucketPrograms,
      @NonNull RecyclerView rvChannelPrograms, @NonNull CommonTitleBarWhiteBinding titleBar,
      @NonNull FontTextView tvBucketName, @NonNull FontTextView tvChannelName,
      @NonNull FontTextView tvFinish, @NonNull FontTextView tvLongPress) {
    this.rootView = rootView;
    this.llEditStatus = llEditStatus;
    this.rvBucketPrograms = rvBucketPrograms;
    this.rvChannelPrograms = rvChannelPrograms;
    this.titleBar = titleBar;
    this.tvBucketName = tvBucketName;
    this.tvChannelName = tvChannelName;
    this.tvFinish = tvFinish;
    this.tvLongPress = tvLongPress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params. Attaching is
    // done separately below, so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_channel_management, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so a parent
    // is required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelManagementBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a check breaks out of the block below, id still names the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block on the first null. Only when all eight
    // views are found does the return inside run, so reaching the code after the block means one
    // is missing.
    missingId: {
      id = R.id.ll_edit_status;
      ConstraintLayout llEditStatus = rootView.findViewById(id);
      if (llEditStatus == null) {
        break missingId;
      }

      id = R.id.rv_bucket_programs;
      RecyclerView rvBucketPrograms = rootView.findViewById(id);
      if (rvBucketPrograms == null) {
        break missingId;
      }

      id = R.id.rv_channel_programs;
      RecyclerView rvChannelPrograms = rootView.findViewById(id);
      if (rvChannelPrograms == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The found view is wrapped by the title bar's own binding class, and the field keeps that
      // binding instead of the raw view.
      CommonTitleBarWhiteBinding binding_titleBar = CommonTitleBarWhiteBinding.bind(titleBar);

      id = R.id.tv_bucket_name;
      FontTextView tvBucketName = rootView.findViewById(id);
      if (tvBucketName == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      FontTextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      FontTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_long_press;
      FontTextView tvLongPress = rootView.findViewById(id);
      if (tvLongPress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a tree whose root is not a
      // LinearLayout.
      return new ActivityChannelManagementBinding((LinearLayout) rootView, llEditStatus,
          rvBucketPrograms, rvChannelPrograms, binding_titleBar, tvBucketName, tvChannelName,
          tvFinish, tvLongPress);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // ending in id/tv_finish when tv_finish was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
