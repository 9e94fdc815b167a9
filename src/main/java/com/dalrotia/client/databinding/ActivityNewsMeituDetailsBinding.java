/*
 * Gives typed, non-null references to the views of the activity_news_meitu_details layout, so
 * callers read fields instead of repeating id lookups. Both inflate overloads inflate the layout
 * and hand its root to bind. bind searches the tree for each id in a fixed order, wraps the two
 * included sub-layouts in their own binding objects, and only then calls the private constructor.
 * Apart from those references the object holds no state, and it cannot change once built.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.CommonCommentLayout;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.ShareLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNewsMeituDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another type fails with a ClassCastException, and
   * only after every lookup has already passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ConstraintLayout clInputComment;

  @NonNull
  public final ConstraintLayout clNewsTitle;

  @NonNull
  public final ConstraintLayout clPersonDetails;

  @NonNull
  public final CommonCommentLayout commentLayout;

  @NonNull
  public final FontTextView count;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final ImageView ivFavInput;

  @NonNull
  public final ImageView ivLikeInput;

  @NonNull
  public final CircleImageView ivPerson;

  @NonNull
  public final ImageView ivShareInput;

  /**
   * Holds a nested binding for the included layout rather than a plain View. bind builds it from
   * the view found under R.id.layout_news_like.
   */
  @NonNull
  public final LayoutNewsLikeBinding layoutNewsLike;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final NestedScrollView nsvContents;

  @NonNull
  public final ShareLayout slt;

  /**
   * Also a nested binding. bind finds the view under R.id.title_bar and wraps it with
   * CommonTitleBarRedBinding.bind before this field is set.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvFindMe;

  @NonNull
  public final FontTextView tvFocusOn;

  @NonNull
  public final FontTextView tvImageCount;

  @NonNull
  public final FontTextView tvNewsContent;

  @NonNull
  public final FontTextView tvNewsSource;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvPersonName;

  @NonNull
  public final FontTextView tvPlaysCount;

  private ActivityNewsMeituDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull ConstraintLayout clInputComment,
      @NonNull ConstraintLayout clNewsTitle, @NonNull ConstraintLayout clPersonDetails,
      @NonNull CommonCommentLayout commentLayout, @NonNull FontTextView count,
      @NonNull AppCompatEditText etComment, @NonNull ImageView ivFavInput,
      @NonNull ImageView ivLikeInput, @NonNull CircleImageView ivPerson,
      @NonNull ImageView ivShareInput, @NonNull LayoutNewsLikeBinding layoutNewsLike,
      @NonNull LinearLayoutCompat llTop, @NonNull NestedScrollView nsvContents,
      @NonNull ShareLayout slt, @NonNull CommonTitleBarRedBinding titleBar, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvFindMe, @NonNull FontTextView tvFocusOn,
      @NonNull FontTextView tvImageCount, @NonNull FontTextView tvNewsContent,
      @NonNull FontTextView tvNewsSource, @NonNull FontTextView tvNewsTitle,
      @NonNull FontTextView tvPersonName, @NonNull FontTextView tvPlaysCount) {
    this.rootView = rootView;
    this.banner = banner;
    this.clInputComment = clInputComment;
    this.clNewsTitle = clNewsTitle;
    this.clPersonDetails = clPersonDetails;
    this.commentLayout = commentLayout;
    this.count = count;
    this.etComment = etComment;
    this.ivFavInput = ivFavInput;
    this.ivLikeInput = ivLikeInput;
    this.ivPerson = ivPerson;
    this.ivShareInput = ivShareInput;
    this.layoutNewsLike = layoutNewsLike;
    this.llTop = llTop;
    this.nsvContents = nsvContents;
    this.slt = slt;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvFindMe = tvFindMe;
    this.tvFocusOn = tvFocusOn;
    this.tvImageCount = tvImageCount;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsSource = tvNewsSource;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPersonName = tvPersonName;
    this.tvPlaysCount = tvPlaysCount;
  }

  /**
   * Returns the exact view that was passed to bind. ViewBinding needs this so callers can attach
   * or inspect the whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsMeituDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's
    // layout_ attributes from the XML are therefore not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsMeituDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose, because with true the inflater would return the
    // parent instead of the layout root, and bind needs the root. The parent, when present, only
    // supplies layout params, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_news_meitu_details, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsMeituDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup assigns id before searching. When a null result breaks out of this labeled
    // block, id still names the view that was missing. Reaching the return at the end means all 25
    // lookups found a view.
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_input_comment;
      ConstraintLayout clInputComment = rootView.findViewById(id);
      if (clInputComment == null) {
        break missingId;
      }

      id = R.id.cl_news_title;
      ConstraintLayout clNewsTitle = rootView.findViewById(id);
      if (clNewsTitle == null) {
        break missingId;
      }

      id = R.id.cl_person_details;
      ConstraintLayout clPersonDetails = rootView.findViewById(id);
      if (clPersonDetails == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      CommonCommentLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.count;
      FontTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.et_comment;
      AppCompatEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_fav_input;
      ImageView ivFavInput = rootView.findViewById(id);
      if (ivFavInput == null) {
        break missingId;
      }

      id = R.id.iv_like_input;
      ImageView ivLikeInput = rootView.findViewById(id);
      if (ivLikeInput == null) {
        break missingId;
      }

      id = R.id.iv_person;
      CircleImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_share_input;
      ImageView ivShareInput = rootView.findViewById(id);
      if (ivShareInput == null) {
        break missingId;
      }

      id = R.id.layout_news_like;
      // The included layout is found as a plain View and passed to LayoutNewsLikeBinding.bind. Its
      // result, not the raw view, is what the constructor stores.
      View layoutNewsLike = rootView.findViewById(id);
      if (layoutNewsLike == null) {
        break missingId;
      }
      LayoutNewsLikeBinding binding_layoutNewsLike = LayoutNewsLikeBinding.bind(layoutNewsLike);

      id = R.id.ll_top;
      LinearLayoutCompat llTop = rootView.findViewById(id);
      if (llTop == null) {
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
      // Same pattern as the included like layout: the raw title bar view never reaches a field,
      // only the binding built from it.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_find_me;
      FontTextView tvFindMe = rootView.findViewById(id);
      if (tvFindMe == null) {
        break missingId;
      }

      id = R.id.tv_focus_on;
      FontTextView tvFocusOn = rootView.findViewById(id);
      if (tvFocusOn == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      FontTextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      FontTextView tvNewsContent = rootView.findViewById(id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_news_source;
      FontTextView tvNewsSource = rootView.findViewById(id);
      if (tvNewsSource == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      FontTextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_plays_count;
      FontTextView tvPlaysCount = rootView.findViewById(id);
      if (tvPlaysCount == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block. The cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityNewsMeituDetailsBinding((ConstraintLayout) rootView, banner,
          clInputComment, clNewsTitle, clPersonDetails, commentLayout, count, etComment, ivFavInput,
          ivLikeInput, ivPerson, ivShareInput, binding_layoutNewsLike, llTop, nsvContents, slt,
          binding_titleBar, tvDate, tvFindMe, tvFocusOn, tvImageCount, tvNewsContent, tvNewsSource,
          tvNewsTitle, tvPersonName, tvPlaysCount);
    }
    // Example: if R.id.et_comment is absent, the six lookups before it succeed, the seventh breaks
    // out with id still holding R.id.et_comment, and the later lookups are never made.
    // getResourceName then turns that id into a readable name of the form package:id/et_comment.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception carrying that name, never as a null field. That
    // is why callers can treat every public field as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
