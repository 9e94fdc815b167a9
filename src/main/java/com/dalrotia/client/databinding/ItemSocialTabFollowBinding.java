/*
 * Binds the item_social_tab_follow layout and keeps final references to ten child views, among
 * them two MyCustomButtons and a RecyclerView. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up each required id in order and builds the binding only if all ten
 * are present; otherwise it throws with the first missing id's name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSocialTabFollowBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so the layout's root element
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView socialComment;

  @NonNull
  public final MyCustomButton socialFocus;

  @NonNull
  public final CircleImageView socialHead;

  @NonNull
  public final MyCustomButton socialLife;

  @NonNull
  public final FontTextView socialLike;

  @NonNull
  public final View socialLine;

  @NonNull
  public final FontTextView socialName;

  @NonNull
  public final RecyclerView socialPicture;

  @NonNull
  public final FontTextView socialTopic;

  @NonNull
  public final FontTextView socialWenzi;

  /**
   * Private; the fields are assigned once here, and bind is the only caller.
   */
  private ItemSocialTabFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView socialComment, @NonNull MyCustomButton socialFocus,
      @NonNull CircleImageView socialHead, @NonNull MyCustomButton socialLife,
      @NonNull FontTextView socialLike, @NonNull View socialLine, @NonNull FontTextView socialName,
      @NonNull RecyclerView socialPicture, @NonNull FontTextView socialTopic,
      @NonNull FontTextView socialWenzi) {
    this.rootView = rootView;
    this.socialComment = socialComment;
    this.socialFocus = socialFocus;
    this.socialHead = socialHead;
    this.socialLife = socialLife;
    this.socialLike = socialLike;
    this.socialLine = socialLine;
    this.socialName = socialName;
    this.socialPicture = socialPicture;
    this.socialTopic = socialTopic;
    this.socialWenzi = socialWenzi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialTabFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false makes the inflater size the root for that parent without
    // attaching it; the addView below attaches it instead.
    View root = inflater.inflate(R.layout.item_social_tab_follow, parent, false);
    // attachToParent true with a null parent would fail in addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ten ids, not only one returned by inflate, provided
   * the root is a ConstraintLayout.
   */
  @NonNull
  public static ItemSocialTabFollowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Setting id before each lookup means a break always leaves id pointing at the view just
      // found to be missing.
      id = R.id.social_comment;
      FontTextView socialComment = rootView.findViewById(id);
      if (socialComment == null) {
        break missingId;
      }

      id = R.id.social_focus;
      // The assignment casts the found view to MyCustomButton, so a different view type under this
      // id throws ClassCastException rather than breaking out.
      MyCustomButton socialFocus = rootView.findViewById(id);
      if (socialFocus == null) {
        break missingId;
      }

      id = R.id.social_head;
      CircleImageView socialHead = rootView.findViewById(id);
      if (socialHead == null) {
        break missingId;
      }

      id = R.id.social_life;
      MyCustomButton socialLife = rootView.findViewById(id);
      if (socialLife == null) {
        break missingId;
      }

      id = R.id.social_like;
      FontTextView socialLike = rootView.findViewById(id);
      if (socialLike == null) {
        break missingId;
      }

      id = R.id.social_line;
      View socialLine = rootView.findViewById(id);
      if (socialLine == null) {
        break missingId;
      }

      id = R.id.social_name;
      FontTextView socialName = rootView.findViewById(id);
      if (socialName == null) {
        break missingId;
      }

      id = R.id.social_picture;
      RecyclerView socialPicture = rootView.findViewById(id);
      if (socialPicture == null) {
        break missingId;
      }

      id = R.id.social_topic;
      FontTextView socialTopic = rootView.findViewById(id);
      if (socialTopic == null) {
        break missingId;
      }

      // Last required view; it is found the same way as the others, and its absence is reported
      // like any earlier one.
      id = R.id.social_wenzi;
      FontTextView socialWenzi = rootView.findViewById(id);
      if (socialWenzi == null) {
        break missingId;
      }

      // Only reached after all ten checks have passed.
      return new ItemSocialTabFollowBinding((ConstraintLayout) rootView, socialComment, socialFocus,
          socialHead, socialLife, socialLike, socialLine, socialName, socialPicture, socialTopic,
          socialWenzi);
    }
    // For example, if social_picture is missing, id is R.id.social_picture, and its resource name
    // is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
