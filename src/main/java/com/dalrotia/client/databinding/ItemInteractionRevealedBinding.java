/*
 * Holds typed references to every required view of the item_interaction_revealed layout: avatar,
 * name, two buttons, text fields, a divider and a picture list. The inflate overloads build the
 * tree from that layout and hand its root to bind. bind checks the ten IDs one after another and
 * creates the binding only after all succeed. The first ID that returns null ends the search and
 * is reported through a NullPointerException with its resource name. Fields are final and set once
 * in the private constructor.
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

public final class ItemInteractionRevealedBinding implements ViewBinding {
  /**
   * Private, so the root is reached only via getRoot.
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

  /**
   * Declared as View, so any view type with the social_line ID passes the lookup.
   */
  @NonNull
  public final View socialLine;

  @NonNull
  public final FontTextView socialName;

  /**
   * Bound without an adapter or layout manager; the caller must attach them for pictures to
   * appear.
   */
  @NonNull
  public final RecyclerView socialPicture;

  @NonNull
  public final FontTextView socialTopic;

  @NonNull
  public final FontTextView socialWenzi;

  /**
   * Stores the references as given without checks; nullness is ensured by bind, its only caller.
   */
  private ItemInteractionRevealedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemInteractionRevealedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root layout parameters from the XML are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractionRevealedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs; passing true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_interaction_revealed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractionRevealedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below. If, say, social_like is missing, the first four succeed and
    // the reported ID is social_like.
    missingId: {
      id = R.id.social_comment;
      FontTextView socialComment = rootView.findViewById(id);
      if (socialComment == null) {
        break missingId;
      }

      id = R.id.social_focus;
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

      id = R.id.social_wenzi;
      FontTextView socialWenzi = rootView.findViewById(id);
      if (socialWenzi == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ItemInteractionRevealedBinding((ConstraintLayout) rootView, socialComment,
          socialFocus, socialHead, socialLife, socialLike, socialLine, socialName, socialPicture,
          socialTopic, socialWenzi);
    }
    // Converts the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
