/*
 * Inflates or wraps the activity_message_info layout and exposes its two text views, its title
 * text, its scroll container and a nested binding for the included red title bar. Both inflate
 * overloads pass the new tree to bind. bind checks the five required ids in a fixed order, stops
 * at the first one that is absent and throws with its resource name; otherwise it builds the
 * binding through the private constructor. The title bar is found as a plain View and wrapped by
 * CommonTitleBarRedBinding.bind, so callers reach its children through titleBar rather than
 * through fields here.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.TitleFontTextView;

public final class ActivityMessageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final TitleFontTextView title;

  /**
   * Holds a binding object, not a view. It is built from the view whose id is title_bar, and that
   * view's own children belong to it.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  private ActivityMessageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView content, @NonNull NestedScrollView nestedScrollView3,
      @NonNull FontTextView time, @NonNull TitleFontTextView title,
      @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.content = content;
    this.nestedScrollView3 = nestedScrollView3;
    this.time = time;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root, so its layout_ attributes
    // wait until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root below only on request. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      // If the view found under this id is not a FontTextView, the typed assignment fails with a
      // ClassCastException instead of returning null.
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = rootView.findViewById(id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TitleFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after title_bar was found and after all four earlier lookups have passed, so any
      // checks made by the nested bind happen last.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityMessageInfoBinding((ConstraintLayout) rootView, content,
          nestedScrollView3, time, title, binding_titleBar);
    }
    // Example: with title_bar absent, id holds R.id.title_bar and the message names it, even
    // though the four views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
