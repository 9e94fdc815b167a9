/*
 * Builds a typed holder for the views of the activity_news_audio_details layout, so that the title
 * and time text, a content image, a web view, a scroll view, two containers named nav and top, and
 * a ShareLayout can be reached as fields. Three sections, comment, layout_news_like and title_bar,
 * are wrapped in their own nested bindings rather than held as plain views. inflate creates the
 * layout and passes its root to bind. bind looks up each id in order, builds each nested binding
 * as soon as its view is found, and throws at the first id that is missing, naming it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.ShareLayout;

public final class ActivityNewsAudioDetailsBinding implements ViewBinding {
  /**
   * This layout's root is a ConstraintLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the comment section's children; the section's view itself is not
   * stored in its own field.
   */
  @NonNull
  public final LayoutCommentNavBinding comment;

  @NonNull
  public final ImageView ivContent;

  /**
   * This is also a nested binding rather than a view, built from the layout_news_like view.
   */
  @NonNull
  public final LayoutNewsLikeBinding layoutNewsLike;

  @NonNull
  public final ConstraintLayout nav;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final ShareLayout slt;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances exist only after bind has found all twelve parts.
   */
  private ActivityNewsAudioDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommentNavBinding comment, @NonNull ImageView ivContent,
      @NonNull LayoutNewsLikeBinding layoutNewsLike, @NonNull ConstraintLayout nav,
      @NonNull NestedScrollView nestedScrollView2, @NonNull ShareLayout slt,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull ConstraintLayout top,
      @NonNull FontTextView tvNewsTitle, @NonNull FontTextView tvTime, @NonNull WebView webview) {
    this.rootView = rootView;
    this.comment = comment;
    this.ivContent = ivContent;
    this.layoutNewsLike = layoutNewsLike;
    this.nav = nav;
    this.nestedScrollView2 = nestedScrollView2;
    this.slt = slt;
    this.titleBar = titleBar;
    this.top = top;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsAudioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsAudioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the inflater returns this layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_news_audio_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsAudioDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block on any null lookup skips the return and leads to the
    // throw, with id set to the last id tried.
    missingId: {
      id = R.id.comment;
      // Looked up as a plain View because it is only handed on to the nested binding.
      View comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups, so a missing view further down
      // discards it.
      LayoutCommentNavBinding binding_comment = LayoutCommentNavBinding.bind(comment);

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.layout_news_like;
      View layoutNewsLike = rootView.findViewById(id);
      if (layoutNewsLike == null) {
        break missingId;
      }
      LayoutNewsLikeBinding binding_layoutNewsLike = LayoutNewsLikeBinding.bind(layoutNewsLike);

      id = R.id.nav;
      ConstraintLayout nav = rootView.findViewById(id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.slt;
      ShareLayout slt = rootView.findViewById(id);
      if (slt == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This is the third nested binding; like the other two, it is created only after its view
      // lookup succeeds.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new ActivityNewsAudioDetailsBinding((ConstraintLayout) rootView, binding_comment,
          ivContent, binding_layoutNewsLike, nav, nestedScrollView2, slt, binding_titleBar, top,
          tvNewsTitle, tvTime, webview);
    }
    // For example, if every part except webview is present, the two bindings for comment and
    // layout_news_like and the title bar binding are all built and then dropped, and the message
    // names R.id.webview's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
