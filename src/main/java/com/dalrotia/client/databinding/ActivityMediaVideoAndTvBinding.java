/*
 * Wraps the activity_media_video_and_tv layout, giving typed access to three RecyclerViews and a
 * title bar held as a nested CommonTitleBarRedBinding. inflate inflates the layout without
 * attaching, optionally adds it to the parent, then delegates to bind. bind resolves the ids in
 * declaration order and throws for the first one missing, so a holder exists only when all four
 * were found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityMediaVideoAndTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three lists come from rv_channel_programs, rv_date_list and rv_program_list. bind only
   * binds them, and adapters and layout managers must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvChannelPrograms;

  @NonNull
  public final RecyclerView rvDateList;

  @NonNull
  public final RecyclerView rvProgramList;

  /**
   * Holds the nested binding, not the raw view, so title bar children are reached through this
   * object.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityMediaVideoAndTvBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChannelPrograms, @NonNull RecyclerView rvDateList,
      @NonNull RecyclerView rvProgramList, @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.rvChannelPrograms = rvChannelPrograms;
    this.rvDateList = rvDateList;
    this.rvProgramList = rvProgramList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaVideoAndTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaVideoAndTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned view is the layout root. It is added to the
    // parent manually when requested, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_media_video_and_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaVideoAndTvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null result breaks out with id set to the failing id. For example, if rv_date_list is
    // absent, rv_channel_programs resolves, id becomes rv_date_list, and the exception names it.
    missingId: {
      id = R.id.rv_channel_programs;
      RecyclerView rvChannelPrograms = rootView.findViewById(id);
      if (rvChannelPrograms == null) {
        break missingId;
      }

      id = R.id.rv_date_list;
      RecyclerView rvDateList = rootView.findViewById(id);
      if (rvDateList == null) {
        break missingId;
      }

      id = R.id.rv_program_list;
      RecyclerView rvProgramList = rootView.findViewById(id);
      if (rvProgramList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is checked last, so a missing list is reported before any title bar problem.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the found view in its own binding type before construction.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      return new ActivityMediaVideoAndTvBinding((LinearLayout) rootView, rvChannelPrograms,
          rvDateList, rvProgramList, binding_titleBar);
    }
    // Produces a name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
