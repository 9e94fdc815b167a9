/*
 * Binds a list row made of a ConstraintLayout root with two FontTextView labels and a
 * MyCustomButton stored as tvSelect. bind resolves tv_content, tv_select and tv_subject in that
 * order and returns a binding only when all three are present. The first missing one ends the
 * search, and its resource name goes into the thrown exception.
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

public final class ItemChooseCircleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final MyCustomButton tvSelect;

  @NonNull
  public final FontTextView tvSubject;

  private ItemChooseCircleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvContent, @NonNull MyCustomButton tvSelect,
      @NonNull FontTextView tvSubject) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSelect = tvSelect;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent without attaching. addView below attaches when asked and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_choose_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCircleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content;
      FontTextView tvContent = (FontTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_select;
      // The view with id tv_select must be a MyCustomButton for this cast to succeed.
      MyCustomButton tvSelect = (MyCustomButton) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      FontTextView tvSubject = (FontTextView) rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, and the root must be a ConstraintLayout.
      return new ItemChooseCircleListBinding((ConstraintLayout) rootView, tvContent, tvSelect,
          tvSubject);
    }
    // For example, with tv_content and tv_select found but tv_subject absent, id is
    // R.id.tv_subject and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
