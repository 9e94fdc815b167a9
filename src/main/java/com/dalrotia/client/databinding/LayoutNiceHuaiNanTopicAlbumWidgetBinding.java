/*
 * Wraps the topic-album widget layout in a typed holder: a LinearLayout root with a RecyclerView
 * and two topic rows, each made of a TextView and an ImageView. The left and right types are
 * swapped between the rows: topic 1 has text on the left and an image on the right, while topic 2
 * has an image on the left and text on the right. Callers get an instance from inflate or bind,
 * and bind checks that all five children exist before it builds the object.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutNiceHuaiNanTopicAlbumWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView topic1Left;

  @NonNull
  public final ImageView topic1Right;

  @NonNull
  public final ImageView topic2Left;

  @NonNull
  public final TextView topic2Right;

  private LayoutNiceHuaiNanTopicAlbumWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView topic1Left, @NonNull ImageView topic1Right,
      @NonNull ImageView topic2Left, @NonNull TextView topic2Right) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.topic1Left = topic1Left;
    this.topic1Right = topic1Right;
    this.topic2Left = topic2Left;
    this.topic2Right = topic2Right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNiceHuaiNanTopicAlbumWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNiceHuaiNanTopicAlbumWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters but never attached by the
    // inflater; addView does that step only on request, so the view is never added twice.
    View root = inflater.inflate(R.layout.layout_nice_huai_nan_topic_album_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNiceHuaiNanTopicAlbumWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order, and the first one to return null breaks out with its ID
    // still held in id. Later IDs are not checked in that case.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topic_1_left;
      TextView topic1Left = (TextView) rootView.findViewById(id);
      if (topic1Left == null) {
        break missingId;
      }

      id = R.id.topic_1_right;
      ImageView topic1Right = (ImageView) rootView.findViewById(id);
      if (topic1Right == null) {
        break missingId;
      }

      id = R.id.topic_2_left;
      ImageView topic2Left = (ImageView) rootView.findViewById(id);
      if (topic2Left == null) {
        break missingId;
      }

      id = R.id.topic_2_right;
      TextView topic2Right = (TextView) rootView.findViewById(id);
      if (topic2Right == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root view of any other type fails here with a
      // ClassCastException rather than the missing-view error.
      return new LayoutNiceHuaiNanTopicAlbumWidgetBinding((LinearLayout) rootView, rvList,
          topic1Left, topic1Right, topic2Left, topic2Right);
    }
    // The resource name has the form package:type/entry, so a missing topic_2_right yields a
    // message ending in id/topic_2_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
