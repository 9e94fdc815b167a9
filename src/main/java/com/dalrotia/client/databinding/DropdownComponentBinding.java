/*
 * Binds the dropdown_component layout, a LinearLayout holding one Button used as the dropdown
 * trigger. inflate creates the tree and bind looks up btn_dropdown. If that button is absent, bind
 * throws a NullPointerException naming it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * 功能描述：下拉选择组件布局<br>
 */
public final class DropdownComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDropdown;

  private DropdownComponentBinding(@NonNull LinearLayout rootView, @NonNull Button btnDropdown) {
    this.rootView = rootView;
    this.btnDropdown = btnDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this layout's root, which is the view bind expects.
    View root = inflater.inflate(R.layout.dropdown_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field btnDropdown maps to the resource id btn_dropdown, and that resource name is what
      // an error message would show.
      id = R.id.btn_dropdown;
      Button btnDropdown = rootView.findViewById(id);
      if (btnDropdown == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DropdownComponentBinding((LinearLayout) rootView, btnDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
