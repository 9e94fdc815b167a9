/*
 * Binds a system-message list row on a ConstraintLayout root: a CircleImageView, an ImageView with
 * ID iv_not_read, and four FontTextViews for title, content, time and one with ID line. bind
 * resolves the six children by ID in field order and throws at the first absent one with its
 * resource name. The private constructor stores them in final public fields for direct access.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageSystemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final ImageView ivNotRead;

  /**
   * Typed as FontTextView here, so the layout must declare a FontTextView or a subclass under the
   * line ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  private ItemMessageSystemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivImg, @NonNull ImageView ivNotRead, @NonNull FontTextView line,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivNotRead = ivNotRead;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends only layout params here; attaching is done by the addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_message_system_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.iv_img;
      CircleImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_not_read;
      ImageView ivNotRead = rootView.findViewById(id);
      if (ivNotRead == null) {
        break missingId;
      }

      id = R.id.line;
      // A view with this ID that is not a FontTextView fails at this assignment, before the null
      // check.
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root must also be a ConstraintLayout for the
      // cast to hold.
      return new ItemMessageSystemListBinding((ConstraintLayout) rootView, ivImg, ivNotRead, line,
          tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
