/*
 * Exposes the news RecyclerView and the type-name text view of the
 * item_directory_data_secondary_news layout, whose root is a LinearLayout. Either inflate method
 * passes the inflated root to bind. bind looks up rv_news first and tv_type_name second. It builds
 * the binding only when both exist, and otherwise throws a NullPointerException naming the absent
 * view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * 目录数据次级新闻视图绑定类
 * 该类负责绑定次级新闻列表的视图组件，提供类型名称文本视图和新闻列表视图的访问
 * 实现ViewBinding接口，用于简化视图获取和引用
 */
public final class ItemDirectoryDataSecondaryNewsBinding implements ViewBinding {
  /** 根视图，即布局的顶层视图容器 */
  @NonNull
  private final LinearLayout rootView;

  /** 新闻列表的RecyclerView，用于展示次级新闻列表 */
  @NonNull
  public final RecyclerView rvNews;

  /** 新闻类型名称的文本视图，用于显示新闻类别 */
  @NonNull
  public final FontTextView tvTypeName;

  /**
   * 私有构造函数，初始化视图组件
   * @param rootView 根视图，即布局的顶层视图容器
   * @param rvNews 新闻列表的RecyclerView，用于展示次级新闻列表
   * @param tvTypeName 新闻类型名称的文本视图，用于显示新闻类别
   */
  private ItemDirectoryDataSecondaryNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNews, @NonNull FontTextView tvTypeName) {
    this.rootView = rootView;
    this.rvNews = rvNews;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 填充ViewBinding对象
   * @param inflater LayoutInflater，用于填充布局
   * @return 填充后的ViewBinding对象
   */
  @NonNull
  public static ItemDirectoryDataSecondaryNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 填充ViewBinding对象
   * @param inflater LayoutInflater，用于填充布局
   * @param parent ViewGroup，父容器
   * @param attachToParent boolean，是否附加到父容器
   * @return 填充后的ViewBinding对象
   */
  @NonNull
  public static ItemDirectoryDataSecondaryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. Whether the root joins parent is
    // decided by the addView call below, which runs only when attachToParent is true and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_directory_data_secondary_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定ViewBinding对象
   * @param rootView 根视图，即布局的顶层视图容器
   * @return 绑定后的ViewBinding对象
   */
  @NonNull
  public static ItemDirectoryDataSecondaryNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed. If
    // rv_news is missing, the error names rv_news and tv_type_name is never looked up.
    missingId: {
      id = R.id.rv_news;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      FontTextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException after both child lookups succeed.
      return new ItemDirectoryDataSecondaryNewsBinding((LinearLayout) rootView, rvNews, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
