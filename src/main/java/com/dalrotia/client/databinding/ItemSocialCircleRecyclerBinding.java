/*
 * Wraps the item_social_circle_recycler layout and holds its ConstraintLayout root and three
 * children: a MyCustomButton, a CircleImageView and a FontTextView. Callers either inflate the
 * layout through this class or pass an existing view to bind. Either way, bind resolves the three
 * ids before any instance exists.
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
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSocialCircleRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomButton recyclerFocus;

  @NonNull
  public final CircleImageView recyclerHead;

  @NonNull
  public final FontTextView recyclerName;

  private ItemSocialCircleRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomButton recyclerFocus, @NonNull CircleImageView recyclerHead,
      @NonNull FontTextView recyclerName) {
    this.rootView = rootView;
    this.recyclerFocus = recyclerFocus;
    this.recyclerHead = recyclerHead;
    this.recyclerName = recyclerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialCircleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no parent LayoutParams and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialCircleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_social_circle_recycler, parent, false);
    // The view is attached only after a successful inflate. If bind then throws, the partly
    // matching view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialCircleRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The id variable tracks the current lookup, so breaking out of this labeled block reports
    // exactly the view that was absent.
    missingId: {
      id = R.id.recycler_focus;
      MyCustomButton recyclerFocus = rootView.findViewById(id);
      if (recyclerFocus == null) {
        break missingId;
      }

      id = R.id.recycler_head;
      CircleImageView recyclerHead = rootView.findViewById(id);
      if (recyclerHead == null) {
        break missingId;
      }

      id = R.id.recycler_name;
      FontTextView recyclerName = rootView.findViewById(id);
      if (recyclerName == null) {
        break missingId;
      }

      // The result holds the same view objects the layout contains, so changes made through the
      // fields show on screen.
      return new ItemSocialCircleRecyclerBinding((ConstraintLayout) rootView, recyclerFocus,
          recyclerHead, recyclerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
