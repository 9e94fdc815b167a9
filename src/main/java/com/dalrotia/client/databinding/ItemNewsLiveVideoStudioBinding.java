/*
 * Wraps item_news_live_video_studio: a ConstraintLayout root that holds the ivHead
 * CircleImageView, the tvFollow MyCustomButton and the tvTitle FontTextView. inflate produces the
 * tree, and bind resolves the three children by id and fails fast if one is missing, so a holder
 * is created only when all three are present.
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
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNewsLiveVideoStudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as the library's CircleImageView, so a plain ImageView under iv_head makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvTitle;

  private ItemNewsLiveVideoStudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull MyCustomButton tvFollow,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsLiveVideoStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLiveVideoStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root. parent, if given, only
    // supplies layout params, and attachment follows from the flag below.
    View root = inflater.inflate(R.layout.item_news_live_video_studio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLiveVideoStudioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // If tv_follow is the first absent view, id equals tv_follow at the break, and that id goes
    // into the message.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      MyCustomButton tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ItemNewsLiveVideoStudioBinding((ConstraintLayout) rootView, ivHead, tvFollow,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
