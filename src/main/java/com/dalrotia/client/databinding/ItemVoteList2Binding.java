/*
 * Gives typed access to the six child views of the item_vote_list_2 layout. Both inflate overloads
 * read the layout and pass the new view to bind. bind can also wrap a view that was inflated
 * elsewhere. It looks up each child by id, casts the root to ConstraintLayout, and builds the
 * object through the private constructor, so every public field is set once and never null.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RadiusLinearLayout;
import com.dalrotia.client.widget.RegularFontTextView;
import com.dalrotia.client.widget.TextTagView;

public final class ItemVoteList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoteImg;

  @NonNull
  public final RadiusLinearLayout llVoteImg;

  @NonNull
  public final FontTextView sort;

  @NonNull
  public final FontTextView startVote;

  @NonNull
  public final TextTagView tvVoteTitle;

  @NonNull
  public final RegularFontTextView voteNum;

  /**
   * Only bind calls this constructor, and bind has already checked every argument for null.
   */
  private ItemVoteList2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVoteImg,
      @NonNull RadiusLinearLayout llVoteImg, @NonNull FontTextView sort,
      @NonNull FontTextView startVote, @NonNull TextTagView tvVoteTitle,
      @NonNull RegularFontTextView voteNum) {
    this.rootView = rootView;
    this.ivVoteImg = ivVoteImg;
    this.llVoteImg = llVoteImg;
    this.sort = sort;
    this.startVote = startVote;
    this.tvVoteTitle = tvVoteTitle;
    this.voteNum = voteNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's XML layout params against a
    // container, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the parent only supplies layout params and the
    // add happens below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_vote_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteList2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null. For example, if both tv_vote_title and vote_num are absent,
    // the message names only tv_vote_title.
    missingId: {
      id = R.id.iv_vote_img;
      ImageView ivVoteImg = rootView.findViewById(id);
      if (ivVoteImg == null) {
        break missingId;
      }

      id = R.id.ll_vote_img;
      RadiusLinearLayout llVoteImg = rootView.findViewById(id);
      if (llVoteImg == null) {
        break missingId;
      }

      id = R.id.sort;
      FontTextView sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.start_vote;
      FontTextView startVote = rootView.findViewById(id);
      if (startVote == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      TextTagView tvVoteTitle = rootView.findViewById(id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      id = R.id.vote_num;
      RegularFontTextView voteNum = rootView.findViewById(id);
      if (voteNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new ItemVoteList2Binding((ConstraintLayout) rootView, ivVoteImg, llVoteImg, sort,
          startVote, tvVoteTitle, voteNum);
    }
    // Reached only through a break, so id holds the failed lookup's id, and getResourceName turns
    // it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
