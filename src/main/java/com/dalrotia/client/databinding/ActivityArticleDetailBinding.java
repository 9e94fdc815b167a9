/*
 * Binding for the activity_article_detail layout. It holds a learn-style title bar, title and
 * author texts, a ViewPager, a body text and a like text. inflate creates the layout and passes
 * the root to bind. bind finds the six children by id in order and binds the included title bar
 * through LearnTitleBarBinding rather than the red common title bar. The first absent view stops
 * the lookups, and bind throws NullPointerException with that view's resource name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.dalrotia.client.R;

/** View binding for R.layout.activity_article_detail. */
public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LearnTitleBarBinding titleBar;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView author;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final TextView text;
  @NonNull
  public final TextView like;

  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull LearnTitleBarBinding titleBar,
      @NonNull TextView title, @NonNull TextView author, @NonNull ViewPager viewPager, @NonNull TextView text,
      @NonNull TextView like) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.title = title;
    this.author = author;
    this.viewPager = viewPager;
    this.text = text;
    this.like = like;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to the parent if asked, so bind always sees
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before every findViewById lets a break leave with the failing id still set for
    // the message.
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) break missingId;
      // The include is found as a plain View and handed to LearnTitleBarBinding.bind, which checks
      // that layout's own children.
      LearnTitleBarBinding binding_titleBar = LearnTitleBarBinding.bind(titleBar);
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) break missingId;
      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) break missingId;
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) break missingId;
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) break missingId;
      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) break missingId;
      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, binding_titleBar, title, author, viewPager, text, like);
    }
    // getResourceName converts the numeric id into its readable package:type/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
