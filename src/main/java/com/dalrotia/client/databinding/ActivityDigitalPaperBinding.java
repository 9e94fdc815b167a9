/*
 * Wraps the digital-paper layout, exposing a list and a nested title bar binding. Both inflate
 * paths end in bind, which looks up the list and then the title bar by id, binds the title bar
 * through its own binding class, and fails naming the first id not found.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityDigitalPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  private ActivityDigitalPaperBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's root;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_digital_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalPaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Reaching the throw requires a break, which leaves id on the missing view; if rv_list is
    // absent the title bar is never looked up.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Whatever the nested bind throws passes straight out of this method instead of through the
      // missing-id report below.
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ActivityDigitalPaperBinding((LinearLayout) rootView, rvList, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
