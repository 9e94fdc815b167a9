/*
 * Holds direct references to the views of the item_oa_list layout: a LinearLayout root with twelve
 * fields covering images, FontTextViews and nested LinearLayouts. inflate creates the tree and
 * hands it to bind. bind resolves each child by ID, treats the root itself as the root field, and
 * throws a NullPointerException naming the first absent view. getRoot returns the same
 * LinearLayout that the root field holds.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemOaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView importanceImg;

  @NonNull
  public final FontTextView modelName;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView ownerProject;

  @NonNull
  public final FontTextView process;

  @NonNull
  public final FontTextView projectTt;

  /**
   * Always set to the same object as rootView, because bind fills it with a cast of the root
   * rather than a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FontTextView startTime;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout titleRow;

  private ItemOaListBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView importanceImg, @NonNull FontTextView modelName, @NonNull FontTextView name,
      @NonNull FontTextView ownerProject, @NonNull FontTextView process,
      @NonNull FontTextView projectTt, @NonNull LinearLayout root, @NonNull FontTextView startTime,
      @NonNull LinearLayout timeLayout, @NonNull LinearLayout title,
      @NonNull LinearLayout titleRow) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.importanceImg = importanceImg;
    this.modelName = modelName;
    this.name = name;
    this.ownerProject = ownerProject;
    this.process = process;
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
  public static ItemOaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_oa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id tracks the last ID tried. If process is absent, avatar
    // through ownerProject were found, id is R.id.process, and the later lookups are skipped.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.importance_img;
      ImageView importanceImg = rootView.findViewById(id);
      if (importanceImg == null) {
        break missingId;
      }

      id = R.id.modelName;
      FontTextView modelName = rootView.findViewById(id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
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

      id = R.id.project_tt;
      FontTextView projectTt = rootView.findViewById(id);
      if (projectTt == null) {
        break missingId;
      }

      // No findViewById or null check here: the root view fills this field directly, so a
      // non-LinearLayout root throws ClassCastException partway through, before startTime is
      // checked.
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
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_row;
      LinearLayout titleRow = rootView.findViewById(id);
      if (titleRow == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and root reach the
      // constructor as the same reference.
      return new ItemOaListBinding((LinearLayout) rootView, avatar, importanceImg, modelName, name,
          ownerProject, process, projectTt, root, startTime, timeLayout, title, titleRow);
    }
    // Builds the error text from the resource name, for example package:id/title_row when only the
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
