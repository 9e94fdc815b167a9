/*
 * Wraps the activity_meeting_detail layout: a participants RecyclerView, six detail TextViews and
 * two title views. The inflate overloads inflate without attaching, add the root to the parent
 * when asked, and hand it to bind. bind resolves nine ids in order and either builds the holder
 * from all of them or throws, naming the first id not found. Unlike the snake_case ids used
 * elsewhere, most ids here are camelCase and match the field names directly.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityMeetingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as LinearLayout and bound from R.id.tv_title. It is a different view from tvTitle1.
   */
  @NonNull
  public final LinearLayout tvTitle;

  /**
   * Bound from R.id.tvTitle, the camelCase id. The 1 suffix keeps this field distinct from
   * tvTitle, which took the name first.
   */
  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so instances come only from bind, after all nine references are known to be non-null.
   */
  private ActivityMeetingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvParticipants, @NonNull TextView tvDescription,
      @NonNull TextView tvDuration, @NonNull TextView tvLocation, @NonNull TextView tvRoom,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull LinearLayout tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.rvParticipants = rvParticipants;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvLocation = tvLocation;
    this.tvRoom = tvRoom;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the bound root, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, comes back for bind. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meeting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null result breaks out with id still set. For example, if tvRoom is absent, the first
    // four lookups succeed, id becomes tvRoom, the constructor is skipped, and the exception names
    // tvRoom.
    missingId: {
      id = R.id.rvParticipants;
      RecyclerView rvParticipants = rootView.findViewById(id);
      if (rvParticipants == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title and tvTitle are two separate ids that differ only by the underscore and case, so
      // the wrong one here would yield a view of the wrong type.
      id = R.id.tv_title;
      LinearLayout tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The local is named tvTitle1 because tvTitle already holds the LinearLayout found just
      // above.
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast makes a LinearLayout root a
      // requirement.
      return new ActivityMeetingDetailBinding((LinearLayout) rootView, rvParticipants, tvDescription,
          tvDuration, tvLocation, tvRoom, tvStatus, tvTime, tvTitle, tvTitle1);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever sees a holder with a missing detail view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
