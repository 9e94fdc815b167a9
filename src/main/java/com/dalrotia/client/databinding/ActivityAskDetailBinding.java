/*
 * Holds typed references to the views of the activity_ask_detail layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated tree straight to bind. bind
 * searches the tree for each required id in a fixed order. It builds the holder only if every id
 * is found, and otherwise throws on the first id it cannot find. The title bar is kept as its own
 * nested binding rather than as a bare view, and the root is reached only through getRoot.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAskDetailBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as ConstraintLayout rather than plain View, so callers
   * get layout methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout askTop;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final RecyclerView rvTopicItem;

  /**
   * Holds the CommonTitleBarRedBinding built from the view found under title_bar, not that view
   * itself, so the title bar's inner views are reached through this object.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView tvAskContent;

  @NonNull
  public final FontTextView tvAskRead;

  @NonNull
  public final FontTextView tvAskState;

  @NonNull
  public final FontTextView tvAskTime;

  @NonNull
  public final FontTextView tvAskTitle;

  @NonNull
  public final FontTextView tvAskType;

  @NonNull
  public final FontTextView tvAskUser;

  @NonNull
  public final FontTextView tvReplyContent;

  @NonNull
  public final FontTextView tvReplyTime;

  @NonNull
  public final FontTextView tvReplyTitle;

  /**
   * Private, so instances come only from bind, which calls this after all seventeen lookups have
   * returned non-null.
   */
  private ActivityAskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout askTop, @NonNull CircleImageView circleImageView2,
      @NonNull ConstraintLayout ctlHeader, @NonNull View line,
      @NonNull NestedScrollView nestedScrollView3, @NonNull RecyclerView rvTopicItem,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull FontTextView tvAskContent,
      @NonNull FontTextView tvAskRead, @NonNull FontTextView tvAskState,
      @NonNull FontTextView tvAskTime, @NonNull FontTextView tvAskTitle,
      @NonNull FontTextView tvAskType, @NonNull FontTextView tvAskUser,
      @NonNull FontTextView tvReplyContent, @NonNull FontTextView tvReplyTime,
      @NonNull FontTextView tvReplyTitle) {
    this.rootView = rootView;
    this.askTop = askTop;
    this.circleImageView2 = circleImageView2;
    this.ctlHeader = ctlHeader;
    this.line = line;
    this.nestedScrollView3 = nestedScrollView3;
    this.rvTopicItem = rvTopicItem;
    this.titleBar = titleBar;
    this.tvAskContent = tvAskContent;
    this.tvAskRead = tvAskRead;
    this.tvAskState = tvAskState;
    this.tvAskTime = tvAskTime;
    this.tvAskTitle = tvAskTitle;
    this.tvAskType = tvAskType;
    this.tvAskUser = tvAskUser;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.tvReplyTitle = tvReplyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result. The caller must add getRoot() to a
   * hierarchy or set it as content.
   */
  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent rather than the layout root, and bind needs the root. The parent, when given, still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_ask_detail, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assumes rootView is the layout's root ConstraintLayout. Another root type fails at the cast
   * when the holder is built, and a view whose type differs from its declared field type fails at
   * its assignment.
   */
  @NonNull
  public static ActivityAskDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so at a break the variable names exactly the
    // absent view. For example, if tv_ask_state is missing, the lookups from ask_top through
    // tv_ask_read succeed, id is set to R.id.tv_ask_state, the lookup returns null, and the break
    // skips every later lookup and the constructor.
    missingId: {
      id = R.id.ask_top;
      ConstraintLayout askTop = rootView.findViewById(id);
      if (askTop == null) {
        break missingId;
      }

      id = R.id.circleImageView2;
      CircleImageView circleImageView2 = rootView.findViewById(id);
      if (circleImageView2 == null) {
        break missingId;
      }

      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = rootView.findViewById(id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.rv_topic_item;
      RecyclerView rvTopicItem = rootView.findViewById(id);
      if (rvTopicItem == null) {
        break missingId;
      }

      // findViewById also matches the root itself if it carries this id, not only its descendants.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The raw view is wrapped here, before tv_ask_content is looked up. A failure inside the
      // nested bind therefore surfaces before any later missing id is reported.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.tv_ask_content;
      FontTextView tvAskContent = rootView.findViewById(id);
      if (tvAskContent == null) {
        break missingId;
      }

      id = R.id.tv_ask_read;
      FontTextView tvAskRead = rootView.findViewById(id);
      if (tvAskRead == null) {
        break missingId;
      }

      id = R.id.tv_ask_state;
      FontTextView tvAskState = rootView.findViewById(id);
      if (tvAskState == null) {
        break missingId;
      }

      id = R.id.tv_ask_time;
      FontTextView tvAskTime = rootView.findViewById(id);
      if (tvAskTime == null) {
        break missingId;
      }

      id = R.id.tv_ask_title;
      FontTextView tvAskTitle = rootView.findViewById(id);
      if (tvAskTitle == null) {
        break missingId;
      }

      id = R.id.tv_ask_type;
      FontTextView tvAskType = rootView.findViewById(id);
      if (tvAskType == null) {
        break missingId;
      }

      id = R.id.tv_ask_user;
      FontTextView tvAskUser = rootView.findViewById(id);
      if (tvAskUser == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      FontTextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      FontTextView tvReplyTime = rootView.findViewById(id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_title;
      FontTextView tvReplyTitle = rootView.findViewById(id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new ActivityAskDetailBinding((ConstraintLayout) rootView, askTop, circleImageView2,
          ctlHeader, line, nestedScrollView3, rvTopicItem, binding_titleBar, tvAskContent, tvAskRead,
          tvAskState, tvAskTime, tvAskTitle, tvAskType, tvAskUser, tvReplyContent, tvReplyTime,
          tvReplyTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. The failure is raised as a NullPointerException because a required view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
