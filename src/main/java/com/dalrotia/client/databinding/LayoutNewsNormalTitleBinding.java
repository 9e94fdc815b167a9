/*
 * Binds the layout_news_normal_title layout: a ConstraintLayout root with a name label, a news
 * title of type TextTagView, a MyCustomButton with id tv_set_top and a time label. Both inflate
 * overloads end in bind, which looks up the four children by id in that order and either returns
 * them together or throws for the first missing one, so no field of a binding is null.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.RegularFontTextView;
import com.dalrotia.client.widget.TextTagView;

public final class LayoutNewsNormalTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularFontTextView tvName;

  /**
   * The field type must match the view class used for tv_news_title in the layout, because the
   * lookup result is cast on assignment.
   */
  @NonNull
  public final TextTagView tvNewsTitle;

  @NonNull
  public final MyCustomButton tvSetTop;

  @NonNull
  public final RegularFontTextView tvTime;

  private LayoutNewsNormalTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularFontTextView tvName, @NonNull TextTagView tvNewsTitle,
      @NonNull MyCustomButton tvSetTop, @NonNull RegularFontTextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvSetTop = tvSetTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsNormalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsNormalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root that bind expects; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_news_normal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsNormalTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_name;
      RegularFontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextTagView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // If both tv_set_top and tv_time are absent, only tv_set_top is reported, since the block is
      // left at the first null.
      id = R.id.tv_set_top;
      MyCustomButton tvSetTop = rootView.findViewById(id);
      if (tvSetTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RegularFontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutNewsNormalTitleBinding((ConstraintLayout) rootView, tvName, tvNewsTitle,
          tvSetTop, tvTime);
    }
    // getResourceName renders the failing id in its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
