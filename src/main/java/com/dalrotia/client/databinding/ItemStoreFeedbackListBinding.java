/*
 * Holds typed references to the eight text views of the store feedback list item, so callers skip
 * repeated lookups. Both inflate methods end in bind, and bind may also be given a view that was
 * inflated elsewhere. bind finds each child by ID in a fixed order and builds the object only when
 * all are present. If one is absent it throws, naming the first absent ID.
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

public final class ItemStoreFeedbackListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ConstraintLayout, so a layout whose
   * root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final FontTextView contentLabel;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView replay;

  @NonNull
  public final FontTextView shopLabel;

  @NonNull
  public final FontTextView type;

  @NonNull
  public final FontTextView typeLabel;

  private ItemStoreFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView content, @NonNull FontTextView contentLabel, @NonNull FontTextView line,
      @NonNull FontTextView name, @NonNull FontTextView replay, @NonNull FontTextView shopLabel,
      @NonNull FontTextView type, @NonNull FontTextView typeLabel) {
    this.rootView = rootView;
    this.content = content;
    this.contentLabel = contentLabel;
    this.line = line;
    this.name = name;
    this.replay = replay;
    this.shopLabel = shopLabel;
    this.type = type;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding the view. The view is added by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreFeedbackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so when a lookup returns null and the block is left,
      // id still names that view for the error message below.
      id = R.id.content;
      FontTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_label;
      FontTextView contentLabel = rootView.findViewById(id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.replay;
      FontTextView replay = rootView.findViewById(id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.shop_label;
      FontTextView shopLabel = rootView.findViewById(id);
      if (shopLabel == null) {
        break missingId;
      }

      id = R.id.type;
      FontTextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_label;
      FontTextView typeLabel = rootView.findViewById(id);
      if (typeLabel == null) {
        break missingId;
      }

      return new ItemStoreFeedbackListBinding((ConstraintLayout) rootView, content, contentLabel,
          line, name, replay, shopLabel, type, typeLabel);
    }
    // getResourceName turns the int ID into its full resource name, of the form
    // package:id/content, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
