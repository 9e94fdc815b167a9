/*
 * Binds the one_news_item_shoot_details layout, whose root is a ConstraintLayout, into one object
 * exposing twenty-six typed child views, among them text and image views, an EditText, a
 * ScrollView, a VideoPlayer and project widgets such as CommonCommentLayout and MyCustomButton.
 * Callers get an instance from either inflate method, which inflates the layout and passes the
 * root to bind, or by handing bind a root view directly. bind resolves the children by id one
 * after another and constructs the object only after every lookup has succeeded; the first absent
 * id aborts the whole binding with a NullPointerException that names it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.CommonCommentLayout;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.RegularFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OneNewsItemShootDetailsBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to ConstraintLayout; the public clVideoContent and
   * constraintLayout3 fields are separate ConstraintLayouts found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoContent;

  @NonNull
  public final CommonCommentLayout commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout fullScreen;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivExpand;

  /**
   * A CircleImageView from the hdodenhof library rather than a plain ImageView, so the view with
   * id iv_head must be of that class.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final ScrollView scrollTvContent;

  @NonNull
  public final ImageView titleState;

  @NonNull
  public final FontTextView tvCollection;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvExpand;

  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvOrigin;

  @NonNull
  public final RegularFontTextView tvPlaysCount;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Typed only as View, so bind accepts any view class under the id video_player_h.
   */
  @NonNull
  public final View videoPlayerH;

  /**
   * Private and called only from bind; the twenty-seven arguments are assigned by position, so
   * this order must match the one in bind's constructor call.
   */
  private OneNewsItemShootDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoContent, @NonNull CommonCommentLayout commentLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull EditText etComment,
      @NonNull LinearLayout fullScreen, @NonNull ImageView ivCollection,
      @NonNull ImageView ivComment, @NonNull ImageView ivExpand, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivLike, @NonNull LinearLayout llBottomContent,
      @NonNull LinearLayout llExpand, @NonNull ScrollView scrollTvContent,
      @NonNull ImageView titleState, @NonNull FontTextView tvCollection,
      @NonNull FontTextView tvComment, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvExpand,
      @NonNull MyCustomButton tvFollow, @NonNull FontTextView tvLike,
      @NonNull FontTextView tvOrigin, @NonNull RegularFontTextView tvPlaysCount,
      @NonNull FontTextView tvTitle, @NonNull VideoPlayer videoPlayer,
      @NonNull View videoPlayerH) {
    this.rootView = rootView;
    this.clVideoContent = clVideoContent;
    this.commentLayout = commentLayout;
    this.constraintLayout3 = constraintLayout3;
    this.etComment = etComment;
    this.fullScreen = fullScreen;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivExpand = ivExpand;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llBottomContent = llBottomContent;
    this.llExpand = llExpand;
    this.scrollTvContent = scrollTvContent;
    this.titleState = titleState;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvOrigin = tvOrigin;
    this.tvPlaysCount = tvPlaysCount;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.videoPlayerH = videoPlayerH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind; no lookup is repeated here.
    return rootView;
  }

  @NonNull
  public static OneNewsItemShootDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent-derived layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneNewsItemShootDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only for layout params; attaching
    // happens in the next step, and only when attachToParent is true, in which case parent has to
    // be non-null.
    View root = inflater.inflate(R.layout.one_news_item_shoot_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneNewsItemShootDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several ids are missing the error names the
      // earliest one in this sequence, with cl_video_content checked before all others.
      id = R.id.cl_video_content;
      ConstraintLayout clVideoContent = rootView.findViewById(id);
      if (clVideoContent == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      // The generic findViewById result is cast to the local's declared type, so a view with this
      // id that is not a CommonCommentLayout fails with ClassCastException rather than yielding
      // null.
      CommonCommentLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.et_comment;
      // Only the reference is stored; binding attaches no listeners or input handling to the
      // EditText.
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.full_screen;
      LinearLayout fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = rootView.findViewById(id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.scroll_tv_content;
      ScrollView scrollTvContent = rootView.findViewById(id);
      if (scrollTvContent == null) {
        break missingId;
      }

      id = R.id.title_state;
      ImageView titleState = rootView.findViewById(id);
      if (titleState == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      // The text views from tv_collection onward use the project's FontTextView, except
      // tvPlaysCount, which is a RegularFontTextView, and tvFollow, which is a MyCustomButton.
      FontTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      FontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      // The same type rule applies to project widgets: the view under tv_follow has to be a
      // MyCustomButton.
      MyCustomButton tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      FontTextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_plays_count;
      RegularFontTextView tvPlaysCount = rootView.findViewById(id);
      if (tvPlaysCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      // VideoPlayer comes from the com.android.iplayer package; the view under video_player must
      // be that class or a subclass of it.
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_player_h;
      View videoPlayerH = rootView.findViewById(id);
      if (videoPlayerH == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the cast requires the root
      // passed to bind to be a ConstraintLayout.
      return new OneNewsItemShootDetailsBinding((ConstraintLayout) rootView, clVideoContent,
          commentLayout, constraintLayout3, etComment, fullScreen, ivCollection, ivComment,
          ivExpand, ivHead, ivLike, llBottomContent, llExpand, scrollTvContent, titleState,
          tvCollection, tvComment, tvContent, tvDate, tvExpand, tvFollow, tvLike, tvOrigin,
          tvPlaysCount, tvTitle, videoPlayer, videoPlayerH);
    }
    // Reached only after a break, so id is the lookup that failed; if etComment were missing, for
    // example, the message would carry et_comment's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
