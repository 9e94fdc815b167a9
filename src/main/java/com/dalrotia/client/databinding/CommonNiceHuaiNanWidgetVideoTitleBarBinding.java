/*
 * Binds a video title bar layout that has the same IDs and view types as the plain widget title
 * bar: a ConstraintLayout root, a line view and two FontTextViews. Both inflate overloads end in
 * bind. bind checks line, then tv_more, then tv_title, and builds the object only once all three
 * are found.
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

public final class CommonNiceHuaiNanWidgetVideoTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  private CommonNiceHuaiNanWidgetVideoTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull FontTextView tvMore, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no layout params derived from a container.
   */
  @NonNull
  public static CommonNiceHuaiNanWidgetVideoTitleBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNiceHuaiNanWidgetVideoTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_nice_huai_nan_widget_video_title_bar, parent, false);
    // The view is added here because inflate was told not to attach. That way the returned root is
    // the inflated view itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNiceHuaiNanWidgetVideoTitleBarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      View line;
      id = R.id.line;
      line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      FontTextView tvMore;
      id = R.id.tv_more;
      tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      FontTextView tvTitle;
      id = R.id.tv_title;
      tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The fields are filled only after all three lookups succeed, so a binding never holds a
      // null view.
      return new CommonNiceHuaiNanWidgetVideoTitleBarBinding((ConstraintLayout) rootView, line,
          tvMore, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
