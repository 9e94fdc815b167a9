/*
 * Holds direct references to the views of the item_nice_huai_nan_travel layout: a ConstraintLayout
 * root with eleven required children, including a nested ConstraintLayout and custom text views.
 * inflate builds the tree from that layout, and bind walks the children alphabetically by field
 * name. Any absent child aborts construction with a NullPointerException naming its ID, so a built
 * instance has every field set. getRoot exposes the top-level ConstraintLayout for adding to a
 * list or screen.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.BothEndsAlignTextView;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RegularFontTextView;

public final class ItemNiceHuaiNanTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView enter;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout num;

  @NonNull
  public final FontTextView recommend;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final BothEndsAlignTextView tvContent;

  @NonNull
  public final RegularFontTextView tvExpand;

  private ItemNiceHuaiNanTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView enter, @NonNull ImageView image, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout num, @NonNull FontTextView recommend,
      @NonNull TextView textView, @NonNull FontTextView title, @NonNull ConstraintLayout top,
      @NonNull BothEndsAlignTextView tvContent, @NonNull RegularFontTextView tvExpand) {
    this.rootView = rootView;
    this.enter = enter;
    this.image = image;
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.num = num;
    this.recommend = recommend;
    this.textView = textView;
    this.title = title;
    this.top = top;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceHuaiNanTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceHuaiNanTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent's layout params apply without attaching. The
    // explicit addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nice_huai_nan_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceHuaiNanTravelBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the eleven lookups. A break therefore names the earliest
    // missing child in the order enter, image, iv_expand, ll_expand, num, recommend, textView,
    // title, top, tv_content, tv_expand. If num is missing, the remaining six are never searched.
    missingId: {
      id = R.id.enter;
      FontTextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.num;
      LinearLayout num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.recommend;
      FontTextView recommend = rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout distinct from the root, so it is a nested container inside
      // the layout rather than rootView itself.
      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // These two lookups assign to the custom BothEndsAlignTextView and RegularFontTextView
      // types, so a view with the right ID but another class fails on the cast, not the null
      // check.
      id = R.id.tv_content;
      BothEndsAlignTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      RegularFontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, only after all eleven children were found, so
      // a wrong root type surfaces as ClassCastException.
      return new ItemNiceHuaiNanTravelBinding((ConstraintLayout) rootView, enter, image, ivExpand,
          llExpand, num, recommend, textView, title, top, tvContent, tvExpand);
    }
    // Converts the stored ID into a package:id/entry name. For example, with tv_expand absent, the
    // message ends in id/tv_expand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
