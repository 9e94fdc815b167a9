/*
 * Inflates or wraps the fragment_onenews_live_im layout, a ConstraintLayout root with eight
 * required children: a KsgLikeView, a CircleImageView, a TextView et_comment, two ImageViews, a
 * plain View line, the RecyclerView live_item and the ConstraintLayout ll_bottom_content. Both
 * inflate overloads end in bind, which resolves the children in field order and builds the binding
 * only when all eight are found. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kaisengao.likeview.like.KsgLikeView;
import com.dalrotia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOnenewsLiveImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KsgLikeView aniLike;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView liveItem;

  @NonNull
  public final ConstraintLayout llBottomContent;

  private FragmentOnenewsLiveImBinding(@NonNull ConstraintLayout rootView,
      @NonNull KsgLikeView aniLike, @NonNull CircleImageView circleImageView,
      @NonNull TextView etComment, @NonNull ImageView ivGift, @NonNull ImageView ivLike,
      @NonNull View line, @NonNull RecyclerView liveItem,
      @NonNull ConstraintLayout llBottomContent) {
    this.rootView = rootView;
    this.aniLike = aniLike;
    this.circleImageView = circleImageView;
    this.etComment = etComment;
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.line = line;
    this.liveItem = liveItem;
    this.llBottomContent = llBottomContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnenewsLiveImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnenewsLiveImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params without the inflater attaching it. The flag
    // below does the attaching and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_onenews_live_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnenewsLiveImBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Each lookup stops the search on its first miss. With et_comment and live_item both absent,
      // the error names et_comment, and live_item is never searched.
      KsgLikeView aniLike = rootView.findViewById(R.id.ani_like);
      if (aniLike == null) {
        id = R.id.ani_like;
        break missingId;
      }

      CircleImageView circleImageView = rootView.findViewById(R.id.circleImageView);
      if (circleImageView == null) {
        id = R.id.circleImageView;
        break missingId;
      }

      // et_comment is bound as a TextView, so the view with that id must be a TextView or a
      // subclass. Otherwise the assignment of findViewById's generic result throws
      // ClassCastException.
      TextView etComment = rootView.findViewById(R.id.et_comment);
      if (etComment == null) {
        id = R.id.et_comment;
        break missingId;
      }

      ImageView ivGift = rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        id = R.id.iv_gift;
        break missingId;
      }

      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        id = R.id.iv_like;
        break missingId;
      }

      // line is typed as a bare View, so a view of any type with that id satisfies the lookup.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      RecyclerView liveItem = rootView.findViewById(R.id.live_item);
      if (liveItem == null) {
        id = R.id.live_item;
        break missingId;
      }

      ConstraintLayout llBottomContent = rootView.findViewById(R.id.ll_bottom_content);
      if (llBottomContent == null) {
        id = R.id.ll_bottom_content;
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The root cast requires a
      // ConstraintLayout.
      return new FragmentOnenewsLiveImBinding((ConstraintLayout) rootView, aniLike,
          circleImageView, etComment, ivGift, ivLike, line, liveItem, llBottomContent);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
