/*
 * Binds the activity_one_shop_navigation_detail layout, which holds text, image, list, scroll and
 * WebView elements, to typed non-null fields under a ConstraintLayout root. inflate produces the
 * view tree and passes it to bind. bind resolves each id in declaration order; a missing view
 * stops the pass and raises a NullPointerException naming its resource. When all lookups succeed,
 * the private constructor records each view once, and getRoot returns the root that bind was
 * given.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Immutable after construction: each field is final and set once, so the binding keeps referring
 * to the tree it was built from.
 */
public final class ActivityOneShopNavigationDetailBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts its root argument to that class; reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView categoryName;

  @NonNull
  public final ImageView imageNavigation;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final NestedScrollView nsvContents;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvTopicItem;

  @NonNull
  public final FontTextView shopAddress;

  @NonNull
  public final FontTextView shopName;

  @NonNull
  public final FontTextView shopStar;

  @NonNull
  public final ImageView star0;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final FontTextView textNavigation;

  @NonNull
  public final FontTextView textPhone;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final LinearLayout topBanner;

  /**
   * A WebView looked up like any other child; this binding only holds the reference and sets no
   * content on it.
   */
  @NonNull
  public final WebView wvContent;

  /**
   * Only bind calls this, and only after every view was found non-null. Several parameters share a
   * type, so the order here and in bind's call must match exactly, or views land in the wrong
   * fields without a compile error.
   */
  private ActivityOneShopNavigationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView categoryName, @NonNull ImageView imageNavigation,
      @NonNull ImageView imagePhone, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout12, @NonNull NestedScrollView nsvContents,
      @NonNull RecyclerView rvLabel, @NonNull RecyclerView rvTopicItem,
      @NonNull FontTextView shopAddress, @NonNull FontTextView shopName,
      @NonNull FontTextView shopStar, @NonNull ImageView star0, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull LinearLayout starLayout, @NonNull FontTextView textNavigation,
      @NonNull FontTextView textPhone, @NonNull FontTextView time,
      @NonNull ConstraintLayout top, @NonNull LinearLayout topBanner, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.imageNavigation = imageNavigation;
    this.imagePhone = imagePhone;
    this.ivBack = ivBack;
    this.linearLayout12 = linearLayout12;
    this.nsvContents = nsvContents;
    this.rvLabel = rvLabel;
    this.rvTopicItem = rvTopicItem;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
    this.shopStar = shopStar;
    this.star0 = star0;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.starLayout = starLayout;
    this.textNavigation = textNavigation;
    this.textPhone = textPhone;
    this.time = time;
    this.top = top;
    this.topBanner = topBanner;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout_ attributes are not resolved against one and the
   * result is not attached anywhere.
   */
  @NonNull
  public static ActivityOneShopNavigationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent true must also pass a non-null parent, since parent.addView
   * would otherwise throw a NullPointerException.
   */
  @NonNull
  public static ActivityOneShopNavigationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent, while
    // still using the parent to build layout params; the attach, if asked for, follows as a
    // separate addView.
    View root = inflater.inflate(R.layout.activity_one_shop_navigation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; a null result is never possible. The root may
   * come from inflate or from any tree containing all the listed ids.
   */
  @NonNull
  public static ActivityOneShopNavigationDetailBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing id is still available after a break.
    int id;
    // Each null check breaks out of this block to the error path, so no later lookup runs once one
    // view is missing.
    missingId: {
      id = R.id.category_name;
      // findViewById matches the root or a descendant; the assignment casts the result to
      // FontTextView, so a view of another class with this id throws ClassCastException before the
      // null check.
      FontTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.image_navigation;
      ImageView imageNavigation = rootView.findViewById(id);
      if (imageNavigation == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.nsv_contents;
      NestedScrollView nsvContents = rootView.findViewById(id);
      if (nsvContents == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.rv_topic_item;
      RecyclerView rvTopicItem = rootView.findViewById(id);
      if (rvTopicItem == null) {
        break missingId;
      }

      id = R.id.shop_address;
      FontTextView shopAddress = rootView.findViewById(id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shop_name;
      FontTextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_star;
      FontTextView shopStar = rootView.findViewById(id);
      if (shopStar == null) {
        break missingId;
      }

      id = R.id.star0;
      ImageView star0 = rootView.findViewById(id);
      if (star0 == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.text_navigation;
      FontTextView textNavigation = rootView.findViewById(id);
      if (textNavigation == null) {
        break missingId;
      }

      id = R.id.text_phone;
      FontTextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_banner;
      LinearLayout topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      // The final lookup. If, for example, both shop_name and wv_content were missing, the
      // exception would name shop_name, because it is checked earlier and the pass stops there.
      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class fails here with
      // ClassCastException, even though every child was found.
      return new ActivityOneShopNavigationDetailBinding((ConstraintLayout) rootView, categoryName,
          imageNavigation, imagePhone, ivBack, linearLayout12, nsvContents, rvLabel, rvTopicItem,
          shopAddress, shopName, shopStar, star0, star1, star2, star3, star4, starLayout,
          textNavigation, textPhone, time, top, topBanner, wvContent);
    }
    // Reached only by a break. The int id is turned into its package:type/entry resource name, so
    // a missing rv_label gives a message ending in id/rv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
