/*
 * Binds the store news details layout, a ConstraintLayout root with a content ConstraintLayout, a
 * NestedScrollView, a WebView and three included layouts. Each include is wrapped in its own
 * nested binding. inflate builds the tree and passes the root to bind. bind resolves the ids in a
 * fixed order, calls each nested bind as soon as its include is found, and throws naming the first
 * id that is missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityStoreNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Nested binding for the included news title layout; its inner views are read through this
   * object.
   */
  @NonNull
  public final NewsTitleLayoutBinding layoutNewsTitle;

  /**
   * Nested binding for the include with id layoutTextSpeak, typed by the audio play popup layout
   * it includes.
   */
  @NonNull
  public final LayoutAudioPlayPopupBinding layoutTextSpeak;

  @NonNull
  public final NestedScrollView nsvContents;

  /**
   * Nested binding for the included title bar.
   */
  @NonNull
  public final CommonNewsTitleBarBinding titleBar;

  @NonNull
  public final WebView wvContent;

  private ActivityStoreNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull NewsTitleLayoutBinding layoutNewsTitle,
      @NonNull LayoutAudioPlayPopupBinding layoutTextSpeak,
      @NonNull NestedScrollView nsvContents, @NonNull CommonNewsTitleBarBinding titleBar,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.layoutNewsTitle = layoutNewsTitle;
    this.layoutTextSpeak = layoutTextSpeak;
    this.nsvContents = nsvContents;
    this.titleBar = titleBar;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreNewsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order matters: cl_content, layout_news_title, layoutTextSpeak, nsv_contents, title_bar,
    // wv_content. The first absent id ends the block, and later ids are not checked.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.layout_news_title;
      View layoutNewsTitle = rootView.findViewById(id);
      if (layoutNewsTitle == null) {
        break missingId;
      }
      // The nested bind runs before nsv_contents and later ids are checked, so an exception it
      // throws surfaces before those lookups happen.
      NewsTitleLayoutBinding binding_layoutNewsTitle = NewsTitleLayoutBinding.bind(layoutNewsTitle);

      id = R.id.layoutTextSpeak;
      View layoutTextSpeak = rootView.findViewById(id);
      if (layoutTextSpeak == null) {
        break missingId;
      }
      LayoutAudioPlayPopupBinding binding_layoutTextSpeak = LayoutAudioPlayPopupBinding.bind(layoutTextSpeak);

      id = R.id.nsv_contents;
      NestedScrollView nsvContents = rootView.findViewById(id);
      if (nsvContents == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonNewsTitleBarBinding binding_titleBar = CommonNewsTitleBarBinding.bind(titleBar);

      id = R.id.wv_content;
      // wv_content must be a WebView; a view with this id but another class throws
      // ClassCastException on assignment.
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityStoreNewsDetailsBinding((ConstraintLayout) rootView, clContent,
          binding_layoutNewsTitle, binding_layoutTextSpeak, nsvContents, binding_titleBar, wvContent
          );
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
