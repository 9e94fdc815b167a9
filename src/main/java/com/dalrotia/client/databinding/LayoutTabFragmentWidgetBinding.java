/*
 * Binds the layout_tab_fragment_widget view: a LinearLayout root with a FrameLayout, a
 * HorizontalScrollView and a LinearLayout child, each kept as a public final field. inflate
 * creates and optionally attaches the tree. bind then resolves the three children in order and
 * either returns the binding or throws with the resource name of the first absent ID.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutTabFragmentWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout llTabTitles;

  private LayoutTabFragmentWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull HorizontalScrollView hsv,
      @NonNull LinearLayout llTabTitles) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.hsv = hsv;
    this.llTabTitles = llTabTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabFragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabFragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params while leaving the attach
    // decision to the flag. A true flag with a null parent throws a NullPointerException on the
    // addView.
    View root = inflater.inflate(R.layout.layout_tab_fragment_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabFragmentWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so the error names the ID that failed. For
    // example, with fl_container and hsv present but ll_tab_titles missing, id is
    // R.id.ll_tab_titles when control leaves the block.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = rootView.findViewById(id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.ll_tab_titles;
      LinearLayout llTabTitles = rootView.findViewById(id);
      if (llTabTitles == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new LayoutTabFragmentWidgetBinding((LinearLayout) rootView, flContainer, hsv,
          llTabTitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
