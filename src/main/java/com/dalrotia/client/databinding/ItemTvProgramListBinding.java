/*
 * Holds the ConstraintLayout root of R.layout.item_tv_program_list and its three FontTextViews
 * content, replay and time. inflate produces the view tree and hands it to bind. bind resolves the
 * ids in order and returns the holder only if all three exist, otherwise throwing with the first
 * missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemTvProgramListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final FontTextView replay;

  @NonNull
  public final FontTextView time;

  private ItemTvProgramListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView content, @NonNull FontTextView replay, @NonNull FontTextView time) {
    this.rootView = rootView;
    this.content = content;
    this.replay = replay;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent. Attachment, when asked for,
    // follows through addView, so getRoot() still returns the inflated root.
    View root = inflater.inflate(R.layout.item_tv_program_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // If replay and time are both absent, the first failing check is replay, so only replay is
    // named and time is never looked up.
    missingId: {
      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.replay;
      FontTextView replay = rootView.findViewById(id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemTvProgramListBinding((ConstraintLayout) rootView, content, replay, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
