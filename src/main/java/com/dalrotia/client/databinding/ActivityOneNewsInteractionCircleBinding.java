/*
 * Binds the activity_one_news_interaction_circle layout to three typed fields: a hot-topic label,
 * a list and a nested title-bar binding. Inflate creates and optionally attaches the view tree,
 * then bind finds the views. Bind creates the object only if every view is found and throws
 * otherwise.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityOneNewsInteractionCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotTopic;

  @NonNull
  public final RecyclerView rrList;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityOneNewsInteractionCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotTopic, @NonNull RecyclerView rrList,
      @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.hotTopic = hotTopic;
    this.rrList = rrList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsInteractionCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsInteractionCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the new root. A non-null parent is required
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_one_news_interaction_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsInteractionCircleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.hot_topic;
      TextView hotTopic = rootView.findViewById(id);
      if (hotTopic == null) {
        break missingId;
      }

      id = R.id.rr_list;
      RecyclerView rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Unlike hot_topic and rr_list, title_bar is wrapped in CommonTitleBarRedBinding so its
      // inner views are reachable through the titleBar field.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      return new ActivityOneNewsInteractionCircleBinding((ConstraintLayout) rootView, hotTopic,
          rrList, binding_titleBar);
    }
    // id holds the lookup that broke out of the block; if rr_list is missing, hot_topic was found
    // and the message ends with a name of the form package:id/rr_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
