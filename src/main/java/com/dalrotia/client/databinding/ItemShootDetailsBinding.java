/*
 * Gives typed access to the views of the item_shoot_details layout, whose root is a
 * ConstraintLayout holding a video player, images, an edit container and eight FontTextView
 * fields. Both inflate overloads build the tree and pass it to bind. bind looks up every child by
 * ID and either returns a binding holding all of them or throws for the first one that is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShootDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the incoming view to ConstraintLayout, so
   * a root of another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final FontTextView tvCollection;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvShare;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Private so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemShootDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout edit,
      @NonNull ImageView ivFollow, @NonNull CircleImageView ivHead,
      @NonNull FontTextView tvCollection, @NonNull FontTextView tvComment,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvLike, @NonNull FontTextView tvName,
      @NonNull FontTextView tvShare, @NonNull FontTextView tvTitle,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivFollow = ivFollow;
    this.ivHead = ivHead;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemShootDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShootDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only shapes the root's layout params,
    // and the root View itself is returned.
    View root = inflater.inflate(R.layout.item_shoot_details, parent, false);
    // Attachment is done by hand here, so passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShootDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to search in id before calling findViewById, so a null
    // result breaks out with id still naming the failing view; if tv_date were absent, the message
    // names tv_date and the lookups after it never run.
    missingId: {
      id = R.id.edit;
      LinearLayout edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      FontTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      FontTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemShootDetailsBinding((ConstraintLayout) rootView, edit, ivFollow, ivHead,
          tvCollection, tvComment, tvDate, tvLike, tvName, tvShare, tvTitle, videoPlayer);
    }
    // Converts the numeric ID into its resource name so the error text identifies the view instead
    // of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
