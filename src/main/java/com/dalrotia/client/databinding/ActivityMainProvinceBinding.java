/*
 * Wraps the activity_main_province layout so callers get typed references to its container, five
 * numbered icons, five not-read images, five icon rows, the tab row and five tab labels, instead
 * of repeated lookups. Both inflate overloads end in bind, and a caller holding an already
 * inflated tree can call bind directly. bind resolves the twenty-two children by id in a fixed
 * order and builds the holder only when every lookup succeeds. Otherwise it throws, naming the
 * first id that was not found. All fields are final and set once, so a holder always points at the
 * tree it was bound to.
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

public final class ActivityMainProvinceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming view to
   * ConstraintLayout, so binding a tree whose root is another type fails with ClassCastException
   * before a holder exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The numbered views share their suffix with their ids: ivIcon1 comes from iv_icon_1, ivNotRead1
   * from iv_not_read_1, llIcon1 from ll_icon_1 and tvTabName1 from tv_tab_name_1, and the same
   * holds up to 5.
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
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivNotRead1;

  @NonNull
  public final ImageView ivNotRead2;

  @NonNull
  public final ImageView ivNotRead3;

  @NonNull
  public final ImageView ivNotRead4;

  @NonNull
  public final ImageView ivNotRead5;

  @NonNull
  public final LinearLayout llIcon1;

  @NonNull
  public final LinearLayout llIcon2;

  @NonNull
  public final LinearLayout llIcon3;

  @NonNull
  public final LinearLayout llIcon4;

  @NonNull
  public final LinearLayout llIcon5;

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

  @NonNull
  public final RegularFontCheckedTextView tvTabName5;

  /**
   * Private, so instances come only from bind, which passes every reference only after checking it
   * is non-null. The constructor itself only stores them.
   */
  private ActivityMainProvinceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5,
      @NonNull ImageView ivNotRead1, @NonNull ImageView ivNotRead2, @NonNull ImageView ivNotRead3,
      @NonNull ImageView ivNotRead4, @NonNull ImageView ivNotRead5, @NonNull LinearLayout llIcon1,
      @NonNull LinearLayout llIcon2, @NonNull LinearLayout llIcon3, @NonNull LinearLayout llIcon4,
      @NonNull LinearLayout llIcon5, @NonNull LinearLayout llTab,
      @NonNull RegularFontCheckedTextView tvTabName1, @NonNull RegularFontCheckedTextView tvTabName2,
      @NonNull RegularFontCheckedTextView tvTabName3, @NonNull RegularFontCheckedTextView tvTabName4,
      @NonNull RegularFontCheckedTextView tvTabName5) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivNotRead1 = ivNotRead1;
    this.ivNotRead2 = ivNotRead2;
    this.ivNotRead3 = ivNotRead3;
    this.ivNotRead4 = ivNotRead4;
    this.ivNotRead5 = ivNotRead5;
    this.llIcon1 = llIcon1;
    this.llIcon2 = llIcon2;
    this.llIcon3 = llIcon3;
    this.llIcon4 = llIcon4;
    this.llIcon5 = llIcon5;
    this.llTab = llTab;
    this.tvTabName1 = tvTabName1;
    this.tvTabName2 = tvTabName2;
    this.tvTabName3 = tvTabName3;
    this.tvTabName4 = tvTabName4;
    this.tvTabName5 = tvTabName5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, typed as ConstraintLayout, so callers need no cast to
    // place or attach it.
    return rootView;
  }

  @NonNull
  public static ActivityMainProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes from the XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the view is added by hand afterwards, so inflate
    // returns the layout root, which is what bind needs, rather than the parent. parent is still
    // passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.activity_main_province, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, including rootView itself, so nested
   * children are found wherever they sit.
   */
  @NonNull
  public static ActivityMainProvinceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor and landing on
    // the shared error path with id still holding the failing id. For example, if iv_not_read_3 is
    // absent, the lookups up to iv_not_read_2 succeed, id becomes iv_not_read_3, and the exception
    // names that id.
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

      id = R.id.iv_icon_5;
      ImageView ivIcon5 = rootView.findViewById(id);
      if (ivIcon5 == null) {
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

      id = R.id.iv_not_read_5;
      ImageView ivNotRead5 = rootView.findViewById(id);
      if (ivNotRead5 == null) {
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

      id = R.id.ll_icon_5;
      LinearLayout llIcon5 = rootView.findViewById(id);
      if (llIcon5 == null) {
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

      id = R.id.tv_tab_name_5;
      RegularFontCheckedTextView tvTabName5 = rootView.findViewById(id);
      if (tvTabName5 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null.
      return new ActivityMainProvinceBinding((ConstraintLayout) rootView, flContainer, ivIcon1,
          ivIcon2, ivIcon3, ivIcon4, ivIcon5, ivNotRead1, ivNotRead2, ivNotRead3, ivNotRead4,
          ivNotRead5, llIcon1, llIcon2, llIcon3, llIcon4, llIcon5, llTab, tvTabName1, tvTabName2,
          tvTabName3, tvTabName4, tvTabName5);
    }
    // getResourceName yields the package:type/entry form, so a missing tab row is reported as
    // something ending in id/ll_tab rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a holder with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
