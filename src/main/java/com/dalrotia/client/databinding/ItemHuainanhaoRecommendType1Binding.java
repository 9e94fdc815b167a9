/*
 * Gives typed access to eight children of a ConstraintLayout row: a CircleImageView, an
 * AppCompatImageView, a MyCustomButton and five FontTextViews. inflate builds the view tree and
 * passes its root to bind, which resolves every child by id and either returns a fully populated
 * binding or throws naming the first absent id. Callers read the public fields instead of
 * searching the tree themselves.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHuainanhaoRecommendType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivNewsImg;

  @NonNull
  public final FontTextView tvContentPreview;

  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvTagName;

  @NonNull
  public final FontTextView tvTime;

  /**
   * Parameters follow the alphabetical order of the field names and must match the call in bind;
   * five of them are FontTextViews, so a swapped pair would compile yet wire text to the wrong
   * view.
   */
  private ItemHuainanhaoRecommendType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivNewsImg,
      @NonNull FontTextView tvContentPreview, @NonNull MyCustomButton tvFollow,
      @NonNull FontTextView tvName, @NonNull FontTextView tvNewsTitle,
      @NonNull FontTextView tvTagName, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNewsImg = ivNewsImg;
    this.tvContentPreview = tvContentPreview;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTagName = tvTagName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuainanhaoRecommendType1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuainanhaoRecommendType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params, and the
    // addView below attaches on request.
    View root = inflater.inflate(R.layout.item_huainanhao_recommend_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuainanhaoRecommendType1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_news_img;
      // Typed AppCompatImageView here, whereas ItemHuainanhaoRecommendType2Binding types
      // iv_news_img as a plain ImageView; each assignment casts to the type its own binding
      // declares.
      AppCompatImageView ivNewsImg = rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.tv_content_preview;
      FontTextView tvContentPreview = rootView.findViewById(id);
      if (tvContentPreview == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      MyCustomButton tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      FontTextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHuainanhaoRecommendType1Binding((ConstraintLayout) rootView, ivAvatar,
          ivNewsImg, tvContentPreview, tvFollow, tvName, tvNewsTitle, tvTagName, tvTime);
    }
    // Example: if only tv_tag_name is absent, the first six lookups succeed, id becomes
    // R.id.tv_tag_name, the break skips the tv_time lookup, and the message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
