/*
 * Wraps an inflated item_contribute_type_name view, a ConstraintLayout holding one FontTextView
 * under the type_name ID. The inflate overloads create the view, and bind verifies the child,
 * throwing NullPointerException with the resource name when it is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemContributeTypeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView typeName;

  private ItemContributeTypeNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView typeName) {
    this.rootView = rootView;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributeTypeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributeTypeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the row itself rather than the parent, and bind
    // needs the row as its root. The manual addView then handles attaching.
    View root = inflater.inflate(R.layout.item_contribute_type_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributeTypeNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.type_name;
      FontTextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      // The field is typeName while the layout ID is type_name; the cast to ConstraintLayout fails
      // with ClassCastException if the root type differs.
      return new ItemContributeTypeNameBinding((ConstraintLayout) rootView, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
