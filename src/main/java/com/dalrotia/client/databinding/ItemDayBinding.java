package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * 日期列表项视图绑定类
 * 该类负责绑定日期列表项的视图组件，提供日期列表项的视图访问和配置
 * 包含日期文本视图、假期文本视图和价格文本视图的绑定和访问
 */
public final class ItemDayBinding implements ViewBinding {
  /** 根视图，即整个日期列表项的容器 */
  @NonNull
  private final FrameLayout rootView;

  /** 日期文本视图，用于显示日期数字 */
  @NonNull
  public final TextView dateText;

  /** 假期文本视图，用于显示假期信息 */
  @NonNull
  public final TextView holidayText;

  /** 价格文本视图，用于显示特定日期的价格 */
  @NonNull
  public final TextView priceText;

  /**
   * 私有构造函数，初始化所有视图组件引用
   * @param rootView 根视图
   * @param dateText 日期文本视图
   * @param holidayText 假期文本视图
   * @param priceText 价格文本视图
   */
  private ItemDayBinding(@NonNull FrameLayout rootView, @NonNull TextView dateText,
      @NonNull TextView holidayText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.holidayText = holidayText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * 给定一个LayoutInflater来创建该视图绑定实例
   * @param inflater LayoutInflater，用于填充布局
   * @return ItemDayBinding实例
   */
  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 给定一个LayoutInflater来创建该视图绑定实例，并将其附加到给定的ViewGroup
   * @param inflater LayoutInflater，用于填充布局
   * @param parent ViewGroup，父容器
   * @param attachToParent boolean，是否将填充的视图附加到父容器
   * @return ItemDayBinding实例
   */
  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get that parent's layout params even when it is not attached.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将给定的视图绑定到该绑定实例
   * @param rootView 要绑定的根视图
   * @return ItemDayBinding实例
   */
  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Each lookup overwrites id before checking, so on a break id is the first view of dateText,
    // holidayText, priceText that is missing.
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.holidayText;
      TextView holidayText = rootView.findViewById(id);
      if (holidayText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the item_day root is not a FrameLayout, even
      // when all three views exist.
      return new ItemDayBinding((FrameLayout) rootView, dateText, holidayText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
