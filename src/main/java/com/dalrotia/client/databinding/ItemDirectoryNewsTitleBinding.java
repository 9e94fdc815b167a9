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

/**
 * 目录新闻标题条目的视图绑定类
 * 该类通过ViewBinding机制，简化了目录新闻标题条目的视图访问和使用
 * 提供了目录新闻标题条目的主要视图引用，便于在代码中直接访问和设置其属性
 */
public final class ItemDirectoryNewsTitleBinding implements ViewBinding {
  /** 目录新闻标题条目的根布局视图引用 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 目录新闻标题条目的主要文本视图引用，用于显示新闻主标题 */
  @NonNull
  public final FontTextView tvMainTitle;

  /**
   * 私有构造函数，用于初始化目录新闻标题条目的视图绑定类
   * @param rootView 根布局视图
   * @param tvMainTitle 主要文本视图
   */
  private ItemDirectoryNewsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvMainTitle) {
    this.rootView = rootView;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 通过布局填充器获取目录新闻标题条目的视图绑定类
   * @param inflater 布局填充器
   * @return 视图绑定类实例
   */
  @NonNull
  public static ItemDirectoryNewsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从布局填充器和父视图中获取目录新闻标题条目的视图绑定类，并可选地将填充的根视图作为父视图的子视图添加
   * @param inflater 布局填充器
   * @param parent 父视图
   * @param attachToParent 是否将填充的根视图添加为父视图的子视图
   * @return 视图绑定类实例
   */
  @NonNull
  public static ItemDirectoryNewsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done separately below.
    View root = inflater.inflate(R.layout.item_directory_news_title, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 从根布局视图绑定目录新闻标题条目的视图绑定类
   * @param rootView 根布局视图
   * @return 视图绑定类实例
   */
  @NonNull
  public static ItemDirectoryNewsTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // The single required view is tv_main_title; its absence ends in the error below.
    missingId: {
      id = R.id.tv_main_title;
      FontTextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemDirectoryNewsTitleBinding((ConstraintLayout) rootView, tvMainTitle);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
