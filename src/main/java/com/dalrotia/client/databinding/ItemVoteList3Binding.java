/*
 * Wraps the item_vote_list_3 layout and exposes its six children as final typed fields. The
 * inflate overloads read the layout and hand it to bind. bind finds each child by id in a fixed
 * order and fails with the first missing id, or returns an instance whose fields all hold found
 * views. The root must be a ConstraintLayout.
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

public final class ItemVoteList3Binding implements ViewBinding {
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
  public final FontTextView tvVoteTitle;

  @NonNull
  public final FontTextView voteNum;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private ItemVoteList3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVoteImg,
      @NonNull RadiusLinearLayout llVoteImg, @NonNull FontTextView sort,
      @NonNull FontTextView startVote, @NonNull FontTextView tvVoteTitle,
      @NonNull FontTextView voteNum) {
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
  public static ItemVoteList3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching is done by hand on the next line,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vote_list_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteList3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break always leaves the failing id in place for
    // the message below.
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
      // The assignment's type drives findViewById's generic cast, so a view of another class under
      // this id would throw ClassCastException rather than break.
      FontTextView tvVoteTitle = rootView.findViewById(id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      id = R.id.vote_num;
      FontTextView voteNum = rootView.findViewById(id);
      if (voteNum == null) {
        break missingId;
      }

      return new ItemVoteList3Binding((ConstraintLayout) rootView, ivVoteImg, llVoteImg, sort,
          startVote, tvVoteTitle, voteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException carrying the resource name, not as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
