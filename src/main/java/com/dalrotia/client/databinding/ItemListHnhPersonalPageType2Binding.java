/*
 * Provides typed access to the item_list_hnh_personal_page_type2 layout: a RecyclerView, a
 * MyCustomButton named tag, a LinearLayout named tntLayout and three text views under a
 * ConstraintLayout root. Inflating always routes through bind. bind searches the six ids in order,
 * throws a NullPointerException naming the first one that is missing, and otherwise passes all the
 * views to the private constructor.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.MyCustomButton;

public final class ItemListHnhPersonalPageType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is looked up first, so a layout without rv_news_img fails before any other child is
   * checked.
   */
  @NonNull
  public final RecyclerView rvNewsImg;

  @NonNull
  public final MyCustomButton tag;

  /**
   * Searched by tnt_layout anywhere under the root, not only among the root's direct children.
   */
  @NonNull
  public final LinearLayout tntLayout;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvTime;

  private ItemListHnhPersonalPageType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNewsImg, @NonNull MyCustomButton tag,
      @NonNull LinearLayout tntLayout, @NonNull FontTextView tvName,
      @NonNull FontTextView tvNewsTitle, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.rvNewsImg = rvNewsImg;
    this.tag = tag;
    this.tntLayout = tntLayout;
    this.tvName = tvName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHnhPersonalPageType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHnhPersonalPageType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent gives layout params only. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_list_hnh_personal_page_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHnhPersonalPageType2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the lookup that failed. For example, if rv_news_img, tag and
    // tnt_layout are found but tv_name is not, the message names tv_name and the remaining two ids
    // are skipped.
    missingId: {
      id = R.id.rv_news_img;
      RecyclerView rvNewsImg = rootView.findViewById(id);
      if (rvNewsImg == null) {
        break missingId;
      }

      id = R.id.tag;
      MyCustomButton tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tnt_layout;
      LinearLayout tntLayout = rootView.findViewById(id);
      if (tntLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all six views are found; a root of another type throws
      // ClassCastException here.
      return new ItemListHnhPersonalPageType2Binding((ConstraintLayout) rootView, rvNewsImg, tag,
          tntLayout, tvName, tvNewsTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
