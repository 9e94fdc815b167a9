/*
 * Binds the R.layout.item_two_news_one_row hierarchy, whose root is a RadiusConstraintLayout, to a
 * holder with an ImageView ivImage and the FontTextViews tvTime and tvTopicContent. The inflate
 * overloads build the tree and delegate to bind. bind resolves the three ids in order and either
 * constructs the holder or throws naming the first absent id. getRoot narrows the ViewBinding
 * return type to RadiusConstraintLayout, so callers get the concrete root without a cast.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RadiusConstraintLayout;

public final class ItemTwoNewsOneRowBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTopicContent;

  private ItemTwoNewsOneRowBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvTopicContent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTime = tvTime;
    this.tvTopicContent = tvTopicContent;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoNewsOneRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoNewsOneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_two_news_one_row, parent, false);
    // Adding after inflation, rather than inflating with attach true, keeps root pointing at the
    // inflated layout, which bind requires.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoNewsOneRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      FontTextView tvTopicContent = rootView.findViewById(id);
      if (tvTopicContent == null) {
        break missingId;
      }

      // The RadiusConstraintLayout cast happens only once all three children are found, so a root
      // of another type throws ClassCastException at this point.
      return new ItemTwoNewsOneRowBinding((RadiusConstraintLayout) rootView, ivImage, tvTime,
          tvTopicContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
