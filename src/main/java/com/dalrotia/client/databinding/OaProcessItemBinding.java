/*
 * Binds the views of the oa_process_item layout, a LinearLayout root with nine child views, into
 * one object with typed fields. Callers either use one of the two inflate methods, which both end
 * in bind, or pass an already inflated view straight to bind. bind finds each child by id, and the
 * object is built only once all nine are found; otherwise a NullPointerException names the first
 * id that was missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OaProcessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final TextView auditorText;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View circleView;

  @NonNull
  public final CircleImageView iconImg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView viewOpinion;

  /**
   * Private, so every instance comes from bind, and only after each lookup there has returned a
   * non-null view.
   */
  private OaProcessItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvalStatus, @NonNull TextView auditorText,
      @NonNull View bottomLine, @NonNull View circleView, @NonNull CircleImageView iconImg,
      @NonNull TextView time, @NonNull TextView titleText, @NonNull View topLine,
      @NonNull TextView viewOpinion) {
    this.rootView = rootView;
    this.approvalStatus = approvalStatus;
    this.auditorText = auditorText;
    this.bottomLine = bottomLine;
    this.circleView = circleView;
    this.iconImg = iconImg;
    this.time = time;
    this.titleText = titleText;
    this.topLine = topLine;
    this.viewOpinion = viewOpinion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // attachToRoot stays false, so attaching happens below and only when asked for. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.oa_process_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaProcessItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.approval_status;
      // findViewById checks rootView itself and then its descendants, so the view may sit at any
      // depth below the root.
      TextView approvalStatus = rootView.findViewById(id);
      if (approvalStatus == null) {
        break missingId;
      }

      id = R.id.auditor_text;
      TextView auditorText = rootView.findViewById(id);
      if (auditorText == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.circle_view;
      View circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.icon_img;
      CircleImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_opinion;
      TextView viewOpinion = rootView.findViewById(id);
      if (viewOpinion == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new OaProcessItemBinding((LinearLayout) rootView, approvalStatus, auditorText,
          bottomLine, circleView, iconImg, time, titleText, topLine, viewOpinion);
    }
    // Reached only through a break, with id still holding the lookup that failed, so a missing
    // time view yields the full package:type/entry name of R.id.time in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
