/*
 * Wraps a tab title layout whose LinearLayout root contains a CheckedTextView with ID title_text.
 * inflate builds the tree and passes it to bind, which checks for that single child and stores it
 * with the root.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class SearchNewTabTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView titleText;

  private SearchNewTabTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNewTabTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNewTabTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind needs; a true
    // attachToParent then adds it to parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.search_new_tab_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNewTabTitleLayoutBinding bind(@NonNull View rootView) {
    CheckedTextView titleText = rootView.findViewById(R.id.title_text);
    if (titleText == null) {
      // getResourceName turns the numeric ID into its resource name so the exception message is
      // readable.
      String missingId = rootView.getResources().getResourceName(R.id.title_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SearchNewTabTitleLayoutBinding((LinearLayout) rootView, titleText);
  }
}
