package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * 目录数据条目的视图绑定类
 * 该类通过ViewBinding机制自动生成，用于简化视图访问和使用
 * 提供了目录数据布局的引用，方便在代码中访问布局中的视图组件
 */
public final class ItemDirectoryDataBinding implements ViewBinding {
  /** 根视图，即目录数据条目的布局对象 */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 私有构造函数，用于初始化绑定类实例
   * @param rootView 根视图，即目录数据条目的布局对象
   */
  private ItemDirectoryDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * 获取根视图
   * @return 根视图，即目录数据条目的布局对象
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 填充目录数据条目布局
   * @param inflater 布局填充器
   * @return ItemDirectoryDataBinding实例，用于访问目录数据条目布局中的视图组件
   */
  @NonNull
  public static ItemDirectoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 填充目录数据条目布局，并将其附加到指定的父视图组中
   * @param inflater 布局填充器
   * @param parent 父视图组
   * @param attachToParent 是否将填充的布局附加到父视图组中
   * @return ItemDirectoryDataBinding实例，用于访问目录数据条目布局中的视图组件
   */
  @NonNull
  public static ItemDirectoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_directory_data, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定视图到ItemDirectoryDataBinding实例
   * @param rootView 根视图
   * @return ItemDirectoryDataBinding实例，用于访问目录数据条目布局中的视图组件
   * @throws NullPointerException 如果根视图为null
   */
  @NonNull
  public static ItemDirectoryDataBinding bind(@NonNull View rootView) {
    // This layout has no child views to look up, so only the root is checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the item_directory_data root is not a LinearLayout.
    return new ItemDirectoryDataBinding((LinearLayout) rootView);
  }
}
