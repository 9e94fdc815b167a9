/*
 * Wraps the big-image topic widget layout in a typed holder: a LinearLayout root with one
 * ImageView and an included title bar, which is wrapped in its own binding. inflate creates the
 * view tree and hands it to bind, which resolves the children in order and either returns a
 * complete binding or throws an exception that names the first absent ID.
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

public final class LayoutNiceHuaiNanTopicBigImageWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CommonNiceHuaiNanWidgetTitleBarBinding titleBar;

  private LayoutNiceHuaiNanTopicBigImageWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull CommonNiceHuaiNanWidgetTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.image = image;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNiceHuaiNanTopicBigImageWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNiceHuaiNanTopicBigImageWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout parameters. Attachment happens explicitly
    // when requested, and the same bind path runs either way.
    View root = inflater.inflate(R.layout.layout_nice_huai_nan_topic_big_image_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNiceHuaiNanTopicBigImageWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar here uses the plain widget title bar binding, not the video title bar
      // binding used by the rectangle-video widget.
      CommonNiceHuaiNanWidgetTitleBarBinding binding_titleBar = CommonNiceHuaiNanWidgetTitleBarBinding.bind(titleBar);

      return new LayoutNiceHuaiNanTopicBigImageWidgetBinding((LinearLayout) rootView, image,
          binding_titleBar);
    }
    // This line is reached only through a break, so id holds either image or title_bar, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
