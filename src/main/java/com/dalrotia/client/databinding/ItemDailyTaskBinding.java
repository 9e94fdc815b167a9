/*
 * Wraps an inflated item_daily_task row, a ConstraintLayout with seven exposed children: a
 * describe LinearLayout, several FontTextViews, a MyCustomButton for the operate action and a
 * plain View. bind resolves the IDs in a fixed sequence and quits at the first absent one, so the
 * private constructor only ever receives seven found views. Both inflate overloads route through
 * bind, and getRoot hands back the ConstraintLayout.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final FontTextView tvAddScore;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvCurrentFinish;

  /**
   * Named with a tv prefix but typed MyCustomButton, so the view under tv_operate must be that
   * class or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MyCustomButton tvOperate;

  @NonNull
  public final FontTextView tvTypeName;

  @NonNull
  public final View viewNewLine;

  private ItemDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDescribe, @NonNull FontTextView tvAddScore,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvCurrentFinish,
      @NonNull MyCustomButton tvOperate, @NonNull FontTextView tvTypeName,
      @NonNull View viewNewLine) {
    this.rootView = rootView;
    this.llDescribe = llDescribe;
    this.tvAddScore = tvAddScore;
    this.tvContent = tvContent;
    this.tvCurrentFinish = tvCurrentFinish;
    this.tvOperate = tvOperate;
    this.tvTypeName = tvTypeName;
    this.viewNewLine = viewNewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned View is the row's own root, which bind casts. A true
    // attachToParent flag then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ll_describe, tv_add_score, tv_content, tv_current_finish, tv_operate,
      // tv_type_name, view_new_line. With tv_operate absent, the four before it are found, id
      // holds R.id.tv_operate at the break, and the last two are never searched.
      id = R.id.ll_describe;
      LinearLayout llDescribe = rootView.findViewById(id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.tv_add_score;
      FontTextView tvAddScore = rootView.findViewById(id);
      if (tvAddScore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_current_finish;
      FontTextView tvCurrentFinish = rootView.findViewById(id);
      if (tvCurrentFinish == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      MyCustomButton tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      FontTextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_new_line;
      // As a plain View, view_new_line accepts whatever widget type the layout gives it.
      View viewNewLine = rootView.findViewById(id);
      if (viewNewLine == null) {
        break missingId;
      }

      return new ItemDailyTaskBinding((ConstraintLayout) rootView, llDescribe, tvAddScore, tvContent,
          tvCurrentFinish, tvOperate, tvTypeName, viewNewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
