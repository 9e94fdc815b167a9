/*
 * Builds a typed holder for the activity_news_audio_visual_reserved layout, exposing a button, a
 * RecyclerView and a nested title bar binding as fields. inflate creates the layout and passes its
 * root to bind, which looks up the three ids in order and throws at the first one that is missing,
 * naming that resource.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityNewsAudioVisualReservedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReserved;

  @NonNull
  public final RecyclerView rvNewsAudioVisuals;

  /**
   * This is a nested binding for the title bar's children, not a view.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private ActivityNewsAudioVisualReservedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReserved, @NonNull RecyclerView rvNewsAudioVisuals,
      @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.btnReserved = btnReserved;
    this.rvNewsAudioVisuals = rvNewsAudioVisuals;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsAudioVisualReservedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsAudioVisualReservedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns this layout's root for bind; a parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_news_audio_visual_reserved, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsAudioVisualReservedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.btn_reserved;
      AppCompatButton btnReserved = rootView.findViewById(id);
      if (btnReserved == null) {
        break missingId;
      }

      id = R.id.rv_news_audio_visuals;
      RecyclerView rvNewsAudioVisuals = rootView.findViewById(id);
      if (rvNewsAudioVisuals == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ActivityNewsAudioVisualReservedBinding((ConstraintLayout) rootView, btnReserved,
          rvNewsAudioVisuals, binding_titleBar);
    }
    // For example, if btn_reserved is found but rv_news_audio_visuals is not, the message names
    // rv_news_audio_visuals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
