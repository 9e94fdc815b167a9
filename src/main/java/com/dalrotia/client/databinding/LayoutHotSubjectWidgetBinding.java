/*
 * Wraps the layout_hot_subject_widget view tree, whose root is a LinearLayout, with typed
 * references to an iv_subject image and an rv_list RecyclerView. The inflate overloads create the
 * tree and pass it to bind. bind looks up the two children and either builds the holder or throws,
 * naming the first one missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * Both child fields are final and set once; an instance exists only when bind found both views.
 */
public final class LayoutHotSubjectWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final RecyclerView rvList;

  private LayoutHotSubjectWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSubject, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivSubject = ivSubject;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotSubjectWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the LinearLayout root is not attached and gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotSubjectWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is never left to the inflater but
    // done by the addView below.
    View root = inflater.inflate(R.layout.layout_hot_subject_widget, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotSubjectWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // iv_subject is checked first, so when both children are missing the message names iv_subject
    // and rv_list is never searched.
    missingId: {
      id = R.id.iv_subject;
      ImageView ivSubject = rootView.findViewById(id);
      if (ivSubject == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException on this
      // cast.
      return new LayoutHotSubjectWidgetBinding((LinearLayout) rootView, ivSubject, rvList);
    }
    // getResourceName turns the failing id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
