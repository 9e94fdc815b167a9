/*
 * Wraps the activity_main_store layout, exposing its container, four numbered icons, four not-read
 * images, four icon rows, the tab row and four tab labels as typed fields. Both inflate overloads
 * end in bind, and bind can also be called directly on an already inflated tree. bind checks
 * eighteen ids in a fixed order and constructs the holder only when all of them resolve. Otherwise
 * it throws, naming the first missing id. Fields are final, so each holder stays tied to the tree
 * it was built from.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.RegularFontCheckedTextView;

public final class ActivityMainStoreBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts to ConstraintLayout, so a tree with a different
   * root type fails before any holder exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Numbered fields map to ids with the same suffix, such as ivNotRead2 from iv_not_read_2 and
   * tvTabName4 from tv_tab_name_4. This layout has indices 1 to 4 only.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivNotRead1;

  @NonNull
  public final ImageView ivNotRead2;

  @NonNull
  public final ImageView ivNotRead3;

  @NonNull
  public final ImageView ivNotRead4;

  @NonNull
  public final LinearLayout llIcon1;

  @NonNull
  public final LinearLayout llIcon2;

  @NonNull
  public final LinearLayout llIcon3;

  @NonNull
  public final LinearLayout llIcon4;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RegularFontCheckedTextView tvTabName1;

  @NonNull
  public final RegularFontCheckedTextView tvTabName2;

  @NonNull
  public final RegularFontCheckedTextView tvTabName3;

  @NonNull
  public final RegularFontCheckedTextView tvTabName4;

  /**
   * Private, so only bind creates instances, and it does so after confirming every reference is
   * non-null.
   */
  private ActivityMainStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivNotRead1,
      @NonNull ImageView ivNotRead2, @NonNull ImageView ivNotRead3, @NonNull ImageView ivNotRead4,
      @NonNull LinearLayout llIcon1, @NonNull LinearLayout llIcon2, @NonNull LinearLayout llIcon3,
      @NonNull LinearLayout llIcon4, @NonNull LinearLayout llTab,
      @NonNull RegularFontCheckedTextView tvTabName1,
      @NonNull RegularFontCheckedTextView tvTabName2,
      @NonNull RegularFontCheckedTextView tvTabName3,
      @NonNull RegularFontCheckedTextView tvTabName4) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivNotRead1 = ivNotRead1;
    this.ivNotRead2 = ivNotRead2;
    this.ivNotRead3 = ivNotRead3;
    this.ivNotRead4 = ivNotRead4;
    this.llIcon1 = llIcon1;
    this.llIcon2 = llIcon2;
    this.llIcon3 = llIcon3;
    this.llIcon4 = llIcon4;
    this.llTab = llTab;
    this.tvTabName1 = tvTabName1;
    this.tvTabName2 = tvTabName2;
    this.tvTabName3 = tvTabName3;
    this.tvTabName4 = tvTabName4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to bind, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects.
    // Attaching is done manually just after, and passing parent still gives the root matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_main_store, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id left at the failing id. For example, a layout
    // lacking ll_icon_3 passes the first eleven checks, sets id to ll_icon_3, and skips straight
    // to the exception below.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_not_read_1;
      ImageView ivNotRead1 = rootView.findViewById(id);
      if (ivNotRead1 == null) {
        break missingId;
      }

      id = R.id.iv_not_read_2;
      ImageView ivNotRead2 = rootView.findViewById(id);
      if (ivNotRead2 == null) {
        break missingId;
      }

      id = R.id.iv_not_read_3;
      ImageView ivNotRead3 = rootView.findViewById(id);
      if (ivNotRead3 == null) {
        break missingId;
      }

      id = R.id.iv_not_read_4;
      ImageView ivNotRead4 = rootView.findViewById(id);
      if (ivNotRead4 == null) {
        break missingId;
      }

      id = R.id.ll_icon_1;
      LinearLayout llIcon1 = rootView.findViewById(id);
      if (llIcon1 == null) {
        break missingId;
      }

      id = R.id.ll_icon_2;
      LinearLayout llIcon2 = rootView.findViewById(id);
      if (llIcon2 == null) {
        break missingId;
      }

      id = R.id.ll_icon_3;
      LinearLayout llIcon3 = rootView.findViewById(id);
      if (llIcon3 == null) {
        break missingId;
      }

      id = R.id.ll_icon_4;
      LinearLayout llIcon4 = rootView.findViewById(id);
      if (llIcon4 == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_1;
      RegularFontCheckedTextView tvTabName1 = rootView.findViewById(id);
      if (tvTabName1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_2;
      RegularFontCheckedTextView tvTabName2 = rootView.findViewById(id);
      if (tvTabName2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_3;
      RegularFontCheckedTextView tvTabName3 = rootView.findViewById(id);
      if (tvTabName3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_4;
      RegularFontCheckedTextView tvTabName4 = rootView.findViewById(id);
      if (tvTabName4 == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups succeeded.
      return new ActivityMainStoreBinding((ConstraintLayout) rootView, flContainer, ivIcon1, ivIcon2,
          ivIcon3, ivIcon4, ivNotRead1, ivNotRead2, ivNotRead3, ivNotRead4, llIcon1, llIcon2,
          llIcon3, llIcon4, llTab, tvTabName1, tvTabName2, tvTabName3, tvTabName4);
    }
    // The resource name in package:type/entry form makes the message identify the view, for
    // instance one ending in id/tv_tab_name_4.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here keeps the invariant that every public field of a holder is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
