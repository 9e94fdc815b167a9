/*
 * Binds the views of the news-details layout to typed, final fields so callers can reach each view
 * without looking it up again. A caller either inflates the layout through inflate, which passes
 * the new tree to bind, or hands an existing tree straight to bind. bind looks up thirty-five
 * views by ID in a fixed order and wraps the six included sub-layouts in their own binding
 * objects. Only after every lookup succeeds does it call the private constructor, so any instance
 * handed out has no null field. The first ID that cannot be found stops binding with a
 * NullPointerException that names that ID.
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

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.BothEndsAlignTextView;
import com.dalrotia.client.widget.CommonCommentLayout;
import com.dalrotia.client.widget.RadiusConvenientBanner;
import com.dalrotia.client.widget.RegularFontTextView;
import com.dalrotia.client.widget.ShareLayout;

public final class ActivityCommonNewsDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed as ConstraintLayout because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BothEndsAlignTextView audioInfo;

  @NonNull
  public final ImageView bottomAdClose;

  @NonNull
  public final ImageView bottomAdLabel;

  @NonNull
  public final ImageView bottomBannerAd;

  /**
   * This bottom banner is a RadiusConvenientBanner, while the matching top field, topBannerListAd,
   * is a plain LinearLayout, so code that handles both slots must not treat them as the same type.
   */
  @NonNull
  public final RadiusConvenientBanner bottomBannerListAd;

  /**
   * This player and topVideoPlayer are two separate views bound to different IDs, each with its
   * own state.
   */
  @NonNull
  public final VideoPlayer bottomVideoPlayer;

  @NonNull
  public final ConstraintLayout clAudioDetails;

  @NonNull
  public final ConstraintLayout clBottomAd;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout clInputComment;

  @NonNull
  public final ConstraintLayout clTopAd;

  @NonNull
  public final ConstraintLayout clTopicDetails;

  @NonNull
  public final CommonCommentLayout commentLayout;

  @NonNull
  public final ImageView ivAudioExpand;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Included sub-layouts are exposed as their own binding objects rather than as raw views, so
   * their children are reached through that binding's fields.
   */
  @NonNull
  public final LayoutCommentNavBinding layoutCommentNav;

  @NonNull
  public final LayoutCommentNavVBinding layoutCommentNavV;

  @NonNull
  public final RegularFontTextView layoutName;

  @NonNull
  public final NewsPicLayoutBinding layoutNewsPic;

  @NonNull
  public final NewsTitleLayoutBinding layoutNewsTitle;

  @NonNull
  public final LayoutAudioPlayPopupBinding layoutTextSpeak;

  @NonNull
  public final LinearLayout llAudioExpand;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final NestedScrollView nsvContents;

  @NonNull
  public final ShareLayout slt;

  @NonNull
  public final CommonNewsTitleBarBinding titleBar;

  @NonNull
  public final ImageView topAdClose;

  @NonNull
  public final ImageView topAdLabel;

  @NonNull
  public final ImageView topBannerAd;

  @NonNull
  public final LinearLayout topBannerListAd;

  @NonNull
  public final VideoPlayer topVideoPlayer;

  @NonNull
  public final RegularFontTextView tvAudioExpand;

  @NonNull
  public final RegularFontTextView tvExpand;

  @NonNull
  public final BothEndsAlignTextView tvInfo;

  @NonNull
  public final WebView wvContent;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null.
   * Many parameters share a type, so the order of arguments in bind must match this list exactly;
   * a swapped pair would still compile but would store the wrong view.
   */
  private ActivityCommonNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BothEndsAlignTextView audioInfo, @NonNull ImageView bottomAdClose,
      @NonNull ImageView bottomAdLabel, @NonNull ImageView bottomBannerAd,
      @NonNull RadiusConvenientBanner bottomBannerListAd, @NonNull VideoPlayer bottomVideoPlayer,
      @NonNull ConstraintLayout clAudioDetails, @NonNull ConstraintLayout clBottomAd,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout clInputComment,
      @NonNull ConstraintLayout clTopAd, @NonNull ConstraintLayout clTopicDetails,
      @NonNull CommonCommentLayout commentLayout, @NonNull ImageView ivAudioExpand,
      @NonNull ImageView ivExpand, @NonNull LayoutCommentNavBinding layoutCommentNav,
      @NonNull LayoutCommentNavVBinding layoutCommentNavV,
      @NonNull RegularFontTextView layoutName, @NonNull NewsPicLayoutBinding layoutNewsPic,
      @NonNull NewsTitleLayoutBinding layoutNewsTitle,
      @NonNull LayoutAudioPlayPopupBinding layoutTextSpeak,
      @NonNull LinearLayout llAudioExpand, @NonNull LinearLayout llExpand,
      @NonNull NestedScrollView nsvContents, @NonNull ShareLayout slt,
      @NonNull CommonNewsTitleBarBinding titleBar, @NonNull ImageView topAdClose,
      @NonNull ImageView topAdLabel, @NonNull ImageView topBannerAd,
      @NonNull LinearLayout topBannerListAd, @NonNull VideoPlayer topVideoPlayer,
      @NonNull RegularFontTextView tvAudioExpand, @NonNull RegularFontTextView tvExpand,
      @NonNull BothEndsAlignTextView tvInfo, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.audioInfo = audioInfo;
    this.bottomAdClose = bottomAdClose;
    this.bottomAdLabel = bottomAdLabel;
    this.bottomBannerAd = bottomBannerAd;
    this.bottomBannerListAd = bottomBannerListAd;
    this.bottomVideoPlayer = bottomVideoPlayer;
    this.clAudioDetails = clAudioDetails;
    this.clBottomAd = clBottomAd;
    this.clContent = clContent;
    this.clInputComment = clInputComment;
    this.clTopAd = clTopAd;
    this.clTopicDetails = clTopicDetails;
    this.commentLayout = commentLayout;
    this.ivAudioExpand = ivAudioExpand;
    this.ivExpand = ivExpand;
    this.layoutCommentNav = layoutCommentNav;
    this.layoutCommentNavV = layoutCommentNavV;
    this.layoutName = layoutName;
    this.layoutNewsPic = layoutNewsPic;
    this.layoutNewsTitle = layoutNewsTitle;
    this.layoutTextSpeak = layoutTextSpeak;
    this.llAudioExpand = llAudioExpand;
    this.llExpand = llExpand;
    this.nsvContents = nsvContents;
    this.slt = slt;
    this.titleBar = titleBar;
    this.topAdClose = topAdClose;
    this.topAdLabel = topAdLabel;
    this.topBannerAd = topBannerAd;
    this.topBannerListAd = topBannerListAd;
    this.topVideoPlayer = topVideoPlayer;
    this.tvAudioExpand = tvAudioExpand;
    this.tvExpand = tvExpand;
    this.tvInfo = tvInfo;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind on every call.
    return rootView;
  }

  @NonNull
  public static ActivityCommonNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout params on the XML root are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. With true, inflate
    // would return the parent instead of the layout root, and bind would then look up IDs and cast
    // from the wrong view.
    View root = inflater.inflate(R.layout.activity_common_news_details, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; addView appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonNewsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // A successful pass leaves this labeled block through the return inside it. The code after the
    // block therefore runs only when a break has fired.
    missingId: {
      // id is set before each lookup so that on a break it still holds the failing ID. For
      // example, if only bottom_ad_label is absent, the block exits with id equal to
      // R.id.bottom_ad_label, and bottom_banner_ad and every later ID are never looked up.
      id = R.id.audio_info;
      // findViewById searches rootView and all of its descendants. If the layout repeats an ID,
      // the first match found is the one bound.
      BothEndsAlignTextView audioInfo = rootView.findViewById(id);
      if (audioInfo == null) {
        break missingId;
      }

      id = R.id.bottom_ad_close;
      ImageView bottomAdClose = rootView.findViewById(id);
      if (bottomAdClose == null) {
        break missingId;
      }

      id = R.id.bottom_ad_label;
      ImageView bottomAdLabel = rootView.findViewById(id);
      if (bottomAdLabel == null) {
        break missingId;
      }

      id = R.id.bottom_banner_ad;
      ImageView bottomBannerAd = rootView.findViewById(id);
      if (bottomBannerAd == null) {
        break missingId;
      }

      id = R.id.bottom_banner_list_ad;
      RadiusConvenientBanner bottomBannerListAd = rootView.findViewById(id);
      if (bottomBannerListAd == null) {
        break missingId;
      }

      id = R.id.bottom_video_player;
      VideoPlayer bottomVideoPlayer = rootView.findViewById(id);
      if (bottomVideoPlayer == null) {
        break missingId;
      }

      id = R.id.cl_audio_details;
      ConstraintLayout clAudioDetails = rootView.findViewById(id);
      if (clAudioDetails == null) {
        break missingId;
      }

      id = R.id.cl_bottom_ad;
      ConstraintLayout clBottomAd = rootView.findViewById(id);
      if (clBottomAd == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_input_comment;
      LinearLayout clInputComment = rootView.findViewById(id);
      if (clInputComment == null) {
        break missingId;
      }

      id = R.id.cl_top_ad;
      ConstraintLayout clTopAd = rootView.findViewById(id);
      if (clTopAd == null) {
        break missingId;
      }

      id = R.id.cl_topic_details;
      ConstraintLayout clTopicDetails = rootView.findViewById(id);
      if (clTopicDetails == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      CommonCommentLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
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

      id = R.id.layout_comment_nav;
      View layoutCommentNav = rootView.findViewById(id);
      if (layoutCommentNav == null) {
        break missingId;
      }
      // The found view becomes the root of the included layout's binding through that class's
      // bind; the raw View itself is kept only as a local.
      LayoutCommentNavBinding binding_layoutCommentNav = LayoutCommentNavBinding.bind(layoutCommentNav);

      id = R.id.layout_comment_nav_v;
      View layoutCommentNavV = rootView.findViewById(id);
      if (layoutCommentNavV == null) {
        break missingId;
      }
      LayoutCommentNavVBinding binding_layoutCommentNavV = LayoutCommentNavVBinding.bind(layoutCommentNavV);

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
      NewsPicLayoutBinding binding_layoutNewsPic = NewsPicLayoutBinding.bind(layoutNewsPic);

      id = R.id.layout_news_title;
      View layoutNewsTitle = rootView.findViewById(id);
      if (layoutNewsTitle == null) {
        break missingId;
      }
      NewsTitleLayoutBinding binding_layoutNewsTitle = NewsTitleLayoutBinding.bind(layoutNewsTitle);

      id = R.id.layoutTextSpeak;
      View layoutTextSpeak = rootView.findViewById(id);
      if (layoutTextSpeak == null) {
        break missingId;
      }
      LayoutAudioPlayPopupBinding binding_layoutTextSpeak = LayoutAudioPlayPopupBinding.bind(layoutTextSpeak);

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
      CommonNewsTitleBarBinding binding_titleBar = CommonNewsTitleBarBinding.bind(titleBar);

      id = R.id.top_ad_close;
      ImageView topAdClose = rootView.findViewById(id);
      if (topAdClose == null) {
        break missingId;
      }

      id = R.id.top_ad_label;
      ImageView topAdLabel = rootView.findViewById(id);
      if (topAdLabel == null) {
        break missingId;
      }

      id = R.id.top_banner_ad;
      ImageView topBannerAd = rootView.findViewById(id);
      if (topBannerAd == null) {
        break missingId;
      }

      id = R.id.top_banner_list_ad;
      LinearLayout topBannerListAd = rootView.findViewById(id);
      if (topBannerListAd == null) {
        break missingId;
      }

      id = R.id.top_video_player;
      VideoPlayer topVideoPlayer = rootView.findViewById(id);
      if (topVideoPlayer == null) {
        break missingId;
      }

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

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise it throws
      // ClassCastException here, after all lookups have passed. Sub-layouts are passed as their
      // binding objects, not as the raw views.
      return new ActivityCommonNewsDetailsBinding((ConstraintLayout) rootView, audioInfo,
          bottomAdClose, bottomAdLabel, bottomBannerAd, bottomBannerListAd, bottomVideoPlayer,
          clAudioDetails, clBottomAd, clContent, clInputComment, clTopAd, clTopicDetails,
          commentLayout, ivAudioExpand, ivExpand, binding_layoutCommentNav, binding_layoutCommentNavV,
          layoutName, binding_layoutNewsPic, binding_layoutNewsTitle, binding_layoutTextSpeak,
          llAudioExpand, llExpand, nsvContents, slt, binding_titleBar, topAdClose, topAdLabel,
          topBannerAd, topBannerListAd, topVideoPlayer, tvAudioExpand, tvExpand, tvInfo, wvContent);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a fully bound instance or an
    // exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
