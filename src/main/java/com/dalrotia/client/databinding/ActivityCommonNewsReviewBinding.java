/*
 * Binds the views of the news-review layout to typed, final fields. inflate builds the tree and
 * passes it to bind, or a caller can pass an existing tree to bind directly. bind looks up
 * nineteen views in a fixed order and wraps three included layouts in their own bindings. It
 * builds an instance through the private constructor only after every lookup succeeds. The first
 * ID not found stops binding with a NullPointerException that names that ID.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.BothEndsAlignTextView;
import com.dalrotia.client.widget.RegularFontTextView;

public final class ActivityCommonNewsReviewBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind's cast is why it is typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BothEndsAlignTextView audioInfo;

  @NonNull
  public final ImageView bottomBannerAd;

  @NonNull
  public final ConstraintLayout clAudioDetails;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTopicDetails;

  @NonNull
  public final ImageView ivAudioExpand;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RegularFontTextView layoutName;

  @NonNull
  public final NewsPicLayoutBinding layoutNewsPic;

  @NonNull
  public final NewsTitleLayoutBinding layoutNewsTitle;

  @NonNull
  public final LinearLayout llAudioExpand;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final NestedScrollView nsvContents;

  /**
   * Unlike the details binding, this layout has no ad close, label or list views, no video players
   * and no comment views. The review text and a review-specific title bar binding belong to this
   * layout alone.
   */
  @NonNull
  public final RegularFontTextView reviewText;

  @NonNull
  public final CommonTitleBarReviewBinding titleBar;

  @NonNull
  public final RegularFontTextView tvAudioExpand;

  @NonNull
  public final RegularFontTextView tvExpand;

  @NonNull
  public final BothEndsAlignTextView tvInfo;

  @NonNull
  public final WebView wvContent;

  /**
   * Reached only from bind once every view is confirmed non-null. Several parameters share a type,
   * so bind's argument order must track this list exactly.
   */
  private ActivityCommonNewsReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BothEndsAlignTextView audioInfo, @NonNull ImageView bottomBannerAd,
      @NonNull ConstraintLayout clAudioDetails, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTopicDetails, @NonNull ImageView ivAudioExpand,
      @NonNull ImageView ivExpand, @NonNull RegularFontTextView layoutName,
      @NonNull NewsPicLayoutBinding layoutNewsPic, @NonNull NewsTitleLayoutBinding layoutNewsTitle,
      @NonNull LinearLayout llAudioExpand, @NonNull LinearLayout llExpand,
      @NonNull NestedScrollView nsvContents, @NonNull RegularFontTextView reviewText,
      @NonNull CommonTitleBarReviewBinding titleBar, @NonNull RegularFontTextView tvAudioExpand,
      @NonNull RegularFontTextView tvExpand, @NonNull BothEndsAlignTextView tvInfo,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.audioInfo = audioInfo;
    this.bottomBannerAd = bottomBannerAd;
    this.clAudioDetails = clAudioDetails;
    this.clContent = clContent;
    this.clTopicDetails = clTopicDetails;
    this.ivAudioExpand = ivAudioExpand;
    this.ivExpand = ivExpand;
    this.layoutName = layoutName;
    this.layoutNewsPic = layoutNewsPic;
    this.layoutNewsTitle = layoutNewsTitle;
    this.llAudioExpand = llAudioExpand;
    this.llExpand = llExpand;
    this.nsvContents = nsvContents;
    this.reviewText = reviewText;
    this.titleBar = titleBar;
    this.tvAudioExpand = tvAudioExpand;
    this.tvExpand = tvExpand;
    this.tvInfo = tvInfo;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityCommonNewsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's XML layout params are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonNewsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root. bind needs that
    // root for both the ID lookups and the cast.
    View root = inflater.inflate(R.layout.activity_common_news_review, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent; the root is added as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonNewsReviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Control falls past the end of this block only through a break. The return inside it is the
    // sole successful exit.
    missingId: {
      // Each assignment to id precedes its lookup so a break leaves id on the failing view. For
      // example, if review_text is the only ID absent, every ID checked before it has already been
      // bound, and title_bar and every later ID are never checked.
      id = R.id.audio_info;
      BothEndsAlignTextView audioInfo = rootView.findViewById(id);
      if (audioInfo == null) {
        break missingId;
      }

      id = R.id.bottom_banner_ad;
      ImageView bottomBannerAd = rootView.findViewById(id);
      if (bottomBannerAd == null) {
        break missingId;
      }

      id = R.id.cl_audio_details;
      ConstraintLayout clAudioDetails = rootView.findViewById(id);
      if (clAudioDetails == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_topic_details;
      ConstraintLayout clTopicDetails = rootView.findViewById(id);
      if (clTopicDetails == null) {
        break missingId;
      }

      id = R.id.iv_audio_expand;
      ImageView ivAudioExpand = rootView.findViewById(id);
      if (ivAudioExpand == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RegularFontTextView layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_news_pic;
      View layoutNewsPic = rootView.findViewById(id);
      if (layoutNewsPic == null) {
        break missingId;
      }
      // The included view serves as the root for its own binding object; the raw view is not
      // stored in a field.
      NewsPicLayoutBinding binding_layoutNewsPic = NewsPicLayoutBinding.bind(layoutNewsPic);

      id = R.id.layout_news_title;
      View layoutNewsTitle = rootView.findViewById(id);
      if (layoutNewsTitle == null) {
        break missingId;
      }
      NewsTitleLayoutBinding binding_layoutNewsTitle = NewsTitleLayoutBinding.bind(layoutNewsTitle);

      id = R.id.ll_audio_expand;
      LinearLayout llAudioExpand = rootView.findViewById(id);
      if (llAudioExpand == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.nsv_contents;
      NestedScrollView nsvContents = rootView.findViewById(id);
      if (nsvContents == null) {
        break missingId;
      }

      id = R.id.review_text;
      RegularFontTextView reviewText = rootView.findViewById(id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar here uses CommonTitleBarReviewBinding, not the title bar binding used by the
      // details screen.
      CommonTitleBarReviewBinding binding_titleBar = CommonTitleBarReviewBinding.bind(titleBar);

      id = R.id.tv_audio_expand;
      RegularFontTextView tvAudioExpand = rootView.findViewById(id);
      if (tvAudioExpand == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      RegularFontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_info;
      BothEndsAlignTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every lookup passed.
      return new ActivityCommonNewsReviewBinding((ConstraintLayout) rootView, audioInfo,
          bottomBannerAd, clAudioDetails, clContent, clTopicDetails, ivAudioExpand, ivExpand,
          layoutName, binding_layoutNewsPic, binding_layoutNewsTitle, llAudioExpand, llExpand,
          nsvContents, reviewText, binding_titleBar, tvAudioExpand, tvExpand, tvInfo, wvContent);
    }
    // Converts the failing numeric ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends binding with an exception, so no partly bound instance ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
