/*
 * Wraps the fragment_shoot layout: a ConstraintLayout root with a FrameLayout and a
 * FloatingActionButton. inflate produces the tree and passes it to bind. bind looks up both
 * children by ID, first fl_content then iv_to_shoot, and returns the binding only when both exist;
 * otherwise it throws, naming the first missing ID.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrotia.client.R;

public final class FragmentShootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * The iv prefix in the ID does not match the type: the view is looked up and stored as a
   * FloatingActionButton.
   */
  @NonNull
  public final FloatingActionButton ivToShoot;

  private FragmentShootBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FloatingActionButton ivToShoot) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivToShoot = ivToShoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is returned for bind; attaching, when
    // asked for, happens below.
    View root = inflater.inflate(R.layout.fragment_shoot, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names fl_content.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_to_shoot;
      // If a view with this ID exists but is not a FloatingActionButton, the assignment fails with
      // ClassCastException rather than reaching the null check.
      FloatingActionButton ivToShoot = rootView.findViewById(id);
      if (ivToShoot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new FragmentShootBinding((ConstraintLayout) rootView, flContent, ivToShoot);
    }
    // Turns the failing ID into its package:type/entry name, for example a name ending in
    // id/iv_to_shoot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
