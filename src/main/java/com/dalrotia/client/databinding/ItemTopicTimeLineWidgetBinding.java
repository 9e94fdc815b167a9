/*
 * Binds R.layout.item_topic_time_line_widget into a holder with a ConstraintLayout root, four
 * FontTextViews (content, lineBottom, lineTop, time) and a HollowDotView imageView6. Callers
 * obtain it from inflate, which inflates and forwards to bind, or from bind directly for an
 * already inflated view. bind checks the five ids in a set order and throws on the first one that
 * is missing, so a returned holder never has a null field.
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
import com.dalrotia.client.widget.HollowDotView;

public final class ItemTopicTimeLineWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final HollowDotView imageView6;

  @NonNull
  public final FontTextView lineBottom;

  @NonNull
  public final FontTextView lineTop;

  @NonNull
  public final FontTextView time;

  private ItemTopicTimeLineWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView content, @NonNull HollowDotView imageView6,
      @NonNull FontTextView lineBottom, @NonNull FontTextView lineTop, @NonNull FontTextView time) {
    this.rootView = rootView;
    this.content = content;
    this.imageView6 = imageView6;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTimeLineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTimeLineWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the layout root. parent, if non-null,
    // only informs its layout params until addView runs.
    View root = inflater.inflate(R.layout.item_topic_time_line_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTimeLineWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The generic findViewById result is assigned to HollowDotView, so a view with this id of
      // another type fails with ClassCastException, not with the missing-view message.
      id = R.id.imageView6;
      HollowDotView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      FontTextView lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      FontTextView lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemTopicTimeLineWidgetBinding((ConstraintLayout) rootView, content, imageView6,
          lineBottom, lineTop, time);
    }
    // For example, if content and imageView6 are present but line_bottom is not, id still holds
    // R.id.line_bottom here and the message ends in id/line_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
