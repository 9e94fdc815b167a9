/*
 * Holds direct references to the header, the divider, the content container and the listLess,
 * listMore and llTopOne LinearLayouts of layout_one_news_solid_rows_list_widget, plus the
 * FontTextViews tvMore and tvTitle. Building always goes through bind, and the inflate overloads
 * inflate the layout first. Bind checks the eight children in order, then either throws with the
 * first missing id or returns the binding. Once built the references never change, so holders of
 * the binding can read them without further lookups.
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

public final class LayoutOneNewsSolidRowsListWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout listLess;

  @NonNull
  public final LinearLayout listMore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTopOne;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Only bind reaches this constructor, so the nine arguments, root included, are known to be
   * non-null.
   */
  private LayoutOneNewsSolidRowsListWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull View line, @NonNull LinearLayout listLess,
      @NonNull LinearLayout listMore, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTopOne, @NonNull FontTextView tvMore, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.line = line;
    this.listLess = listLess;
    this.listMore = listMore;
    this.llContent = llContent;
    this.llTopOne = llTopOne;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneNewsSolidRowsListWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneNewsSolidRowsListWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root params built for that parent,
    // yet returns the root itself. attachToParent true then adds it by hand and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_one_news_solid_rows_list_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneNewsSolidRowsListWidgetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // Checks run from ctl_header to tv_title. With list_more and ll_content both missing, the
    // break happens at list_more and ll_content is never looked up.
    missingId: {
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

      id = R.id.list_less;
      LinearLayout listLess = rootView.findViewById(id);
      if (listLess == null) {
        break missingId;
      }

      id = R.id.list_more;
      LinearLayout listMore = rootView.findViewById(id);
      if (listMore == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top_one;
      LinearLayout llTopOne = rootView.findViewById(id);
      if (llTopOne == null) {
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

      // Casting rootView to LinearLayout throws ClassCastException when bind is handed a tree with
      // another root type.
      return new LayoutOneNewsSolidRowsListWidgetBinding((LinearLayout) rootView, ctlHeader, line,
          listLess, listMore, llContent, llTopOne, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
