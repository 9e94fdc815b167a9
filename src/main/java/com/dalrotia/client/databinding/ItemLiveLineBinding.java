/*
 * Binds the item_live_line layout and holds four required children: two plain views and two text
 * views. inflate creates the tree and passes its root to bind, which resolves the ids in the order
 * line, tv_content, tv_time, view_1 before calling the private constructor. All fields are final
 * and set only there.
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

public final class ItemLiveLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure. The
   * same holds for view1.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final View view1;

  private ItemLiveLineBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvTime, @NonNull View view1) {
    this.rootView = rootView;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no container supplies layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate addView step below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLineBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still pointing at it. If view_1 alone is absent,
    // for example, all three earlier lookups run first and view_1 is reported.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemLiveLineBinding((ConstraintLayout) rootView, line, tvContent, tvTime, view1);
    }
    // getResourceName gives the full name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
