/*
 * Binds the item_ask_list layout, a ConstraintLayout root with six text views, to a typed binding.
 * The inflate overloads create the view unattached, add it to a parent on request and pass it to
 * bind. bind looks up each child in declaration order and throws a NullPointerException naming the
 * first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.TitleFontTextView;

public final class ItemAskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvAskRead;

  @NonNull
  public final FontTextView tvAskState;

  @NonNull
  public final FontTextView tvAskTime;

  /**
   * The only field typed TitleFontTextView while the other five are FontTextView, so bind needs
   * tv_ask_title to be of this class or a subclass.
   */
  @NonNull
  public final TitleFontTextView tvAskTitle;

  @NonNull
  public final FontTextView tvAskType;

  @NonNull
  public final FontTextView tvAskUser;

  /**
   * Five of the six child parameters share the FontTextView type, so reordering arguments here or
   * in bind compiles but puts views in the wrong fields.
   */
  private ItemAskListBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView tvAskRead,
      @NonNull FontTextView tvAskState, @NonNull FontTextView tvAskTime,
      @NonNull TitleFontTextView tvAskTitle, @NonNull FontTextView tvAskType,
      @NonNull FontTextView tvAskUser) {
    this.rootView = rootView;
    this.tvAskRead = tvAskRead;
    this.tvAskState = tvAskState;
    this.tvAskTime = tvAskTime;
    this.tvAskTitle = tvAskTitle;
    this.tvAskType = tvAskType;
    this.tvAskUser = tvAskUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ask_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // id is set before each lookup. If tv_ask_time is missing, the first two lookups pass, id
      // stays R.id.tv_ask_time and the thrown message names it.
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
      TitleFontTextView tvAskTitle = rootView.findViewById(id);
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

      return new ItemAskListBinding((ConstraintLayout) rootView, tvAskRead, tvAskState, tvAskTime,
          tvAskTitle, tvAskType, tvAskUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
