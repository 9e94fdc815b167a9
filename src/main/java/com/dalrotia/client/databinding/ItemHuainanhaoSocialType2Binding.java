/*
 * Gives typed, direct references to the views of the item_huainanhao_social_type2 layout, so a
 * list item can be filled without repeated lookups. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks up each required child by ID in a fixed
 * order and constructs the binding only when all ten are found. The first child that cannot be
 * found ends the search with a NullPointerException carrying that ID's resource name. All fields
 * are final, so a binding always refers to the tree it was built from.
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

public final class ItemHuainanhaoSocialType2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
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
   * Typed as plain View, so the lookup accepts any view class that carries the social_line ID.
   */
  @NonNull
  public final View socialLine;

  @NonNull
  public final FontTextView socialName;

  /**
   * No adapter or layout manager is set here; whoever fills the item must supply them before the
   * list can show content.
   */
  @NonNull
  public final RecyclerView socialPicture;

  @NonNull
  public final FontTextView socialTopic;

  @NonNull
  public final FontTextView socialWenzi;

  private ItemHuainanhaoSocialType2Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemHuainanhaoSocialType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuainanhaoSocialType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout parameters. Attaching is left to
    // the next step, so the inflated root, not the parent, is what bind searches.
    View root = inflater.inflate(R.layout.item_huainanhao_social_type2, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuainanhaoSocialType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing ID. For
    // example, if social_head is absent, the two earlier lookups succeed and the message names
    // social_head.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemHuainanhaoSocialType2Binding((ConstraintLayout) rootView, socialComment,
          socialFocus, socialHead, socialLife, socialLike, socialLine, socialName, socialPicture,
          socialTopic, socialWenzi);
    }
    // getResourceName returns the package:type/entry form of the ID, which makes the failing view
    // easy to locate in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
