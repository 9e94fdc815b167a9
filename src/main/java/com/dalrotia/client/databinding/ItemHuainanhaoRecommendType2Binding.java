/*
 * Gives typed access to eight children of a ConstraintLayout row: two MyCustomButtons, a
 * LinearLayout, a plain ImageView, a CircleImageView and three FontTextViews. Both inflate
 * overloads end in bind, which looks each id up in field order and constructs the binding only
 * when all eight views exist. The first missing id stops the remaining lookups and is reported in
 * a NullPointerException.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHuainanhaoRecommendType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivNewsImg;

  /**
   * tag and tvFollow share the MyCustomButton type, so code configuring them must go by field, not
   * by type.
   */
  @NonNull
  public final MyCustomButton tag;

  /**
   * Typed LinearLayout; the layout must declare tnt_layout as a LinearLayout or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tntLayout;

  @NonNull
  public final MyCustomButton tvFollow;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvTime;

  /**
   * Argument order is alphabetical by field name and must match the call in bind; tag and
   * tvFollow, or any two of the three FontTextViews, could be swapped without a compile error.
   */
  private ItemHuainanhaoRecommendType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivNewsImg, @NonNull MyCustomButton tag,
      @NonNull LinearLayout tntLayout, @NonNull MyCustomButton tvFollow,
      @NonNull FontTextView tvName, @NonNull FontTextView tvNewsTitle,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNewsImg = ivNewsImg;
    this.tag = tag;
    this.tntLayout = tntLayout;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuainanhaoRecommendType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuainanhaoRecommendType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_huainanhao_recommend_type2, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuainanhaoRecommendType2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_news_img;
      ImageView ivNewsImg = rootView.findViewById(id);
      if (ivNewsImg == null) {
        break missingId;
      }

      // The id is plain tag, unlike the iv_ and tv_ prefixes around it; its lookup runs third, so
      // if both it and a later view are absent, tag is the one reported.
      id = R.id.tag;
      MyCustomButton tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tnt_layout;
      LinearLayout tntLayout = rootView.findViewById(id);
      if (tntLayout == null) {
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

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHuainanhaoRecommendType2Binding((ConstraintLayout) rootView, ivAvatar,
          ivNewsImg, tag, tntLayout, tvFollow, tvName, tvNewsTitle, tvTime);
    }
    // Example: with iv_avatar and iv_news_img present but tag missing, id holds R.id.tag here and
    // the five remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
