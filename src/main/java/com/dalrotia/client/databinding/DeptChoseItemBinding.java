/*
 * Binds the dept_chose_item row layout, a ConstraintLayout with a CheckBox and a name TextView.
 * inflate creates the row and passes it to bind. bind looks up check, then name, and throws with
 * the missing view's resource name if either is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class DeptChoseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView name;

  private DeptChoseItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.check = check;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeptChoseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeptChoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this row's own root, so bind checks the row and not
    // parent.
    View root = inflater.inflate(R.layout.dept_chose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeptChoseItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves it set to whichever of
    // check or name was missing.
    missingId: {
      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // check and name are children found by id. The root itself must be a ConstraintLayout or
      // this cast throws.
      return new DeptChoseItemBinding((ConstraintLayout) rootView, check, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
