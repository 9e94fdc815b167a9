/*
 * Binds layout_news_top, whose LinearLayout root contains an inner LinearLayout with id
 * ll_news_top. inflate creates the layout, and bind looks up that inner view, throwing with its
 * resource name if it is absent.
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

public final class LayoutNewsTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also matches the root itself when the root carries this id, in which case this
   * field and the root would hold the same object.
   */
  @NonNull
  public final LinearLayout llNewsTop;

  private LayoutNewsTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNewsTop) {
    this.rootView = rootView;
    this.llNewsTop = llNewsTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ll_news_top;
      LinearLayout llNewsTop = rootView.findViewById(id);
      if (llNewsTop == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new LayoutNewsTopBinding((LinearLayout) rootView, llNewsTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
