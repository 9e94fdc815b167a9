package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * Binds R.layout.car_list; both buttons, the list and the detail layout must be present or bind
 * throws.
 */
public final class CarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final Button back;

  @NonNull
  public final RecyclerView carRecyclerView;

  @NonNull
  public final LinearLayout detailLayout;

  private CarListBinding(@NonNull ConstraintLayout rootView, @NonNull Button agree,
      @NonNull Button back, @NonNull RecyclerView carRecyclerView,
      @NonNull LinearLayout detailLayout) {
    this.rootView = rootView;
    this.agree = agree;
    this.back = back;
    this.carRecyclerView = carRecyclerView;
    this.detailLayout = detailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The new instance.
   */
  @NonNull
  public static CarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter
   * @return The new instance.
   */
  @NonNull
  public static CarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with parent for layout params but added only when attachToParent is
    // true; a null parent is allowed otherwise.
    View root = inflater.inflate(R.layout.car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used by the inflate(LayoutInflater, ViewGroup, boolean) to bind
   * the inflated view to the generated CarListBinding.
   *
   * @param rootView The root view passed to bind(android.view.View)
   * @return A new instance of CarListBinding with views for bind(android.view.View)
   * @throws NullPointerException if rootView has no descendant with a matching ID
   */
  @NonNull
  public static CarListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID first, so a break reports the specific view that was missing.
    missingId: {
      id = R.id.agree;
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.back;
      Button back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The type on the left decides the cast; a view with this ID that is not a RecyclerView
      // throws ClassCastException.
      id = R.id.car_recyclerView;
      RecyclerView carRecyclerView = rootView.findViewById(id);
      if (carRecyclerView == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise this cast throws.
      return new CarListBinding((ConstraintLayout) rootView, agree, back, carRecyclerView,
          detailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
