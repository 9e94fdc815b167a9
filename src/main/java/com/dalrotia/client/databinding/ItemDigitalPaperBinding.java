/*
 * Gives typed access to the image view and name view of the item_digital_paper layout, whose root
 * is a LinearLayout. Both inflate methods inflate that layout and pass the root to bind. bind
 * looks for iv_image and then tv_paper_name beneath the root, and builds the binding only when
 * both exist.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * 电子报纸条目视图绑定类
 * 该类负责绑定电子报纸条目的视图组件
 * 提供电子报纸条目中图片、名称等视图组件的访问
 */
public final class ItemDigitalPaperBinding implements ViewBinding {
  /** 根视图 */
  @NonNull
  private final LinearLayout rootView;

  /** 电子报纸的图片视图 */
  @NonNull
  public final ImageView ivImage;

  /** 电子报纸的名称文本视图 */
  @NonNull
  public final FontTextView tvPaperName;

  /**
   * 私有构造函数，用于初始化绑定类
   * @param rootView 根视图
   * @param ivImage 图片视图
   * @param tvPaperName 名称文本视图
   */
  private ItemDigitalPaperBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull FontTextView tvPaperName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvPaperName = tvPaperName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent is passed only so the root gets layout parameters. The
    // addView below attaches the root only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_digital_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalPaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_paper_name;
      FontTextView tvPaperName = rootView.findViewById(id);
      if (tvPaperName == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout, so any other root type fails here
      // with a ClassCastException even when both children were found.
      return new ItemDigitalPaperBinding((LinearLayout) rootView, ivImage, tvPaperName);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
