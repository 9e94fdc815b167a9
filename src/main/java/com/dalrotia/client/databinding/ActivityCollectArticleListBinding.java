/*
 * Binds the activity_collect_article_list layout, which requires just one child, an included title
 * bar wrapped in its own binding. The inflate overloads delegate to bind, and a missing title bar
 * raises an exception naming its id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityCollectArticleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LearnTitleBarBinding titleBar;

  private ActivityCollectArticleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LearnTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a true attachToParent adds the root afterward and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectArticleListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out means title_bar itself was absent, so id always holds
    // R.id.title_bar when the exception is built.
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      LearnTitleBarBinding binding_titleBar = LearnTitleBarBinding.bind(titleBar);

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityCollectArticleListBinding((ConstraintLayout) rootView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
