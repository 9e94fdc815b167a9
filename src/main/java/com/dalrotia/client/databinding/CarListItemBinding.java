package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Binds R.layout.car_list_item; the text fields use the app's FontTextView, so a layout using
 * another TextView type for them fails with a ClassCastException.
 */
public final class CarListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView number;

  @NonNull
  public final FontTextView peoples;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final FontTextView status;

  private CarListItemBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView name,
      @NonNull FontTextView number, @NonNull FontTextView peoples, @NonNull RadioButton radio,
      @NonNull FontTextView status) {
    this.rootView = rootView;
    this.name = name;
    this.number = number;
    this.peoples = peoples;
    this.radio = radio;
    this.status = status;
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
  public static CarListItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate; for list rows this is the usual call with attachToParent false
    // so the list adds the row itself.
    View root = inflater.inflate(R.layout.car_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used by the inflate(LayoutInflater, ViewGroup, boolean) to bind
   * the inflated view to the generated CarListItemBinding.
   *
   * @param rootView The root view passed to bind(android.view.View)
   * @return A new instance of CarListItemBinding with views for bind(android.view.View)
   * @throws NullPointerException if rootView has no descendant with a matching ID
   */
  @NonNull
  public static CarListItemBinding bind(@NonNull View rootView) {
    int id;
    // The label block lets any failed lookup jump to the shared error path with id set to the
    // failing view.
    missingId: {
      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      FontTextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.peoples;
      FontTextView peoples = rootView.findViewById(id);
      if (peoples == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.status;
      FontTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Parameter order matters here: four fields share the FontTextView type, so swapping them
      // would compile but bind the wrong views.
      return new CarListItemBinding((ConstraintLayout) rootView, name, number, peoples, radio,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
