/*
 * Wraps layout_search_empty, exposing its LinearLayout root and a FontTextView found as
 * tv_search_keyword. inflate creates the tree, and bind finds that child by id, throwing with its
 * resource name when it is absent.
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

public final class LayoutSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvSearchKeyword;

  private LayoutSearchEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvSearchKeyword) {
    this.rootView = rootView;
    this.tvSearchKeyword = tvSearchKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView performs it when attachToParent is true, so
    // parent must be given in that case.
    View root = inflater.inflate(R.layout.layout_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.tv_search_keyword;
      FontTextView tvSearchKeyword = rootView.findViewById(id);
      if (tvSearchKeyword == null) {
        break missingId;
      }

      return new LayoutSearchEmptyBinding((LinearLayout) rootView, tvSearchKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
