/*
 * Builds a typed holder for the views of the activity_my_works layout, so that a text view, an
 * image, a content frame and the title bar can be reached as fields. inflate creates the layout
 * and passes its root to bind, which looks up each required id in turn and throws at the first one
 * it cannot find, naming that resource. The title bar is wrapped in a nested binding as soon as
 * its view is found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CircleImageView headPortrait;

  /**
   * Holds a nested binding for the title bar's own views, not the title bar view itself.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView tvModifiedData;

  @NonNull
  public final FontTextView tvMyWorks;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvSubmit;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private ActivityMyWorksBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull CircleImageView headPortrait, @NonNull CommonTitleBarRedBinding titleBar,
      @NonNull FontTextView tvModifiedData, @NonNull FontTextView tvMyWorks,
      @NonNull FontTextView tvName, @NonNull FontTextView tvSubmit) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.headPortrait = headPortrait;
    this.titleBar = titleBar;
    this.tvModifiedData = tvModifiedData;
    this.tvMyWorks = tvMyWorks;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here, so inflate returns the layout's root and not the parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_works, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw after this block, with id left at the failing
    // lookup's value.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar binding is made before the remaining lookups, so if tv_submit turns out to
      // be missing, this binding is thrown away along with the error.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tv_modified_data;
      FontTextView tvModifiedData = rootView.findViewById(id);
      if (tvModifiedData == null) {
        break missingId;
      }

      id = R.id.tv_my_works;
      FontTextView tvMyWorks = rootView.findViewById(id);
      if (tvMyWorks == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMyWorksBinding((LinearLayout) rootView, flContent, headPortrait,
          binding_titleBar, tvModifiedData, tvMyWorks, tvName, tvSubmit);
    }
    // For example, if all views except tv_name are present, id equals R.id.tv_name and that
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
