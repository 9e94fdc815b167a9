/*
 * Binds the item_directory_data_header_title layout, which exposes no child views, so the binding
 * holds only its LinearLayout root. Both inflate methods end in bind, which checks the root for
 * null and wraps it.
 */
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
 * 目录数据头部标题布局的视图绑定类
 */
public final class ItemDirectoryDataHeaderTitleBinding implements ViewBinding {
  /**
   * 根布局视图
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 私有构造函数，用于初始化绑定类
   * @param rootView 根布局视图
   */
  private ItemDirectoryDataHeaderTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * 获取根布局视图
   * @return 根布局视图
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 使用给定的LayoutInflater填充此布局
   * @param inflater 布局填充器
   * @return 绑定的视图实例
   */
  @NonNull
  public static ItemDirectoryDataHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 使用给定的LayoutInflater填充此布局
   * @param inflater 布局填充器
   * @param parent 父视图组
   * @param attachToParent 是否将此布局附加到父视图组
   * @return 绑定的视图实例
   */
  @NonNull
  public static ItemDirectoryDataHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets parent supply layout parameters. When attachToParent is
    // true, addView then adds the root, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_directory_data_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将给定的视图绑定到ViewBinding对象
   * @param rootView 根视图
   * @return ViewBinding对象
   */
  @NonNull
  public static ItemDirectoryDataHeaderTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made here. The only failures are a null root, reported above with the
    // message rootView, or a root that is not a LinearLayout, which fails this cast.
    return new ItemDirectoryDataHeaderTitleBinding((LinearLayout) rootView);
  }
}
