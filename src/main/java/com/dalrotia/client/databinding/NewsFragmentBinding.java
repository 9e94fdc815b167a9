/*
 * Holds direct references to the seven named child views of the news_fragment layout plus its
 * ConstraintLayout root, so callers read fields instead of searching the view tree. Both inflate
 * overloads build the tree from the layout and hand its root to bind. bind looks up each id in a
 * fixed order and passes all the results to the private constructor. A missing view stops the
 * lookup and raises an exception naming that id, so a binding object only exists once every field
 * is non-null.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class NewsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNewsCategory;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivNewsContent;

  @NonNull
  public final RecyclerView rvNewsCategory;

  @NonNull
  public final FontTextView tvCurrentCommentary;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvTheory;

  private NewsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewsCategory, @NonNull ImageView ivAdd,
      @NonNull ImageView ivNewsContent, @NonNull RecyclerView rvNewsCategory,
      @NonNull FontTextView tvCurrentCommentary, @NonNull FontTextView tvNewsTitle,
      @NonNull FontTextView tvTheory) {
    this.rootView = rootView;
    this.clNewsCategory = clNewsCategory;
    this.ivAdd = ivAdd;
    this.ivNewsContent = ivNewsContent;
    this.rvNewsCategory = rvNewsCategory;
    this.tvCurrentCommentary = tvCurrentCommentary;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTheory = tvTheory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root is returned detached, and its layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and inflate
    // returns the layout root rather than the parent, which bind needs. The optional attach is
    // done separately by addView.
    View root = inflater.inflate(R.layout.news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skips the return and lands on the
    // throw below with id still holding the id that failed. The checks run top to bottom, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.cl_news_category;
      ConstraintLayout clNewsCategory = rootView.findViewById(id);
      if (clNewsCategory == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_news_content;
      ImageView ivNewsContent = rootView.findViewById(id);
      if (ivNewsContent == null) {
        break missingId;
      }

      id = R.id.rv_news_category;
      RecyclerView rvNewsCategory = rootView.findViewById(id);
      if (rvNewsCategory == null) {
        break missingId;
      }

      id = R.id.tv_current_commentary;
      FontTextView tvCurrentCommentary = rootView.findViewById(id);
      if (tvCurrentCommentary == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_theory;
      FontTextView tvTheory = rootView.findViewById(id);
      if (tvTheory == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's ConstraintLayout root; any other root
      // type throws ClassCastException.
      return new NewsFragmentBinding((ConstraintLayout) rootView, clNewsCategory, ivAdd,
          ivNewsContent, rvNewsCategory, tvCurrentCommentary, tvNewsTitle, tvTheory);
    }
    // Example: if only iv_add is absent, id equals R.id.iv_add here, and getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
