/*
 * Builds a typed holder for the views of the activity_new_lose_publish layout, so callers reach
 * them as fields without repeated findViewById calls. Those views are a details container, an
 * expand control made of a layout, an image and a text view, a category list, a top image, an
 * introduction text and the title bar. inflate creates the layout and passes its root to bind.
 * bind looks up each required id in order and fails at the first id that is absent, naming that
 * resource. The title bar is wrapped in a nested binding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.BothEndsAlignTextView;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.RegularFontTextView;

public final class ActivityNewLosePublishBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final FontTextView dbxz;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final RecyclerView rvCategoryList;

  /**
   * This is a nested binding for the title bar's own children, not a view.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RegularFontTextView tvExpand;

  @NonNull
  public final BothEndsAlignTextView tvIntroduction;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of the ten arguments is null.
   */
  private ActivityNewLosePublishBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDetails, @NonNull FontTextView dbxz, @NonNull ImageView ivExpand,
      @NonNull FontTextView line, @NonNull LinearLayout llExpand,
      @NonNull RecyclerView rvCategoryList, @NonNull CommonTitleBarRedBinding titleBar,
      @NonNull ImageView topImage, @NonNull RegularFontTextView tvExpand,
      @NonNull BothEndsAlignTextView tvIntroduction) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.dbxz = dbxz;
    this.ivExpand = ivExpand;
    this.line = line;
    this.llExpand = llExpand;
    this.rvCategoryList = rvCategoryList;
    this.titleBar = titleBar;
    this.topImage = topImage;
    this.tvExpand = tvExpand;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLosePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLosePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so the inflater returns this layout's root, which bind
    // expects, instead of the parent group.
    View root = inflater.inflate(R.layout.activity_new_lose_publish, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so callers that attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLosePublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup below breaks out of this labeled block on null, skipping the constructor and
    // reaching the throw with id still naming the view that was missing.
    missingId: {
      id = R.id.cl_details;
      ConstraintLayout clDetails = rootView.findViewById(id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.dbxz;
      FontTextView dbxz = rootView.findViewById(id);
      if (dbxz == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = rootView.findViewById(id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built as soon as the title bar view is found; if a later lookup such as topImage fails,
      // this binding is discarded.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.topImage;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      RegularFontTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      BothEndsAlignTextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityNewLosePublishBinding((LinearLayout) rootView, clDetails, dbxz, ivExpand,
          line, llExpand, rvCategoryList, binding_titleBar, topImage, tvExpand, tvIntroduction);
    }
    // For example, if every view up to tv_expand is found but tv_introduction is not, id holds
    // R.id.tv_introduction and the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
