/*
 * Binds layout_function_menu_two_item: a LinearLayout root with a ConstraintLayout ctlHeader, a
 * View named line, a RecyclerView and two FontTextViews. The inflate overloads inflate the layout,
 * with the inflater never attaching it, and pass the root to bind. bind resolves the five children
 * by id and builds the binding only if all exist. The RecyclerView is handed out as found, with no
 * adapter or layout manager set here.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutFunctionMenuTwoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  private LayoutFunctionMenuTwoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull View line, @NonNull RecyclerView rvList,
      @NonNull FontTextView tvMore, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.line = line;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionMenuTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionMenuTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though the inflater does not attach. addView
    // does the attaching below, and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_function_menu_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionMenuTwoItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The lookup order ctl_header, line, rv_list, tv_more, tv_title decides which id a failure
      // reports, because id always holds the one being checked.
      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutFunctionMenuTwoItemBinding((LinearLayout) rootView, ctlHeader, line, rvList,
          tvMore, tvTitle);
    }
    // Only a break gets here. For example, a tree lacking rv_list stops with id = R.id.rv_list,
    // and that resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
