/*
 * Binds the listMore and llTopOne LinearLayouts and the pic ImageView of
 * layout_one_news_topic_time_line_widget. Inflate feeds the inflated tree to bind, which looks the
 * three children up by id and throws, naming the first absent one. Otherwise it returns a binding
 * whose fields are all non-null over a LinearLayout root.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutOneNewsTopicTimeLineWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listMore;

  @NonNull
  public final LinearLayout llTopOne;

  @NonNull
  public final ImageView pic;

  private LayoutOneNewsTopicTimeLineWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listMore, @NonNull LinearLayout llTopOne, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.listMore = listMore;
    this.llTopOne = llTopOne;
    this.pic = pic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneNewsTopicTimeLineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneNewsTopicTimeLineWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches by hand, so the root itself is
    // returned. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_one_news_topic_time_line_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneNewsTopicTimeLineWidgetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The order is list_more, ll_top_one, pic, so if all three are absent the message names
    // list_more only.
    missingId: {
      id = R.id.list_more;
      LinearLayout listMore = rootView.findViewById(id);
      if (listMore == null) {
        break missingId;
      }

      id = R.id.ll_top_one;
      LinearLayout llTopOne = rootView.findViewById(id);
      if (llTopOne == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error when the root exists but is
      // not a LinearLayout.
      return new LayoutOneNewsTopicTimeLineWidgetBinding((LinearLayout) rootView, listMore, llTopOne,
          pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
