/*
 * Holds typed references to the main title, subtitle, type name and web view of the
 * item_directory_data_primary_news layout, under its LinearLayout root. Either inflate method
 * inflates the layout and then calls bind. bind finds the four children in a fixed order and
 * builds the binding only when every one is present. The first absent child stops the search and
 * is reported by resource name in a NullPointerException.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * 目录数据初级新闻条目视图绑定类
 * 该类负责绑定初级新闻条目的视图组件
 * 提供初级新闻条目中包含的主标题、子标题、类型名称以及网页视图的访问接口
 */
public final class ItemDirectoryDataPrimaryNewsBinding implements ViewBinding {
  /** 根视图，即整个初级新闻条目的容器 */
  @NonNull
  private final LinearLayout rootView;

  /** 初级新闻条目的主标题文本视图 */
  @NonNull
  public final FontTextView tvMainTitle;

  /** 初级新闻条目的子标题文本视图 */
  @NonNull
  public final FontTextView tvSubTitle;

  /** 初级新闻条目的类型名称文本视图 */
  @NonNull
  public final FontTextView tvTypeName;

  /** 初级新闻条目的网页视图 */
  @NonNull
  public final WebView webview;

  /**
   * 私有构造函数
   * 该构造函数负责初始化该类的所有视图属性
   *
   * @param rootView 根视图，即整个初级新闻条目的容器
   * @param tvMainTitle 初级新闻条目的主标题文本视图
   * @param tvSubTitle 初级新闻条目的子标题文本视图
   * @param tvTypeName 初级新闻条目的类型名称文本视图
   * @param webview 初级新闻条目的网页视图
   */
  private ItemDirectoryDataPrimaryNewsBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvMainTitle, @NonNull FontTextView tvSubTitle,
      @NonNull FontTextView tvTypeName, @NonNull WebView webview) {
    this.rootView = rootView;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTypeName = tvTypeName;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectoryDataPrimaryNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryDataPrimaryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout parameters without adding it
    // to parent. The addView below attaches it on request, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_directory_data_primary_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryDataPrimaryNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Lookups run in the order tv_main_title, tv_sub_title, tv_type_name, webview. If both
    // tv_sub_title and webview are missing, id is still tv_sub_title when the block is left, so
    // only tv_sub_title is named.
    missingId: {
      id = R.id.tv_main_title;
      FontTextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      FontTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      FontTextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ItemDirectoryDataPrimaryNewsBinding((LinearLayout) rootView, tvMainTitle,
          tvSubTitle, tvTypeName, webview);
    }
    // Reached only through a break. The numeric ID left in id is turned into its package-qualified
    // resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
