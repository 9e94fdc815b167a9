/*
 * Wraps item_news_tab_item, a LinearLayout holding an indicator view and a title FontTextView.
 * inflate builds the views and bind looks up both children by id. bind throws if either child is
 * missing, so callers get fields that are never null.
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

public final class ItemNewsTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is held as a plain View, so any widget type is accepted under this id, and only
   * generic View members are reachable through it.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final FontTextView tvTitle;

  private ItemNewsTabItemBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attachment happens below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_news_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTabItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // indicator is checked before tv_title, so if both are missing the message names indicator.
    missingId: {
      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewsTabItemBinding((LinearLayout) rootView, indicator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
