/*
 * Binds the item_wen_list layout, whose root is a LinearLayout, and exposes thirteen views through
 * final fields. The inflate overloads read the layout and call bind. bind looks up twelve children
 * by id in declaration order. The thirteenth field, root, is the root view itself rather than a
 * looked-up child. If any lookup returns null, binding stops and the first missing id is reported.
 * Otherwise every field is set through the private constructor.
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

public final class ItemWenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView company;

  @NonNull
  public final FontTextView delete;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final LinearLayout number;

  @NonNull
  public final FontTextView ownerProject;

  @NonNull
  public final FontTextView process;

  @NonNull
  public final LinearLayout processLl;

  @NonNull
  public final FontTextView projectTt;

  /**
   * This field is not a child lookup. bind fills it with the root view, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FontTextView startTime;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final LinearLayout titleRow;

  /**
   * The argument order must match the field order bind passes. The root and rootView parameters
   * receive the same view.
   */
  private ItemWenListBinding(@NonNull LinearLayout rootView, @NonNull FontTextView company,
      @NonNull FontTextView delete, @NonNull FontTextView name, @NonNull LinearLayout number,
      @NonNull FontTextView ownerProject, @NonNull FontTextView process,
      @NonNull LinearLayout processLl, @NonNull FontTextView projectTt,
      @NonNull LinearLayout root, @NonNull FontTextView startTime,
      @NonNull LinearLayout timeLayout, @NonNull FontTextView title,
      @NonNull LinearLayout titleRow) {
    this.rootView = rootView;
    this.company = company;
    this.delete = delete;
    this.name = name;
    this.number = number;
    this.ownerProject = ownerProject;
    this.process = process;
    this.processLl = processLl;
    this.projectTt = projectTt;
    this.root = root;
    this.startTime = startTime;
    this.timeLayout = timeLayout;
    this.title = title;
    this.titleRow = titleRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Adding happens explicitly below,
    // so attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_wen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWenListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twelve lookups run in order. If process_ll and title_row are both absent, only process_ll is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.company;
      FontTextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.delete;
      FontTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // number is typed as a LinearLayout, so the view under this id must be a LinearLayout or the
      // generic cast fails.
      id = R.id.number;
      LinearLayout number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.ownerProject;
      FontTextView ownerProject = rootView.findViewById(id);
      if (ownerProject == null) {
        break missingId;
      }

      id = R.id.process;
      FontTextView process = rootView.findViewById(id);
      if (process == null) {
        break missingId;
      }

      id = R.id.process_ll;
      LinearLayout processLl = rootView.findViewById(id);
      if (processLl == null) {
        break missingId;
      }

      id = R.id.project_tt;
      FontTextView projectTt = rootView.findViewById(id);
      if (projectTt == null) {
        break missingId;
      }

      // The root cannot be missing, so it is cast without a lookup and id is left unchanged. A
      // root that is not a LinearLayout throws ClassCastException here, before startTime is
      // searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.startTime;
      FontTextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_row;
      LinearLayout titleRow = rootView.findViewById(id);
      if (titleRow == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and root already refers to that same view.
      return new ItemWenListBinding((LinearLayout) rootView, company, delete, name, number,
          ownerProject, process, processLl, projectTt, root,
          startTime, timeLayout, title, titleRow);
    }
    // id still holds the lookup that returned null, because each id is assigned just before its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
