/*
 * Binds the activity_topic_details layout, whose one required child is the title bar, exposed as a
 * nested CommonTitleBarRedBinding rather than as a raw view. Both inflate overloads end in bind,
 * which finds the title_bar view, hands it to CommonTitleBarRedBinding.bind and wraps the result
 * with the LinearLayout root; if the view is missing, it throws NullPointerException naming the
 * id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityTopicDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityTopicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The found view gets its own binding so that its children are reached through titleBar;
      // anything thrown inside that call propagates out of this bind.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      return new ActivityTopicDetailsBinding((LinearLayout) rootView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
