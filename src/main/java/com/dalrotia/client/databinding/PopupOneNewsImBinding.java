/*
 * Wraps the popup_one_news_im layout so callers reach its child views through typed final fields
 * instead of repeated lookups. Both inflate overloads create the hierarchy and end in bind, and an
 * already inflated root can also go straight to bind. bind looks up each required child in a fixed
 * order and builds the instance only once all of them are found. Otherwise it throws, naming the
 * first id it could not find. Unlike the other children, llShare is not looked up: it is the root
 * view itself.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RegularFontEditText;

public final class PopupOneNewsImBinding implements ViewBinding {
  /**
   * The same object that getRoot returns, and also exposed publicly as llShare.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final RegularFontEditText edit;

  @NonNull
  public final FontTextView leftText;

  /**
   * Not searched for by id, because bind stores the cast root here. llShare and getRoot therefore
   * refer to one view, and changes made through llShare act on the whole popup.
   */
  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final FontTextView publish;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView topTitle;

  private PopupOneNewsImBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView cancel,
      @NonNull RegularFontEditText edit, @NonNull FontTextView leftText,
      @NonNull ConstraintLayout llShare, @NonNull FontTextView publish,
      @NonNull RecyclerView rvList, @NonNull FontTextView topTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edit = edit;
    this.leftText = leftText;
    this.llShare = llShare;
    this.publish = publish;
    this.rvList = rvList;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOneNewsImBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOneNewsImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching happens separately below. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.popup_one_news_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOneNewsImBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.cancel;
      FontTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit;
      RegularFontEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.left_text;
      FontTextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout llShare = (ConstraintLayout) rootView;

      id = R.id.publish;
      FontTextView publish = rootView.findViewById(id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.top_title;
      FontTextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      return new PopupOneNewsImBinding((ConstraintLayout) rootView, cancel, edit, leftText,
          llShare, publish, rvList, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
