/*
 * Wraps the contact-selection layout so callers get its confirm button, search field and two lists
 * as typed fields. Both inflate paths end in bind, which looks up each child by id once and fails
 * fast if any child is absent. The resulting object holds only these view references and keeps no
 * other state.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityContactSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvContacts;

  private ActivityContactSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etSearch,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvContacts) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.rvCategories = rvCategories;
    this.rvContacts = rvContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself and
    // returns the layout's own root, which is what bind expects; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_contact_selection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block ends in a return, so the throw below runs only after a break; id then holds the
    // first id, in lookup order, whose view was not found. For example, with btnConfirm present
    // and etSearch absent, the message names the etSearch resource.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException,
      // after all four lookups succeed.
      return new ActivityContactSelectionBinding((LinearLayout) rootView, btnConfirm, etSearch,
          rvCategories, rvContacts);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
