/*
 * Holds typed references to the five text views of the layout_share layout, whose root is a
 * LinearLayout, so callers can reach them as fields instead of looking each one up. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every required view once
 * and fails fast, naming the first one that is absent. bind can also be called directly on a tree
 * that was inflated elsewhere. The fields are final and set only through the private constructor,
 * after each lookup has returned non-null.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvLine;

  @NonNull
  public final FontTextView tvSharePoster;

  @NonNull
  public final FontTextView tvShareQq;

  @NonNull
  public final FontTextView tvShareWxFriends;

  @NonNull
  public final FontTextView tvShareWxFriendsCircle;

  private LayoutShareBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvLine,
      @NonNull FontTextView tvSharePoster, @NonNull FontTextView tvShareQq,
      @NonNull FontTextView tvShareWxFriends, @NonNull FontTextView tvShareWxFriendsCircle) {
    this.rootView = rootView;
    this.tvLine = tvLine;
    this.tvSharePoster = tvSharePoster;
    this.tvShareQq = tvShareQq;
    this.tvShareWxFriends = tvShareWxFriends;
    this.tvShareWxFriendsCircle = tvShareWxFriendsCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with true it would return the parent instead
    // of the new root, and bind would then search from the wrong view. The parent is still passed
    // so that the root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in field order, and id always holds the last id tried. For example, if
    // tv_share_qq is absent, the message names it even when later views are missing too.
    missingId: {
      id = R.id.tv_line;
      FontTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_share_poster;
      FontTextView tvSharePoster = rootView.findViewById(id);
      if (tvSharePoster == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      FontTextView tvShareQq = rootView.findViewById(id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_friends;
      FontTextView tvShareWxFriends = rootView.findViewById(id);
      if (tvShareWxFriends == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_friends_circle;
      FontTextView tvShareWxFriendsCircle = rootView.findViewById(id);
      if (tvShareWxFriendsCircle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. Any other root throws
      // ClassCastException even though every child was found.
      return new LayoutShareBinding((LinearLayout) rootView, tvLine, tvSharePoster, tvShareQq,
          tvShareWxFriends, tvShareWxFriendsCircle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
