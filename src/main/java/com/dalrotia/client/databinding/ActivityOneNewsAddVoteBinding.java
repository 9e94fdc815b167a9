/*
 * Binds the activity_one_news_add_vote layout: three EditText inputs, two SelectImageLayoutNew
 * pickers, three FontTextView views, a scroll view, a LinearLayout, and the title bar as a nested
 * CommonTitleBarRedBinding. Both inflate overloads hand the inflated tree to bind. bind checks the
 * eleven IDs in order and returns a complete instance or throws a NullPointerException for the
 * first one it cannot find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.SelectImageLayoutNew;

public final class ActivityOneNewsAddVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  /**
   * Shares its type with selectImage; only the distinct IDs looked up in bind keep the two apart.
   */
  @NonNull
  public final SelectImageLayoutNew selectCoverImage;

  @NonNull
  public final SelectImageLayoutNew selectImage;

  @NonNull
  public final FontTextView selectImageLabel;

  @NonNull
  public final FontTextView startPublish;

  /**
   * Stored as the nested binding that bind builds from the title bar view, not as the view itself.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final EditText voteContent;

  @NonNull
  public final EditText votePhone;

  @NonNull
  public final EditText voteTitle;

  /**
   * Several parameters share a type (three EditText, three FontTextView, two
   * SelectImageLayoutNew), so the argument order in bind must match exactly. A swap would still
   * compile and bind the wrong views.
   */
  private ActivityOneNewsAddVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout5, @NonNull NestedScrollView nestedScrollView3,
      @NonNull SelectImageLayoutNew selectCoverImage, @NonNull SelectImageLayoutNew selectImage,
      @NonNull FontTextView selectImageLabel, @NonNull FontTextView startPublish,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull FontTextView tvCancel,
      @NonNull EditText voteContent, @NonNull EditText votePhone, @NonNull EditText voteTitle) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.nestedScrollView3 = nestedScrollView3;
    this.selectCoverImage = selectCoverImage;
    this.selectImage = selectImage;
    this.selectImageLabel = selectImageLabel;
    this.startPublish = startPublish;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.voteContent = voteContent;
    this.votePhone = votePhone;
    this.voteTitle = voteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsAddVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsAddVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the parent only shapes layout parameters.
    // Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_news_add_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsAddVoteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error reporting its resource name.
    int id;
    // Each lookup sets id first, so a break leaves the failed ID behind. If vote_phone alone is
    // missing, the nine earlier lookups succeed, the title bar binding is built, and the error
    // names vote_phone.
    missingId: {
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = rootView.findViewById(id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.select_cover_image;
      SelectImageLayoutNew selectCoverImage = rootView.findViewById(id);
      if (selectCoverImage == null) {
        break missingId;
      }

      id = R.id.select_image;
      SelectImageLayoutNew selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.select_image_label;
      FontTextView selectImageLabel = rootView.findViewById(id);
      if (selectImageLabel == null) {
        break missingId;
      }

      id = R.id.start_publish;
      FontTextView startPublish = rootView.findViewById(id);
      if (startPublish == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built as soon as the title bar is found, before the last four checks, so a later failure
      // discards it.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vote_content;
      EditText voteContent = rootView.findViewById(id);
      if (voteContent == null) {
        break missingId;
      }

      id = R.id.vote_phone;
      EditText votePhone = rootView.findViewById(id);
      if (votePhone == null) {
        break missingId;
      }

      id = R.id.vote_title;
      EditText voteTitle = rootView.findViewById(id);
      if (voteTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise ClassCastException; all
      // eleven found views pass in constructor order.
      return new ActivityOneNewsAddVoteBinding((ConstraintLayout) rootView, linearLayout5,
          nestedScrollView3, selectCoverImage, selectImage, selectImageLabel, startPublish,
          binding_titleBar, tvCancel, voteContent, votePhone, voteTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
