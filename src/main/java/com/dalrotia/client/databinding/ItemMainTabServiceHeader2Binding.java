/*
 * Gives typed access to the item_main_tab_service_header2 layout: a LinearLayout root with one
 * FontTextView child under the id title. Both inflate methods pass the inflated root to bind,
 * which looks up that child and fails with its resource name if it is absent.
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
import com.dalrotia.client.widget.FontTextView;

public final class ItemMainTabServiceHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView title;

  private ItemMainTabServiceHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabServiceHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabServiceHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params but does not attach; the add below runs only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_main_tab_service_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabServiceHeader2Binding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      // The found view is cast to FontTextView on assignment, so a view with this id of another
      // class throws ClassCastException.
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemMainTabServiceHeader2Binding((LinearLayout) rootView, title);
    }
    // With one lookup, this is reached only when title is absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
