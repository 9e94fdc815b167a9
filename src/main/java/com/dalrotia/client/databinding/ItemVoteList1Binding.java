/*
 * Binds the item_vote_list_1 layout: a root ConstraintLayout holding the ivVoteImg image, a
 * RadiusLinearLayout named llVoteImg and four FontTextViews: sort, startVote, tvVoteTitle and
 * voteNum. bind looks up the six ids and builds the object only if all exist, and both inflate
 * overloads end there, so callers receive either a complete binding or an exception.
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

public final class ItemVoteList1Binding implements ViewBinding {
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
   * Only bind calls this, after all six lookups succeed; four parameters are FontTextView, so
   * their order here and at the call site must match exactly.
   */
  private ItemVoteList1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVoteImg,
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
  public static ItemVoteList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent provides layout params; adding to it is left to addView under the
    // attachToParent check.
    View root = inflater.inflate(R.layout.item_vote_list_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteList1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Ids are checked in alphabetical order of their names, iv_vote_img first and vote_num last,
    // so if both sort and vote_num are missing the message names sort.
    missingId: {
      id = R.id.iv_vote_img;
      ImageView ivVoteImg = rootView.findViewById(id);
      if (ivVoteImg == null) {
        break missingId;
      }

      id = R.id.ll_vote_img;
      // The view under ll_vote_img must be a RadiusLinearLayout; a view of any other class here
      // throws ClassCastException.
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
      FontTextView tvVoteTitle = rootView.findViewById(id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      id = R.id.vote_num;
      FontTextView voteNum = rootView.findViewById(id);
      if (voteNum == null) {
        break missingId;
      }

      return new ItemVoteList1Binding((ConstraintLayout) rootView, ivVoteImg, llVoteImg, sort,
          startVote, tvVoteTitle, voteNum);
    }
    // getResourceName maps the failing int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
