/*
 * Binds the layout_news_audio_widget layout: a ConstraintLayout root with a front cover image, a
 * play control typed MyCustomButton and a title label. Both inflate overloads route through bind,
 * which resolves the cover, play control and title in that order and throws at the first one
 * missing, so a returned binding always has all three.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class LayoutNewsAudioWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFrontCover;

  @NonNull
  public final MyCustomButton tvPlay;

  @NonNull
  public final FontTextView tvTitle;

  private LayoutNewsAudioWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFrontCover, @NonNull MyCustomButton tvPlay,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivFrontCover = ivFrontCover;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsAudioWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root's layout attributes then get no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsAudioWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_audio_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsAudioWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before searching; on a null result, break leaves the labelled block
    // with that id intact, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.iv_front_cover;
      ImageView ivFrontCover = rootView.findViewById(id);
      if (ivFrontCover == null) {
        break missingId;
      }

      id = R.id.tv_play;
      // The lookup's generic result is cast to MyCustomButton here, so a view of another class
      // under tv_play throws ClassCastException.
      MyCustomButton tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNewsAudioWidgetBinding((ConstraintLayout) rootView, ivFrontCover, tvPlay,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
