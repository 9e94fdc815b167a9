/*
 * Wraps the normal text-list layout: a LinearLayout root with a ConstraintLayout header holding
 * title and more text, a separator view, and an inner LinearLayout for content. inflate creates
 * the view tree and passes it to bind. bind looks up the five children in order and fails with the
 * name of the first one it cannot find, so a returned binding always has all of its fields set.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutNormalTextListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  private LayoutNormalTextListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull View line, @NonNull LinearLayout llContent,
      @NonNull FontTextView tvMore, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.line = line;
    this.llContent = llContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given here affects only layout parameters. Attachment is a separate addView step
    // that runs only when the flag is set.
    View root = inflater.inflate(R.layout.layout_normal_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalTextListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so the exception after the block reports
    // exactly the ID whose lookup returned null.
    missingId: {
      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = (ConstraintLayout) rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.line;
      // This lookup has no cast, because the separator is held as a plain View and any view type
      // with this ID is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = (FontTextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when all four earlier children are
      // present.
      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNormalTextListBinding((LinearLayout) rootView, ctlHeader, line, llContent,
          tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
