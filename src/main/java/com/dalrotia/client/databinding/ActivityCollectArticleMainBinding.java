/*
 * Binds the activity_collect_article_main layout by resolving fifteen required children in one
 * pass through bind. These include text views, plain views, an edit field, a list, a
 * SmartRefreshLayout and an included title bar. Both inflate overloads end in bind, and the
 * private constructor runs only after every lookup succeeds, so each public field is non-null. A
 * missing id stops binding, and the exception names the first one found missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityCollectArticleMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contribute;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView goodText;

  /**
   * goodView, newView and peopleView are typed only as View, so their lookups accept any view
   * class with the matching id.
   */
  @NonNull
  public final View goodView;

  @NonNull
  public final TextView myWorks;

  @NonNull
  public final TextView newText;

  @NonNull
  public final View newView;

  @NonNull
  public final TextView peopleText;

  @NonNull
  public final View peopleView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Looked up like any other view; bind sets no refresh listener or other state on it.
   */
  @NonNull
  public final SmartRefreshLayout rvRefresh;

  @NonNull
  public final TextView search;

  @NonNull
  public final FontTextView showMore;

  /**
   * Holds the included title bar's own binding rather than its root view.
   */
  @NonNull
  public final LearnTitleBarBinding titleBar;

  @NonNull
  public final ImageView topBg;

  private ActivityCollectArticleMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contribute, @NonNull EditText etSearch, @NonNull TextView goodText,
      @NonNull View goodView, @NonNull TextView myWorks, @NonNull TextView newText,
      @NonNull View newView, @NonNull TextView peopleText, @NonNull View peopleView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout rvRefresh,
      @NonNull TextView search, @NonNull FontTextView showMore,
      @NonNull LearnTitleBarBinding titleBar, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.contribute = contribute;
    this.etSearch = etSearch;
    this.goodText = goodText;
    this.goodView = goodView;
    this.myWorks = myWorks;
    this.newText = newText;
    this.newView = newView;
    this.peopleText = peopleText;
    this.peopleView = peopleView;
    this.rvContent = rvContent;
    this.rvRefresh = rvRefresh;
    this.search = search;
    this.showMore = showMore;
    this.titleBar = titleBar;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectArticleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached because no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectArticleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while attaching stays a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_collect_article_main, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectArticleMainBinding bind(@NonNull View rootView) {
    // Records the id about to be searched, so it identifies the missing view if a check breaks
    // out.
    int id;
    // Example: if my_works is missing, the lookups for contribute through good_view succeed. id
    // then becomes R.id.my_works, the break skips the rest of the block, and the exception names
    // my_works.
    missingId: {
      id = R.id.contribute;
      TextView contribute = rootView.findViewById(id);
      if (contribute == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.good_text;
      TextView goodText = rootView.findViewById(id);
      if (goodText == null) {
        break missingId;
      }

      id = R.id.good_view;
      View goodView = rootView.findViewById(id);
      if (goodView == null) {
        break missingId;
      }

      id = R.id.my_works;
      TextView myWorks = rootView.findViewById(id);
      if (myWorks == null) {
        break missingId;
      }

      id = R.id.new_text;
      TextView newText = rootView.findViewById(id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.new_view;
      View newView = rootView.findViewById(id);
      if (newView == null) {
        break missingId;
      }

      id = R.id.people_text;
      TextView peopleText = rootView.findViewById(id);
      if (peopleText == null) {
        break missingId;
      }

      id = R.id.people_view;
      View peopleView = rootView.findViewById(id);
      if (peopleView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_refresh;
      SmartRefreshLayout rvRefresh = rootView.findViewById(id);
      if (rvRefresh == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.show_more;
      FontTextView showMore = rootView.findViewById(id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the found title bar view in its own binding before the lookups continue with top_bg.
      LearnTitleBarBinding binding_titleBar = LearnTitleBarBinding.bind(titleBar);

      id = R.id.top_bg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // All fifteen lookups passed; the cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityCollectArticleMainBinding((ConstraintLayout) rootView, contribute, etSearch,
          goodText, goodView, myWorks, newText, newView, peopleText, peopleView, rvContent,
          rvRefresh, search, showMore, binding_titleBar, topBg);
    }
    // concat appends the resource name to the fixed prefix, so the message reads the prefix
    // followed by a name ending in, for example, id/top_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
