/*
 * Binding for the activity_article_details layout. It gives typed access to the title, source,
 * date and play-count texts, a WebView for the content, a ShareLayout and a CommonCommentLayout.
 * bind looks up eleven views by id in order. Four of them are included layouts, which are wrapped
 * in their own bindings: the red title bar, the audio popup, the news-like row and the comment
 * nav. Its result is built only when every lookup succeeds; otherwise bind throws
 * NullPointerException naming the first missing view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.CommonCommentLayout;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RegularFontTextView;
import com.dalrotia.client.widget.ShareLayout;

/** View binding for R.layout.activity_article_details. */
public final class ActivityArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;
  @NonNull
  public final FontTextView tvNewsTitle;
  @NonNull
  public final FontTextView tvNewsSource;
  @NonNull
  public final FontTextView tvDate;
  @NonNull
  public final RegularFontTextView tvPlaysCount;
  @NonNull
  public final LayoutAudioPlayPopupBinding layoutTextSpeak;
  @NonNull
  public final WebView wvContent;
  @NonNull
  public final LayoutNewsLikeBinding layoutNewsLike;
  @NonNull
  public final ShareLayout slt;
  @NonNull
  public final CommonCommentLayout commentLayout;
  @NonNull
  public final LayoutCommentNavBinding layoutCommentNav;

  private ActivityArticleDetailsBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarRedBinding titleBar, @NonNull FontTextView tvNewsTitle, @NonNull FontTextView tvNewsSource, @NonNull FontTextView tvDate, @NonNull RegularFontTextView tvPlaysCount, @NonNull LayoutAudioPlayPopupBinding layoutTextSpeak, @NonNull WebView wvContent, @NonNull LayoutNewsLikeBinding layoutNewsLike, @NonNull ShareLayout slt, @NonNull CommonCommentLayout commentLayout, @NonNull LayoutCommentNavBinding layoutCommentNav) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNewsSource = tvNewsSource;
    this.tvDate = tvDate;
    this.tvPlaysCount = tvPlaysCount;
    this.layoutTextSpeak = layoutTextSpeak;
    this.wvContent = wvContent;
    this.layoutNewsLike = layoutNewsLike;
    this.slt = slt;
    this.commentLayout = commentLayout;
    this.layoutCommentNav = layoutCommentNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind receives the layout's own
    // root. A true attach flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_article_details, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block keeps the id that was not found.
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) break missingId;
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);
      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) break missingId;
      id = R.id.tv_news_source;
      FontTextView tvNewsSource = rootView.findViewById(id);
      if (tvNewsSource == null) break missingId;
      id = R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) break missingId;
      id = R.id.tv_plays_count;
      RegularFontTextView tvPlaysCount = rootView.findViewById(id);
      if (tvPlaysCount == null) break missingId;
      id = R.id.layout_text_speak;
      View layoutTextSpeak = rootView.findViewById(id);
      if (layoutTextSpeak == null) break missingId;
      // layoutTextSpeak is an included layout; LayoutAudioPlayPopupBinding.bind checks its inner
      // views and throws in the same way if one is missing.
      LayoutAudioPlayPopupBinding binding_layoutTextSpeak = LayoutAudioPlayPopupBinding.bind(layoutTextSpeak);
      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) break missingId;
      id = R.id.layout_news_like;
      View layoutNewsLike = rootView.findViewById(id);
      if (layoutNewsLike == null) break missingId;
      // Binding the included like row here makes its views reachable through
      // binding_layoutNewsLike.
      LayoutNewsLikeBinding binding_layoutNewsLike = LayoutNewsLikeBinding.bind(layoutNewsLike);
      id = R.id.slt;
      ShareLayout slt = rootView.findViewById(id);
      if (slt == null) break missingId;
      id = R.id.comment_layout;
      CommonCommentLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) break missingId;
      id = R.id.layout_comment_nav;
      View layoutCommentNav = rootView.findViewById(id);
      if (layoutCommentNav == null) break missingId;
      // The comment nav include is bound last, so a missing view inside it is reported only after
      // every earlier lookup has passed.
      LayoutCommentNavBinding binding_layoutCommentNav = LayoutCommentNavBinding.bind(layoutCommentNav);
      // The cast requires a LinearLayout root; any other root type fails with ClassCastException.
      return new ActivityArticleDetailsBinding((LinearLayout) rootView, binding_titleBar, tvNewsTitle, tvNewsSource, tvDate, tvPlaysCount, binding_layoutTextSpeak, wvContent, binding_layoutNewsLike, slt, commentLayout, binding_layoutCommentNav);
    }
    // Java keeps labels and local variables in separate namespaces, so this local can share the
    // block label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
